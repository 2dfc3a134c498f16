/*
 * Generated binding for the main layout, which keeps no view fields: the ten entry views mapped by
 * sViewsWithIds are collected into mClickViews, and setOnClickListener assigns one shared listener
 * to all of them.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_public_album, 1);
        sViewsWithIds.put(R.id.tv_private_album, 2);
        sViewsWithIds.put(R.id.tv_import_photo, 3);
        sViewsWithIds.put(R.id.tv_import_video, 4);
        sViewsWithIds.put(R.id.tv_import_audio, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.tv_my_photo, 7);
        sViewsWithIds.put(R.id.tv_my_video, 8);
        sViewsWithIds.put(R.id.tv_my_music, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
    }
    @NonNull
    private final View[] mClickViews;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 1 to 10 hold the entries listed above, and slot 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Array order follows slot numbers, so tv_public_album comes first and tv_vip last.
        this.mClickViews = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10]};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Passing null clears the listener from every entry view.
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
    }
}
