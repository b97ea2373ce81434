/*
 * Inflates the exit-confirmation dialog and binds six required views, yes and no text views, yes
 * and no cards, and description and title text, under a ConstraintLayout root. Either inflate
 * overload ends in bind, which looks up the ids in a fixed order and throws a NullPointerException
 * naming the first absent one. A returned object therefore has every field set, so callers can
 * attach handlers and set texts directly without further lookups.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class LayoutDialogExitBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; any other root element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitBtnNo;

  @NonNull
  public final TextView exitBtnYes;

  @NonNull
  public final CardView exitCardNo;

  @NonNull
  public final CardView exitCardYes;

  @NonNull
  public final TextView exitTvDesc;

  @NonNull
  public final TextView exitTvTitle;

  private LayoutDialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitBtnNo,
      @NonNull TextView exitBtnYes, @NonNull CardView exitCardNo, @NonNull CardView exitCardYes,
      @NonNull TextView exitTvDesc, @NonNull TextView exitTvTitle) {
    this.rootView = rootView;
    this.exitBtnNo = exitBtnNo;
    this.exitBtnYes = exitBtnYes;
    this.exitCardNo = exitCardNo;
    this.exitCardYes = exitCardYes;
    this.exitTvDesc = exitTvDesc;
    this.exitTvTitle = exitTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the dialog's root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_dialog_exit, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExitBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null.
    int id;
    missingId: {
      // Checked first: if exit_btn_no and exit_tv_title are both absent, the message names
      // exit_btn_no.
      id = R.id.exit_btn_no;
      TextView exitBtnNo = rootView.findViewById(id);
      if (exitBtnNo == null) {
        break missingId;
      }

      id = R.id.exit_btn_yes;
      TextView exitBtnYes = rootView.findViewById(id);
      if (exitBtnYes == null) {
        break missingId;
      }

      id = R.id.exit_card_no;
      CardView exitCardNo = rootView.findViewById(id);
      if (exitCardNo == null) {
        break missingId;
      }

      id = R.id.exit_card_yes;
      CardView exitCardYes = rootView.findViewById(id);
      if (exitCardYes == null) {
        break missingId;
      }

      id = R.id.exit_tv_desc;
      TextView exitTvDesc = rootView.findViewById(id);
      if (exitTvDesc == null) {
        break missingId;
      }

      id = R.id.exit_tv_title;
      TextView exitTvTitle = rootView.findViewById(id);
      if (exitTvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new LayoutDialogExitBinding((ConstraintLayout) rootView, exitBtnNo, exitBtnYes,
          exitCardNo, exitCardYes, exitTvDesc, exitTvTitle);
    }
    // Converts the id into its resource name, such as one ending in id/exit_tv_desc, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
