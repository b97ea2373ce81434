/*
 * Holds typed references to every view the code requires from the activity_add_data_update layout,
 * so callers reach them as fields instead of repeating lookups. A caller either inflates the
 * layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated view straight to bind. bind looks up each view by its R.id in a fixed order and only
 * builds the binding, through the private constructor, when every lookup succeeded; otherwise it
 * throws with the name of the first absent ID. getRoot hands back the LinearLayout the binding was
 * built from, which is what a caller attaches or shows.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ActivityAddDataUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once in the private constructor, and bind only
   * calls that constructor after each lookup returned non-null, so a constructed binding never
   * holds a null field.
   */
  @NonNull
  public final ImageView btn0;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final ImageView btn5;

  @NonNull
  public final ImageView btn6;

  @NonNull
  public final ImageView btn7;

  @NonNull
  public final ImageView btn8;

  @NonNull
  public final ImageView btn9;

  @NonNull
  public final ImageView btnBacksplace;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView btnDot;

  /**
   * These fields use the androidx CardView class, so the layout must declare that class for these
   * IDs or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView cardFalse;

  @NonNull
  public final CardView cardTrue;

  @NonNull
  public final Chronometer chronometertimer;

  @NonNull
  public final EditText editSol;

  @NonNull
  public final ImageView imgBack1;

  @NonNull
  public final ImageView imgBtnRight;

  @NonNull
  public final ImageView imgBtnWrong;

  @NonNull
  public final ImageView imgResultStar;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView imgVolAB;

  @NonNull
  public final ImageView imgVolEyer;

  @NonNull
  public final ImageView imgVolStop;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final LinearLayout linerNumpad;

  @NonNull
  public final LinearLayout linerOp1;

  @NonNull
  public final LinearLayout linerOp2;

  @NonNull
  public final LinearLayout linerOp3;

  @NonNull
  public final LinearLayout linerOp4;

  @NonNull
  public final LinearLayout linerOption;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final LinearLayout linerTitleBarLevelQuestion;

  @NonNull
  public final LinearLayout linerTitleBarStar;

  @NonNull
  public final LinearLayout linerTitleBerScore;

  @NonNull
  public final LinearLayout linerTxtNumSol;

  @NonNull
  public final LinearLayout linerWrong;

  @NonNull
  public final LinearLayout linerWrongRight;

  @NonNull
  public final LinearLayout llChoronometer;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout textData;

  @NonNull
  public final ProgressBar timeProgressBar;

  @NonNull
  public final TextView txtEqual;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtModule;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtOp;

  @NonNull
  public final TextView txtOp1;

  @NonNull
  public final TextView txtOp2;

  @NonNull
  public final TextView txtOp3;

  @NonNull
  public final TextView txtOp4;

  /**
   * Declared as an ImageView despite the txt prefix, so TextView methods such as setText are not
   * available on it; the layout element with this ID must be an ImageView.
   */
  @NonNull
  public final ImageView txtOpPercentage;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtProgresstext;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtResultScore;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSol;

  /**
   * Private, so bind is the only way to get an instance. Parameters come in long runs of the same
   * type, so two swapped arguments in the call inside bind would still compile and silently wire
   * the wrong view to a field; the argument order there must match this list exactly.
   */
  private ActivityAddDataUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn0,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull ImageView btn3,
      @NonNull ImageView btn4, @NonNull ImageView btn5, @NonNull ImageView btn6,
      @NonNull ImageView btn7, @NonNull ImageView btn8, @NonNull ImageView btn9,
      @NonNull ImageView btnBacksplace, @NonNull ImageView btnCheck, @NonNull ImageView btnDot,
      @NonNull CardView cardFalse, @NonNull CardView cardTrue,
      @NonNull Chronometer chronometertimer, @NonNull EditText editSol, @NonNull ImageView imgBack1,
      @NonNull ImageView imgBtnRight, @NonNull ImageView imgBtnWrong,
      @NonNull ImageView imgResultStar, @NonNull ImageView imgStar, @NonNull ImageView imgTips,
      @NonNull ImageView imgVolAB, @NonNull ImageView imgVolEyer, @NonNull ImageView imgVolStop,
      @NonNull ImageView imgVolume, @NonNull ImageView ivBack, @NonNull LinearLayout linerLayout,
      @NonNull LinearLayout linerNumpad, @NonNull LinearLayout linerOp1,
      @NonNull LinearLayout linerOp2, @NonNull LinearLayout linerOp3, @NonNull LinearLayout linerOp4,
      @NonNull LinearLayout linerOption, @NonNull LinearLayout linerRight,
      @NonNull LinearLayout linerTitle, @NonNull LinearLayout linerTitleBarLevelQuestion,
      @NonNull LinearLayout linerTitleBarStar, @NonNull LinearLayout linerTitleBerScore,
      @NonNull LinearLayout linerTxtNumSol, @NonNull LinearLayout linerWrong,
      @NonNull LinearLayout linerWrongRight, @NonNull LinearLayout llChoronometer,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout textData,
      @NonNull ProgressBar timeProgressBar, @NonNull TextView txtEqual, @NonNull TextView txtLevel,
      @NonNull TextView txtModule, @NonNull TextView txtNum1, @NonNull TextView txtNum2,
      @NonNull TextView txtOp, @NonNull TextView txtOp1, @NonNull TextView txtOp2,
      @NonNull TextView txtOp3, @NonNull TextView txtOp4, @NonNull ImageView txtOpPercentage,
      @NonNull TextView txtPoint, @NonNull TextView txtProgresstext, @NonNull TextView txtQuestion,
      @NonNull TextView txtResultScore, @NonNull TextView txtScore, @NonNull TextView txtSol) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBacksplace = btnBacksplace;
    this.btnCheck = btnCheck;
    this.btnDot = btnDot;
    this.cardFalse = cardFalse;
    this.cardTrue = cardTrue;
    this.chronometertimer = chronometertimer;
    this.editSol = editSol;
    this.imgBack1 = imgBack1;
    this.imgBtnRight = imgBtnRight;
    this.imgBtnWrong = imgBtnWrong;
    this.imgResultStar = imgResultStar;
    this.imgStar = imgStar;
    this.imgTips = imgTips;
    this.imgVolAB = imgVolAB;
    this.imgVolEyer = imgVolEyer;
    this.imgVolStop = imgVolStop;
    this.imgVolume = imgVolume;
    this.ivBack = ivBack;
    this.linerLayout = linerLayout;
    this.linerNumpad = linerNumpad;
    this.linerOp1 = linerOp1;
    this.linerOp2 = linerOp2;
    this.linerOp3 = linerOp3;
    this.linerOp4 = linerOp4;
    this.linerOption = linerOption;
    this.linerRight = linerRight;
    this.linerTitle = linerTitle;
    this.linerTitleBarLevelQuestion = linerTitleBarLevelQuestion;
    this.linerTitleBarStar = linerTitleBarStar;
    this.linerTitleBerScore = linerTitleBerScore;
    this.linerTxtNumSol = linerTxtNumSol;
    this.linerWrong = linerWrong;
    this.linerWrongRight = linerWrongRight;
    this.llChoronometer = llChoronometer;
    this.llProgress = llProgress;
    this.textData = textData;
    this.timeProgressBar = timeProgressBar;
    this.txtEqual = txtEqual;
    this.txtLevel = txtLevel;
    this.txtModule = txtModule;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtOp = txtOp;
    this.txtOp1 = txtOp1;
    this.txtOp2 = txtOp2;
    this.txtOp3 = txtOp3;
    this.txtOp4 = txtOp4;
    this.txtOpPercentage = txtOpPercentage;
    this.txtPoint = txtPoint;
    this.txtProgresstext = txtProgresstext;
    this.txtQuestion = txtQuestion;
    this.txtResultScore = txtResultScore;
    this.txtScore = txtScore;
    this.txtSol = txtSol;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root of the returned binding belongs to
   * no view group until the caller places it.
   */
  @NonNull
  public static ActivityAddDataUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here; LayoutInflater then only
    // uses it to build layout params for the root. Attaching is done by hand below so that the
    // returned view is the inflated layout itself, since inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_data_update, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with a null parent this line throws a NullPointerException before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the fresh root, so a layout edited to drop or rename a required ID fails
    // here, at inflation time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataUpdateBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels in a
    // separate namespace, so both compile. Every break leaves the block with id still set to the
    // lookup that just failed.
    missingId: {
      // id is assigned before each lookup, not after, so that when the null check breaks out, id
      // already names the missing view for the message built after the block.
      id = R.id.btn_0;
      // findViewById searches rootView and its descendants; if two views share this ID, the lookup
      // returns whichever the traversal meets first. The generic result is cast to the declared
      // local type on assignment, so a view of another class throws a ClassCastException instead
      // of reaching the null check.
      ImageView btn0 = rootView.findViewById(id);
      // The first null ends the search, so later IDs are never looked up; with several views
      // absent, only the earliest in this order is reported.
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      ImageView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      ImageView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      ImageView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      ImageView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      ImageView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      ImageView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      ImageView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      ImageView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      // The ID and field names here are used exactly as written, and renaming either side breaks
      // the link between the layout resource and this lookup.
      id = R.id.btn_backsplace;
      ImageView btnBacksplace = rootView.findViewById(id);
      if (btnBacksplace == null) {
        break missingId;
      }

      id = R.id.btn_check;
      ImageView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_dot;
      ImageView btnDot = rootView.findViewById(id);
      if (btnDot == null) {
        break missingId;
      }

      // A CardView lookup is typed like the field it fills; if the layout used a different card
      // class under this ID, the cast described above fails here.
      id = R.id.card_false;
      CardView cardFalse = rootView.findViewById(id);
      if (cardFalse == null) {
        break missingId;
      }

      id = R.id.card_true;
      CardView cardTrue = rootView.findViewById(id);
      if (cardTrue == null) {
        break missingId;
      }

      // Chronometer and the EditText below are checked the same way as the image views; their type
      // only matters for the cast on assignment.
      id = R.id.chronometertimer;
      Chronometer chronometertimer = rootView.findViewById(id);
      if (chronometertimer == null) {
        break missingId;
      }

      id = R.id.edit_sol;
      EditText editSol = rootView.findViewById(id);
      if (editSol == null) {
        break missingId;
      }

      id = R.id.img_back1;
      ImageView imgBack1 = rootView.findViewById(id);
      if (imgBack1 == null) {
        break missingId;
      }

      id = R.id.img_btn_right;
      ImageView imgBtnRight = rootView.findViewById(id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.img_btn_wrong;
      ImageView imgBtnWrong = rootView.findViewById(id);
      if (imgBtnWrong == null) {
        break missingId;
      }

      id = R.id.img_result_star;
      ImageView imgResultStar = rootView.findViewById(id);
      if (imgResultStar == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor parameters, which makes it easy to compare the
      // two lists when adding or removing a view.
      id = R.id.img_vol_a_b;
      ImageView imgVolAB = rootView.findViewById(id);
      if (imgVolAB == null) {
        break missingId;
      }

      id = R.id.img_vol_eyer;
      ImageView imgVolEyer = rootView.findViewById(id);
      if (imgVolEyer == null) {
        break missingId;
      }

      id = R.id.img_vol_stop;
      ImageView imgVolStop = rootView.findViewById(id);
      if (imgVolStop == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // From here the lookups fetch LinearLayout containers. These are separate from rootView,
      // which is never looked up by ID but only cast before construction.
      id = R.id.liner_layout;
      LinearLayout linerLayout = rootView.findViewById(id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.liner_numpad;
      LinearLayout linerNumpad = rootView.findViewById(id);
      if (linerNumpad == null) {
        break missingId;
      }

      id = R.id.liner_op_1;
      LinearLayout linerOp1 = rootView.findViewById(id);
      if (linerOp1 == null) {
        break missingId;
      }

      id = R.id.liner_op_2;
      LinearLayout linerOp2 = rootView.findViewById(id);
      if (linerOp2 == null) {
        break missingId;
      }

      id = R.id.liner_op_3;
      LinearLayout linerOp3 = rootView.findViewById(id);
      if (linerOp3 == null) {
        break missingId;
      }

      id = R.id.liner_op_4;
      LinearLayout linerOp4 = rootView.findViewById(id);
      if (linerOp4 == null) {
        break missingId;
      }

      id = R.id.liner_option;
      LinearLayout linerOption = rootView.findViewById(id);
      if (linerOption == null) {
        break missingId;
      }

      id = R.id.liner_right;
      LinearLayout linerRight = rootView.findViewById(id);
      if (linerRight == null) {
        break missingId;
      }

      id = R.id.liner_title;
      LinearLayout linerTitle = rootView.findViewById(id);
      if (linerTitle == null) {
        break missingId;
      }

      id = R.id.liner_title_bar_level_question;
      LinearLayout linerTitleBarLevelQuestion = rootView.findViewById(id);
      if (linerTitleBarLevelQuestion == null) {
        break missingId;
      }

      id = R.id.liner_title_bar_star;
      LinearLayout linerTitleBarStar = rootView.findViewById(id);
      if (linerTitleBarStar == null) {
        break missingId;
      }

      id = R.id.liner_title_ber_score;
      LinearLayout linerTitleBerScore = rootView.findViewById(id);
      if (linerTitleBerScore == null) {
        break missingId;
      }

      id = R.id.liner_txt_num_sol;
      LinearLayout linerTxtNumSol = rootView.findViewById(id);
      if (linerTxtNumSol == null) {
        break missingId;
      }

      id = R.id.liner_wrong;
      LinearLayout linerWrong = rootView.findViewById(id);
      if (linerWrong == null) {
        break missingId;
      }

      id = R.id.liner_wrong_right;
      LinearLayout linerWrongRight = rootView.findViewById(id);
      if (linerWrongRight == null) {
        break missingId;
      }

      id = R.id.ll_choronometer;
      LinearLayout llChoronometer = rootView.findViewById(id);
      if (llChoronometer == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.text_data;
      LinearLayout textData = rootView.findViewById(id);
      if (textData == null) {
        break missingId;
      }

      // The resource ID here is in camel case, unlike most others, so its R constant is spelled
      // exactly as in the layout.
      id = R.id.timeProgressBar;
      ProgressBar timeProgressBar = rootView.findViewById(id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_equal;
      TextView txtEqual = rootView.findViewById(id);
      if (txtEqual == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = rootView.findViewById(id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_module;
      TextView txtModule = rootView.findViewById(id);
      if (txtModule == null) {
        break missingId;
      }

      id = R.id.txt_num1;
      TextView txtNum1 = rootView.findViewById(id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txt_num2;
      TextView txtNum2 = rootView.findViewById(id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txt_op;
      TextView txtOp = rootView.findViewById(id);
      if (txtOp == null) {
        break missingId;
      }

      id = R.id.txt_op1;
      TextView txtOp1 = rootView.findViewById(id);
      if (txtOp1 == null) {
        break missingId;
      }

      id = R.id.txt_op2;
      TextView txtOp2 = rootView.findViewById(id);
      if (txtOp2 == null) {
        break missingId;
      }

      id = R.id.txt_op3;
      TextView txtOp3 = rootView.findViewById(id);
      if (txtOp3 == null) {
        break missingId;
      }

      id = R.id.txt_op4;
      TextView txtOp4 = rootView.findViewById(id);
      if (txtOp4 == null) {
        break missingId;
      }

      // Despite its name, this lookup expects an ImageView, matching the field type; a TextView
      // under this ID would throw a ClassCastException at this assignment.
      id = R.id.txt_op_percentage;
      ImageView txtOpPercentage = rootView.findViewById(id);
      if (txtOpPercentage == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_progresstext;
      TextView txtProgresstext = rootView.findViewById(id);
      if (txtProgresstext == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_result_score;
      TextView txtResultScore = rootView.findViewById(id);
      if (txtResultScore == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means no break was taken, so every local passed to
      // the constructor is non-null.
      id = R.id.txt_sol;
      TextView txtSol = rootView.findViewById(id);
      if (txtSol == null) {
        break missingId;
      }

      // The cast requires that the view handed to bind is itself a LinearLayout; any other root
      // class throws a ClassCastException here even when every child view was found.
      return new ActivityAddDataUpdateBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnBacksplace, btnCheck, btnDot, cardFalse, cardTrue,
          chronometertimer, editSol, imgBack1, imgBtnRight, imgBtnWrong, imgResultStar, imgStar,
          imgTips, imgVolAB, imgVolEyer, imgVolStop, imgVolume, ivBack, linerLayout, linerNumpad,
          linerOp1, linerOp2, linerOp3, linerOp4, linerOption, linerRight, linerTitle,
          linerTitleBarLevelQuestion, linerTitleBarStar, linerTitleBerScore, linerTxtNumSol,
          linerWrong, linerWrongRight, llChoronometer, llProgress, textData, timeProgressBar,
          txtEqual, txtLevel, txtModule, txtNum1, txtNum2, txtOp, txtOp1, txtOp2, txtOp3, txtOp4,
          txtOpPercentage, txtPoint, txtProgresstext, txtQuestion, txtResultScore, txtScore,
          txtSol);
    }
    // Only reached through a break, so id holds the ID of the failed lookup. getResourceName gives
    // the package:type/entry form; for example, if btn_3 were absent, the lookups for btn_0 to
    // btn_2 succeed, id is left at R.id.btn_3, and the message ends in id/btn_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a half-filled binding, and the
    // message points straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
