/*
 * Generated splicing binding: sViewsWithIds maps eight layout ids to slots 1 to 8, mapBindings
 * fills a nine-slot array from the root view, and the private constructor casts each slot to the
 * matching parent field type.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class ActivitySplicingBindingImpl extends ActivitySplicingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bigicon_play, 1);
        // iv_exchange is cast to TextView below, so that id must name a TextView in the layout.
        sViewsWithIds.put(R.id.iv_exchange, 2);
        sViewsWithIds.put(R.id.iv_one, 3);
        sViewsWithIds.put(R.id.iv_two, 4);
        sViewsWithIds.put(R.id.ll_play_video, 5);
        sViewsWithIds.put(R.id.localVideoView, 6);
        sViewsWithIds.put(R.id.tv_time_one, 7);
        sViewsWithIds.put(R.id.tv_time_two, 8);
    }

    public ActivitySplicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySplicingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i feeds the i-th view parameter: for example slot 6, localVideoView, becomes the
        // VideoPreviewView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.prilania.play3.widget.view.pp.VideoPreviewView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
    }
}
