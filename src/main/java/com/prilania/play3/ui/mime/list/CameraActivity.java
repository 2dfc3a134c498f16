/*
 * Hosts a full-screen JCameraView that saves recordings to the public album path. A captured photo
 * is only logged before the screen closes. A recorded video is wrapped in a ZFileBean and stored
 * as a FileEntity with file type 0, and a toast confirms it before closing. The camera view is
 * resumed only while camera permission is granted, and it is paused on every pause.
 */
package com.prilania.play3.ui.mime.list;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.play3.R;
import com.prilania.play3.dao.DatabaseManager;
import com.prilania.play3.databinding.ActivityCameraBinding;
import com.prilania.play3.entitys.FileEntity;
import com.prilania.play3.utils.AlbumUtils;
import com.prilania.play3.utils.VTBTimeUtils;

import java.io.File;

import org.jun1or.smallvideo.JCameraView;
import org.jun1or.smallvideo.listener.JCameraListener;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    private JCameraView mJCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        ScreenUtils.setFullScreen(this);
        mJCameraView = binding.jCameraView;
        //设置视频保存路径
        mJCameraView.setSaveVideoPath(AlbumUtils.getPublicAlbumPath());
        //设置拍摄按钮功能
        mJCameraView.setFeatures(258);
        //设置视频录制质量
        mJCameraView.setMediaQuality(2000000);
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                LogUtils.d(bitmap.getWidth());
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                LogUtils.d(url);
                File file = new File(url);
                try {
                    // The formatted file size is passed in two argument slots and the current date
                    // in two more, once as-is and once through VTBTimeUtils.getTime.
                    ZFileBean bean = new ZFileBean(file.getName(), file.isFile(), file.getAbsolutePath(),
                            AlbumUtils.formatFileSize(AlbumUtils.getFileSize(file)),
                            VTBTimeUtils.getCurrentDate(),
                            AlbumUtils.formatFileSize(AlbumUtils.getFileSize(file)),
                            VTBTimeUtils.getTime(VTBTimeUtils.getCurrentDate()));

                    // File type 0 is the value VideoListActivity reads back for the public album,
                    // which matches the toast below.
                    DatabaseManager.getInstance(mContext).getMediaEntityDao().insert(new FileEntity(bean, 0));

                    ToastUtils.showShort("已保存公开相册");
                } catch (Exception e) {
                    // Any failure while building or inserting the record is only printed, and the
                    // screen still closes below.
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onReturn() {
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so the camera starts on the first resume after
        // permission has been granted.
        if (XXPermissionManager.isGranted(mContext, "android.permission.CAMERA")) {
            mJCameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }

    @Override
    public void onClickCallback(View v) {
    }
}
