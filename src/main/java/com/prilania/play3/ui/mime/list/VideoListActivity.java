/*
 * Lists media for a key and a mode, both read from the intent that startActivity builds. Photo,
 * video and audio keys scan storage asynchronously by suffix. Public and private keys load
 * FileEntity rows with file type 0 or 1 from the database into list and the adapter. In select
 * mode the bottom bar acts on the adapter's selected positions: it imports in mode 1, deletes or
 * moves to private in mode 2, and deletes in mode 3. Tapping a row outside select mode opens the
 * file, or drops its record when the file is gone.
 */
package com.prilania.play3.ui.mime.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.prilania.play3.dao.DatabaseManager;
import com.prilania.play3.databinding.ActivityVideoBinding;
import com.prilania.play3.entitys.FileEntity;
import com.prilania.play3.ui.adapter.VideoAdapter;
import com.prilania.play3.widget.view.MyLoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends WrapperBaseActivity<ActivityVideoBinding, BasePresenter> {
    public static final String VIDEO_KEY = "111";
    public static final String AUDIO_KEY = "222";
    public static final String PHOTO_KEY = "333";
    public static final String PUBLIC_KEY="444";
    public static final String PRIVATE_KEY="555";
    public static final String MODE="MODE";
    public static final String KEY_TYPE = "TYPE";
    private VideoAdapter file_adapter;
    /**
     * Database rows for the public or private album, kept in the same order as the adapter items
     * so one position indexes both; it stays null for the scan keys.
     */
    private List<FileEntity> list;
    /**
     * Defaults to 0 when the MODE extra is absent, in which case none of the mode branches in
     * initView run.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video);
    }

    // mode：1：导入模式  2：公开相册模式  3：私密相册模式
    public static void startActivity(Context context, String key, int mode) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(KEY_TYPE, key);
        intent.putExtra(MODE, mode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar(" ");
        getImageViewLeft().setImageResource(R.mipmap.back);
        String key = getIntent().getStringExtra(KEY_TYPE);
          mode = getIntent().getIntExtra(MODE, 0);
        if (mode==1){
            getRightTitle().setText("选择");
            getRightTitle().setVisibility(View.VISIBLE);
            binding.myFiles.setTag(0);
            binding.myFiles.setText("导入公开相册");
        }else if (mode==2){
            getRightTitle().setText("选择");
            getRightTitle().setVisibility(View.VISIBLE);
            binding.myFiles.setText("删除");
        }
        if (mode==3){
            getRightTitle().setText("选择");
            getRightTitle().setVisibility(View.VISIBLE);
            binding.myFiles.setText("删除");
            binding.pwdFiles.setVisibility(View.GONE);
        }
        file_adapter = new VideoAdapter(mContext, null, R.layout.item_media);
        binding.ryFile.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryFile.addItemDecoration(new ItemDecorationPading(20));
        binding.ryFile.setAdapter(file_adapter);
        binding.ryFile.setHasFixedSize(true);
        //根据传过来的key显示对应界面
        if (key.equals(PHOTO_KEY)) {
            getTopicTitle().setText("我的图片");
            initDatas(new String[]{"png", "jpeg", "jpg", "gif"});
        } else if (key.equals(VIDEO_KEY)) {
            getTopicTitle().setText("我的视频");
            initDatas(new String[]{"mp4", "3gp"});
        } else if (key.equals(AUDIO_KEY)) {
            getTopicTitle().setText("我的音乐");
            initDatas(new String[]{"mp3", "aac", "wav"});
        }else if(key.equals(PUBLIC_KEY)){
            getTopicTitle().setText("公开相册");
            list = new ArrayList<>();
            // Public album rows are those stored with file type 0; the private branch below uses
            // 1.
            updateRy(0);
        }else if (key.equals(PRIVATE_KEY)){
            getTopicTitle().setText("私密相册");
            list = new ArrayList<>();
            updateRy(1);
        }
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }
    private void updateRy(int file_type){
        // list is cleared and refilled in place, then the adapter is rebuilt from the same rows so
        // adapter positions match list indices, which the deletes in bindEvent and deleteFiles
        // rely on.
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).getMediaEntityDao().queryAll(file_type));
        if (list!=null){
            if (list.size()<=0){
                binding.tvError.setVisibility(View.VISIBLE);
            }else {
                binding.tvError.setVisibility(View.GONE);
            }
            file_adapter.clearItems();
            for (FileEntity fileEntity:list) {
                file_adapter.addItem(fileEntity.getBean());
            }
        }
    }

    private void initDatas(String[] fileTypes) {
        // The loading dialog is shown before the scan and hidden in the callback, whether or not
        // files were found.
        MyLoadingDialog myLoadingDialog=new MyLoadingDialog();
        myLoadingDialog.showAllowingStateLoss(getFragmentManager(),"  ");
        ZFileAsync async = new ZFileAsyncImpl(mContext,
                new ZFileAsync.CallBack() {
                    @Override
                    public void invoke(List<ZFileBean> fileList) {
                        // A null or empty result leaves the previous adapter rows in place and
                        // only shows the error text.
                        if (fileList != null && fileList.size() > 0) {
                            binding.tvError.setVisibility(View.GONE);
                            file_adapter.addAllAndClear(fileList);
                        } else {
                            binding.tvError.setVisibility(View.VISIBLE);
                        }
                        myLoadingDialog.hideDialog();
                    }
                });
        // Scanning starts only after the callback is in place; fileTypes are suffixes without
        // dots, e.g. mp4 and 3gp for the video key.
        async.start(fileTypes);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The right title text doubles as the select-mode state: choosing shows the bottom bar and
        // toggles the adapter on, and cancelling hides it and toggles back, so the text and the
        // adapter mode must stay in step.
        getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = getRightTitle().getText().toString();
                if (string.equals("选择")) {
                    getRightTitle().setText("取消选择");
                    file_adapter.openSelect();
                    binding.clImport.setVisibility(View.VISIBLE);
                } else if (string.equals("取消选择")) {
                    getRightTitle().setText("选择");
                    binding.clImport.setVisibility(View.GONE);
                    file_adapter.openSelect();
                }
            }
        });
        file_adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View itemView, int position, ZFileBean item) {
                if (file_adapter.getSelectMode()) {
                    file_adapter.addSelected(position);
                } else {
                    File file = new File(item.getFilePath());
                    if (file.exists()) {
                        ZFileUtil.openFile(item.getFilePath(), itemView);
                    } else {
                        // For database-backed lists the stale record is deleted at the same index
                        // as the tapped row; for scan results list is null and nothing is stored.
                        if (list != null) {
                            DatabaseManager.getInstance(mContext).getMediaEntityDao().delete(list.get(position));
                            list.remove(position);
                        }
                        // The list is reloaded only in modes 2 and 3, using that album's file
                        // type.
                        if (mode==2){
                            updateRy(0);
                        }else if (mode==3){
                            updateRy(1);
                        }
                        ToastUtils.showShort("文件不存在");
                    }
                }
            }
        });
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.my_files:
                String string=binding.myFiles.getText().toString();
                // The button's label, not the mode, decides between import and delete; only mode 1
                // sets the import label.
                if (string.equals("导入公开相册")){
                    insertFiles(0);
                }else {
                    if (mode==3){
                        deleteFiles(1);
                    }else if (mode==2){
                        deleteFiles(0);
                    }

                }
                // Each action ends by leaving select mode: openSelect toggles it and clears the
                // selection, the bar is hidden and the title is reset.
                file_adapter.openSelect();
                binding.clImport.setVisibility(View.GONE);
                getRightTitle().setText("选择");
                break;
            case R.id.pwd_files:
                if (mode==2){
                    // In mode 2 the selected rows are copied as private entries and then removed
                    // from the public album, which moves them. insertFiles must run first because
                    // deleteFiles rebuilds list and the adapter, after which the selected
                    // positions would point at other rows.
                    insertFiles(1);
                    deleteFiles(0);
                    updateRy(0);
                }else {
                    insertFiles(1);
                }
                file_adapter.openSelect();
                binding.clImport.setVisibility(View.GONE);
                getRightTitle().setText("选择");
                break;
        }
    }

    private void insertFiles(int file_type) {
        try {
            List<String> index = file_adapter.getSelectedPositions();
            List<FileEntity> files = new ArrayList<>();
            // Only beans reporting isFile are imported; with nothing selected a prompt toast is
            // shown instead.
            if (index != null && index.size() > 0) {
                for (String i : index) {
                    ZFileBean fileBean = file_adapter.getItem(Integer.parseInt(i));
                    if (fileBean.isFile()) {
                        FileEntity fileEntity = new FileEntity(fileBean, file_type);
                        files.add(fileEntity);
                    }
                }
                DatabaseManager.getInstance(mContext).getMediaEntityDao().insert(files);
                ToastUtils.showShort("已导入" + (file_type == 0 ? "公开相册" : "私密相册"));
            } else {
                ToastUtils.showShort("请选择文件");
            }
        } catch (Exception e) {
        }
    }
    private void  deleteFiles(int file_type){

        try {
            List<String> index = file_adapter.getSelectedPositions();
            List<FileEntity> files = new ArrayList<>();
            if (index != null && index.size() > 0) {
                for (String i : index) {
                    // Positions index list directly, which holds only for the public and private
                    // keys, where list mirrors the adapter.
                    files.add( list.get(Integer.parseInt(i)));
                }
                DatabaseManager.getInstance(mContext).getMediaEntityDao().delete(files);
                ToastUtils.showShort("已删除");
                // The album is reloaded after deletion so that list and adapter positions line up
                // again.
                updateRy(file_type);
            } else {
                ToastUtils.showShort("请选择文件");
            }
        } catch (Exception e) {
        }
    }


}
