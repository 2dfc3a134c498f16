/*
 * Holder passed to onVideoChanged with the next video's path and the duration that MediaPlayer
 * reports for it.
 */
package com.prilania.play3.widget.view.pp;

/**
 * 正在播放的视频
 */
public class VideoInfo {
    public String path;
    public int duration;

    public VideoInfo(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }
}
