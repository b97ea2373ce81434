/*
 * Holds direct references to the views of an inflated level_complete_dialog card: five image
 * views, five linear layouts, two relative layouts, eleven text views and one plain view. Callers
 * get a holder either from inflate, which inflates the layout, optionally attaches it and then
 * calls bind, or from bind alone on a tree inflated elsewhere. bind looks up all twenty-four
 * children in a fixed order and stops at the first one that is absent. The constructor takes
 * references only after every lookup has succeeded, so no field is ever null. The holder keeps no
 * other state.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class LevelCompleteDialogBinding implements ViewBinding {
  /**
   * The dialog root is typed as CardView because bind casts the given root to that class, so
   * getRoot returns it without a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCongo;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivResultStar;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout llRightAns;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llWrongAns;

  @NonNull
  public final RelativeLayout relativeCupCongo;

  @NonNull
  public final RelativeLayout relativeLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRightAns;

  @NonNull
  public final TextView tvRightAnsResult;

  @NonNull
  public final TextView tvRightAnsSep;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreResult;

  @NonNull
  public final TextView tvScoreSep;

  @NonNull
  public final TextView tvWrongAns;

  @NonNull
  public final TextView tvWrongAnsResult;

  @NonNull
  public final TextView tvWrongAnsSep;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so the layout may use any view class under view_next without breaking
   * bind.
   */
  @NonNull
  public final View viewNext;

  /**
   * Arguments are positional and many share a type: eleven are TextView and five are ImageView.
   * Swapping two of the same type still compiles but binds the wrong widget to a field, so the
   * order here must match both the field assignments below and the call in bind.
   */
  private LevelCompleteDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivCongo,
      @NonNull ImageView ivCup, @NonNull ImageView ivHome, @NonNull ImageView ivNext,
      @NonNull ImageView ivResultStar, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout llRightAns, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llTimer, @NonNull LinearLayout llWrongAns,
      @NonNull RelativeLayout relativeCupCongo, @NonNull RelativeLayout relativeLevel,
      @NonNull TextView tvLevel, @NonNull TextView tvRightAns, @NonNull TextView tvRightAnsResult,
      @NonNull TextView tvRightAnsSep, @NonNull TextView tvScore, @NonNull TextView tvScoreResult,
      @NonNull TextView tvScoreSep, @NonNull TextView tvWrongAns, @NonNull TextView tvWrongAnsResult,
      @NonNull TextView tvWrongAnsSep, @NonNull TextView txtTime, @NonNull View viewNext) {
    this.rootView = rootView;
    this.ivCongo = ivCongo;
    this.ivCup = ivCup;
    this.ivHome = ivHome;
    this.ivNext = ivNext;
    this.ivResultStar = ivResultStar;
    this.linearContainer = linearContainer;
    this.llRightAns = llRightAns;
    this.llScore = llScore;
    this.llTimer = llTimer;
    this.llWrongAns = llWrongAns;
    this.relativeCupCongo = relativeCupCongo;
    this.relativeLevel = relativeLevel;
    this.tvLevel = tvLevel;
    this.tvRightAns = tvRightAns;
    this.tvRightAnsResult = tvRightAnsResult;
    this.tvRightAnsSep = tvRightAnsSep;
    this.tvScore = tvScore;
    this.tvScoreResult = tvScoreResult;
    this.tvScoreSep = tvScoreSep;
    this.tvWrongAns = tvWrongAns;
    this.tvWrongAnsResult = tvWrongAnsResult;
    this.tvWrongAnsSep = tvWrongAnsSep;
    this.txtTime = txtTime;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance that was passed to bind, not a copy, so changes to it
    // show in the live dialog.
    return rootView;
  }

  @NonNull
  public static LevelCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller adds the returned root to a dialog or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card root that bind needs; attaching
    // is then done by hand only when requested.
    View root = inflater.inflate(R.layout.level_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelCompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. Before each search, id is set to that view's id, so
    // a break leaves id naming the first absent view. For example, if the first five image views
    // are found but linear_container is missing, the error names linear_container and the eighteen
    // later ids are never looked up.
    missingId: {
      id = R.id.iv_congo;
      ImageView ivCongo = rootView.findViewById(id);
      if (ivCongo == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_result_star;
      ImageView ivResultStar = rootView.findViewById(id);
      if (ivResultStar == null) {
        break missingId;
      }

      // Each assignment also casts the found view to the declared type, so a view with the right
      // id but another class fails with ClassCastException here rather than at the null check.
      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_ans;
      LinearLayout llRightAns = rootView.findViewById(id);
      if (llRightAns == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_wrong_ans;
      LinearLayout llWrongAns = rootView.findViewById(id);
      if (llWrongAns == null) {
        break missingId;
      }

      id = R.id.relative_cup_congo;
      RelativeLayout relativeCupCongo = rootView.findViewById(id);
      if (relativeCupCongo == null) {
        break missingId;
      }

      id = R.id.relative_level;
      RelativeLayout relativeLevel = rootView.findViewById(id);
      if (relativeLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_right_ans;
      TextView tvRightAns = rootView.findViewById(id);
      if (tvRightAns == null) {
        break missingId;
      }

      id = R.id.tv_right_ans_result;
      TextView tvRightAnsResult = rootView.findViewById(id);
      if (tvRightAnsResult == null) {
        break missingId;
      }

      id = R.id.tv_right_ans_sep;
      TextView tvRightAnsSep = rootView.findViewById(id);
      if (tvRightAnsSep == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      TextView tvScoreResult = rootView.findViewById(id);
      if (tvScoreResult == null) {
        break missingId;
      }

      id = R.id.tv_score_sep;
      TextView tvScoreSep = rootView.findViewById(id);
      if (tvScoreSep == null) {
        break missingId;
      }

      id = R.id.tv_wrong_ans;
      TextView tvWrongAns = rootView.findViewById(id);
      if (tvWrongAns == null) {
        break missingId;
      }

      id = R.id.tv_wrong_ans_result;
      TextView tvWrongAnsResult = rootView.findViewById(id);
      if (tvWrongAnsResult == null) {
        break missingId;
      }

      id = R.id.tv_wrong_ans_sep;
      TextView tvWrongAnsSep = rootView.findViewById(id);
      if (tvWrongAnsSep == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // This last check decides whether the block completes; only when all twenty-four lookups are
      // non-null does control reach the return below.
      id = R.id.view_next;
      View viewNext = rootView.findViewById(id);
      if (viewNext == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException. The arguments repeat
      // the constructor's order, which is the order to keep when adding or removing a view.
      return new LevelCompleteDialogBinding((CardView) rootView, ivCongo, ivCup, ivHome, ivNext,
          ivResultStar, linearContainer, llRightAns, llScore, llTimer, llWrongAns,
          relativeCupCongo, relativeLevel, tvLevel, tvRightAns, tvRightAnsResult, tvRightAnsSep,
          tvScore, tvScoreResult, tvScoreSep, tvWrongAns, tvWrongAnsResult, tvWrongAnsSep, txtTime,
          viewNext);
    }
    // Reached only through a break, with id left at the failing lookup. The message is the fixed
    // prefix followed by the package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
