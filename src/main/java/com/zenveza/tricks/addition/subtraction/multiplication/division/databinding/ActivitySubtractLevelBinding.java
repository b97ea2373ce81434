/*
 * Inflates the subtract-level screen layout and looks up its five required child views, handing
 * them back as final fields on one object. Either inflate overload ends in bind, which checks the
 * views in a fixed order and fails fast with the resource name of the first one that is absent.
 * Callers then reach the screen through getRoot and its children through the public fields, with
 * no further lookups.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ActivitySubtractLevelBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleViewSub;

  /**
   * Held as an ImageView, so only image APIs apply to it, not text ones.
   */
  @NonNull
  public final ImageView txtLevelComplete;

  @NonNull
  public final TextView txtScore;

  private ActivitySubtractLevelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleViewSub, @NonNull ImageView txtLevelComplete,
      @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.recycleViewSub = recycleViewSub;
    this.txtLevelComplete = txtLevelComplete;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySubtractLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtractLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but false so the inflater
    // never attaches; attaching happens separately below so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_subtract_level, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtractLevelBinding bind(@NonNull View rootView) {
    // Holds the id being checked; when a lookup fails, the break leaves it at that view's id so
    // the message below names it.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first, here
      // fl_adplaceholder, is reported.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_view_sub;
      RecyclerView recycleViewSub = rootView.findViewById(id);
      if (recycleViewSub == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      ImageView txtLevelComplete = rootView.findViewById(id);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // isn't a LinearLayout.
      return new ActivitySubtractLevelBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          recycleViewSub, txtLevelComplete, txtScore);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/txt_score
    // when txt_score is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
