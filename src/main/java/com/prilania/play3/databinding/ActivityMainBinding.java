package com.prilania.play3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Sets the one listener on every entry of the layout; handlers tell them apart by view id.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
