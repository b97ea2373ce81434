/*
 * Holds typed references to the views of the activity_addition layout, so callers can use fields
 * instead of repeated findViewById calls. A caller either calls inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a root it already inflated. bind looks up
 * seven ids in a fixed order. Only when all seven are found does it build the holder, whose fields
 * never change afterwards; otherwise it throws an exception naming the first absent id.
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

public final class ActivityAdditionBinding implements ViewBinding {
  /**
   * This is the same View that was given to bind, cast to LinearLayout. The layout's top element
   * must therefore be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linerAddingCloseTo100;

  @NonNull
  public final LinearLayout linerAdditional;

  @NonNull
  public final TextView txtLevelComplete;

  @NonNull
  public final TextView txtLevelCompletedAddingCloseTo100;

  @NonNull
  public final TextView txtLevelCompletedAdditional;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private ActivityAdditionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerAddingCloseTo100, @NonNull LinearLayout linerAdditional,
      @NonNull TextView txtLevelComplete, @NonNull TextView txtLevelCompletedAddingCloseTo100,
      @NonNull TextView txtLevelCompletedAdditional) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerAddingCloseTo100 = linerAddingCloseTo100;
    this.linerAdditional = linerAdditional;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedAddingCloseTo100 = txtLevelCompletedAddingCloseTo100;
    this.txtLevelCompletedAdditional = txtLevelCompletedAdditional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. A non-null parent still lets
    // LayoutInflater build layout params for the root. Attaching happens through addView below, so
    // bind receives the layout's own root rather than the parent, which inflate would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // The id is set before each lookup, so a break leaves it holding the view that was absent. The
    // return inside the block is the only exit on success, which means the code after the block
    // runs only after a break.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(R.id.fl_adplaceholder);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.liner_adding_close_to_100;
      LinearLayout linerAddingCloseTo100 = rootView.findViewById(R.id.liner_adding_close_to_100);
      if (linerAddingCloseTo100 == null) {
        break missingId;
      }

      id = R.id.liner_additional;
      LinearLayout linerAdditional = rootView.findViewById(R.id.liner_additional);
      if (linerAdditional == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(R.id.txt_level_complete);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_adding_close_to_100;
      TextView txtLevelCompletedAddingCloseTo100 = rootView.findViewById(R.id.txt_level_completed_adding_close_to_100);
      if (txtLevelCompletedAddingCloseTo100 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_additional;
      TextView txtLevelCompletedAdditional = rootView.findViewById(R.id.txt_level_completed_additional);
      if (txtLevelCompletedAdditional == null) {
        break missingId;
      }

      return new ActivityAdditionBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerAddingCloseTo100, linerAdditional, txtLevelComplete,
          txtLevelCompletedAddingCloseTo100, txtLevelCompletedAdditional);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing iv_back
    // yields a message ending in id/iv_back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
