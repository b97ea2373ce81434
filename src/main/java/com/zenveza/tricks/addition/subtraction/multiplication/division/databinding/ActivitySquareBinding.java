/*
 * Inflates or wraps the view tree of R.layout.activity_square and exposes its views as typed final
 * fields on one immutable holder. Both inflate overloads end in bind. bind looks up each required
 * id under the given root in a fixed order, stops at the first lookup that returns null, and
 * throws a NullPointerException naming that id's resource name. When every lookup succeeds, bind
 * casts the root to LinearLayout and passes the views to the private constructor, whose parameter
 * order must match the call in bind. Every field is assigned exactly once, in that constructor.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * Holds direct references to views found by id, so callers read fields instead of calling
 * findViewById themselves; the constructor is private, so instances come only from bind, directly
 * or through inflate.
 */
public final class ActivitySquareBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind fills it by casting the view it was
   * given, so the layout's outermost element is expected to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each liner field is the LinearLayout found under the id whose snake-case name camel-cases to
   * the field name, e.g. R.id.liner_square_btw_100_to_109 becomes linerSquareBtw100To109; if a
   * layout change drops the id, bind throws rather than leaving the field null.
   */
  @NonNull
  public final LinearLayout linerSquareBtw100To109;

  @NonNull
  public final LinearLayout linerSquareBtw10To19;

  @NonNull
  public final LinearLayout linerSquareBtw20To29;

  @NonNull
  public final LinearLayout linerSquareBtw30To39;

  @NonNull
  public final LinearLayout linerSquareBtw40To49;

  @NonNull
  public final LinearLayout linerSquareBtw50To59;

  @NonNull
  public final LinearLayout linerSquareBtw60To69;

  @NonNull
  public final LinearLayout linerSquareBtw70To79;

  @NonNull
  public final LinearLayout linerSquareBtw80To89;

  @NonNull
  public final LinearLayout linerSquareBtw90To99;

  /**
   * Bound from R.id.liner_square_num_ending_in_0_5 with the underscore between the digits dropped,
   * so searching the layout for the field name as written finds nothing; search for the id
   * instead.
   */
  @NonNull
  public final LinearLayout linerSquareNumEndingIn05;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn125;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn15;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn25;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn5;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn75;

  @NonNull
  public final LinearLayout linerSquareNumEndingIn95;

  /**
   * Bound from R.id.txt_level_complete, the same id constant that ActivitySubstractionBinding
   * looks up, since R.id values are app-wide and the one int serves both layouts.
   */
  @NonNull
  public final TextView txtLevelComplete;

  /**
   * Each txtLevelCompleted TextView shares a name suffix with one liner LinearLayout above; the
   * code here links them only by name, never by a reference between the two views.
   */
  @NonNull
  public final TextView txtLevelCompletedSquareBtw100To109;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw10To19;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw20To29;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw30To39;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw40To49;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw50To59;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw60To69;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw70To79;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw80To89;

  @NonNull
  public final TextView txtLevelCompletedSquareBtw90To99;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn05;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn125;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn15;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn25;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn5;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn75;

  @NonNull
  public final TextView txtLevelCompletedSquareNumEndingIn95;

  /**
   * Every view parameter has one of only five types, so passing two LinearLayouts or two TextViews
   * in swapped order still compiles and silently puts a view in the wrong field; keep this list,
   * the assignments below and the call in bind in the same order.
   */
  private ActivitySquareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerSquareBtw100To109, @NonNull LinearLayout linerSquareBtw10To19,
      @NonNull LinearLayout linerSquareBtw20To29, @NonNull LinearLayout linerSquareBtw30To39,
      @NonNull LinearLayout linerSquareBtw40To49, @NonNull LinearLayout linerSquareBtw50To59,
      @NonNull LinearLayout linerSquareBtw60To69, @NonNull LinearLayout linerSquareBtw70To79,
      @NonNull LinearLayout linerSquareBtw80To89, @NonNull LinearLayout linerSquareBtw90To99,
      @NonNull LinearLayout linerSquareNumEndingIn05,
      @NonNull LinearLayout linerSquareNumEndingIn125,
      @NonNull LinearLayout linerSquareNumEndingIn15,
      @NonNull LinearLayout linerSquareNumEndingIn25, @NonNull LinearLayout linerSquareNumEndingIn5,
      @NonNull LinearLayout linerSquareNumEndingIn75,
      @NonNull LinearLayout linerSquareNumEndingIn95, @NonNull TextView txtLevelComplete,
      @NonNull TextView txtLevelCompletedSquareBtw100To109,
      @NonNull TextView txtLevelCompletedSquareBtw10To19,
      @NonNull TextView txtLevelCompletedSquareBtw20To29,
      @NonNull TextView txtLevelCompletedSquareBtw30To39,
      @NonNull TextView txtLevelCompletedSquareBtw40To49,
      @NonNull TextView txtLevelCompletedSquareBtw50To59,
      @NonNull TextView txtLevelCompletedSquareBtw60To69,
      @NonNull TextView txtLevelCompletedSquareBtw70To79,
      @NonNull TextView txtLevelCompletedSquareBtw80To89,
      @NonNull TextView txtLevelCompletedSquareBtw90To99,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn05,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn125,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn15,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn25,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn5,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn75,
      @NonNull TextView txtLevelCompletedSquareNumEndingIn95) {
    // Plain assignments with no null checks; the @NonNull promise rests on bind having rejected
    // every null lookup before calling here.
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerSquareBtw100To109 = linerSquareBtw100To109;
    this.linerSquareBtw10To19 = linerSquareBtw10To19;
    this.linerSquareBtw20To29 = linerSquareBtw20To29;
    this.linerSquareBtw30To39 = linerSquareBtw30To39;
    this.linerSquareBtw40To49 = linerSquareBtw40To49;
    this.linerSquareBtw50To59 = linerSquareBtw50To59;
    this.linerSquareBtw60To69 = linerSquareBtw60To69;
    this.linerSquareBtw70To79 = linerSquareBtw70To79;
    this.linerSquareBtw80To89 = linerSquareBtw80To89;
    this.linerSquareBtw90To99 = linerSquareBtw90To99;
    this.linerSquareNumEndingIn05 = linerSquareNumEndingIn05;
    this.linerSquareNumEndingIn125 = linerSquareNumEndingIn125;
    this.linerSquareNumEndingIn15 = linerSquareNumEndingIn15;
    this.linerSquareNumEndingIn25 = linerSquareNumEndingIn25;
    this.linerSquareNumEndingIn5 = linerSquareNumEndingIn5;
    this.linerSquareNumEndingIn75 = linerSquareNumEndingIn75;
    this.linerSquareNumEndingIn95 = linerSquareNumEndingIn95;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedSquareBtw100To109 = txtLevelCompletedSquareBtw100To109;
    this.txtLevelCompletedSquareBtw10To19 = txtLevelCompletedSquareBtw10To19;
    this.txtLevelCompletedSquareBtw20To29 = txtLevelCompletedSquareBtw20To29;
    this.txtLevelCompletedSquareBtw30To39 = txtLevelCompletedSquareBtw30To39;
    this.txtLevelCompletedSquareBtw40To49 = txtLevelCompletedSquareBtw40To49;
    this.txtLevelCompletedSquareBtw50To59 = txtLevelCompletedSquareBtw50To59;
    this.txtLevelCompletedSquareBtw60To69 = txtLevelCompletedSquareBtw60To69;
    this.txtLevelCompletedSquareBtw70To79 = txtLevelCompletedSquareBtw70To79;
    this.txtLevelCompletedSquareBtw80To89 = txtLevelCompletedSquareBtw80To89;
    this.txtLevelCompletedSquareBtw90To99 = txtLevelCompletedSquareBtw90To99;
    this.txtLevelCompletedSquareNumEndingIn05 = txtLevelCompletedSquareNumEndingIn05;
    this.txtLevelCompletedSquareNumEndingIn125 = txtLevelCompletedSquareNumEndingIn125;
    this.txtLevelCompletedSquareNumEndingIn15 = txtLevelCompletedSquareNumEndingIn15;
    this.txtLevelCompletedSquareNumEndingIn25 = txtLevelCompletedSquareNumEndingIn25;
    this.txtLevelCompletedSquareNumEndingIn5 = txtLevelCompletedSquareNumEndingIn5;
    this.txtLevelCompletedSquareNumEndingIn75 = txtLevelCompletedSquareNumEndingIn75;
    this.txtLevelCompletedSquareNumEndingIn95 = txtLevelCompletedSquareNumEndingIn95;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params come from a parent, and the result
   * is not attached anywhere.
   */
  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView below
   * dereferences it; with false, parent is used only by the inflater.
   */
  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent instead
    // of the inflated view when it attaches, and bind needs the layout's own top view; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_square, parent, false);
    // Attaching by hand after inflating gives the same tree as inflating with attachToRoot true,
    // while keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind; if attachToParent
    // was true, the view is already inside parent at that point.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as every required id sits at or beneath
   * rootView; findViewById checks rootView itself and then its descendants.
   */
  @NonNull
  public static ActivitySquareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Labeled block used as a forward jump: success returns from inside it, so only a failed
    // lookup reaches the code after its closing brace.
    missingId: {
      // Lookups run in constructor order. If fl_adplaceholder, iv_back and
      // liner_square_btw_100_to_109 are found but liner_square_btw_10_to_19 is not, id holds that
      // last value at the break. The later ids are never checked, so only the first missing view
      // is reported.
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

      id = R.id.liner_square_btw_100_to_109;
      LinearLayout linerSquareBtw100To109 = rootView.findViewById(id);
      if (linerSquareBtw100To109 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_10_to_19;
      LinearLayout linerSquareBtw10To19 = rootView.findViewById(id);
      if (linerSquareBtw10To19 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_20_to_29;
      LinearLayout linerSquareBtw20To29 = rootView.findViewById(id);
      if (linerSquareBtw20To29 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_30_to_39;
      LinearLayout linerSquareBtw30To39 = rootView.findViewById(id);
      if (linerSquareBtw30To39 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_40_to_49;
      LinearLayout linerSquareBtw40To49 = rootView.findViewById(id);
      if (linerSquareBtw40To49 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_50_to_59;
      LinearLayout linerSquareBtw50To59 = rootView.findViewById(id);
      if (linerSquareBtw50To59 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_60_to_69;
      LinearLayout linerSquareBtw60To69 = rootView.findViewById(id);
      if (linerSquareBtw60To69 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_70_to_79;
      LinearLayout linerSquareBtw70To79 = rootView.findViewById(id);
      if (linerSquareBtw70To79 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_80_to_89;
      LinearLayout linerSquareBtw80To89 = rootView.findViewById(id);
      if (linerSquareBtw80To89 == null) {
        break missingId;
      }

      id = R.id.liner_square_btw_90_to_99;
      LinearLayout linerSquareBtw90To99 = rootView.findViewById(id);
      if (linerSquareBtw90To99 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_0_5;
      LinearLayout linerSquareNumEndingIn05 = rootView.findViewById(id);
      if (linerSquareNumEndingIn05 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_125;
      LinearLayout linerSquareNumEndingIn125 = rootView.findViewById(id);
      if (linerSquareNumEndingIn125 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_15;
      LinearLayout linerSquareNumEndingIn15 = rootView.findViewById(id);
      if (linerSquareNumEndingIn15 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_25;
      LinearLayout linerSquareNumEndingIn25 = rootView.findViewById(id);
      if (linerSquareNumEndingIn25 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_5;
      LinearLayout linerSquareNumEndingIn5 = rootView.findViewById(id);
      if (linerSquareNumEndingIn5 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_75;
      LinearLayout linerSquareNumEndingIn75 = rootView.findViewById(id);
      if (linerSquareNumEndingIn75 == null) {
        break missingId;
      }

      id = R.id.liner_square_num_ending_in_95;
      LinearLayout linerSquareNumEndingIn95 = rootView.findViewById(id);
      if (linerSquareNumEndingIn95 == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(id);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_100_to_109;
      TextView txtLevelCompletedSquareBtw100To109 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw100To109 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_10_to_19;
      TextView txtLevelCompletedSquareBtw10To19 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw10To19 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_20_to_29;
      TextView txtLevelCompletedSquareBtw20To29 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw20To29 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_30_to_39;
      TextView txtLevelCompletedSquareBtw30To39 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw30To39 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_40_to_49;
      TextView txtLevelCompletedSquareBtw40To49 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw40To49 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_50_to_59;
      TextView txtLevelCompletedSquareBtw50To59 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw50To59 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_60_to_69;
      TextView txtLevelCompletedSquareBtw60To69 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw60To69 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_70_to_79;
      TextView txtLevelCompletedSquareBtw70To79 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw70To79 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_80_to_89;
      TextView txtLevelCompletedSquareBtw80To89 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw80To89 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_btw_90_to_99;
      TextView txtLevelCompletedSquareBtw90To99 = rootView.findViewById(id);
      if (txtLevelCompletedSquareBtw90To99 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_0_5;
      TextView txtLevelCompletedSquareNumEndingIn05 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn05 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_125;
      TextView txtLevelCompletedSquareNumEndingIn125 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn125 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_15;
      TextView txtLevelCompletedSquareNumEndingIn15 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn15 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_25;
      TextView txtLevelCompletedSquareNumEndingIn25 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn25 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_5;
      TextView txtLevelCompletedSquareNumEndingIn5 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn5 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_square_num_ending_in_75;
      TextView txtLevelCompletedSquareNumEndingIn75 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn75 == null) {
        break missingId;
      }

      // Last required lookup; passing it means every id was found and the binding can be built.
      id = R.id.txt_level_completed_square_num_ending_in_95;
      TextView txtLevelCompletedSquareNumEndingIn95 = rootView.findViewById(id);
      if (txtLevelCompletedSquareNumEndingIn95 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that contains every id but is
      // not a LinearLayout fails here with ClassCastException instead of the NullPointerException
      // below.
      return new ActivitySquareBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerSquareBtw100To109, linerSquareBtw10To19, linerSquareBtw20To29, linerSquareBtw30To39,
          linerSquareBtw40To49, linerSquareBtw50To59, linerSquareBtw60To69, linerSquareBtw70To79,
          linerSquareBtw80To89, linerSquareBtw90To99, linerSquareNumEndingIn05,
          linerSquareNumEndingIn125, linerSquareNumEndingIn15, linerSquareNumEndingIn25,
          linerSquareNumEndingIn5, linerSquareNumEndingIn75, linerSquareNumEndingIn95,
          txtLevelComplete, txtLevelCompletedSquareBtw100To109, txtLevelCompletedSquareBtw10To19,
          txtLevelCompletedSquareBtw20To29, txtLevelCompletedSquareBtw30To39,
          txtLevelCompletedSquareBtw40To49, txtLevelCompletedSquareBtw50To59,
          txtLevelCompletedSquareBtw60To69, txtLevelCompletedSquareBtw70To79,
          txtLevelCompletedSquareBtw80To89, txtLevelCompletedSquareBtw90To99,
          txtLevelCompletedSquareNumEndingIn05, txtLevelCompletedSquareNumEndingIn125,
          txtLevelCompletedSquareNumEndingIn15, txtLevelCompletedSquareNumEndingIn25,
          txtLevelCompletedSquareNumEndingIn5, txtLevelCompletedSquareNumEndingIn75,
          txtLevelCompletedSquareNumEndingIn95);
    }
    // getResourceName turns the int id into its package:type/entry string, so the message shows a
    // readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every public field non-null, and callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
