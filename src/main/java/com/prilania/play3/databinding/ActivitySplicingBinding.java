/*
 * Abstract binding for the splicing layout with eight final view fields: a play icon, a TextView
 * named ivExchange, two ImageViews, a FrameLayout, a VideoPreviewView and two time TextViews. The
 * generated subclass supplies all eight through the protected constructor, and each is assigned
 * once, so the set of views stays fixed for the binding's lifetime.
 */
package com.prilania.play3.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prilania.play3.widget.view.pp.VideoPreviewView;

public abstract class ActivitySplicingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigiconPlay;

  @NonNull
  public final TextView ivExchange;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final FrameLayout llPlayVideo;

  @NonNull
  public final VideoPreviewView localVideoView;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTwo;

  protected ActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigiconPlay,
      TextView ivExchange,
      ImageView ivOne,
      ImageView ivTwo,
      FrameLayout llPlayVideo,
      VideoPreviewView localVideoView,
      TextView tvTimeOne,
      TextView tvTimeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigiconPlay = bigiconPlay;
    this.ivExchange = ivExchange;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llPlayVideo = llPlayVideo;
    this.localVideoView = localVideoView;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
  }
}
