/*
 * Binds the views of R.layout.activity_substraction to typed final fields. inflate hands the
 * inflated view, unattached or attached by hand, to bind. bind looks up each required id in order
 * and throws a NullPointerException naming the first one missing; otherwise it casts the root to
 * LinearLayout and calls the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * Immutable holder; each field is assigned once in the private constructor, so the only way to
 * obtain one is through inflate or bind.
 */
public final class ActivitySubstractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linerSubstractFrom1000;

  @NonNull
  public final LinearLayout linerSubstraction;

  @NonNull
  public final LinearLayout linerSubstractionCloseTo100;

  @NonNull
  public final TextView txtLevelComplete;

  @NonNull
  public final TextView txtLevelCompletedSubstactionCloseTo100;

  @NonNull
  public final TextView txtLevelCompletedSubstractFrom1000;

  @NonNull
  public final TextView txtLevelCompletedSubstraction;

  /**
   * Argument order here must match the call in bind; the LinearLayout parameters can be swapped
   * among themselves, and so can the TextView ones, without a compile error.
   */
  private ActivitySubstractionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerSubstractFrom1000, @NonNull LinearLayout linerSubstraction,
      @NonNull LinearLayout linerSubstractionCloseTo100, @NonNull TextView txtLevelComplete,
      @NonNull TextView txtLevelCompletedSubstactionCloseTo100,
      @NonNull TextView txtLevelCompletedSubstractFrom1000,
      @NonNull TextView txtLevelCompletedSubstraction) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerSubstractFrom1000 = linerSubstractFrom1000;
    this.linerSubstraction = linerSubstraction;
    this.linerSubstractionCloseTo100 = linerSubstractionCloseTo100;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedSubstactionCloseTo100 = txtLevelCompletedSubstactionCloseTo100;
    this.txtLevelCompletedSubstractFrom1000 = txtLevelCompletedSubstractFrom1000;
    this.txtLevelCompletedSubstraction = txtLevelCompletedSubstraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubstractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view rather than parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_substraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubstractionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Reaching the end of this block without returning means a lookup failed and id holds the
    // missing view's id; e.g. if the first three lookups pass but R.id.liner_substraction is
    // absent, that id is reported and the later ones are never checked.
    missingId: {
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

      id = R.id.liner_substract_from_1000;
      LinearLayout linerSubstractFrom1000 = rootView.findViewById(id);
      if (linerSubstractFrom1000 == null) {
        break missingId;
      }

      id = R.id.liner_substraction;
      LinearLayout linerSubstraction = rootView.findViewById(id);
      if (linerSubstraction == null) {
        break missingId;
      }

      id = R.id.liner_substraction_close_to_100;
      LinearLayout linerSubstractionCloseTo100 = rootView.findViewById(id);
      if (linerSubstractionCloseTo100 == null) {
        break missingId;
      }

      // Same R.id.txt_level_complete constant that ActivitySquareBinding looks up; one app-wide
      // int serves both layouts.
      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(id);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_substaction_close_to_100;
      TextView txtLevelCompletedSubstactionCloseTo100 = rootView.findViewById(id);
      if (txtLevelCompletedSubstactionCloseTo100 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_substract_from_1000;
      TextView txtLevelCompletedSubstractFrom1000 = rootView.findViewById(id);
      if (txtLevelCompletedSubstractFrom1000 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_substraction;
      TextView txtLevelCompletedSubstraction = rootView.findViewById(id);
      if (txtLevelCompletedSubstraction == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes; a root that contains all ids but is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySubstractionBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerSubstractFrom1000, linerSubstraction, linerSubstractionCloseTo100,
          txtLevelComplete, txtLevelCompletedSubstactionCloseTo100,
          txtLevelCompletedSubstractFrom1000, txtLevelCompletedSubstraction);
    }
    // Turns the int id into its package:type/entry resource name for a readable message; this path
    // never returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
