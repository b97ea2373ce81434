/*
 * Binds the five required views of the activity_reminder_update layout, among them a RecyclerView
 * and a RobotoCalendarView, to final fields under a LinearLayout root. The inflate methods inflate
 * the layout and pass it to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first one missing, so an instance exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ActivityReminderUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddEvent;

  /**
   * Bound as found. This class sets no adapter or layout manager on it, so both are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  @NonNull
  public final TextView txtMod;

  private ActivityReminderUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddEvent, @NonNull RecyclerView recyclerView,
      @NonNull RobotoCalendarView robotoCalendarPicker, @NonNull TextView txtMod) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddEvent = llAddEvent;
    this.recyclerView = recyclerView;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.txtMod = txtMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view, which bind casts
    // to LinearLayout. parent, if given, only supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.activity_reminder_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_event;
      LinearLayout llAddEvent = rootView.findViewById(id);
      if (llAddEvent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id name is camelCase, unlike the snake_case ids around it. Renaming it in the layout
      // means changing this reference too.
      id = R.id.robotoCalendarPicker;
      RobotoCalendarView robotoCalendarPicker = rootView.findViewById(id);
      if (robotoCalendarPicker == null) {
        break missingId;
      }

      id = R.id.txt_mod;
      TextView txtMod = rootView.findViewById(id);
      if (txtMod == null) {
        break missingId;
      }

      return new ActivityReminderUpdateBinding((LinearLayout) rootView, ivBack, llAddEvent,
          recyclerView, robotoCalendarPicker, txtMod);
    }
    // After any break, id holds the id of the first lookup that returned null, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
