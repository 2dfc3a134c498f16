/*
 * Generated binding for the password-login popup: seven ids map to slots 1 to 7 of an eight-slot
 * array filled by mapBindings. The private constructor casts them to AppCompat widgets (a button,
 * two edit texts, an image button and three text views) in the order the parent constructor takes
 * them.
 */
package com.prilania.play3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.play3.R;

public class PopupWindowPasswordLoginBindingImpl extends PopupWindowPasswordLoginBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_confirm, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_password_confirm, 3);
        sViewsWithIds.put(R.id.iv_fault, 4);
        sViewsWithIds.put(R.id.tv_passwrod, 5);
        sViewsWithIds.put(R.id.tv_passwrod_confirm, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public PopupWindowPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupWindowPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class in the layout; for example slot 4, iv_fault, is
        // read as an AppCompatImageButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags the root so the view can be traced back to this binding.
        setRootTag(root);
    }
}
