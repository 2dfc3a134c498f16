/*
 * Application entry point: onCreate stores a static self-reference, initialises the Utils library,
 * and registers MyFileTypeListener with ZFileHelp only when the saved privacy-agreement flag is
 * true. initThirdSdk is public, so the same registration can run later, and exit finishes every
 * open activity through ActivityUtils.
 */
package com.prilania.play3.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.kathline.library.util.ZFileHelp;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.play3.file.utils.MyFileTypeListener;

public class App extends Application {
    public static final String viterbi_app_channel = "default";
    public static final String APP_PRIVACY = "";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * 同意隐私协议后初始化三方 sdk
     */
    public void initThirdSdk() {
        ZFileHelp.setFileTypeListener(new MyFileTypeListener());
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
