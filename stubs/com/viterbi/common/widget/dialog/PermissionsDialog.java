// Stand-in for the viterbi common library (not served): the first-start privacy dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final AlertDialog dialog;

    public PermissionsDialog(Context context, Callback callback) {
        LinearLayout links = new LinearLayout(context);
        links.setOrientation(LinearLayout.VERTICAL);
        links.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("请您阅读并同意《隐私政策》和《用户协议》后使用本应用。");
        TextView privacy = new TextView(context);
        privacy.setText("《隐私政策》");
        privacy.setOnClickListener(v -> callback.onYinsi());
        TextView agreement = new TextView(context);
        agreement.setText("《用户协议》");
        agreement.setOnClickListener(v -> callback.onXieyi());
        links.addView(message);
        links.addView(privacy);
        links.addView(agreement);
        dialog = new AlertDialog.Builder(context)
                .setTitle("隐私政策和用户协议")
                .setView(links)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> callback.onYes())
                .setNegativeButton("不同意", (d, which) -> callback.onNo())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
