/*
 * Abstract binding for the camera layout; the generated subclass passes the found JCameraView into
 * the protected constructor, which stores it in a final public field.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.jun1or.smallvideo.JCameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView jCameraView;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView jCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jCameraView = jCameraView;
  }
}
