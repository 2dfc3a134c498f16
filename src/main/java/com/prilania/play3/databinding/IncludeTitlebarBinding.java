/*
 * Gives typed access to the views of the include_titlebar layout: a back icon, a status bar and
 * two text views, plus three bindable values (a click listener, a title and a right-hand title).
 * The setters for those values are abstract, so a subclass decides how a change reaches the views.
 * The static inflate methods create the layout and its binding together, while bind wraps a view
 * tree already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prilania.play3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.play3.R;

public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleStrRight;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftBack, StatusBarView statusBar, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Each getter returns its protected field directly, so a subclass setter must assign that field
   * for the getter to see the new value.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setTitleStrRight(@Nullable String titleStrRight);

  @Nullable
  public String getTitleStrRight() {
    return mTitleStrRight;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no container supplies layout parameters for the root view.
   */
  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, null, false, component);
  }

  /**
   * The view must come from include_titlebar, because the binding found for it is cast to this
   * type.
   */
  public static IncludeTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitlebarBinding)bind(component, view, R.layout.include_titlebar);
  }
}
