// Stand-in for the viterbi common library (not served): a base screen with a title bar built in code.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private ImageView imageViewLeft;
    private TextView topicTitle;
    private TextView rightTitle;
    private ImageView rightImageRight;

    @Override
    protected View wrapContent(View content) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setGravity(Gravity.CENTER);
        rightTitle = new TextView(this);
        rightTitle.setVisibility(View.GONE);
        rightImageRight = new ImageView(this);
        rightImageRight.setVisibility(View.GONE);
        bar.addView(imageViewLeft, size, size);
        bar.addView(topicTitle, new LinearLayout.LayoutParams(0, size, 1));
        bar.addView(rightTitle);
        bar.addView(rightImageRight, size, size);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bar);
        page.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        return page;
    }

    public void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightImageRight() {
        return rightImageRight;
    }
}
