/*
 * TextureView that hands its SurfaceTexture to one listener as soon as it can: at once if the
 * texture is already available, otherwise when it becomes available.
 */
package com.prilania.play3.widget.view.pp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 视频画面：画面可用时把 SurfaceTexture 交给调用方
 */
public class VideoTextureView extends TextureView {

    public interface OnSurfaceTextureReady {
        void onReady(SurfaceTexture surfaceTexture);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(OnSurfaceTextureReady listener) {
        // Without this check, a texture that already exists would never trigger
        // onSurfaceTextureAvailable, and the listener would never be called.
        if (isAvailable()) {
            listener.onReady(getSurfaceTexture());
            return;
        }
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                listener.onReady(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the view release the texture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }
}
