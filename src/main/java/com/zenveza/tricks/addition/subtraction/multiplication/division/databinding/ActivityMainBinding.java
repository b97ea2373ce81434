/*
 * Gives typed access to the eleven views of the activity_main layout: two image views and nine
 * linear layouts. Inflation always ends in bind, which looks up each view by id in a fixed order.
 * Bind stops at the first missing view and throws a NullPointerException naming it; otherwise it
 * passes all eleven to the private constructor. The fields are public, final and set once, so a
 * holder either has every view or does not exist.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppCenter;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final LinearLayout linerAddition;

  @NonNull
  public final LinearLayout linerDivision;

  @NonNull
  public final LinearLayout linerExponential;

  @NonNull
  public final LinearLayout linerMultiplication;

  @NonNull
  public final LinearLayout linerNthroot;

  @NonNull
  public final LinearLayout linerPercentage;

  @NonNull
  public final LinearLayout linerSquare;

  @NonNull
  public final LinearLayout linerSubstraction;

  @NonNull
  public final LinearLayout llAppCenter;

  /**
   * Nine parameters share the LinearLayout type, so the compiler cannot catch two of them swapped;
   * the argument order in bind must match this list exactly or fields will point at the wrong
   * views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppCenter,
      @NonNull ImageView ivRemoveAds, @NonNull LinearLayout linerAddition,
      @NonNull LinearLayout linerDivision, @NonNull LinearLayout linerExponential,
      @NonNull LinearLayout linerMultiplication, @NonNull LinearLayout linerNthroot,
      @NonNull LinearLayout linerPercentage, @NonNull LinearLayout linerSquare,
      @NonNull LinearLayout linerSubstraction, @NonNull LinearLayout llAppCenter) {
    this.rootView = rootView;
    this.ivAppCenter = ivAppCenter;
    this.ivRemoveAds = ivRemoveAds;
    this.linerAddition = linerAddition;
    this.linerDivision = linerDivision;
    this.linerExponential = linerExponential;
    this.linerMultiplication = linerMultiplication;
    this.linerNthroot = linerNthroot;
    this.linerPercentage = linerPercentage;
    this.linerSquare = linerSquare;
    this.linerSubstraction = linerSubstraction;
    this.llAppCenter = llAppCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root rather than the parent; the
    // parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven checks run in sequence, and a missing view breaks out with id left on that view; if
    // liner_square is absent, the remaining lookups for liner_substraction and ll_app_center are
    // skipped and liner_square is reported.
    missingId: {
      id = R.id.iv_app_center;
      ImageView ivAppCenter = rootView.findViewById(id);
      if (ivAppCenter == null) {
        break missingId;
      }

      id = R.id.iv_remove_ads;
      ImageView ivRemoveAds = rootView.findViewById(id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.liner_addition;
      LinearLayout linerAddition = rootView.findViewById(id);
      if (linerAddition == null) {
        break missingId;
      }

      id = R.id.liner_division;
      LinearLayout linerDivision = rootView.findViewById(id);
      if (linerDivision == null) {
        break missingId;
      }

      id = R.id.liner_exponential;
      LinearLayout linerExponential = rootView.findViewById(id);
      if (linerExponential == null) {
        break missingId;
      }

      id = R.id.liner_multiplication;
      LinearLayout linerMultiplication = rootView.findViewById(id);
      if (linerMultiplication == null) {
        break missingId;
      }

      id = R.id.liner_nthroot;
      LinearLayout linerNthroot = rootView.findViewById(id);
      if (linerNthroot == null) {
        break missingId;
      }

      id = R.id.liner_percentage;
      LinearLayout linerPercentage = rootView.findViewById(id);
      if (linerPercentage == null) {
        break missingId;
      }

      id = R.id.liner_square;
      LinearLayout linerSquare = rootView.findViewById(id);
      if (linerSquare == null) {
        break missingId;
      }

      id = R.id.liner_substraction;
      LinearLayout linerSubstraction = rootView.findViewById(id);
      if (linerSubstraction == null) {
        break missingId;
      }

      id = R.id.ll_app_center;
      LinearLayout llAppCenter = rootView.findViewById(id);
      if (llAppCenter == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list; the cast requires the inflated
      // root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, ivAppCenter, ivRemoveAds,
          linerAddition, linerDivision, linerExponential, linerMultiplication, linerNthroot,
          linerPercentage, linerSquare, linerSubstraction, llAppCenter);
    }
    // getResourceName converts the numeric id into a readable resource name, so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
