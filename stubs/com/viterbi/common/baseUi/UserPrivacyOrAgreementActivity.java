// Stand-in for the viterbi common library (not served): shows the privacy policy or the user agreement.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String app = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(privacy
                ? "《" + app + "》隐私政策\n\n" + company + "重视您的隐私。本应用只在您的设备上处理您选择的图片、视频和音乐，不上传任何文件。"
                : "《" + app + "》用户协议\n\n本协议是您与" + company + "之间关于使用" + app + "的约定。使用本应用即表示您同意本协议。");
        setTitle(privacy ? "隐私政策" : "用户协议");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
