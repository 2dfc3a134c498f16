/*
 * Lists files of one media kind, images, videos or music, that a background scan finds.
 * startActivity puts the kind in the intent, and initView reads it to set the title and the
 * extension list. initDatas shows a loading dialog and runs a ZFileAsyncImpl scan for those
 * extensions, and its callback fills the adapter. Pull-to-refresh repeats the same scan after a
 * one-second delay, and tapping a row opens that file.
 */
package com.prilania.play3.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityMediaListBinding;
import com.prilania.play3.ui.adapter.MediaAdapter;
import com.prilania.play3.widget.view.MyLoadingDialog;

import java.util.List;

public class MediaListActivity extends WrapperBaseActivity<ActivityMediaListBinding, BasePresenter> {

    /**
     * startActivity writes this extra and initView reads it; a missing extra defaults to 0, which
     * shows images.
     */
    public static final String KEY_TYPE = "FILE_TYPE";
    private MediaAdapter adapter;
    /**
     * Kept in a field so the refresh listener can repeat the same scan; values other than 0, 1 and
     * 2 leave the title unset and start no scan.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    public static void startActivity(Context mContext, int type){
        Intent intent = new Intent(mContext, MediaListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra(KEY_TYPE,0);
        initToolBar("");
        getImageViewLeft().setImageResource(R.drawable.zfile_back);
        // The adapter starts with no rows and is told the media kind; rows arrive later from the
        // scan callback.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media, type);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        // Each kind pairs a title with the extension set passed to the scanner, for example 1
        // gives "mp4" and "3gp".
        if (type == 0) {
            binding.type.setText("我的图片");
            getTopicTitle().setText("我的图片");
            initDatas(new String[]{"png", "jpeg", "jpg","gif"});
        } else if (type == 1) {
            binding.type.setText("我的视频");
            getTopicTitle().setText("我的视频");
            initDatas(new String[]{"mp4", "3gp"});
        } else if (type == 2) {
            binding.type.setText("我的音乐");
            getTopicTitle().setText("我的音乐");
            initDatas(new String[]{"mp3", "aac", "wav"});
        }

        VTBEventMgr.getInstance().statEventActivity(this);
    }


    /**
     * The parameter named type is the extension array and hides the int field of the same name
     * inside this method.
     */
    private void initDatas(String[] type){
        MyLoadingDialog myLoadingDialog = new MyLoadingDialog();
        myLoadingDialog.showAllowingStateLoss(getFragmentManager(), "  ");

        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> zFileBeans) {
                // A null or empty result shows a toast and closes the whole screen instead of
                // showing an empty list.
                if (zFileBeans == null || zFileBeans.size() <= 0) {
                    ToastUtils.showShort("没有相关数据");
                    finish();
                    return;
                }
                // The scan result goes into the adapter, then the loading dialog opened at the
                // start of this call is hidden.
                adapter.addAllAndClear(zFileBeans);

                myLoadingDialog.hideDialog();
            }
        }).start(type);
    }

    @Override
    public void bindEvent() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The rescan runs one second later. The extension sets here repeat the ones in
                // initView, so a change to one place must be made in the other.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 0) {
                            initDatas(new String[]{"png", "jpeg", "jpg","gif"});
                        } else if (type == 1) {
                            initDatas(new String[]{"mp4", "3gp"});
                        } else if (type == 2) {
                            initDatas(new String[]{"mp3", "aac", "wav"});
                        }
                    }
                }, 1000);
                // The refresh spinner stops at once, and the loading dialog shown by initDatas
                // covers the rescan that follows.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View itemView, int position, ZFileBean item) {
                // Opens the tapped file by its path and passes the row view to ZFileUtil.
                ZFileUtil.openFile(item.getFilePath(),itemView);

            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }
}
