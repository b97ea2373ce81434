/*
 * Inflates the level-unlock confirmation dialog and binds its close image and two text views into
 * final fields under a RelativeLayout root. Both inflate overloads end in bind, which checks the
 * three ids in order and throws a NullPointerException naming the first missing one, so a returned
 * object has every field set.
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

public final class DialogLevelUnlockConfirmationBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; a different root element
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOk;

  private DialogLevelUnlockConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull TextView tv2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.tv2 = tv2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUnlockConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUnlockConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so this call returns the layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_level_unlock_confirmation, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUnlockConfirmationBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, for example tv_ok when only that view is
    // absent.
    int id;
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogLevelUnlockConfirmationBinding((RelativeLayout) rootView, imageViewClose,
          tv2, tvOk);
    }
    // Converts that id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
