/*
 * Generated video binding: mapBindings fills slots 1 to 6 of a seven-slot array from the ids in
 * sViewsWithIds, and the private constructor casts them to the parent's six fields. Only the
 * my_files and pwd_files views are kept in mClickViews to receive the shared click listener.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_import, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.my_files, 3);
        sViewsWithIds.put(R.id.pwd_files, 4);
        sViewsWithIds.put(R.id.ry_file, 5);
        sViewsWithIds.put(R.id.tv_error, 6);
    }
    @NonNull
    private final View[] mClickViews;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 3 and 4 are my_files and pwd_files; the other four views get no listener from
        // setOnClickListener.
        this.mClickViews = new View[] {(View) bindings[3], (View) bindings[4]};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // A null listener removes click handling from both views.
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
    }
}
