/*
 * Binds the splash_row_ad_data layout, giving typed access to the ad image and its two
 * RelativeLayout containers, a corner image, a progress bar and an app-name text. Every inflation
 * path ends in bind. bind finds six views by id under the root in a fixed order and takes sflMain
 * as the root itself. It builds the holder only once all six are present, and otherwise throws
 * naming the first missing id.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class SplashRowAdDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its prefix differs from rllAdImage's, this field is typed RelativeLayout as well. If
   * the layout's view with this id is of another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout flAdImage;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivCornerAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rllAdImage;

  @NonNull
  public final LinearLayout sflMain;

  @NonNull
  public final TextView tvAppName;

  private SplashRowAdDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flAdImage, @NonNull ImageView ivAdImage,
      @NonNull ImageView ivCornerAd, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rllAdImage, @NonNull LinearLayout sflMain,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.flAdImage = flAdImage;
    this.ivAdImage = ivAdImage;
    this.ivCornerAd = ivCornerAd;
    this.progressBar = progressBar;
    this.rllAdImage = rllAdImage;
    this.sflMain = sflMain;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout params from parent and
    // still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.splash_row_ad_data, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, since addView is
    // called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashRowAdDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every break leaves id at the lookup that failed, so the lines after this block know which
    // view to report.
    missingId: {
      id = R.id.fl_ad_image;
      RelativeLayout flAdImage = rootView.findViewById(id);
      if (flAdImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = rootView.findViewById(id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_corner_ad;
      ImageView ivCornerAd = rootView.findViewById(id);
      if (ivCornerAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rll_ad_image;
      RelativeLayout rllAdImage = rootView.findViewById(id);
      if (rllAdImage == null) {
        break missingId;
      }

      // sflMain is the root cast to LinearLayout, not a lookup, so no id is checked for it. It
      // ends up as the same object as rootView.
      LinearLayout sflMain = (LinearLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      return new SplashRowAdDataBinding((LinearLayout) rootView, flAdImage, ivAdImage, ivCornerAd,
          progressBar, rllAdImage, sflMain, tvAppName);
    }
    // The numeric id is resolved to its package:id/entry name, so the message shows, for example,
    // id/progressBar rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
