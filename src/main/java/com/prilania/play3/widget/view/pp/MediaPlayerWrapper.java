/*
 * Plays a list of video paths back to back on one surface, using one MediaPlayer per path, all
 * prepared up front. current indexes the playing player. On each completion the wrapper detaches
 * the surface, advances and starts the next player; after the last it rewinds current to 0 and
 * reports completion. setDataSource must come before prepare or start, and the display holder may
 * arrive before or after the players exist.
 */
package com.prilania.play3.widget.view.pp;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 按顺序播放多个视频
 */
public class MediaPlayerWrapper implements MediaPlayer.OnCompletionListener {
    /**
     * Kept in step with paths by index; prepare is what fills it.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private int current;
    private SurfaceHolder display;
    private IMediaCallback callback;

    public interface IMediaCallback {
        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();

        void onVideoChanged(VideoInfo info);

        void onCompletion(MediaPlayer mp);
    }

    public void setDataSource(List<String> dataSource) {
        paths.clear();
        paths.addAll(dataSource);
    }

    public void setOnCompletionListener(IMediaCallback callback) {
        this.callback = callback;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (!players.isEmpty()) {
            // Only the current player gets the surface; each of the others gets it when it becomes
            // current.
            players.get(current).setDisplay(holder);
        }
    }

    /**
     * Prepares synchronously, one player per path, on the calling thread. A path that fails is
     * logged and its player is still added, which keeps the indexes aligned with paths.
     */
    public void prepare() {
        for (String path : paths) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.prepare();
            } catch (Exception e) {
                Log.e("MediaPlayerWrapper", "prepare " + path, e);
            }
            player.setOnCompletionListener(this);
            players.add(player);
        }
        current = 0;
        if (callback != null) {
            callback.onVideoPrepare();
        }
    }

    public void start() {
        if (players.isEmpty()) {
            // Prepares lazily on the first start, or again after release has emptied the list.
            prepare();
        }
        // Reattaches the holder on every start because onCompletion cleared it from the previous
        // player.
        players.get(current).setDisplay(display);
        players.get(current).start();
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    public void pause() {
        if (!players.isEmpty() && players.get(current).isPlaying()) {
            players.get(current).pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // For example, with three paths, finishing index 0 or 1 moves on to the next video, while
        // finishing index 2 rewinds to 0 without restarting playback.
        if (current < players.size() - 1) {
            players.get(current).setDisplay(null);
            current++;
            if (callback != null) {
                callback.onVideoChanged(new VideoInfo(paths.get(current), players.get(current).getDuration()));
            }
            start();
        } else {
            current = 0;
            if (callback != null) {
                callback.onCompletion(mp);
            }
        }
    }

    public void release() {
        for (MediaPlayer player : players) {
            player.release();
        }
        // Emptying the list means a later start prepares fresh players from the stored paths.
        players.clear();
    }
}
