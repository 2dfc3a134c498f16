/*
 * Generated binding for this fragment layout: the container FrameLayout in slot 1 becomes the
 * parent field. The four views with ids iv_splj, iv_spbs, iv_spcj and iv_sppj, in slots 2 to 5,
 * are kept only in mClickViews, so setOnClickListener gives them one shared listener.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_splj, 2);
        sViewsWithIds.put(R.id.iv_spbs, 3);
        sViewsWithIds.put(R.id.iv_spcj, 4);
        sViewsWithIds.put(R.id.iv_sppj, 5);
    }
    @NonNull
    private final View[] mClickViews;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the container plus four clickable views, with slot 0 unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mClickViews = new View[] {(View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The container is not in mClickViews and gets no listener.
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
    }
}
