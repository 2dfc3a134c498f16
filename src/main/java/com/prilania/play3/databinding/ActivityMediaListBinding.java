/*
 * Abstract binding for the media-list layout, exposing its RecyclerView, its SwipeRefreshLayout
 * and a TextView named type as final fields, each set once by the generated subclass through the
 * protected constructor.
 */
package com.prilania.play3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityMediaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView type;

  protected ActivityMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      SwipeRefreshLayout swipeFresh,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.type = type;
  }
}
