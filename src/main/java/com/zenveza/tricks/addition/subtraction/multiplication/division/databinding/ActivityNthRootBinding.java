/*
 * Wraps the root LinearLayout of R.layout.activity_nth_root together with one FrameLayout, one
 * ImageView, six LinearLayouts and fourteen TextViews, each reached by a typed final field.
 * inflate creates the view tree and hands its root to bind. bind searches for every id in turn and
 * builds the object only when all lookups succeed; otherwise it throws a NullPointerException that
 * names the first id not found. No state exists outside the single immutable instance that bind
 * returns.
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
 * An immutable holder; the private constructor leaves bind as the only way to get one, whether
 * called directly or through either inflate overload.
 */
public final class ActivityNthRootBinding implements ViewBinding {
  /**
   * The exact View passed to bind, narrowed to LinearLayout; it is not looked up by id like the
   * other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * The six LinearLayout fields below pair by name with the six txtA and txt2A TextViews and the
   * six txtLevelCompleted TextViews. Nothing in this class links them, though; each is looked up
   * by its own id.
   */
  @NonNull
  public final LinearLayout linerExponential2A;

  @NonNull
  public final LinearLayout linerExponentialA21000To9999;

  @NonNull
  public final LinearLayout linerExponentialA2100To999;

  @NonNull
  public final LinearLayout linerExponentialA210To99;

  @NonNull
  public final LinearLayout linerExponentialA3100To999;

  @NonNull
  public final LinearLayout linerExponentialA310To99;

  /**
   * A TextView lookup succeeds for any subclass of TextView that has this id. A view that has the
   * id but is not a TextView at all fails at the assignment with ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  public final TextView txt2A;

  @NonNull
  public final TextView txtA21000To9999;

  @NonNull
  public final TextView txtA2100To999;

  @NonNull
  public final TextView txtA210To99;

  @NonNull
  public final TextView txtA3100To999;

  @NonNull
  public final TextView txtA310To99;

  /**
   * txtLevelComplete is separate from the six txtLevelCompleted fields that follow, and bind
   * requires it just as strictly.
   */
  @NonNull
  public final TextView txtLevelComplete;

  @NonNull
  public final TextView txtLevelCompletedExpo21;

  @NonNull
  public final TextView txtLevelCompletedExponentialA21000To9999;

  @NonNull
  public final TextView txtLevelCompletedExponentialA2100To999;

  @NonNull
  public final TextView txtLevelCompletedExponentialA210To99;

  @NonNull
  public final TextView txtLevelCompletedExponentialA3100To999;

  @NonNull
  public final TextView txtLevelCompletedExponentialA310To99;

  /**
   * Takes the 22 views in the same order in which bind looks them up, and assigns them with no
   * validation of its own.
   */
  private ActivityNthRootBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerExponential2A,
      @NonNull LinearLayout linerExponentialA21000To9999,
      @NonNull LinearLayout linerExponentialA2100To999,
      @NonNull LinearLayout linerExponentialA210To99,
      @NonNull LinearLayout linerExponentialA3100To999,
      @NonNull LinearLayout linerExponentialA310To99, @NonNull TextView txt2A,
      @NonNull TextView txtA21000To9999, @NonNull TextView txtA2100To999,
      @NonNull TextView txtA210To99, @NonNull TextView txtA3100To999, @NonNull TextView txtA310To99,
      @NonNull TextView txtLevelComplete, @NonNull TextView txtLevelCompletedExpo21,
      @NonNull TextView txtLevelCompletedExponentialA21000To9999,
      @NonNull TextView txtLevelCompletedExponentialA2100To999,
      @NonNull TextView txtLevelCompletedExponentialA210To99,
      @NonNull TextView txtLevelCompletedExponentialA3100To999,
      @NonNull TextView txtLevelCompletedExponentialA310To99) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerExponential2A = linerExponential2A;
    this.linerExponentialA21000To9999 = linerExponentialA21000To9999;
    this.linerExponentialA2100To999 = linerExponentialA2100To999;
    this.linerExponentialA210To99 = linerExponentialA210To99;
    this.linerExponentialA3100To999 = linerExponentialA3100To999;
    this.linerExponentialA310To99 = linerExponentialA310To99;
    this.txt2A = txt2A;
    this.txtA21000To9999 = txtA21000To9999;
    this.txtA2100To999 = txtA2100To999;
    this.txtA210To99 = txtA210To99;
    this.txtA3100To999 = txtA3100To999;
    this.txtA310To99 = txtA310To99;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedExpo21 = txtLevelCompletedExpo21;
    this.txtLevelCompletedExponentialA21000To9999 = txtLevelCompletedExponentialA21000To9999;
    this.txtLevelCompletedExponentialA2100To999 = txtLevelCompletedExponentialA2100To999;
    this.txtLevelCompletedExponentialA210To99 = txtLevelCompletedExponentialA210To99;
    this.txtLevelCompletedExponentialA3100To999 = txtLevelCompletedExponentialA3100To999;
    this.txtLevelCompletedExponentialA310To99 = txtLevelCompletedExponentialA310To99;
  }

  /**
   * Gives the ViewBinding contract its root view, typed as the LinearLayout that bind stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent, and the caller decides where to put getRoot.
   */
  @NonNull
  public static ActivityNthRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are split: inflating always uses attachToRoot false, so that the
   * inflated root, not the parent, is what reaches bind.
   */
  @NonNull
  public static ActivityNthRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true, LayoutInflater would return the parent itself. bind would then
    // search the parent and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_nth_root, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already inflated view whose tree holds all 21 required ids, not only on a
   * view from inflate. The root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityNthRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only route to the throw below; finishing it normally
    // always ends in the return, so no code after the block runs on success.
    missingId: {
      // The order here decides which id is reported when several are missing. For example, if both
      // iv_back and txt_2_a are absent, the break after iv_back happens first, so the message
      // names iv_back.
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

      id = R.id.liner_exponential_2_a;
      LinearLayout linerExponential2A = rootView.findViewById(R.id.liner_exponential_2_a);
      if (linerExponential2A == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_1000_to_9999;
      LinearLayout linerExponentialA21000To9999 = rootView.findViewById(R.id.liner_exponential_a_2_1000_to_9999);
      if (linerExponentialA21000To9999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_100_to_999;
      LinearLayout linerExponentialA2100To999 = rootView.findViewById(R.id.liner_exponential_a_2_100_to_999);
      if (linerExponentialA2100To999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_10_to_99;
      LinearLayout linerExponentialA210To99 = rootView.findViewById(R.id.liner_exponential_a_2_10_to_99);
      if (linerExponentialA210To99 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_3_100_to_999;
      LinearLayout linerExponentialA3100To999 = rootView.findViewById(R.id.liner_exponential_a_3_100_to_999);
      if (linerExponentialA3100To999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_3_10_to_99;
      LinearLayout linerExponentialA310To99 = rootView.findViewById(R.id.liner_exponential_a_3_10_to_99);
      if (linerExponentialA310To99 == null) {
        break missingId;
      }

      id = R.id.txt_2_a;
      TextView txt2A = rootView.findViewById(R.id.txt_2_a);
      if (txt2A == null) {
        break missingId;
      }

      id = R.id.txt_a_2_1000_to_9999;
      TextView txtA21000To9999 = rootView.findViewById(R.id.txt_a_2_1000_to_9999);
      if (txtA21000To9999 == null) {
        break missingId;
      }

      id = R.id.txt_a_2_100_to_999;
      TextView txtA2100To999 = rootView.findViewById(R.id.txt_a_2_100_to_999);
      if (txtA2100To999 == null) {
        break missingId;
      }

      id = R.id.txt_a_2_10_to_99;
      TextView txtA210To99 = rootView.findViewById(R.id.txt_a_2_10_to_99);
      if (txtA210To99 == null) {
        break missingId;
      }

      id = R.id.txt_a_3_100_to_999;
      TextView txtA3100To999 = rootView.findViewById(R.id.txt_a_3_100_to_999);
      if (txtA3100To999 == null) {
        break missingId;
      }

      id = R.id.txt_a_3_10_to_99;
      TextView txtA310To99 = rootView.findViewById(R.id.txt_a_3_10_to_99);
      if (txtA310To99 == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(R.id.txt_level_complete);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_expo_2_1;
      TextView txtLevelCompletedExpo21 = rootView.findViewById(R.id.txt_level_completed_expo_2_1);
      if (txtLevelCompletedExpo21 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_1000_to_9999;
      TextView txtLevelCompletedExponentialA21000To9999 = rootView.findViewById(R.id.txt_level_completed_exponential_a_2_1000_to_9999);
      if (txtLevelCompletedExponentialA21000To9999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_100_to_999;
      TextView txtLevelCompletedExponentialA2100To999 = rootView.findViewById(R.id.txt_level_completed_exponential_a_2_100_to_999);
      if (txtLevelCompletedExponentialA2100To999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_10_to_99;
      TextView txtLevelCompletedExponentialA210To99 = rootView.findViewById(R.id.txt_level_completed_exponential_a_2_10_to_99);
      if (txtLevelCompletedExponentialA210To99 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_3_100_to_999;
      TextView txtLevelCompletedExponentialA3100To999 = rootView.findViewById(R.id.txt_level_completed_exponential_a_3_100_to_999);
      if (txtLevelCompletedExponentialA3100To999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_3_10_to_99;
      TextView txtLevelCompletedExponentialA310To99 = rootView.findViewById(R.id.txt_level_completed_exponential_a_3_10_to_99);
      if (txtLevelCompletedExponentialA310To99 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views; the cast of rootView is the one
      // remaining check that can still fail here.
      return new ActivityNthRootBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerExponential2A, linerExponentialA21000To9999, linerExponentialA2100To999,
          linerExponentialA210To99, linerExponentialA3100To999, linerExponentialA310To99, txt2A,
          txtA21000To9999, txtA2100To999, txtA210To99, txtA3100To999, txtA310To99, txtLevelComplete,
          txtLevelCompletedExpo21, txtLevelCompletedExponentialA21000To9999,
          txtLevelCompletedExponentialA2100To999, txtLevelCompletedExponentialA210To99,
          txtLevelCompletedExponentialA3100To999, txtLevelCompletedExponentialA310To99);
    }
    // Builds the message from the id that caused the break, giving its full package:id/entry name.
    // Because the exception is thrown during binding, it happens at setup time rather than as a
    // null later on, when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
