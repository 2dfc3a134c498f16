/*
 * Generated trim-video binding: six layout ids map to slots 1 to 6 of a seven-slot array from
 * mapBindings, and the private constructor casts those slots to the parent's six field types in
 * slot order.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_frame, 1);
        sViewsWithIds.put(R.id.rg_filter, 2);
        // sb_end takes slot 3, ahead of sb_start in slot 4, matching the parent constructor, which
        // lists sbEnd before sbStart.
        sViewsWithIds.put(R.id.sb_end, 3);
        sViewsWithIds.put(R.id.sb_start, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_range, 6);
    }

    public ActivityTrimVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTrimVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
    }
}
