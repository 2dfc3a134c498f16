/*
 * Shows ZFileBean rows with a thumbnail, name and size, plus a toggleable multi-select mode.
 * Selected rows are tracked as stringified adapter positions. addSelected flips one position, and
 * openSelect toggles the mode while clearing all selections; each is followed by a full redraw.
 * Callers read getSelectMode and getSelectedPositions to act on the chosen rows.
 */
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
    /**
     * Positions are stored as strings, so remove(String) removes by value rather than by index,
     * and callers must Integer.parseInt each entry.
     */
    private List<String> selectedPositions=new ArrayList<>();
    private Boolean selectMode=false;
    private Context context;

    public VideoAdapter(Context context, List<ZFileBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (selectedPositions.contains(String.valueOf(position))){
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.item_selected);
        }else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.item_default);
        }
        if (selectMode){
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getFilePath());
        holder.setText(R.id.name, mDatas.get(position).getFileName());
        holder.setText(R.id.size, mDatas.get(position).getSize());
    }

    public void addSelected(int i){
        if (selectedPositions.contains(String.valueOf(i))){
            selectedPositions.remove(String.valueOf(i));
        }else {
            selectedPositions.add(String.valueOf(i));
        }
        notifyDataSetChanged();
    }

    public void openSelect(){
        selectedPositions.clear();
        // Clearing first means entering or leaving select mode always starts with nothing ticked.
        selectMode=!selectMode;
        notifyDataSetChanged();
    }

    public Boolean getSelectMode() {
        return selectMode;
    }

    public List<String> getSelectedPositions() {
        return selectedPositions;
    }
}
