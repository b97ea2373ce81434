/*
 * Holds direct references to the views of an inflated list_item_feedback item: one image view, one
 * AppCompatImageView and one nested ConstraintLayout. inflate inflates the layout against an
 * optional parent, attaches it when asked, then calls bind. bind checks the three ids in order and
 * either builds the holder or throws an exception naming the first id it could not find.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ListItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ConstraintLayout relativeImg1;

  /**
   * Private, so every instance comes from bind and so holds three non-null views.
   */
  private ListItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close1,
      @NonNull AppCompatImageView ivAdd, @NonNull ConstraintLayout relativeImg1) {
    this.rootView = rootView;
    this.close1 = close1;
    this.ivAdd = ivAdd;
    this.relativeImg1 = relativeImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so the item root is returned.
    View root = inflater.inflate(R.layout.list_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first view that is absent;
    // e.g. with close_1 found and ivAdd missing, the error names ivAdd and relativeImg_1 is never
    // searched.
    missingId: {
      id = R.id.close_1;
      ImageView close1 = rootView.findViewById(id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      // The view with this id must be an AppCompatImageView or a subclass; a plain ImageView would
      // throw ClassCastException on this assignment.
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.relativeImg_1;
      ConstraintLayout relativeImg1 = rootView.findViewById(id);
      if (relativeImg1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the same class as relativeImg1 but a separate
      // instance.
      return new ListItemFeedbackBinding((ConstraintLayout) rootView, close1, ivAdd,
          relativeImg1);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
