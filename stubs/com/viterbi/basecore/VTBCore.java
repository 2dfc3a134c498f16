// Stand-in for the viterbi base SDK (not served): SDK start-up, which here has nothing to wait for.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
