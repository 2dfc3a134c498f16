// Stand-in for the SmallVideo camera library (a device, not served): a plain record / stop / return panel
// that records with MediaRecorder into the save path.
package org.jun1or.smallvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import org.jun1or.smallvideo.listener.JCameraListener;

import java.io.File;

public class JCameraView extends LinearLayout {
    private final Button record;
    private String saveVideoPath;
    private int mediaQuality;
    private JCameraListener listener;
    private MediaRecorder recorder;
    private String videoPath;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        record = new Button(context);
        record.setText("录制");
        record.setEnabled(false);
        record.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(v -> listener.onReturn());
        addView(record);
        addView(back);
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    /**
     * Ignored in this stub, which can only record video; the library uses it to choose photo
     * capture, video recording or both.
     */
    public void setFeatures(int features) {
    }

    public void setMediaQuality(int bitRate) {
        mediaQuality = bitRate;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    /**
     * Only enables the record button in this stub; the library opens the camera here and shows its
     * preview, which this stub never shows.
     */
    public void onResume() {
        record.setEnabled(true);
    }

    public void onPause() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
            record.setText("录制");
        }
        record.setEnabled(false);
    }

    private void startRecord() {
        videoPath = saveVideoPath + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(mediaQuality);
            recorder.setOutputFile(videoPath);
            recorder.prepare();
            recorder.start();
            record.setText("停止");
        } catch (Exception e) {
            Log.e("JCameraView", "record failed", e);
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecord() {
        recorder.stop();
        recorder.release();
        recorder = null;
        record.setText("录制");
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            firstFrame = retriever.getFrameAtTime();
            retriever.release();
        } catch (Exception e) {
            Log.w("JCameraView", "no first frame", e);
        }
        listener.recordSuccess(videoPath, firstFrame);
    }
}
