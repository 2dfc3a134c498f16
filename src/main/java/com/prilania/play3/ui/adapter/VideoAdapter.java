package com.prilania.play3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.play3.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<ZFileBean> {
    private List<String> checkShop=new ArrayList<>();
    private Boolean aBoolean=false;
    private Context context;

    public VideoAdapter(Context context, List<ZFileBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (checkShop.contains(String.valueOf(position))){
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.item_selected);
        }else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.item_default);
        }
        if (aBoolean){
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getFilePath());
        holder.setText(R.id.name, mDatas.get(position).getFileName());
        holder.setText(R.id.size, mDatas.get(position).getSize());
    }

    public void addSelected(int i){
        if (checkShop.contains(String.valueOf(i))){
            checkShop.remove(String.valueOf(i));
        }else {
            checkShop.add(String.valueOf(i));
        }
        notifyDataSetChanged();
    }

    public void openSelect(){
        checkShop.clear();
        aBoolean=!aBoolean;
        notifyDataSetChanged();
    }

    public Boolean getaBoolean() {
        return aBoolean;
    }

    public List<String> getCheckShop() {
        return checkShop;
    }
}
