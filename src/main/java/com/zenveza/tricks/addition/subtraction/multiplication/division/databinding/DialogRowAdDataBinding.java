/*
 * Inflates a row layout holding an ad image, an icon, a progress bar and a download text view, and
 * binds those four views into final fields. The inflate overloads pass the inflated root to bind,
 * which checks the ids in order and throws on the first absent one, so a returned object always
 * has all four views set.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class DialogRowAdDataBinding implements ViewBinding {
  /**
   * Root cast target in bind; the row's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDownload;

  private DialogRowAdDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRowAdDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRowAdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the returned view; a given parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_row_ad_data, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRowAdDataBinding bind(@NonNull View rootView) {
    // Carries the id of the latest lookup so the throw below can name it.
    int id;
    missingId: {
      // Checked first, so if iv_ad and tv_download are both absent only iv_ad is reported.
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new DialogRowAdDataBinding((LinearLayout) rootView, ivAd, ivIcon, progressBar,
          tvDownload);
    }
    // Turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
