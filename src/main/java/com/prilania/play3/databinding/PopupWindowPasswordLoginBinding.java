/*
 * Gives typed access to the views of the popup_window_password_login layout: a confirm button, two
 * password edit fields, an image button and three text labels. All seven are assigned once in the
 * constructor and never change. The class declares no bindable variables, so it only exposes views
 * and leaves input handling to its callers. The inflate methods create the layout together with
 * its binding, and bind wraps a view tree already inflated from this layout.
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

public abstract class PopupWindowPasswordLoginBinding extends ViewDataBinding {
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
   * The views arrive already located in the inflated tree; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected PopupWindowPasswordLoginBinding(Object _bindingComponent, View _root,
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
   * When attachToRoot is false, root only provides layout parameters and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static PopupWindowPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the shorter overloads route here with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static PopupWindowPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPasswordLoginBinding>inflateInternal(inflater, R.layout.popup_window_password_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static PopupWindowPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPasswordLoginBinding>inflateInternal(inflater, R.layout.popup_window_password_login, null, false, component);
  }

  /**
   * The view must have been inflated from popup_window_password_login, since the binding found for
   * it is cast to this class.
   */
  public static PopupWindowPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowPasswordLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowPasswordLoginBinding)bind(component, view, R.layout.popup_window_password_login);
  }
}
