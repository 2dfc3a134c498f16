/*
 * Abstract binding for the video layout, holding an import LinearLayout, a container FrameLayout,
 * two TextViews named myFiles and pwdFiles, a file RecyclerView and an error TextView as final
 * fields. The generated subclass sets them through the protected constructor and implements
 * setOnClickListener as well.
 */
package com.prilania.play3.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clImport;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView myFiles;

  @NonNull
  public final TextView pwdFiles;

  @NonNull
  public final RecyclerView ryFile;

  @NonNull
  public final TextView tvError;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clImport,
      FrameLayout container,
      TextView myFiles,
      TextView pwdFiles,
      RecyclerView ryFile,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImport = clImport;
    this.container = container;
    this.myFiles = myFiles;
    this.pwdFiles = pwdFiles;
    this.ryFile = ryFile;
    this.tvError = tvError;
  }

  /**
   * Sets the one listener on every entry of the layout; handlers tell them apart by view id.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
