/*
 * Holds typed references to the views of the activity_main2 layout, including a calendar view from
 * the robotocalendar library. Inflating goes through the three-argument inflate, which hands the
 * root to bind. Bind looks up five views by id in order and builds the holder only when all are
 * found. A null lookup stops at once and throws a NullPointerException carrying the resource name
 * of the missing id.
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

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddEvent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  @NonNull
  public final TextView txtMod;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and the caller is responsible
    // for placing it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because inflate would then return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every check breaks to the code after this block, where id names the view that failed;
    // findViewById also searches nested descendants, so these views need not be direct children of
    // the root.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // view was found.
      return new ActivityMain2Binding((LinearLayout) rootView, ivBack, llAddEvent, recyclerView,
          robotoCalendarPicker, txtMod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
