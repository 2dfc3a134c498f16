/*
 * Binds ZFileBean items into list rows showing a thumbnail, file name and size. The type given at
 * construction decides the thumbnail: a fixed drawable when it is 2, otherwise an image loaded
 * from the item's file path.
 */
package com.prilania.play3.ui.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.play3.R;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    private int type;

    public MediaAdapter(Context context, List<ZFileBean> mDatas, int itemLayoutId,int type) {
        super(context, mDatas, itemLayoutId);
        this.type=type;
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Any type other than 2, including 0, takes the URL branch and loads the file path as an
        // image.
        if (type==2){
            holder.setImageResource(R.id.iv_media,R.mipmap.aa_wdyy_yy);
        }else {
            holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getFilePath());
        }

        holder.setText(R.id.name, mDatas.get(position).getFileName());
        holder.setText(R.id.size, mDatas.get(position).getSize());
    }
}
