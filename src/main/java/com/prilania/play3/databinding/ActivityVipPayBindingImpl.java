/*
 * Generated VIP payment binding: ids tvPay and tvPrice map to slots 1 and 2 of a three-slot array
 * from mapBindings, and the private constructor casts both to TextView in that order.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPay, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
    }

    public ActivityVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityVipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; tvPay must come before tvPrice to match the parent
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
    }
}
