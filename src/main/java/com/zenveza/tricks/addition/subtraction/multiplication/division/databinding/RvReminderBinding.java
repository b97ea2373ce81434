/*
 * Wraps the rv_reminder layout in a holder of typed references to its time icon, its date, month,
 * message and time texts, and its containers. Both inflate methods inflate the layout and hand the
 * root to bind. bind checks six id-based views in a fixed order and reuses the root itself as
 * lvReminder. It returns the holder only when every lookup succeeds, and otherwise throws naming
 * the first missing id.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class RvReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout lvReminder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  /**
   * rootView and lvReminder receive the same object from bind, so changes made through either
   * field affect the same view.
   */
  private RvReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout lvReminder, @NonNull TextView tvDate,
      @NonNull TextView tvMonth, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.linearTime = linearTime;
    this.lvReminder = lvReminder;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so it returns the layout's own root while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.rv_reminder, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReminderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of the checks below decides which id is reported when several views are missing at
    // once.
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      // lvReminder is the root itself rather than a looked-up child, so it can never be missing. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout lvReminder = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new RvReminderBinding((LinearLayout) rootView, ivTime, linearTime, lvReminder, tvDate,
          tvMonth, tvMsg, tvTime, v1);
    }
    // On failure, id still holds the last id tried, which is converted to its package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
