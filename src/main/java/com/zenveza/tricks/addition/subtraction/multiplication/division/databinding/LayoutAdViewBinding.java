/*
 * Wraps the ad-view layout, whose root FrameLayout is itself the ad container, so both fields
 * point at the same view. bind does no child lookup, only a null check and a cast.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class LayoutAdViewBinding implements ViewBinding {
  /**
   * Same object as adViewContainer once bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  private LayoutAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the check below does it, keeping the returned view the layout's own root.
    View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup runs that would fail on a null root; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so views added to it are added to the root; a root that
    // isn't a FrameLayout throws ClassCastException here.
    FrameLayout adViewContainer = (FrameLayout) rootView;

    return new LayoutAdViewBinding((FrameLayout) rootView, adViewContainer);
  }
}
