/*
 * Holds typed references to 37 views of the activity_division layout plus the layout's root.
 * inflate inflates that layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every id in one labeled block and returns a new instance only if all 37 are present;
 * the first absent id ends the block and is turned into a NullPointerException naming that
 * resource. Every field is final and set once in the private constructor, so a binding's views
 * never change after bind returns.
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

public final class ActivityDivisionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever View it was given to LinearLayout before storing it
   * here, so a layout whose top element is another type fails with a ClassCastException once every
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id fl_adplaceholder inside the root. Like every public field, it is non-null
   * once bind has returned, so callers need no null check.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * The suffix after By copies the digits of the resource id with the underscores dropped. For
   * example, linerMultilicationBy025 comes from liner_multilication_by_0_2_5, and
   * linerMultilicationBy02 comes from the distinct id liner_multilication_by_0_2, so the two must
   * not be swapped.
   */
  @NonNull
  public final LinearLayout linerMultilicationBy02;

  @NonNull
  public final LinearLayout linerMultilicationBy025;

  @NonNull
  public final LinearLayout linerMultilicationBy05;

  @NonNull
  public final LinearLayout linerMultilicationBy15;

  @NonNull
  public final LinearLayout linerMultilicationBy2;

  @NonNull
  public final LinearLayout linerMultilicationBy20;

  @NonNull
  public final LinearLayout linerMultilicationBy25;

  @NonNull
  public final LinearLayout linerMultilicationBy3;

  @NonNull
  public final LinearLayout linerMultilicationBy4;

  @NonNull
  public final LinearLayout linerMultilicationBy40;

  @NonNull
  public final LinearLayout linerMultilicationBy5;

  @NonNull
  public final LinearLayout linerMultilicationBy50;

  @NonNull
  public final LinearLayout linerMultilicationBy6;

  @NonNull
  public final LinearLayout linerMultilicationBy7;

  @NonNull
  public final LinearLayout linerMultilicationBy8;

  @NonNull
  public final LinearLayout linerMultilicationBy9;

  /**
   * Unlike the sixteen By fields, this one has no suffix. It is looked up by liner_multiplication
   * after all sixteen suffixed LinearLayouts have been found.
   */
  @NonNull
  public final LinearLayout linerMultiplication;

  /**
   * This uses the same id name, txt_level_complete, as the addition binding's field. Each binding
   * searches only under its own root, so the two never collide.
   */
  @NonNull
  public final TextView txtLevelComplete;

  /**
   * For each of the sixteen suffixed LinearLayouts there is a TextView below with the same suffix,
   * for example txtLevelCompletedMultiplicationBy15 and linerMultilicationBy15. bind only checks
   * that both exist; it does not check how they are placed relative to each other.
   */
  @NonNull
  public final TextView txtLevelCompletedMultiplication;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy02;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy025;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy05;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy15;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy2;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy20;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy25;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy3;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy4;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy40;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy5;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy50;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy6;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy7;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy8;

  @NonNull
  public final TextView txtLevelCompletedMultiplicationBy9;

  /**
   * The parameters are ordered as root, FrameLayout, ImageView, seventeen LinearLayouts and
   * eighteen TextViews. Many share a type, so the call in bind must keep this exact order:
   * swapping two LinearLayouts would still compile but attach the wrong view to a field.
   */
  private ActivityDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerMultilicationBy02, @NonNull LinearLayout linerMultilicationBy025,
      @NonNull LinearLayout linerMultilicationBy05, @NonNull LinearLayout linerMultilicationBy15,
      @NonNull LinearLayout linerMultilicationBy2, @NonNull LinearLayout linerMultilicationBy20,
      @NonNull LinearLayout linerMultilicationBy25, @NonNull LinearLayout linerMultilicationBy3,
      @NonNull LinearLayout linerMultilicationBy4, @NonNull LinearLayout linerMultilicationBy40,
      @NonNull LinearLayout linerMultilicationBy5, @NonNull LinearLayout linerMultilicationBy50,
      @NonNull LinearLayout linerMultilicationBy6, @NonNull LinearLayout linerMultilicationBy7,
      @NonNull LinearLayout linerMultilicationBy8, @NonNull LinearLayout linerMultilicationBy9,
      @NonNull LinearLayout linerMultiplication, @NonNull TextView txtLevelComplete,
      @NonNull TextView txtLevelCompletedMultiplication,
      @NonNull TextView txtLevelCompletedMultiplicationBy02,
      @NonNull TextView txtLevelCompletedMultiplicationBy025,
      @NonNull TextView txtLevelCompletedMultiplicationBy05,
      @NonNull TextView txtLevelCompletedMultiplicationBy15,
      @NonNull TextView txtLevelCompletedMultiplicationBy2,
      @NonNull TextView txtLevelCompletedMultiplicationBy20,
      @NonNull TextView txtLevelCompletedMultiplicationBy25,
      @NonNull TextView txtLevelCompletedMultiplicationBy3,
      @NonNull TextView txtLevelCompletedMultiplicationBy4,
      @NonNull TextView txtLevelCompletedMultiplicationBy40,
      @NonNull TextView txtLevelCompletedMultiplicationBy5,
      @NonNull TextView txtLevelCompletedMultiplicationBy50,
      @NonNull TextView txtLevelCompletedMultiplicationBy6,
      @NonNull TextView txtLevelCompletedMultiplicationBy7,
      @NonNull TextView txtLevelCompletedMultiplicationBy8,
      @NonNull TextView txtLevelCompletedMultiplicationBy9) {
    // Plain reference assignments with no checks, because bind has already rejected every null
    // before calling.
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerMultilicationBy02 = linerMultilicationBy02;
    this.linerMultilicationBy025 = linerMultilicationBy025;
    this.linerMultilicationBy05 = linerMultilicationBy05;
    this.linerMultilicationBy15 = linerMultilicationBy15;
    this.linerMultilicationBy2 = linerMultilicationBy2;
    this.linerMultilicationBy20 = linerMultilicationBy20;
    this.linerMultilicationBy25 = linerMultilicationBy25;
    this.linerMultilicationBy3 = linerMultilicationBy3;
    this.linerMultilicationBy4 = linerMultilicationBy4;
    this.linerMultilicationBy40 = linerMultilicationBy40;
    this.linerMultilicationBy5 = linerMultilicationBy5;
    this.linerMultilicationBy50 = linerMultilicationBy50;
    this.linerMultilicationBy6 = linerMultilicationBy6;
    this.linerMultilicationBy7 = linerMultilicationBy7;
    this.linerMultilicationBy8 = linerMultilicationBy8;
    this.linerMultilicationBy9 = linerMultilicationBy9;
    this.linerMultiplication = linerMultiplication;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedMultiplication = txtLevelCompletedMultiplication;
    this.txtLevelCompletedMultiplicationBy02 = txtLevelCompletedMultiplicationBy02;
    this.txtLevelCompletedMultiplicationBy025 = txtLevelCompletedMultiplicationBy025;
    this.txtLevelCompletedMultiplicationBy05 = txtLevelCompletedMultiplicationBy05;
    this.txtLevelCompletedMultiplicationBy15 = txtLevelCompletedMultiplicationBy15;
    this.txtLevelCompletedMultiplicationBy2 = txtLevelCompletedMultiplicationBy2;
    this.txtLevelCompletedMultiplicationBy20 = txtLevelCompletedMultiplicationBy20;
    this.txtLevelCompletedMultiplicationBy25 = txtLevelCompletedMultiplicationBy25;
    this.txtLevelCompletedMultiplicationBy3 = txtLevelCompletedMultiplicationBy3;
    this.txtLevelCompletedMultiplicationBy4 = txtLevelCompletedMultiplicationBy4;
    this.txtLevelCompletedMultiplicationBy40 = txtLevelCompletedMultiplicationBy40;
    this.txtLevelCompletedMultiplicationBy5 = txtLevelCompletedMultiplicationBy5;
    this.txtLevelCompletedMultiplicationBy50 = txtLevelCompletedMultiplicationBy50;
    this.txtLevelCompletedMultiplicationBy6 = txtLevelCompletedMultiplicationBy6;
    this.txtLevelCompletedMultiplicationBy7 = txtLevelCompletedMultiplicationBy7;
    this.txtLevelCompletedMultiplicationBy8 = txtLevelCompletedMultiplicationBy8;
    this.txtLevelCompletedMultiplicationBy9 = txtLevelCompletedMultiplicationBy9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast to LinearLayout was done in bind, so this getter can narrow ViewBinding's View
    // return type without casting again.
    return rootView;
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The result has no layout params from a container and
    // is not added anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root, and the parent, when
    // given, only shapes its layout params. Passing true would make inflate return the parent,
    // which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_division, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after any addView, so the view is already in the parent when a missing id
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDivisionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // The block exits normally only through the return at its end. Any break skips the constructor
    // call and falls through to the error path, with id still holding the value assigned just
    // before the failed lookup.
    missingId: {
      // Checks run in a fixed order, and only the first failure is reported. If both
      // fl_adplaceholder and iv_back are absent, the message names fl_adplaceholder.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(R.id.fl_adplaceholder);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // The suffixed rows are checked in the text order of their id names, not in numeric order.
      // That puts by_0_2 before by_0_2_5, and by_0_2_5 before by_0_5.
      id = R.id.liner_multilication_by_0_2;
      LinearLayout linerMultilicationBy02 = rootView.findViewById(R.id.liner_multilication_by_0_2);
      if (linerMultilicationBy02 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_0_2_5;
      LinearLayout linerMultilicationBy025 = rootView.findViewById(R.id.liner_multilication_by_0_2_5);
      if (linerMultilicationBy025 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_0_5;
      LinearLayout linerMultilicationBy05 = rootView.findViewById(R.id.liner_multilication_by_0_5);
      if (linerMultilicationBy05 == null) {
        break missingId;
      }

      // Because the order is by text, by_15 is checked before by_2 and by_20. If by_15 and by_2
      // were both missing, the error would name by_15.
      id = R.id.liner_multilication_by_15;
      LinearLayout linerMultilicationBy15 = rootView.findViewById(R.id.liner_multilication_by_15);
      if (linerMultilicationBy15 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_2;
      LinearLayout linerMultilicationBy2 = rootView.findViewById(R.id.liner_multilication_by_2);
      if (linerMultilicationBy2 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_20;
      LinearLayout linerMultilicationBy20 = rootView.findViewById(R.id.liner_multilication_by_20);
      if (linerMultilicationBy20 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_25;
      LinearLayout linerMultilicationBy25 = rootView.findViewById(R.id.liner_multilication_by_25);
      if (linerMultilicationBy25 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_3;
      LinearLayout linerMultilicationBy3 = rootView.findViewById(R.id.liner_multilication_by_3);
      if (linerMultilicationBy3 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_4;
      LinearLayout linerMultilicationBy4 = rootView.findViewById(R.id.liner_multilication_by_4);
      if (linerMultilicationBy4 == null) {
        break missingId;
      }

      // by_40 sorts between by_4 and by_5 under the same text order, just as by_50 sorts between
      // by_5 and by_6 below.
      id = R.id.liner_multilication_by_40;
      LinearLayout linerMultilicationBy40 = rootView.findViewById(R.id.liner_multilication_by_40);
      if (linerMultilicationBy40 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_5;
      LinearLayout linerMultilicationBy5 = rootView.findViewById(R.id.liner_multilication_by_5);
      if (linerMultilicationBy5 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_50;
      LinearLayout linerMultilicationBy50 = rootView.findViewById(R.id.liner_multilication_by_50);
      if (linerMultilicationBy50 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_6;
      LinearLayout linerMultilicationBy6 = rootView.findViewById(R.id.liner_multilication_by_6);
      if (linerMultilicationBy6 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_7;
      LinearLayout linerMultilicationBy7 = rootView.findViewById(R.id.liner_multilication_by_7);
      if (linerMultilicationBy7 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_8;
      LinearLayout linerMultilicationBy8 = rootView.findViewById(R.id.liner_multilication_by_8);
      if (linerMultilicationBy8 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_9;
      LinearLayout linerMultilicationBy9 = rootView.findViewById(R.id.liner_multilication_by_9);
      if (linerMultilicationBy9 == null) {
        break missingId;
      }

      // liner_multiplication comes after every suffixed row, so if it and any
      // liner_multilication_by_ id are both missing, the suffixed id is the one reported.
      id = R.id.liner_multiplication;
      LinearLayout linerMultiplication = rootView.findViewById(R.id.liner_multiplication);
      if (linerMultiplication == null) {
        break missingId;
      }

      // This is the first TextView lookup; every LinearLayout, the FrameLayout and the ImageView
      // have already been found when it runs.
      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(R.id.txt_level_complete);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication;
      TextView txtLevelCompletedMultiplication = rootView.findViewById(R.id.txt_level_completed_multiplication);
      if (txtLevelCompletedMultiplication == null) {
        break missingId;
      }

      // The sixteen suffixed TextView ids repeat the order used for the LinearLayouts: 0_2, 0_2_5,
      // 0_5, 15, 2, 20, 25, 3, 4, 40, 5, 50, 6, 7, 8, 9.
      id = R.id.txt_level_completed_multiplication_by_0_2;
      TextView txtLevelCompletedMultiplicationBy02 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_0_2);
      if (txtLevelCompletedMultiplicationBy02 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_0_2_5;
      TextView txtLevelCompletedMultiplicationBy025 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_0_2_5);
      if (txtLevelCompletedMultiplicationBy025 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_0_5;
      TextView txtLevelCompletedMultiplicationBy05 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_0_5);
      if (txtLevelCompletedMultiplicationBy05 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_15;
      TextView txtLevelCompletedMultiplicationBy15 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_15);
      if (txtLevelCompletedMultiplicationBy15 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_2;
      TextView txtLevelCompletedMultiplicationBy2 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_2);
      if (txtLevelCompletedMultiplicationBy2 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_20;
      TextView txtLevelCompletedMultiplicationBy20 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_20);
      if (txtLevelCompletedMultiplicationBy20 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_25;
      TextView txtLevelCompletedMultiplicationBy25 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_25);
      if (txtLevelCompletedMultiplicationBy25 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_3;
      TextView txtLevelCompletedMultiplicationBy3 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_3);
      if (txtLevelCompletedMultiplicationBy3 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_4;
      TextView txtLevelCompletedMultiplicationBy4 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_4);
      if (txtLevelCompletedMultiplicationBy4 == null) {
        break missingId;
      }

      // As with the rows, by_40 is checked between by_4 and by_5.
      id = R.id.txt_level_completed_multiplication_by_40;
      TextView txtLevelCompletedMultiplicationBy40 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_40);
      if (txtLevelCompletedMultiplicationBy40 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_5;
      TextView txtLevelCompletedMultiplicationBy5 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_5);
      if (txtLevelCompletedMultiplicationBy5 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_50;
      TextView txtLevelCompletedMultiplicationBy50 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_50);
      if (txtLevelCompletedMultiplicationBy50 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_6;
      TextView txtLevelCompletedMultiplicationBy6 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_6);
      if (txtLevelCompletedMultiplicationBy6 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_7;
      TextView txtLevelCompletedMultiplicationBy7 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_7);
      if (txtLevelCompletedMultiplicationBy7 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_8;
      TextView txtLevelCompletedMultiplicationBy8 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_8);
      if (txtLevelCompletedMultiplicationBy8 == null) {
        break missingId;
      }

      // This is the last of the 37 lookups. Passing it means every local holds a non-null view and
      // the return below is reached.
      id = R.id.txt_level_completed_multiplication_by_9;
      TextView txtLevelCompletedMultiplicationBy9 = rootView.findViewById(R.id.txt_level_completed_multiplication_by_9);
      if (txtLevelCompletedMultiplicationBy9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. Because every local
      // here is non-null, each @NonNull field of the new instance is honoured.
      return new ActivityDivisionBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerMultilicationBy02, linerMultilicationBy025, linerMultilicationBy05,
          linerMultilicationBy15, linerMultilicationBy2, linerMultilicationBy20,
          linerMultilicationBy25, linerMultilicationBy3, linerMultilicationBy4,
          linerMultilicationBy40, linerMultilicationBy5, linerMultilicationBy50,
          linerMultilicationBy6, linerMultilicationBy7, linerMultilicationBy8,
          linerMultilicationBy9, linerMultiplication, txtLevelComplete, txtLevelCompletedMultiplication,
          txtLevelCompletedMultiplicationBy02, txtLevelCompletedMultiplicationBy025,
          txtLevelCompletedMultiplicationBy05, txtLevelCompletedMultiplicationBy15,
          txtLevelCompletedMultiplicationBy2, txtLevelCompletedMultiplicationBy20,
          txtLevelCompletedMultiplicationBy25, txtLevelCompletedMultiplicationBy3,
          txtLevelCompletedMultiplicationBy4, txtLevelCompletedMultiplicationBy40,
          txtLevelCompletedMultiplicationBy5, txtLevelCompletedMultiplicationBy50,
          txtLevelCompletedMultiplicationBy6, txtLevelCompletedMultiplicationBy7,
          txtLevelCompletedMultiplicationBy8, txtLevelCompletedMultiplicationBy9);
    }
    // id still holds the resource whose lookup returned null. getResourceName turns it into a
    // package:id/name string, so the failure names a missing view such as
    // txt_level_completed_multiplication_by_0_5 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch failures from bind or
    // inflate must catch that type, not an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
