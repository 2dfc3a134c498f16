/*
 * An Android screen that takes two video paths, previews them in a player view with play/pause
 * control, and lets the user swap their order before joining them with ffmpeg into one MP4 saved
 * to the album. initView reads metadata from the first video to size the preview, and caches each
 * video's duration and thumbnail so swapping only re-renders the two slots. The isOriginalOrder
 * flag ties that display to the export: exportMergedVideo reverses the input list when it is
 * false. Export queues three ffmpeg commands: two remux steps to MPEG-TS, then a concat, with
 * progress and completion arriving through mFFmpegHandler. Player callbacks and a 200 ms polling
 * thread share the isPlaying flag through mHandler.
 */
package com.prilania.play3.ui.mime.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivitySplicingBinding;
import com.prilania.play3.utils.VTBStringUtils;
import com.prilania.play3.utils.VTBTimeUtils;
import com.prilania.play3.utils.VtbFileUtil;
import com.prilania.play3.widget.view.pp.MediaPlayerWrapper;
import com.prilania.play3.widget.view.pp.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Receives player events through IMediaCallback; each callback only posts a message to mHandler,
 * so state changes happen on the handler's thread.
 */
public class VideoSplicingActivity extends WrapperBaseActivity<ActivitySplicingBinding, BasePresenter> implements MediaPlayerWrapper.IMediaCallback {

    private String TAG = VideoSplicingActivity.class.getSimpleName();

    /**
     * Message codes for mHandler; VIDEO_UPDATE is posted by the update runnable every 200 ms while
     * playing.
     */
    static final int VIDEO_PREPARE = 0;
    static final int VIDEO_START = 1;
    static final int VIDEO_UPDATE = 2;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_CUT_FINISH = 4;
    /**
     * Capped at 30 seconds by initThumbs; shorter videos use their own whole-second length.
     */
    public int mThumbSelTime = 30; //默认设置显示选择视频缩略图的 时长,时间长度过短，则需要相应设置时长
    public float mStartTime = 0.0f;
    /**
     * Holds whole seconds, derived in initThumbs from the first video's duration.
     */
    public float mEndTime;
    public int mVideoDuration;
    public int mVideoWidth;
    public int mVideoHeight;
    private boolean isLocalPortrait = false;//本地视频是否是竖屏
    private int mInitRotation;//初始化的角度

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    public String mVideoRotation;

    /**
     * True means the intent's first path comes first; toggled by iv_exchange and read by setImage
     * and exportMergedVideo.
     */
    private boolean isOriginalOrder = true;
    /**
     * Durations stay tied to path index (timeOne is path 0), not to display slot; setImage does
     * the swapping.
     */
    private int timeOne = 0;
    private int timeTwo = 0;

    private Bitmap bitmapOne;
    private Bitmap bitmapTwo;

    /**
     * Read at indices 0 and 1 throughout, so the intent must supply at least two paths;
     * Arrays.asList gives a fixed-size list.
     */
    private List<String> mVideoPath;

    /**
     * Set by exportMergedVideo and read again when MSG_FINISH arrives, so it must stay unchanged
     * while an export runs.
     */
    private String mTargetFile;
    private FFmpegHandler ffmpegHandler = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_splicing);
    }

    @Override
    public void initView() {
        initToolBar("视频拼接");
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.drawable.zfile_back);
        getRightImageRight().setVisibility(View.VISIBLE);

        //创建ffmepgHandler 用于接收消息
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);

        // Created once and reused; MSG_BEGIN only shows it when not already showing.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();


        mVideoPath = Arrays.asList(getIntent().getStringArrayExtra("VideoFilePath"));
        binding.localVideoView.setVideoPath(mVideoPath);
        binding.localVideoView.setIMediaCallback(this);
        binding.bigiconPlay.setImageResource(R.mipmap.bigicon_timeout_small);


        // Must run before initSetParam, which reads the rotation, width and height that initThumbs
        // stores.
        initThumbs();

        initSetParam();

        // Durations and thumbnails are fetched once here so a swap needs no further file access.
        timeOne = VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath.get(0));
        timeTwo = VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath.get(1));

        bitmapOne = VTBStringUtils.getBitmap(mContext, mVideoPath.get(0), true);
        bitmapTwo = VTBStringUtils.getBitmap(mContext, mVideoPath.get(1), true);
        setImage();

        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        getRightImageRight().setOnClickListener(view -> {
            // The export starts only from the eventFinish callback, after statEventCommon
            // completes.
            VTBEventMgr.getInstance().statEventCommon(VideoSplicingActivity.this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    exportMergedVideo();
                }
            });

        });

        // Both views route to onClickCallback through this activity.
        binding.llPlayVideo.setOnClickListener(this);
        binding.ivExchange.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_play_video:
                // The flag flips after the call, and the icon shows the new state; the player
                // callbacks later set isPlaying again through mHandler.
                if (isPlaying) {
                    binding.localVideoView.pause();
                } else {
                    binding.localVideoView.start();
                }

                isPlaying = !isPlaying;
                if (isPlaying) {
                    binding.bigiconPlay.setImageResource(R.mipmap.bigicon_timeout_small);
                } else {
                    binding.bigiconPlay.setImageResource(R.mipmap.camera_play);
                }
                break;
            case R.id.iv_exchange:
                // Only the labels and thumbnails swap; the preview player keeps the path order it
                // was given in initView.
                isOriginalOrder = !isOriginalOrder;
                setImage();

                break;
        }
    }


    /**
     * SneakyThrows lets checked exceptions from setDataSource escape undeclared; Integer.parseInt
     * throws if a metadata key comes back null. Only the first video is inspected.
     */
    @SneakyThrows
    private void initThumbs() {
        MediaMetadataRetriever mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(mContext, Uri.parse(mVideoPath.get(0)));
        mVideoRotation = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

        mVideoWidth = Integer.parseInt(mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

        mVideoHeight = Integer.parseInt(mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

        mVideoDuration = Integer.parseInt(mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        mMetadataRetriever.release();

        // For example 45000 ms gives 45 > 30, so 30; 12500 ms gives 12.
        if (mVideoDuration / 1000 > 30) {
            mThumbSelTime = 30;
        } else {
            mThumbSelTime = mVideoDuration / 1000;
        }

        // Integer division happens before the cast: 12950 + 100 = 13050, and 13050 / 1000 = 13, so
        // 13.0f; the extra 100 ms rounds up a duration within 100 ms of the next second.
        int duration = mVideoDuration + 100;
        mEndTime = (float) (duration / 1000);
        int mSpaceTimeInterval;
        if (mVideoDuration >= 29900 && mVideoDuration < 30300) {
            mSpaceTimeInterval = mVideoDuration / 10;
        } else {
            mSpaceTimeInterval = mVideoDuration * 1000 / 3000000;
        }
    }


    private void initSetParam() {

        // mVideoRotation must be non-null here. A wider frame at rotation 0 or 180 keeps the
        // layout; rotation 90 with a wider frame, or rotation 0 with a taller frame, switches to
        // portrait; any other case, such as 270 or a square frame, also sets mInitRotation to 90
        // and goes portrait.
        if (mVideoRotation.equals("0") && mVideoWidth > mVideoHeight) {
            Log.e(TAG, "initSetParam: ");
        } else if (mVideoRotation.equals("90") && mVideoWidth > mVideoHeight) {
            mInitRotation = 90;
            isLocalPortrait = true;
            setPortraitParam();


        } else if (mVideoRotation.equals("0") && mVideoWidth < mVideoHeight) {

            setPortraitParam();


        } else if (mVideoRotation.equals("180") && mVideoWidth > mVideoHeight) {

            Log.e(TAG, "initSetParam: ");

        } else {
            mInitRotation = 90;
            setPortraitParam();
        }
    }

    /**
     * Fixed pixel size in a 9:16 shape, independent of screen density.
     */
    private void setPortraitParam() {
        ViewGroup.LayoutParams layoutParams = binding.localVideoView.getLayoutParams();
        layoutParams.width = 630;
        layoutParams.height = 1120;
        binding.localVideoView.setLayoutParams(layoutParams);
        binding.localVideoView.requestLayout();
    }

    private void setLandScapeParam() {
        ViewGroup.LayoutParams layoutParams = binding.localVideoView.getLayoutParams();
        layoutParams.width = 1120;
        layoutParams.height = 630;
        binding.localVideoView.setLayoutParams(layoutParams);
        binding.localVideoView.requestLayout();
    }

    private boolean isPlaying = false;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    // Each VIDEO_PREPARE starts a fresh polling thread; all of them stop only once
                    // isDestroy is set.
                    new Thread(update).start();
                    break;
                case VIDEO_START:

                    isPlaying = true;
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
                case VIDEO_CUT_FINISH:
                    finish();
                    break;
            }
        }
    };

    private boolean isDestroy;

    /**
     * Polls every 200 ms until the activity is destroyed, posting VIDEO_UPDATE only while
     * isPlaying is true.
     */
    private Runnable update = new Runnable() {
        @Override
        public void run() {
            while (!isDestroy) {

                if (!isPlaying) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                mHandler.sendEmptyMessage(VIDEO_UPDATE);

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onVideoPrepare() {
        mHandler.sendEmptyMessage(VIDEO_PREPARE);
    }

    @Override
    public void onVideoStart() {
        mHandler.sendEmptyMessage(VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        mHandler.sendEmptyMessage(VIDEO_PAUSE);
    }

    @Override
    public void onVideoChanged(VideoInfo info) {

    }

    /**
     * Resets the icon and flag directly, because completion arrives without a pause callback.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.e("-------------", "onCompletion");
        binding.bigiconPlay.setImageResource(R.mipmap.camera_play);
        isPlaying = false;

    }

    /**
     * resumed skips the first onResume after creation; wasPlaying records the state captured in
     * onPause.
     */
    private boolean resumed;
    private boolean wasPlaying;

    @Override
    protected void onResume() {
        super.onResume();
        // For example, pausing the app mid-playback stores wasPlaying = true, so returning
        // restarts the player.
        if (resumed && wasPlaying) {
            binding.localVideoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPlaying = isPlaying;
        binding.localVideoView.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are cleared first, then isDestroy lets each polling thread exit within
        // about 200 ms.
        mHandler.removeCallbacksAndMessages(null);
        isDestroy = true;
        binding.localVideoView.onDestroy();
        System.gc();
    }


    final void exportMergedVideo() {
        // Output goes to a "dearxy" folder created on demand, and the file is named from the
        // current time so repeated exports do not collide.
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File f = new File(path);
        if (!f.exists()) f.mkdirs();

        mTargetFile = path + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";

        //调用ffmpeg
        mergeVideo(isOriginalOrder ? mVideoPath : Arrays.asList(mVideoPath.get(1), mVideoPath.get(0)), path + File.separator, mTargetFile);

    }


    /**
     * Both inputs are stream-copied without re-encoding: each MP4 is remuxed to MPEG-TS with its
     * H.264 stream in Annex B form, the two TS files are joined through the concat protocol, and
     * the AAC stream is converted back for MP4. The intermediate input1.ts and input2.ts sit in
     * basePath and reuse the same names on every export.
     */
    public void mergeVideo(List<String> inputPath, String basePath, String targetFile) {
        try {
            //1. 先将两个mp4文件通过ffmpeg工具转换为.ts文件:
            //  ffmpeg -i 1.mp4 -c copy -bsf:v h264_mp4toannexb -f mpegts 1.ts
            //  ffmpeg -i 2.mp4 -c copy -bsf:v h264_mp4toannexb -f mpegts 2.ts
            String[] command_ts1 = {"ffmpeg", "-i", inputPath.get(0), "-c", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", basePath + "input1.ts"};
            String[] command_ts2 = {"ffmpeg", "-i", inputPath.get(1), "-c", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", basePath + "input2.ts"};


            //2. 将转换好的.ts文件通过ffmpeg工具进行拼接操作为新的mp4文件
            //  ffmpeg -i concat:"1.ts|2.ts" -c copy -bsf:a aac_adtstoasc output.mp4
            String[] command_join = {"ffmpeg", "-i", "concat:" + basePath + "input1.ts|" + basePath + "input2.ts", "-c", "copy", "-bsf:a", "aac_adtstoasc", "-movflags", "+faststart", targetFile};

            if (ffmpegHandler != null && command_ts1 != null && command_ts2 != null && command_join != null) {
                List<String[]> cmdLists = new ArrayList<>();
                cmdLists.add(command_ts1);
                cmdLists.add(command_ts2);
                cmdLists.add(command_join);
                // The three commands are handed over as one ordered list, because the concat step
                // reads files the first two produce.
                ffmpegHandler.executeFFmpegCmds(cmdLists);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread. MSG_BEGIN resets and shows the dialog, MSG_PROGRESS passes arg1 to
     * the builder, and MSG_FINISH saves the result and closes the screen. Returning false also
     * lets the Handler's own handleMessage run.
     */
    private Handler mFFmpegHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FFmpegHandler.MSG_PROGRESS:
                    int progress = msg.arg1;
                    builder.setProgress(progress);

                    LogUtil.e("-------------------", "FFmpegHandler.MSG_PROGRESS" + progress);

                    break;
                case FFmpegHandler.MSG_BEGIN:
                    builder.setProgress(0).setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;
                case FFmpegHandler.MSG_FINISH:
                    dialog.dismiss();
                    VtbFileUtil.saveVideoToAlbum(mContext, mTargetFile);
                    ToastUtils.showShort("导出成功—>已保存相册" + mTargetFile);
                    finish();
                    break;
            }

            return false;
        }
    });

    /**
     * Maps the cached per-path data onto the two display slots, crossing them when isOriginalOrder
     * is false.
     */
    private void setImage() {
        if (isOriginalOrder) {
            binding.tvTimeOne.setText("时长 " + VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.tvTimeTwo.setText("时长 " + VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.ivOne.setImageBitmap(bitmapOne);
            binding.ivTwo.setImageBitmap(bitmapTwo);

        } else {
            binding.tvTimeOne.setText("时长 " + VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.tvTimeTwo.setText("时长 " + VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.ivOne.setImageBitmap(bitmapTwo);
            binding.ivTwo.setImageBitmap(bitmapOne);

        }
    }


}
