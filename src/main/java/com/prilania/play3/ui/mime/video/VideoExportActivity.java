/*
 * Base for screens that export one video with ffmpeg. A subclass calls initExportBar during setup,
 * which builds the FFmpegHandler, the progress dialog and a toolbar export button wired to the
 * subclass's saveVideo. saveVideo then calls export with its ffmpeg arguments. export picks a
 * time-stamped output file and starts the command. The FFmpegHandler posts begin, progress and
 * finish messages to a main-thread Handler, which drives the dialog and, on finish, registers the
 * file with the media store and closes the screen.
 */
package com.prilania.play3.ui.mime.video;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.play3.R;
import com.prilania.play3.utils.VTBTimeUtils;
import com.prilania.play3.utils.VtbFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用 ffmpeg 导出一个视频的页面：标题栏的导出按钮、进度对话框、导出后保存相册
 */
public abstract class VideoExportActivity<B extends ViewDataBinding> extends WrapperBaseActivity<B, BasePresenter> {
    /**
     * Source video; subclasses set it before export runs.
     */
    protected String mVideoPath;
    /**
     * Output file of the latest export; export sets it, and the finish message reads it.
     */
    private String destPath;
    private FFmpegHandler ffmpegHandler;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Bound to the main looper so the dialog and toast are touched on the UI thread, whatever
     * thread sends the messages. Returning false lets the Handler's own handleMessage run as well,
     * which does nothing here.
     */
    private final Handler mFFmpegHandler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case FFmpegHandler.MSG_PROGRESS:
                //进度
                builder.setProgress(msg.arg1);
                break;
            case FFmpegHandler.MSG_BEGIN:
                //开始
                builder.setProgress(0);
                // Shows the dialog only if it is not already up, so a repeated begin message does
                // not show it twice.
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
    });

    protected void initExportBar(String title) {
        // builder and dialog are created here, and the message callback dereferences them, so
        // initExportBar must run before any export or message.
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initToolBar(title);
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.drawable.zfile_back);
        getRightImageRight().setVisibility(View.VISIBLE);
        getRightImageRight().setOnClickListener(view -> saveVideo());
    }

    protected abstract void saveVideo();

    /**
     * 执行 ffmpeg -y <args> <目标文件>，目标文件在 dearxy 目录下
     */
    protected void export(String... args) {
        String folderPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        // The mkdirs result is ignored; it returns false when the folder already exists.
        new File(folderPath).mkdirs();
        // The file is named by the current millisecond count, so each new export gets a new name.
        destPath = folderPath + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // The command is ffmpeg, then -y so an existing file is overwritten without a prompt, then
        // the subclass's arguments, then the output path last.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(destPath);
        LogUtil.e("------------------", cmd.toString());
        ffmpegHandler.executeFFmpegCmd(cmd.toArray(new String[0]));
    }
}
