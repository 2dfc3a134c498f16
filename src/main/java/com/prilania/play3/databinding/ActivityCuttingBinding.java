/*
 * Abstract binding for the cutting layout, exposing its frame ImageView and ratio RadioGroup as
 * final fields set once by the generated subclass through the protected constructor.
 */
package com.prilania.play3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCuttingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RadioGroup rgRatio;

  protected ActivityCuttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame,
      RadioGroup rgRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.rgRatio = rgRatio;
  }
}
