/*
 * Holds the views of the view_lottie_gift layout: its ConstraintLayout root and two
 * LottieAnimationView children. inflate builds the tree and passes it to bind. bind takes the root
 * itself as clGiftIcon and looks up the two animation views by id. It returns the holder, or
 * throws naming the first animation view it cannot find.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ViewLottieGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftIcon;

  @NonNull
  public final LottieAnimationView mainLaGift;

  @NonNull
  public final LottieAnimationView mainLaGiftBlast;

  /**
   * rootView and clGiftIcon are given the same object by bind.
   */
  private ViewLottieGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftIcon, @NonNull LottieAnimationView mainLaGift,
      @NonNull LottieAnimationView mainLaGiftBlast) {
    this.rootView = rootView;
    this.clGiftIcon = clGiftIcon;
    this.mainLaGift = mainLaGift;
    this.mainLaGiftBlast = mainLaGiftBlast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLottieGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLottieGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root instead of parent, while parent, if
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_lottie_gift, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLottieGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than reaching the missing-id path.
      ConstraintLayout clGiftIcon = (ConstraintLayout) rootView;

      id = R.id.main_la_gift;
      LottieAnimationView mainLaGift = rootView.findViewById(id);
      if (mainLaGift == null) {
        break missingId;
      }

      id = R.id.main_la_gift_blast;
      LottieAnimationView mainLaGiftBlast = rootView.findViewById(id);
      if (mainLaGiftBlast == null) {
        break missingId;
      }

      return new ViewLottieGiftBinding((ConstraintLayout) rootView, clGiftIcon, mainLaGift,
          mainLaGiftBlast);
    }
    // This point is reached only through a break, and each break follows an assignment to id. That
    // satisfies Java's definite-assignment rule and ensures the reported name is the animation
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
