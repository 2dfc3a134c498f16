/*
 * Generated media-list binding: mapBindings fills slots 1 to 3 of a four-slot array with the views
 * whose ids are ry, swipeFresh and type, and the private constructor casts them in that order to
 * the parent's three fields.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityMediaListBindingImpl extends ActivityMediaListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ry, 1);
        sViewsWithIds.put(R.id.swipeFresh, 2);
        sViewsWithIds.put(R.id.type, 3);
    }

    public ActivityMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters; a layout view of another
        // class would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
    }
}
