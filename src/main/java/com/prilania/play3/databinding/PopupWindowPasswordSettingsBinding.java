/*
 * Gives typed access to the views of the popup_window_password_settings layout: a confirm button,
 * two password edit fields, an image button and three text labels. Its fields match the login
 * popup's binding, but it inflates and binds a different layout resource, so the two types are not
 * interchangeable. There are no bindable variables, and the seven final view fields are set once
 * in the constructor. inflate creates the layout with its binding, while bind wraps a view tree
 * already inflated from this layout.
 */
package com.prilania.play3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.play3.R;

public abstract class PopupWindowPasswordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordConfirm;

  @NonNull
  public final AppCompatImageButton ivFault;

  @NonNull
  public final AppCompatTextView tvPasswrod;

  @NonNull
  public final AppCompatTextView tvPasswrodConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already found in the tree and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected PopupWindowPasswordSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btConfirm, AppCompatEditText etPassword,
      AppCompatEditText etPasswordConfirm, AppCompatImageButton ivFault,
      AppCompatTextView tvPasswrod, AppCompatTextView tvPasswrodConfirm,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivFault = ivFault;
    this.tvPasswrod = tvPasswrod;
    this.tvPasswrodConfirm = tvPasswrodConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root serves only for layout parameters and the caller adds the
   * returned root view.
   */
  @NonNull
  public static PopupWindowPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads supply
   * DataBindingUtil's default component and end up here or in the parentless variant.
   */
  @NonNull
  @Deprecated
  public static PopupWindowPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPasswordSettingsBinding>inflateInternal(inflater, R.layout.popup_window_password_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static PopupWindowPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPasswordSettingsBinding>inflateInternal(inflater, R.layout.popup_window_password_settings, null, false, component);
  }

  /**
   * Use only on a view inflated from popup_window_password_settings, because the result is cast to
   * this type.
   */
  public static PopupWindowPasswordSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowPasswordSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowPasswordSettingsBinding)bind(component, view, R.layout.popup_window_password_settings);
  }
}
