/*
 * Binds the views of the activity_history_data layout to typed fields, so callers need no lookups
 * of their own. Both inflate overloads create the layout and pass its root to bind. Bind finds
 * five child views by id in a fixed order and only then builds the immutable holder through the
 * private constructor. A failed lookup raises a NullPointerException naming that id, so no holder
 * is ever built with a missing field.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ActivityHistoryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView txtMod;

  private ActivityHistoryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvHistory, @NonNull TextView tvHistory, @NonNull TextView txtMod) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.rcvHistory = rcvHistory;
    this.tvHistory = tvHistory;
    this.txtMod = txtMod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false, so the parent only shapes the root's
    // layout params; attaching happens below so that bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_history_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set and skips the return, so the first missing view
    // in lookup order is the one reported; if both iv_back and txt_mod are absent, iv_back is
    // named.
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

      id = R.id.rcv_history;
      RecyclerView rcvHistory = rootView.findViewById(id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.txt_mod;
      TextView txtMod = rootView.findViewById(id);
      if (txtMod == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityHistoryDataBinding((RelativeLayout) rootView, flAdplaceholder, ivBack,
          rcvHistory, tvHistory, txtMod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
