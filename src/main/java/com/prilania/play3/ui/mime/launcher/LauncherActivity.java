/*
 * Runs the app's launch sequence. On creation it checks a stored privacy-consent flag: if the flag
 * is unset it shows a consent dialog, and if it is set it asks the presenter to set up
 * permissions. toMain, the contract's view callback, initialises VTBCore, then runs a splash event
 * into the container view, and only when that finishes opens MainActivity and closes this screen.
 * The dialog can also open the privacy or agreement pages, and declining exits the app.
 */
package com.prilania.play3.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.play3.R;
import com.prilania.play3.common.App;
import com.prilania.play3.databinding.ActivityLauncherBinding;
import com.prilania.play3.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call
        // presenter.initWithPermissions right away.
        createPresenter(new LauncherPresenter(LauncherActivity.this));
        permissionsCheck();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });

    }

    /*****************************权限检查****************************/

    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            // The consent flag is stored only after SDK setup and permission setup have been
            // started, so a user who accepts is not shown this dialog on the next launch.
            @Override
            public void onYes() {
                //初始化 三方 sdk
                App.getInstance().initThirdSdk();
                //初始化权限
                presenter.initWithPermissions();
                //设置同意了隐私协议
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining leaves the flag unset, so the dialog comes back on the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "喜鹊视频");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // Unlike the privacy page, the agreement page is not given the channel or privacy
                // extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "喜鹊视频");
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /*****************************View回调****************************/

    @Override
    public void toMain() {
        // VTBCore must finish initialising before the splash event runs, which is why start is
        // called from the init callback.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
