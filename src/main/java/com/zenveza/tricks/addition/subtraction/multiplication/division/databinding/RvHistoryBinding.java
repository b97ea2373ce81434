/*
 * Holds typed references to the views of the rv_history layout, so callers can reach each child
 * without looking it up again. Both inflate methods build the view tree from the layout and pass
 * it to bind. bind can also be called directly on a tree that was inflated elsewhere. It looks up
 * seventeen required views by id under the root and builds the holder only when every one is
 * found. All fields are final and set once, and getRoot returns the LinearLayout at the top of the
 * tree.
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

public final class RvHistoryBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteDate;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtQus;

  @NonNull
  public final TextView txtTimestamp;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vSeperator;

  /**
   * Only bind calls this constructor, so the non-null annotations on every field are backed by
   * bind's null checks.
   */
  private RvHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalender,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteDate, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSign, @NonNull ImageView ivTime, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout linearData, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearTime, @NonNull TextView tvTime, @NonNull TextView txtAns,
      @NonNull TextView txtQus, @NonNull TextView txtTimestamp, @NonNull View v1, @NonNull View v2,
      @NonNull View vSeperator) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivDelete = ivDelete;
    this.ivDeleteDate = ivDeleteDate;
    this.ivRightArrow = ivRightArrow;
    this.ivSign = ivSign;
    this.ivTime = ivTime;
    this.linearContainer = linearContainer;
    this.linearData = linearData;
    this.linearHeader = linearHeader;
    this.linearTime = linearTime;
    this.tvTime = tvTime;
    this.txtAns = txtAns;
    this.txtQus = txtQus;
    this.txtTimestamp = txtTimestamp;
    this.v1 = v1;
    this.v2 = v2;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and the literal
    // false keeps it from attaching. With attach set to true, inflate would return the parent
    // instead of the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.rv_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, with id still holding the id just
    // tried, so the code after the block runs only on failure. Lookups stop at the first gap. If
    // both iv_delete and txt_ans are absent, only iv_delete is reported.
    missingId: {
      id = R.id.iv_calender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_date;
      ImageView ivDeleteDate = rootView.findViewById(id);
      if (ivDeleteDate == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = rootView.findViewById(id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_ans;
      TextView txtAns = rootView.findViewById(id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txt_qus;
      TextView txtQus = rootView.findViewById(id);
      if (txtQus == null) {
        break missingId;
      }

      id = R.id.txt_timestamp;
      TextView txtTimestamp = rootView.findViewById(id);
      if (txtTimestamp == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = rootView.findViewById(id);
      if (vSeperator == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new RvHistoryBinding((LinearLayout) rootView, ivCalender, ivDelete, ivDeleteDate,
          ivRightArrow, ivSign, ivTime, linearContainer, linearData, linearHeader, linearTime,
          tvTime, txtAns, txtQus, txtTimestamp, v1, v2, vSeperator);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, naming the view, so a layout edit that drops or renames an id
    // fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
