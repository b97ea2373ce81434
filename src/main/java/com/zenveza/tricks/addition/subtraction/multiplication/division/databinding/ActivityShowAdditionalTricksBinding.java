/*
 * Gives typed access to the views of the activity_show_additional_tricks layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up each of the
 * fifteen required child views by id and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that is absent. All fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its lifetime.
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ScaledImageView;

public final class ActivityShowAdditionalTricksBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; bind casts it, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ScaledImageView imgSub1;

  @NonNull
  public final ScaledImageView imgSub2;

  @NonNull
  public final ImageView imgTipsNumPercentage;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlast;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final LinearLayout linerText;

  @NonNull
  public final LinearLayout linerTipsOpen;

  @NonNull
  public final TextView txtShowTricks;

  @NonNull
  public final TextView txtTipsNum1;

  @NonNull
  public final TextView txtTipsNum2;

  @NonNull
  public final TextView txtTipsNumAns;

  @NonNull
  public final TextView txtTipsNumPlus;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields is
   * ever null.
   */
  private ActivityShowAdditionalTricksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOne, @NonNull ScaledImageView imgSub1, @NonNull ScaledImageView imgSub2,
      @NonNull ImageView imgTipsNumPercentage, @NonNull ImageView imgTwo, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlast, @NonNull ImageView ivMoreApp, @NonNull LinearLayout linerText,
      @NonNull LinearLayout linerTipsOpen, @NonNull TextView txtShowTricks,
      @NonNull TextView txtTipsNum1, @NonNull TextView txtTipsNum2, @NonNull TextView txtTipsNumAns,
      @NonNull TextView txtTipsNumPlus) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgSub1 = imgSub1;
    this.imgSub2 = imgSub2;
    this.imgTipsNumPercentage = imgTipsNumPercentage;
    this.imgTwo = imgTwo;
    this.ivBack = ivBack;
    this.ivBlast = ivBlast;
    this.ivMoreApp = ivMoreApp;
    this.linerText = linerText;
    this.linerTipsOpen = linerTipsOpen;
    this.txtShowTricks = txtShowTricks;
    this.txtTipsNum1 = txtTipsNum1;
    this.txtTipsNum2 = txtTipsNum2;
    this.txtTipsNumAns = txtTipsNumAns;
    this.txtTipsNumPlus = txtTipsNumPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAdditionalTricksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a parent; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAdditionalTricksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_show_additional_tricks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAdditionalTricksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a layout missing both img_one
    // and iv_back reports only img_one.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_sub_1;
      ScaledImageView imgSub1 = rootView.findViewById(id);
      if (imgSub1 == null) {
        break missingId;
      }

      id = R.id.img_sub_2;
      ScaledImageView imgSub2 = rootView.findViewById(id);
      if (imgSub2 == null) {
        break missingId;
      }

      id = R.id.img_tips_num_percentage;
      ImageView imgTipsNumPercentage = rootView.findViewById(id);
      if (imgTipsNumPercentage == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blast;
      ImageView ivBlast = rootView.findViewById(id);
      if (ivBlast == null) {
        break missingId;
      }

      id = R.id.iv_more_app;
      ImageView ivMoreApp = rootView.findViewById(id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.liner_text;
      LinearLayout linerText = rootView.findViewById(id);
      if (linerText == null) {
        break missingId;
      }

      id = R.id.liner_tips_open;
      LinearLayout linerTipsOpen = rootView.findViewById(id);
      if (linerTipsOpen == null) {
        break missingId;
      }

      id = R.id.txt_show_tricks;
      TextView txtShowTricks = rootView.findViewById(id);
      if (txtShowTricks == null) {
        break missingId;
      }

      id = R.id.txt_tips_num_1;
      TextView txtTipsNum1 = rootView.findViewById(id);
      if (txtTipsNum1 == null) {
        break missingId;
      }

      id = R.id.txt_tips_num_2;
      TextView txtTipsNum2 = rootView.findViewById(id);
      if (txtTipsNum2 == null) {
        break missingId;
      }

      id = R.id.txt_tips_num_ans;
      TextView txtTipsNumAns = rootView.findViewById(id);
      if (txtTipsNumAns == null) {
        break missingId;
      }

      id = R.id.txt_tips_num_plus;
      TextView txtTipsNumPlus = rootView.findViewById(id);
      if (txtTipsNumPlus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityShowAdditionalTricksBinding((LinearLayout) rootView, imgOne, imgSub1,
          imgSub2, imgTipsNumPercentage, imgTwo, ivBack, ivBlast, ivMoreApp, linerText,
          linerTipsOpen, txtShowTricks, txtTipsNum1, txtTipsNum2, txtTipsNumAns, txtTipsNumPlus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
