/*
 * Lets the user pick a start and end second with two seek bars and a colour filter from radio
 * buttons, then exports that span through the shared ffmpeg export flow. initView reads the path
 * and duration, sizes both bars in whole seconds and builds one radio button per filter type. The
 * chosen filter is held in the ConfigUtils singleton rather than in this activity, so saveVideo
 * reads it back from there and onDestroy resets it to NONE. saveVideo turns the range into input
 * seek and length options and adds a -vf option only when the chosen filter has a non-null entry.
 */
package com.prilania.play3.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.viterbi.common.utils.ToastUtils;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityTrimVideoBinding;
import com.prilania.play3.utils.VTBStringUtils;
import com.prilania.play3.widget.view.pp.ConfigUtils;
import com.prilania.play3.widget.view.pp.MagicFilterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频剪辑：截取一段并加滤镜
 */
public class TrimVideoActivity extends VideoExportActivity<ActivityTrimVideoBinding> {
    /**
     * Intent extra for the source video path; startActivity writes it and initView reads it.
     */
    public static final String PATH_KEY = "PATH";
    /**
     * 每种滤镜对应的 ffmpeg 颜色滤镜，顺序同 MagicFilterType
     */
    private static final String[] FILTERS = {
            null,
            "colorbalance=rs=0.15:gs=0.05:bs=-0.15",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            "colorbalance=rs=-0.15:bs=0.15",
            "eq=contrast=1.3:saturation=0.8",
            "eq=brightness=0.05:saturation=0.6",
            "eq=contrast=1.2:saturation=1.4",
            "colorbalance=bs=0.1:bm=0.1",
            "hue=s=0",
            "curves=preset=vintage",
            "colorbalance=rs=0.1:rm=0.1:bs=-0.05,eq=brightness=0.04"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_trim_video);
    }

    public static void startActivity(Context mContext, String path) {
        Intent intent = new Intent(mContext, TrimVideoActivity.class);
        intent.putExtra(PATH_KEY, path);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        initExportBar("视频剪辑");
        mVideoPath = getIntent().getStringExtra(PATH_KEY);
        // The millisecond duration is truncated to whole seconds, so both bars count seconds. For
        // example, a 95,400 ms clip gives 95, and its last partial second cannot be selected.
        int seconds = VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath) / 1000;
        binding.ivFrame.setImageBitmap(VTBStringUtils.getBitmap(mContext, mVideoPath, true));
        binding.tvDuration.setText("时长 " + VTBStringUtils.millisecondsConvertToHMS(seconds * 1000L));
        binding.sbStart.setMax(seconds);
        binding.sbEnd.setMax(seconds);
        // The end bar starts at its maximum, so the default range is the whole clip, from 0 to the
        // last whole second.
        binding.sbEnd.setProgress(seconds);
        for (MagicFilterType type : MagicFilterType.values()) {
            RadioButton button = new RadioButton(mContext);
            // Each button needs its own id because the radio group reports checkedId and the
            // listener looks the button up by it.
            button.setId(View.generateViewId());
            button.setText(type.name());
            // The tag carries the enum value back to the checked-change listener.
            button.setTag(type);
            binding.rgFilter.addView(button);
            // Preselects the button for the filter already stored in ConfigUtils, which is NONE
            // unless something set it earlier.
            button.setChecked(type == ConfigUtils.getInstance().getMagicFilterType());
        }
        // Fills the range label once for the initial bar positions; after that the seek bar
        // listener keeps it current.
        showRange();
    }

    @Override
    public void bindEvent() {
        // One listener serves both bars. Any change, whether from the user or from code, just
        // redraws the range text.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.sbStart.setOnSeekBarChangeListener(listener);
        binding.sbEnd.setOnSeekBarChangeListener(listener);
        // Stores the chosen filter in the singleton, not in a field; saveVideo reads it back from
        // there.
        binding.rgFilter.setOnCheckedChangeListener((group, checkedId) ->
                ConfigUtils.getInstance().setMagicFilterType((MagicFilterType) group.findViewById(checkedId).getTag()));
    }

    private void showRange() {
        // Progress is in seconds, so it is scaled to milliseconds for the formatter.
        binding.tvRange.setText(VTBStringUtils.millisecondsConvertToHMS(binding.sbStart.getProgress() * 1000L)
                + " - " + VTBStringUtils.millisecondsConvertToHMS(binding.sbEnd.getProgress() * 1000L));
    }

    @Override
    protected void saveVideo() {
        int start = binding.sbStart.getProgress();
        int end = binding.sbEnd.getProgress();
        // The two bars move independently over the same range, so the start can reach or pass the
        // end. Equal or reversed values show a toast and export nothing.
        if (end <= start) {
            ToastUtils.showShort("结束时间要晚于开始时间");
            return;
        }
        // The enum ordinal indexes FILTERS, so the array must list one entry per filter type in
        // the enum's declared order. A null entry adds no -vf option.
        String filter = FILTERS[ConfigUtils.getInstance().getMagicFilterType().ordinal()];
        // -ss and -t come before -i, so ffmpeg applies them to the input: it seeks to start, then
        // takes end minus start seconds. For example, start 10 and end 25 give -ss 10 -t 15.
        List<String> args = new ArrayList<>(Arrays.asList("-ss", String.valueOf(start), "-t", String.valueOf(end - start), "-i", mVideoPath));
        if (filter != null) {
            args.add("-vf");
            args.add(filter);
        }
        // export puts ffmpeg -y in front of these arguments and the output path after them.
        export(args.toArray(new String[0]));
    }

    @Override
    protected void onDestroy() {
        // Resets the shared filter so a later screen does not inherit this screen's choice.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View view) {
    }
}
