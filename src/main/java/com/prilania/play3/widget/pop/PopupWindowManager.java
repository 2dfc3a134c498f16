/*
 * Shows a centered password popup that guards a private album, choosing the layout by whether a
 * password is already stored in the "album" shared preferences. With none stored, the settings
 * popup needs two matching non-empty entries, saves the value and then runs the callback.
 * Otherwise the login popup compares the typed text with the stored value and runs the callback
 * only on a match. Both branches go through show(), which builds a focusable popup, makes the
 * close view dismiss it and opens the keyboard on the input field.
 */
package com.prilania.play3.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.prilania.play3.databinding.PopupWindowPasswordLoginBinding;
import com.prilania.play3.databinding.PopupWindowPasswordSettingsBinding;
import com.prilania.play3.utils.JokerKeyboardUtil;

public class PopupWindowManager extends PopupWindowBase {
    /**
     * Preference key under which the password is kept in the "album" file, exactly as typed.
     */
    public static final String KEY_PASSWORD = "private_album_password";

    /**
     * Sets the inherited mContext, which showPassword needs for preferences and inflation.
     */
    public PopupWindowManager(Activity activity) {
        mContext = activity;
    }

    /**
     * 私密相册密码：未设置时弹出设置密码，已设置时弹出输入密码，通过后执行 onPass
     */
    public void showPassword(View parent, Runnable onPass) {
        SharedPreferences preferences = mContext.getSharedPreferences("album", Context.MODE_PRIVATE);
        // The empty default makes a missing key and a stored empty value both lead to the settings
        // branch.
        String saved = preferences.getString(KEY_PASSWORD, "");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (TextUtils.isEmpty(saved)) {
            PopupWindowPasswordSettingsBinding binding = PopupWindowPasswordSettingsBinding.inflate(inflater);
            PopupWindow popupWindow = show(parent, binding.getRoot(), binding.ivFault, binding.etPassword);
            binding.btConfirm.setOnClickListener(v -> {
                String password = binding.etPassword.getText().toString();
                String confirm = binding.etPasswordConfirm.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
                    ToastUtils.showShort("请输入密码");
                } else if (!password.equals(confirm)) {
                    ToastUtils.showShort("两次输入的密码不一致");
                } else {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next showPassword already takes the login branch.
                    preferences.edit().putString(KEY_PASSWORD, password).apply();
                    popupWindow.dismiss();
                    onPass.run();
                }
            });
        } else {
            PopupWindowPasswordLoginBinding binding = PopupWindowPasswordLoginBinding.inflate(inflater);
            PopupWindow popupWindow = show(parent, binding.getRoot(), binding.ivFault, binding.etPassword);
            binding.btConfirm.setOnClickListener(v -> {
                // Compares with the value read when the popup opened, exactly and
                // case-sensitively.
                if (saved.equals(binding.etPassword.getText().toString())) {
                    popupWindow.dismiss();
                    onPass.run();
                } else {
                    ToastUtils.showShort("密码错误");
                }
            });
        }
    }

    private PopupWindow show(View parent, View content, View close, EditText input) {
        // The focusable flag lets the EditText take keyboard input inside the popup.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        close.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Focus is requested before the keyboard is shown so the keyboard targets this field.
        input.requestFocus();
        JokerKeyboardUtil.showSoftInput(input);
        return popupWindow;
    }
}
