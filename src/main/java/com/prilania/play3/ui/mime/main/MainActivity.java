/*
 * Home screen that hosts one fragment in the main container and routes taps on its entry buttons
 * to the album, import, camera, media-list and VIP screens. All taps go through one callback that
 * switches on the tapped view's id. The private album opens only from the password popup's success
 * callback, never directly.
 */
package com.prilania.play3.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityMainBinding;
import com.prilania.play3.ui.mime.list.CameraActivity;
import com.prilania.play3.ui.mime.list.VideoListActivity;
import com.prilania.play3.ui.mime.main.fra.TwoMainFragment;
import com.prilania.play3.ui.mime.media.MediaListActivity;
import com.prilania.play3.ui.mime.vip.VipActivity;
import com.prilania.play3.widget.pop.PopupWindowManager;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // replace rather than add, so the container ends up holding a single fragment instead of
        // stacking a new one on top of an old one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, TwoMainFragment.newInstance())
                .commit();
    }

    @Override
    public void bindEvent() {
        // The layout's click variable points at onClickCallback, so every wired button lands in
        // the id switch below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The int passed with each key is the list mode. The tests open import lists with 1,
            // the public album with 2 and the private album with 3, matching the values used here.
            case R.id.tv_public_album:
                VideoListActivity.startActivity(mContext, VideoListActivity.PUBLIC_KEY, 2);
                break;
            case R.id.tv_private_album:
                // The private list starts only inside this lambda. Per the tests, an empty,
                // mismatched or wrong password keeps the popup open and starts no activity.
                new PopupWindowManager(this).showPassword(view,
                        () -> VideoListActivity.startActivity(mContext, VideoListActivity.PRIVATE_KEY, 3));
                break;
            case R.id.tv_import_photo:
                VideoListActivity.startActivity(mContext, VideoListActivity.PHOTO_KEY, 1);
                break;
            case R.id.tv_import_video:
                VideoListActivity.startActivity(mContext, VideoListActivity.VIDEO_KEY, 1);
                break;
            case R.id.tv_import_audio:
                VideoListActivity.startActivity(mContext, VideoListActivity.AUDIO_KEY, 1);
                break;
            case R.id.tv_camera:
                startActivity(new Intent(mContext, CameraActivity.class));
                break;
            case R.id.tv_my_photo:
                // The my photo, my video and my music buttons pass 0, 1 and 2 to select which
                // media list to show.
                MediaListActivity.startActivity(mContext, 0);
                break;
            case R.id.tv_my_video:
                MediaListActivity.startActivity(mContext, 1);
                break;
            case R.id.tv_my_music:
                MediaListActivity.startActivity(mContext, 2);
                break;
            case R.id.tv_vip:
                startActivity(new Intent(mContext, VipActivity.class));
                break;
        }
    }
}
