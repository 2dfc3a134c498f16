/*
 * Fills each product row with the AppProductInfo's id, product name, VIP type, original price and
 * price. Each value is turned into text by concatenating it with an empty string, so non-string
 * values can go through setText.
 */
package com.prilania.play3.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.play3.R;
import com.prilania.play3.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo item = mDatas.get(position);
        // The "" + prefix also turns a null object field into the text "null" instead of passing
        // null on.
        holder.setText(R.id.tvIdValue, "" + item.getId());
        holder.setText(R.id.TvNameValue, "" + item.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, "" + item.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, "" + item.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, "" + item.getPrice());
    }
}
