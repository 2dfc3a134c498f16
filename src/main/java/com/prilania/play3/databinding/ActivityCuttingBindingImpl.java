/*
 * Generated binding for the cutting layout: mapBindings places iv_frame in slot 1 and rg_ratio in
 * slot 2 of a three-slot array, and the private constructor casts each slot to its parent field's
 * type.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityCuttingBindingImpl extends ActivityCuttingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_frame, 1);
        sViewsWithIds.put(R.id.rg_ratio, 2);
    }

    public ActivityCuttingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityCuttingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked; the slot order here must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        setRootTag(root);
    }
}
