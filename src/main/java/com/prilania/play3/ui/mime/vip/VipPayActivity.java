/*
 * Shows the price of the product picked in VipActivity and reacts to the pay button. initView
 * reads the vip type, id and price from the launching intent, using 1, 0 and 0.0 when an extra is
 * missing. bindEvent routes taps on tvPay to onClickCallback, which only shows a loading dialog.
 */
package com.prilania.play3.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.play3.R;
import com.prilania.play3.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0.0f);
        // String concatenation prints the float the way Java renders it, so 18.0f shows as 18.0.
        binding.tvPrice.setText("" + price);
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPay) {
            showLoadingDialog();
        }
    }
}
