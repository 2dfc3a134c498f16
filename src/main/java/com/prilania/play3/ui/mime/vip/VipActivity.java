/*
 * Shows membership products in a vertical list and opens the payment screen for the product that
 * is tapped. initView builds an adapter with no data and wires up the list, then bindEvent fills
 * it with one hard-coded product. initView therefore has to run first, or the adapter is still
 * null. A tap passes the product's vip type, id and price to VipPayActivity, using the key
 * constants that screen defines and reads back.
 */
package com.prilania.play3.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityVipBinding;
import com.prilania.play3.entitys.AppProductInfo;
import com.prilania.play3.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    /**
     * Created with a null list in initView and only filled later, in bindEvent.
     */
    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        // Each row hands back its own AppProductInfo, so the three extras below all describe the
        // tapped product.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View itemView, int position, AppProductInfo bean) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, bean.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, bean.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, bean.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        // Passes 5 as the spacing value to ItemDecorationPading for gaps between rows.
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        List<AppProductInfo> tmps = new ArrayList<>();
        AppProductInfo tmp = new AppProductInfo();
        tmp.setId(1001);
        tmp.setAppid(1291);
        tmp.setProduct_name("月会员");
        tmp.setVip_type(1);
        tmp.setOriginal_price(18.0f);
        tmp.setPrice(18.0f);
        tmps.add(tmp);
        // Replaces whatever the adapter held with this one-item list: product id 1001 at price
        // 18.0.
        adapter.addAllAndClear(tmps);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
