/*
 * Abstract binding for the trim-video layout, holding a frame ImageView, a filter RadioGroup,
 * start and end SeekBars, and duration and range TextViews. Each is a final public field set once
 * by the generated subclass through the protected constructor.
 */
package com.prilania.play3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final SeekBar sbEnd;

  @NonNull
  public final SeekBar sbStart;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRange;

  /**
   * The end seek bar comes before the start seek bar in this parameter list, so callers must keep
   * that order.
   */
  protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame,
      RadioGroup rgFilter,
      SeekBar sbEnd,
      SeekBar sbStart,
      TextView tvDuration,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.rgFilter = rgFilter;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.tvDuration = tvDuration;
    this.tvRange = tvRange;
  }
}
