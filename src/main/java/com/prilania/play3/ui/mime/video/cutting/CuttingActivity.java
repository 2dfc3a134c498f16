/*
 * Crops the video frame to a chosen aspect ratio and exports it: 4:3, 16:9, or 1:1 when neither of
 * those is checked. saveVideo reads the source width and height from the metadata, computes the
 * largest even-sized crop of that ratio that fits, and passes a crop filter to export.
 */
package com.prilania.play3.ui.mime.video.cutting;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityCuttingBinding;
import com.prilania.play3.ui.mime.video.VideoExportActivity;
import com.prilania.play3.utils.VTBStringUtils;

import lombok.SneakyThrows;

/**
 * 视频裁剪：按所选宽高比居中裁剪画面
 */
public class CuttingActivity extends VideoExportActivity<ActivityCuttingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cutting);
    }

    @Override
    public void initView() {
        initExportBar("视频裁剪");
        // The path comes from the videoPath extra, which the caller must set.
        mVideoPath = getIntent().getStringExtra("videoPath");
        binding.ivFrame.setImageBitmap(VTBStringUtils.getBitmap(mContext, mVideoPath, true));
    }

    @Override
    public void bindEvent() {
    }

    @SneakyThrows
    @Override
    protected void saveVideo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mContext, Uri.parse(mVideoPath));
        // parseInt throws if the metadata has no width or height entry.
        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        retriever.release();
        int checked = binding.rgRatio.getCheckedRadioButtonId();
        // Any other id, including -1 when nothing is checked, falls through to 1:1.
        int ratioWidth = checked == R.id.rb_4_3 ? 4 : checked == R.id.rb_16_9 ? 16 : 1;
        int ratioHeight = checked == R.id.rb_4_3 ? 3 : checked == R.id.rb_16_9 ? 9 : 1;
        //宽高取偶数，ffmpeg 的 crop 默认居中
        int cropWidth = Math.min(width, height * ratioWidth / ratioHeight) / 2 * 2;
        int cropHeight = cropWidth * ratioHeight / ratioWidth / 2 * 2;
        export("-i", mVideoPath, "-vf", "crop=" + cropWidth + ":" + cropHeight);
    }

    @Override
    public void onClickCallback(View view) {
    }
}
