// Stand-in for the EasyPhotos library (not served): a video picker over the device's external storage.
package com.huantansheng.easyphotos;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotos {
    private final Context context;
    private int count = 1;
    private int videoMinSecond;

    private EasyPhotos(Context context) {
        this.context = context;
    }

    public static EasyPhotos createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        // The camera, width and engine arguments are ignored; the library uses them for its album
        // screen.
        return new EasyPhotos(context);
    }

    public EasyPhotos onlyVideo() {
        // Does nothing here; videos are chosen by the .mp4 and .3gp suffix alone.
        return this;
    }

    public EasyPhotos setVideoMinSecond(int seconds) {
        videoMinSecond = seconds;
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    /** Lists the videos that are long enough; the user checks up to the count, in the order checked. */
    public void start(SelectCallback callback) {
        List<File> videos = new ArrayList<>();
        findVideos(Environment.getExternalStorageDirectory(), videos);
        String[] names = new String[videos.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = videos.get(i).getName();
        }
        ArrayList<Photo> chosen = new ArrayList<>();
        // A plain multi-choice dialog takes the place of the library's album screen.
        new AlertDialog.Builder(context)
                .setTitle("选择视频（最多" + count + "个）")
                .setMultiChoiceItems(names, null, (dialog, which, isChecked) -> {
                    String path = videos.get(which).getPath();
                    if (!isChecked) {
                        chosen.removeIf(photo -> photo.path.equals(path));
                    } else if (chosen.size() < count) {
                        chosen.add(new Photo(path));
                    } else {
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                    }
                })
                .setPositiveButton("完成", (dialog, which) -> {
                    if (chosen.isEmpty()) {
                        callback.onCancel();
                    } else {
                        callback.onResult(chosen, false);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    private void findVideos(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            String name = file.getName();
            if (file.isDirectory()) {
                findVideos(file, out);
            } else if ((name.endsWith(".mp4") || name.endsWith(".3gp")) && durationMs(file) >= videoMinSecond * 1000L) {
                out.add(file);
            }
        }
    }

    private static long durationMs(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
