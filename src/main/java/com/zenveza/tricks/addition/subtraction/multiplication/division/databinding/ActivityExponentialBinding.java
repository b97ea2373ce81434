/*
 * Binds the activity_exponential layout to typed view references, so callers read fields instead
 * of repeating findViewById. Control runs from either inflate overload, which builds the view
 * tree, into bind, which looks up 29 views by id and passes them with the root to the private
 * constructor. bind is the only place that constructs an instance, so every object holds non-null
 * references to all 29 views plus the root. A single missing id stops the build with a
 * NullPointerException naming that id. Each binding holds only references into the one tree it was
 * built from.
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
 * Instances can only come from bind, since the constructor is private; each field points into the
 * view tree passed to that call.
 */
public final class ActivityExponentialBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * First of nine LinearLayout fields, from linerExponential2A to linerExponentialA9; like every
   * public field here it is final, set once by the constructor, and non-null for any instance bind
   * returned.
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

  @NonNull
  public final LinearLayout linerExponentialA4;

  @NonNull
  public final LinearLayout linerExponentialA6;

  @NonNull
  public final LinearLayout linerExponentialA9;

  /**
   * First of nine TextView fields with the plain txt prefix; the binding does not relate them to
   * the LinearLayout fields with similar suffixes, so any such link lies with the calling code.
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

  @NonNull
  public final TextView txtA4;

  @NonNull
  public final TextView txtA6;

  @NonNull
  public final TextView txtA9;

  /**
   * The one TextView looked up by txt_level_complete, distinct from the nine txt_level_completed
   * ids that follow.
   */
  @NonNull
  public final TextView txtLevelComplete;

  /**
   * Its id is txt_level_completed_expo_2_1, so its name does not follow the Exponential pattern of
   * the eight fields after it; a search by that pattern will miss it.
   */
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

  @NonNull
  public final TextView txtLevelCompletedExponentialA4;

  @NonNull
  public final TextView txtLevelCompletedExponentialA6;

  @NonNull
  public final TextView txtLevelCompletedExponentialA9;

  /**
   * Receives views that bind has already checked against null; the parameter order must match the
   * argument order in bind exactly, because many parameters share a type and a swap would still
   * compile yet wire the wrong views.
   */
  private ActivityExponentialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerExponential2A, @NonNull LinearLayout linerExponentialA21000To9999,
      @NonNull LinearLayout linerExponentialA2100To999,
      @NonNull LinearLayout linerExponentialA210To99,
      @NonNull LinearLayout linerExponentialA3100To999,
      @NonNull LinearLayout linerExponentialA310To99, @NonNull LinearLayout linerExponentialA4,
      @NonNull LinearLayout linerExponentialA6, @NonNull LinearLayout linerExponentialA9,
      @NonNull TextView txt2A, @NonNull TextView txtA21000To9999, @NonNull TextView txtA2100To999,
      @NonNull TextView txtA210To99, @NonNull TextView txtA3100To999, @NonNull TextView txtA310To99,
      @NonNull TextView txtA4, @NonNull TextView txtA6, @NonNull TextView txtA9,
      @NonNull TextView txtLevelComplete, @NonNull TextView txtLevelCompletedExpo21,
      @NonNull TextView txtLevelCompletedExponentialA21000To9999,
      @NonNull TextView txtLevelCompletedExponentialA2100To999,
      @NonNull TextView txtLevelCompletedExponentialA210To99,
      @NonNull TextView txtLevelCompletedExponentialA3100To999,
      @NonNull TextView txtLevelCompletedExponentialA310To99,
      @NonNull TextView txtLevelCompletedExponentialA4,
      @NonNull TextView txtLevelCompletedExponentialA6,
      @NonNull TextView txtLevelCompletedExponentialA9) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.linerExponential2A = linerExponential2A;
    this.linerExponentialA21000To9999 = linerExponentialA21000To9999;
    this.linerExponentialA2100To999 = linerExponentialA2100To999;
    this.linerExponentialA210To99 = linerExponentialA210To99;
    this.linerExponentialA3100To999 = linerExponentialA3100To999;
    this.linerExponentialA310To99 = linerExponentialA310To99;
    this.linerExponentialA4 = linerExponentialA4;
    this.linerExponentialA6 = linerExponentialA6;
    this.linerExponentialA9 = linerExponentialA9;
    this.txt2A = txt2A;
    this.txtA21000To9999 = txtA21000To9999;
    this.txtA2100To999 = txtA2100To999;
    this.txtA210To99 = txtA210To99;
    this.txtA3100To999 = txtA3100To999;
    this.txtA310To99 = txtA310To99;
    this.txtA4 = txtA4;
    this.txtA6 = txtA6;
    this.txtA9 = txtA9;
    this.txtLevelComplete = txtLevelComplete;
    this.txtLevelCompletedExpo21 = txtLevelCompletedExpo21;
    this.txtLevelCompletedExponentialA21000To9999 = txtLevelCompletedExponentialA21000To9999;
    this.txtLevelCompletedExponentialA2100To999 = txtLevelCompletedExponentialA2100To999;
    this.txtLevelCompletedExponentialA210To99 = txtLevelCompletedExponentialA210To99;
    this.txtLevelCompletedExponentialA3100To999 = txtLevelCompletedExponentialA3100To999;
    this.txtLevelCompletedExponentialA310To99 = txtLevelCompletedExponentialA310To99;
    this.txtLevelCompletedExponentialA4 = txtLevelCompletedExponentialA4;
    this.txtLevelCompletedExponentialA6 = txtLevelCompletedExponentialA6;
    this.txtLevelCompletedExponentialA9 = txtLevelCompletedExponentialA9;
  }

  /**
   * Returns the same view that bind received, so it is the top-level view of this layout's tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExponentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are dropped; the three-argument form avoids that when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExponentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent is still passed so it can supply
    // layout params for the root; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_exponential, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given root itself, not the parent, so the binding's root is the inflated view even
    // after it was added to a parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the 29 ids; findViewById searches rootView and its
   * descendants, and the first null result ends the search.
   */
  @NonNull
  public static ActivityExponentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so code after the
    // block runs only when a view is missing and id still holds that view's id.
    missingId: {
      // id is assigned before each findViewById, so it already holds the right value when the null
      // check breaks out.
      id = R.id.fl_adplaceholder;
      // findViewById is generic, so if the id matches a view of another class the implicit cast at
      // this assignment throws ClassCastException instead of reaching the null check; the same
      // holds for every lookup below.
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is named;
      // with fl_adplaceholder and iv_back present but this one absent, the break leaves id set to
      // R.id.liner_exponential_2_a and no later lookup runs.
      id = R.id.liner_exponential_2_a;
      LinearLayout linerExponential2A = rootView.findViewById(id);
      if (linerExponential2A == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_1000_to_9999;
      LinearLayout linerExponentialA21000To9999 = rootView.findViewById(id);
      if (linerExponentialA21000To9999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_100_to_999;
      LinearLayout linerExponentialA2100To999 = rootView.findViewById(id);
      if (linerExponentialA2100To999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_2_10_to_99;
      LinearLayout linerExponentialA210To99 = rootView.findViewById(id);
      if (linerExponentialA210To99 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_3_100_to_999;
      LinearLayout linerExponentialA3100To999 = rootView.findViewById(id);
      if (linerExponentialA3100To999 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_3_10_to_99;
      LinearLayout linerExponentialA310To99 = rootView.findViewById(id);
      if (linerExponentialA310To99 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_4;
      LinearLayout linerExponentialA4 = rootView.findViewById(id);
      if (linerExponentialA4 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_6;
      LinearLayout linerExponentialA6 = rootView.findViewById(id);
      if (linerExponentialA6 == null) {
        break missingId;
      }

      id = R.id.liner_exponential_a_9;
      LinearLayout linerExponentialA9 = rootView.findViewById(id);
      if (linerExponentialA9 == null) {
        break missingId;
      }

      id = R.id.txt_2_a;
      TextView txt2A = rootView.findViewById(id);
      if (txt2A == null) {
        break missingId;
      }

      id = R.id.txt_a_2_1000_to_9999;
      TextView txtA21000To9999 = rootView.findViewById(id);
      if (txtA21000To9999 == null) {
        break missingId;
      }

      id = R.id.txt_a_2_100_to_999;
      TextView txtA2100To999 = rootView.findViewById(id);
      if (txtA2100To999 == null) {
        break missingId;
      }

      id = R.id.txt_a_2_10_to_99;
      TextView txtA210To99 = rootView.findViewById(id);
      if (txtA210To99 == null) {
        break missingId;
      }

      id = R.id.txt_a_3_100_to_999;
      TextView txtA3100To999 = rootView.findViewById(id);
      if (txtA3100To999 == null) {
        break missingId;
      }

      id = R.id.txt_a_3_10_to_99;
      TextView txtA310To99 = rootView.findViewById(id);
      if (txtA310To99 == null) {
        break missingId;
      }

      id = R.id.txt_a_4;
      TextView txtA4 = rootView.findViewById(id);
      if (txtA4 == null) {
        break missingId;
      }

      id = R.id.txt_a_6;
      TextView txtA6 = rootView.findViewById(id);
      if (txtA6 == null) {
        break missingId;
      }

      id = R.id.txt_a_9;
      TextView txtA9 = rootView.findViewById(id);
      if (txtA9 == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(id);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_expo_2_1;
      TextView txtLevelCompletedExpo21 = rootView.findViewById(id);
      if (txtLevelCompletedExpo21 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_1000_to_9999;
      TextView txtLevelCompletedExponentialA21000To9999 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA21000To9999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_100_to_999;
      TextView txtLevelCompletedExponentialA2100To999 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA2100To999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_2_10_to_99;
      TextView txtLevelCompletedExponentialA210To99 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA210To99 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_3_100_to_999;
      TextView txtLevelCompletedExponentialA3100To999 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA3100To999 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_3_10_to_99;
      TextView txtLevelCompletedExponentialA310To99 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA310To99 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_4;
      TextView txtLevelCompletedExponentialA4 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA4 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_exponential_a_6;
      TextView txtLevelCompletedExponentialA6 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA6 == null) {
        break missingId;
      }

      // Last lookup; only when it also succeeds does control reach the return below.
      id = R.id.txt_level_completed_exponential_a_9;
      TextView txtLevelCompletedExponentialA9 = rootView.findViewById(id);
      if (txtLevelCompletedExponentialA9 == null) {
        break missingId;
      }

      // The cast of rootView is the one check not covered by the null tests; a root of another
      // type fails here with ClassCastException even though all 29 views were found.
      return new ActivityExponentialBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerExponential2A, linerExponentialA21000To9999, linerExponentialA2100To999,
          linerExponentialA210To99, linerExponentialA3100To999, linerExponentialA310To99,
          linerExponentialA4, linerExponentialA6, linerExponentialA9, txt2A, txtA21000To9999,
          txtA2100To999, txtA210To99, txtA3100To999, txtA310To99, txtA4, txtA6, txtA9,
          txtLevelComplete, txtLevelCompletedExpo21, txtLevelCompletedExponentialA21000To9999,
          txtLevelCompletedExponentialA2100To999, txtLevelCompletedExponentialA210To99,
          txtLevelCompletedExponentialA3100To999, txtLevelCompletedExponentialA310To99,
          txtLevelCompletedExponentialA4, txtLevelCompletedExponentialA6,
          txtLevelCompletedExponentialA9);
    }
    // getResourceName gives the full package:type/entry form, so for a missing txt_a_4 view the
    // message ends in the app's package followed by id/txt_a_4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
