/*
 * SurfaceView that previews a sequence of videos through a MediaPlayerWrapper. It hands the
 * wrapper its holder when the surface is created and takes it away when the surface is destroyed.
 * Callers set the paths and callback, then call start and pause. The owner must call onDestroy to
 * release the players.
 */
package com.prilania.play3.widget.view.pp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * 拼接预览：依次播放多个视频
 */
public class VideoPreviewView extends SurfaceView implements SurfaceHolder.Callback {
    private final MediaPlayerWrapper mMediaPlayer = new MediaPlayerWrapper();

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view so surface lifecycle events reach the wrapper.
        getHolder().addCallback(this);
    }

    public void setVideoPath(List<String> paths) {
        mMediaPlayer.setDataSource(paths);
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback callback) {
        mMediaPlayer.setOnCompletionListener(callback);
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void onDestroy() {
        mMediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the display so no player keeps rendering to a destroyed surface.
        mMediaPlayer.setDisplay(null);
    }
}
