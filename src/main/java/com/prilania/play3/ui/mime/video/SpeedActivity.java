/*
 * Previews one video at an adjustable playback speed and exports a copy re-timed to that speed
 * with FFmpeg. The GL view hands over a SurfaceTexture, and only then is a looping MediaPlayer
 * created, prepared and started on it. Releasing the seek bar sets both the preview speed and the
 * stored speed, but only while the video is playing. The export button turns the stored speed into
 * a setpts/atempo filter command run through FFmpegHandler. Its messages come back on
 * mFFmpegHandler to drive the progress dialog, and on finish the result is saved to the album and
 * the screen closes. Lifecycle callbacks pause, resume and release the player.
 */
package com.prilania.play3.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivitySpeedBinding;
import com.prilania.play3.utils.VTBTimeUtils;
import com.prilania.play3.utils.VtbFileUtil;
import com.prilania.play3.widget.view.pp.ConfigUtils;
import com.prilania.play3.widget.view.pp.MagicFilterType;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.util.Locale;

public class SpeedActivity extends WrapperBaseActivity<ActivitySpeedBinding, BasePresenter> {
    public static final String PATH_KEY = "PATH";
    private String TAG = "SpeedActivity";

    private String mVideoPath;
    /**
     * 1 means unchanged, and saveVideo refuses to export at 1; only setSpeed changes this value.
     */
    private float speed = 1f;//变速
    private MediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;
    private FFmpegHandler ffmpegHandler = null;

    private String destPath;

    private Handler handler = new Handler();
    /**
     * Reschedules itself every second and does nothing else; videoStart starts this loop and
     * videoPause and onDestroy stop it.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(run, 1000);
        }
    };
    /**
     * Read by the seek-complete listener, where false means a finished seek restarts playback;
     * videoPause sets it back to false.
     */
    private boolean isSeeking;

    /**
     * 进度
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    /**
     * Created during field setup on the main thread, so FFmpeg progress, begin and finish messages
     * are handled on that thread's looper and may touch the dialog.
     */
    private Handler mFFmpegHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FFmpegHandler.MSG_PROGRESS:
                    //进度
                    int progress = msg.arg1;
                    builder.setProgress(progress);
                    LogUtil.e("-------------------", "FFmpegHandler.MSG_PROGRESS" + progress);
                    break;
                case FFmpegHandler.MSG_BEGIN:
                    //开始
                    builder.setProgress(0).
                            setOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;
                case FFmpegHandler.MSG_FINISH:
                    //完成
                    dialog.dismiss();
                    VtbFileUtil.saveVideoToAlbum(mContext, destPath);

                    ToastUtils.showShort("导出成功—>已保存相册" + destPath);
                    finish();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed);
    }

    public static void startActivity(Context mContext, String path) {
        Intent intent = new Intent(mContext, SpeedActivity.class);
        intent.putExtra(PATH_KEY, path);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // The FFmpeg wrapper is given mFFmpegHandler, and the dialog is built once here and reused
        // for every export.
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initToolBar("视频变速");
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.drawable.zfile_back);
        getRightImageRight().setVisibility(View.VISIBLE);
        mVideoPath = getIntent().getStringExtra(PATH_KEY);

        // The player exists only after the GL view delivers its texture; until then mMediaPlayer
        // stays null, which is why onResume checks it.
        binding.gl.init(st -> {
            mSurfaceTexture = st;
            initMediaPlayer(mSurfaceTexture);
        });

        initBar();

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        getRightImageRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVideo();
            }
        });
    }

    private void saveVideo() {
        // Exact comparison works because the bar starts at exactly 1f and speed changes only
        // through setSpeed.
        if (speed == 1) {
            ToastUtils.showShort("视频没有变速，请尝试变速");
        } else {

            //ffmpeg -y -i <源文件> -filter_complex [0:v]setpts=PTS/0.80[v];[0:a]atempo=0.80[a] -map [v] -map [a] -preset superfast <目标文件>
            try {
                // The output folder is created if missing, and the file name is the current time
                // as a long number plus ".mp4".
                String folderPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
                File file = new File(folderPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                destPath = folderPath + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";

                // For speed 0.8, %.2f yields setpts=PTS/0.80, which stretches video timestamps to
                // 1.25 times the length, and atempo=0.80 slows the audio to match. Locale.US keeps
                // a decimal point instead of a comma, and -y overwrites an existing output file.
                String[] cmds = {"ffmpeg", "-y", "-i", mVideoPath, "-filter_complex", String.format(Locale.US, "[0:v]setpts=PTS/%.2f[v];[0:a]atempo=%.2f[a]", speed, speed), "-map", "[v]", "-map", "[a]", "-preset", "superfast", destPath};
                LogUtil.e("------------------", String.join(" ", cmds));
                if (null != ffmpegHandler && cmds != null) {
                    ffmpegHandler.executeFFmpegCmd(cmds);
                }
            } catch (Exception e) {
                Log.e("------error", e.toString());
            }
        }
    }


    /**
     * 设置视频变速
     *
     * @param progressFloat
     */
    private void setSpeed(float progressFloat) {
        // Stores the speed used later for export and applies it to the live player, so
        // mMediaPlayer must already exist.
        speed = progressFloat;
        PlaybackParams params = mMediaPlayer.getPlaybackParams();
        params.setSpeed(speed);
        mMediaPlayer.setPlaybackParams(params);
    }


    private void initBar() {
        // The range 0.5 to 2.0 in 10 sections gives steps of 0.15 (1.5 / 10), and the start value
        // 1 matches the unchanged speed.
        binding.seekBar.getConfigBuilder()
                .min(0.5f)
                .max(2.0f)
                .progress(1f)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext,R.color.colorBlack333))
                .showSectionText()
                .showThumbText()
                .build();

        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                LogUtil.e("---------------", progressFloat + "getProgressOnActionUp");
                // The value is taken only when the thumb is released while playing; releasing it
                // while paused changes neither the preview nor the export speed.
                if (mMediaPlayer.isPlaying()) {
                    Log.e("isPlaying", "ture");
                    setSpeed(progressFloat);
                } else {
                    Log.e("isPlaying", "false");
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean b) {

            }
        });
    }

    private void initMediaPlayer(SurfaceTexture st) {
        mMediaPlayer = new MediaPlayer();
        try {
            //设置数据源
            mMediaPlayer.setDataSource(mVideoPath);
            // Player frames are drawn into the GL view's texture through this Surface.
            Surface surface = new Surface(st);
            mMediaPlayer.setSurface(surface);
            surface.release();
            //设置自动播放循环
            mMediaPlayer.setLooping(true);

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ViewGroup.LayoutParams lp = binding.gl.getLayoutParams();
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    // Fits the view to the video's aspect. Example: a 1920x1080 video (ratio
                    // 1.778) in a 1080x1920 view (ratio 0.5625) takes the first branch, giving
                    // 1080 wide and 1080 / 1.778 = 607 high.
                    float ratio = (float) videoWidth / videoHeight;
                    int width = binding.gl.getWidth();
                    int height = binding.gl.getHeight();
                    //按视频宽高比占满整宽或整高
                    if (ratio > (float) width / (float) height) {
                        lp.width = width;
                        lp.height = (int) ((float) width / ratio);
                    } else {
                        lp.width = (int) (ratio * (float) height);
                        lp.height = height;
                    }
                    binding.gl.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    // Registered only after preparation, so seeks finished before that do not
                    // restart playback.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            Log.d(TAG, "------ok----real---start-----");
                            Log.d(TAG, "------isSeeking-----" + isSeeking);
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });
            // prepare blocks until the source is ready, and playback starts right after it; any
            // failure in this setup is only printed.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing the tick loop before posting it keeps repeated starts, such as onResume after a
     * seek, from running two loops.
     */
    private void videoStart() {
        mMediaPlayer.start();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume that happens before the GL texture has created the
        // player.
        if (mMediaPlayer != null) {
            videoStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
    }

    /**
     * The player is paused only if it is playing; the tick loop is stopped in the same step.
     */
    private void videoPause() {
        isSeeking = false;
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                handler.removeCallbacks(run);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Resets the shared filter singleton to NONE when this screen is destroyed, so later
        // screens start without a filter.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Passing null clears every pending callback, including the one-second tick loop, before
        // the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void onClickCallback(View view) {

    }
}
