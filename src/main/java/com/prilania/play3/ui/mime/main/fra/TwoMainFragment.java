/*
 * Turns the four video-tool buttons on this tab into a permission check, a video-only album picker
 * and then the matching editing screen. A click picks the picker's item limit and a request code
 * and passes both to start. The callback closure captures that code and uses it to choose which
 * activity gets the selected path or paths. The code never reaches Android's activity-result
 * mechanism. onResume reports a tab view each time the tab comes back, and initView attaches
 * banner reporting to the layout's container.
 */
package com.prilania.play3.ui.mime.main.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.play3.R;
import com.prilania.play3.databinding.FraMainTwoBinding;
import com.prilania.play3.ui.mime.video.SpeedActivity;
import com.prilania.play3.ui.mime.video.TrimVideoActivity;
import com.prilania.play3.ui.mime.video.VideoSplicingActivity;
import com.prilania.play3.ui.mime.video.cutting.CuttingActivity;
import com.prilania.play3.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * These codes only choose a branch inside start's picker callback, so the one rule is that all
     * four stay distinct (25, 26, 27, 46).
     */
    public static final int REQUEST_CODE_SPLICING = 27;//视频拼接
    public static final int REQUEST_CODE_SPEED = 25;//视频变速
    public static final int REQUEST_CODE_CROP = 26;//视频裁剪
    public static final int REQUEST_CODE_TRIM = 46;//视频剪辑

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(),EventStatConstant.PAGE_TAB2);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        // Gives the binding this fragment's handler, so clicks it forwards arrive in
        // onClickCallback and are dispatched by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each button maps to an item limit and a request code; only splicing allows two videos,
        // and ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.iv_splj:
                start(1, true, REQUEST_CODE_TRIM);
                break;
            case R.id.iv_spbs:
                start(1, true, REQUEST_CODE_SPEED);
                break;
            case R.id.iv_spcj:
                start(1, true, REQUEST_CODE_CROP);
                break;
            case R.id.iv_sppj:
                start(2, true, REQUEST_CODE_SPLICING);
                break;
            default:
                break;
        }

    }

    /**
     * count caps how many videos the picker allows, isCamera is passed straight to createAlbum,
     * and request is kept only for the result callback; every call site passes true for isCamera.
     */
    private void start(int count,boolean isCamera,int request){
        XXPermissionManager.requestPersmissionsWithoutRepeat(this, true,false,new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                // The picker opens only when the storage permission request succeeds; otherwise a
                // toast asks the user to grant it by hand.
                if(success){
                    EasyPhotos.createAlbum(mContext, isCamera,true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高将设置为0），[配置Glide为图片加载引擎
                            .onlyVideo()
                            .setVideoMinSecond(3)
                            .setCount(count)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    Log.e("------>path",photos.get(0).path);
                                    // request is the value captured from start's argument, so a
                                    // click on the speed button always lands in the speed branch.
                                    switch (request){
                                        case REQUEST_CODE_SPEED://速度
                                            // Single-video tools need a non-null, non-empty list
                                            // whose first entry has a non-empty path; otherwise
                                            // nothing is launched.
                                            if(null != photos && photos.size()> 0 && !TextUtils.isEmpty(photos.get(0).path)){
                                                SpeedActivity.startActivity(mContext, photos.get(0).path);
                                            }
                                            break;
                                        case REQUEST_CODE_CROP://裁剪
                                            if(null != photos && photos.size()> 0 && !TextUtils.isEmpty(photos.get(0).path)){
                                                Bundle bundle = new Bundle();
                                                // CuttingActivity receives the path under the
                                                // "videoPath" key through the bundle that skipAct
                                                // forwards.
                                                bundle.putString("videoPath", photos.get(0).path);
                                                skipAct(CuttingActivity.class,bundle);
                                            }
                                            break;
                                        case REQUEST_CODE_SPLICING://拼接
                                            // The picker allows at most two videos, so a single
                                            // pick shows a toast asking for two. Otherwise every
                                            // path is copied in selection order.
                                            if (photos.size() == 1) {
                                                ToastUtils.showShort("请选择两个视频进行拼接");
                                            } else {
                                                List<String> mVideoPath = new ArrayList<>();
                                                for (Photo photo : photos) {
                                                    mVideoPath.add(photo.path);
                                                }
                                                Bundle bundle = new Bundle();
                                                // The array is sized to photos.size(), which matches
                                                // mVideoPath, so toArray fills it directly under the
                                                // "VideoFilePath" key.
                                                bundle.putStringArray("VideoFilePath", mVideoPath.toArray(new String[photos.size()]));
                                                skipAct(VideoSplicingActivity.class,bundle);
                                            }
                                            break;

                                        case REQUEST_CODE_TRIM://剪辑
                                            if(null != photos && photos.size()> 0 && !TextUtils.isEmpty(photos.get(0).path)){
                                                TrimVideoActivity.startActivity(mContext, photos.get(0).path);
                                            }
                                            break;
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else {
                    ToastUtils.showShort("请手动设置权限");
                }
            }
        },"android.permission.MANAGE_EXTERNAL_STORAGE");
    }
}
