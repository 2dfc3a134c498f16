/*
 * Generated speed binding: ids gl and seekBar map to slots 1 and 2 of a three-slot array built by
 * mapBindings, and the private constructor casts them to VideoTextureView and BubbleSeekBar for
 * the parent fields.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
    }

    public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the order of the casts below must match the parent
        // constructor.
        super(bindingComponent, root, 0
            , (com.prilania.play3.widget.view.pp.VideoTextureView) bindings[1]
            , (com.xw.repo.BubbleSeekBar) bindings[2]
            );
        setRootTag(root);
    }
}
