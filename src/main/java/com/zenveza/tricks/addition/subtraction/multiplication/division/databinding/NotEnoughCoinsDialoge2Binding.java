/*
 * Holds direct references to the views of an inflated not_enough_coins_dialoge_2 layout: one image
 * view and one text view under a RelativeLayout root. inflate inflates the layout, optionally adds
 * it to a parent and calls bind. bind looks up both ids and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class NotEnoughCoinsDialoge2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so the only way to obtain an instance is through bind, after both lookups have
   * succeeded.
   */
  private NotEnoughCoinsDialoge2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotEnoughCoinsDialoge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotEnoughCoinsDialoge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the inflater returns
    // the dialog root itself.
    View root = inflater.inflate(R.layout.not_enough_coins_dialoge_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotEnoughCoinsDialoge2Binding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: if imageView_close is missing, the break leaves id on it and tv_2 is
    // not searched; if only tv_2 is missing, id names tv_2.
    missingId: {
      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NotEnoughCoinsDialoge2Binding((RelativeLayout) rootView, imageViewClose, tv2);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
