/*
 * Inflates the subtraction-trick layout and resolves nine required child views, including two
 * ScaledImageView instances, into final fields. Both inflate overloads feed bind, which checks
 * each id in a fixed order and throws on the first absent one, naming it by resource name. The
 * resulting object gives direct typed access to the card, the image views, the next button, the
 * text row and the text view without repeated lookups.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ScaledImageView;

public final class ActivitySubtractionTrickBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgOne;

  /**
   * The found view is assigned to this custom type, so the view with this id in the layout must be
   * a ScaledImageView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScaledImageView imgSub1;

  @NonNull
  public final ScaledImageView imgSub2;

  @NonNull
  public final ImageButton imgTrickNext;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linerText;

  @NonNull
  public final TextView txtMod;

  private ActivitySubtractionTrickBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgOne, @NonNull ScaledImageView imgSub1,
      @NonNull ScaledImageView imgSub2, @NonNull ImageButton imgTrickNext,
      @NonNull ImageView imgTwo, @NonNull ImageView ivBack, @NonNull LinearLayout linerText,
      @NonNull TextView txtMod) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgOne = imgOne;
    this.imgSub1 = imgSub1;
    this.imgSub2 = imgSub2;
    this.imgTrickNext = imgTrickNext;
    this.imgTwo = imgTwo;
    this.ivBack = ivBack;
    this.linerText = linerText;
    this.txtMod = txtMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubtractionTrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtractionTrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root, which
    // bind needs; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_subtraction_trick, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtractionTrickBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so that, after a break, the code below the block reports
    // exactly the view that was null.
    int id;
    missingId: {
      // Order matters only for the error: with both cardview and txt_mod absent, the exception
      // names cardview.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_sub_1;
      ScaledImageView imgSub1 = rootView.findViewById(id);
      if (imgSub1 == null) {
        break missingId;
      }

      id = R.id.img_sub_2;
      ScaledImageView imgSub2 = rootView.findViewById(id);
      if (imgSub2 == null) {
        break missingId;
      }

      id = R.id.img_trick_next;
      ImageButton imgTrickNext = rootView.findViewById(id);
      if (imgTrickNext == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.liner_text;
      LinearLayout linerText = rootView.findViewById(id);
      if (linerText == null) {
        break missingId;
      }

      id = R.id.txt_mod;
      TextView txtMod = rootView.findViewById(id);
      if (txtMod == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; a root that isn't a
      // LinearLayout fails the cast here.
      return new ActivitySubtractionTrickBinding((LinearLayout) rootView, cardview, imgOne,
          imgSub1, imgSub2, imgTrickNext, imgTwo, ivBack, linerText, txtMod);
    }
    // Builds the message from the id left by the break; a missing liner_text, for example, yields
    // a name ending in id/liner_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
