/*
 * Generated binding that resolves the camera layout's views once: mapBindings fills an array slot
 * for each id listed in sViewsWithIds, and the private constructor casts slot 1 to JCameraView for
 * the parent field.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array size 2 passed to mapBindings must be larger than this index.
        sViewsWithIds.put(R.id.jCameraView, 1);
    }

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.jun1or.smallvideo.JCameraView) bindings[1]
            );
        setRootTag(root);
    }
}
