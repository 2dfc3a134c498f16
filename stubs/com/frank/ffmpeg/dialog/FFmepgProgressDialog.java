// Stand-in for the FFmpegAndroid library (not served): the export progress dialog.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private FFmepgProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private ProgressBar progressBar;
        private TextView percent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProgress(int progress) {
            progressBar.setProgress(progress);
            percent.setText(progress + "%");
            return this;
        }

        public Builder setOnClick(View.OnClickListener listener) {
            percent.setOnClickListener(listener);
            return this;
        }

        public FFmepgProgressDialog create() {
            FFmepgProgressDialog dialog = new FFmepgProgressDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(48, 48, 48, 48);
            TextView title = new TextView(context);
            title.setText("正在导出...");
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            percent = new TextView(context);
            layout.addView(title);
            layout.addView(progressBar);
            layout.addView(percent);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
