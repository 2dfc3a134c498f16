// Stand-in for the SmallVideo camera library (not served): what the camera view reports.
package org.jun1or.smallvideo.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void onReturn();
}
