/*
 * Abstract binding for the speed layout, holding the VideoTextureView gl and the BubbleSeekBar
 * seekBar as final public fields that the generated subclass sets through the protected
 * constructor.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prilania.play3.widget.view.pp.VideoTextureView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final VideoTextureView gl;

  @NonNull
  public final BubbleSeekBar seekBar;

  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTextureView gl,
      BubbleSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.seekBar = seekBar;
  }
}
