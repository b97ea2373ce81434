/*
 * Inflates the custom dialog layout and binds its close image and one ScaledImageView into final
 * fields. bind looks up the close view first, then the scaled image, and throws a
 * NullPointerException naming the first one it can't find.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ScaledImageView;

public final class CustomDialogeBinding implements ViewBinding {
  /**
   * The cast in bind needs the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ScaledImageView imgSub1;

  private CustomDialogeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull ScaledImageView imgSub1) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgSub1 = imgSub1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching is done below so bind still gets the
    // dialog's own root.
    View root = inflater.inflate(R.layout.custom_dialoge, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogeBinding bind(@NonNull View rootView) {
    // Left at the failing lookup's id when the block is exited by break.
    int id;
    missingId: {
      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.img_sub_1;
      ScaledImageView imgSub1 = rootView.findViewById(id);
      if (imgSub1 == null) {
        break missingId;
      }

      return new CustomDialogeBinding((LinearLayout) rootView, imageViewClose, imgSub1);
    }
    // Resolves the id to its resource name so the message identifies the view, for example one
    // ending in id/img_sub_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
