/*
 * Holds direct references to the views of an inflated new_exit_dialog layout: two buttons and a
 * SmileRating widget. inflate inflates the layout, optionally adds it to the given parent and then
 * calls bind. bind checks the three ids in order and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hsalf.smilerating.SmileRating;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class NewExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoExit;

  @NonNull
  public final Button btnYesExit;

  /**
   * SmileRating comes from the com.hsalf.smilerating library, so the layout must declare that
   * class (or a subclass) under smile_rating, or the lookup in bind fails its cast.
   */
  @NonNull
  public final SmileRating smileRating;

  /**
   * Button arguments come first, no-exit before yes-exit; swapping them would still compile, since
   * both are Button.
   */
  private NewExitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoExit,
      @NonNull Button btnYesExit, @NonNull SmileRating smileRating) {
    this.rootView = rootView;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.smileRating = smileRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog root itself; attaching, if
    // wanted, follows separately.
    View root = inflater.inflate(R.layout.new_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when btn_no_exit is found but btn_yes_exit is not, the
    // break leaves id on btn_yes_exit and smile_rating is never searched.
    missingId: {
      id = R.id.btn_no_exit;
      Button btnNoExit = rootView.findViewById(id);
      if (btnNoExit == null) {
        break missingId;
      }

      id = R.id.btn_yes_exit;
      Button btnYesExit = rootView.findViewById(id);
      if (btnYesExit == null) {
        break missingId;
      }

      id = R.id.smile_rating;
      SmileRating smileRating = rootView.findViewById(id);
      if (smileRating == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new NewExitDialogBinding((LinearLayout) rootView, btnNoExit, btnYesExit,
          smileRating);
    }
    // The message carries the package:type/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
