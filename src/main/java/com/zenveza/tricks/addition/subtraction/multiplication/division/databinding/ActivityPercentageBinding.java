/*
 * Binds the views of the activity_percentage layout to typed, final fields, so callers can reach
 * each view without doing their own lookups. A caller either inflates the layout through one of
 * the inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root in a fixed order. It builds an instance through
 * the private constructor only once all of them are found. The first id that is missing stops it
 * with a NullPointerException that names that id's resource.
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
 * Instances are immutable holders. Every field is final and set once in the constructor, and only
 * bind creates an instance, after every lookup has returned non-null. So a held instance always
 * refers to views found under its root.
 */
public final class ActivityPercentageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id fl_adplaceholder. It is the first lookup in bind, so it is the id reported when
   * the root holds none of the required views.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * ImageView found by id iv_back. This class sets no listener on it or on any other view, so any
   * reaction to a tap must be attached by the caller.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * First of sixteen LinearLayout fields named linerMultilicationBy. Each is bound from the id
   * that spells the same suffix with underscores, such as liner_multilication_by_0_2 for By02.
   */
  @NonNull
  public final LinearLayout linerMultilicationBy02;

  @NonNull
  public final LinearLayout linerMultilicationBy025;

  @NonNull
  public final LinearLayout linerMultilicationBy05;

  /**
   * The fields, the constructor parameters and the lookups in bind all follow one order that sorts
   * the suffixes as text. That is why By15 comes before By2, and By40 before By5. A view added to
   * the layout has to be placed in all three lists.
   */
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
   * Bound from liner_multiplication, which has no by_ suffix. Together with linerPercentage750 it
   * closes the run of LinearLayout fields.
   */
  @NonNull
  public final LinearLayout linerMultiplication;

  @NonNull
  public final LinearLayout linerPercentage750;

  /**
   * Bound from txt_level_complete, without the trailing d of the txt_level_completed ids below.
   * The two spellings are separate ids, and each field follows its own.
   */
  @NonNull
  public final TextView txtLevelComplete;

  @NonNull
  public final TextView txtLevelCompletedMultiplication;

  /**
   * First of sixteen TextView fields whose suffixes match the sixteen linerMultilicationBy fields.
   * These names spell Multiplication in full while the LinearLayout ones spell Multilication, and
   * each name must match its own id in the layout.
   */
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
   * This is the last field, and its id is the last lookup in bind, so it is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final TextView txtLevelCompletedPercentage750;

  /**
   * Stores each view unchanged, and is reached only from bind after all lookups have succeeded.
   * Many parameters share a type, so the compiler cannot catch two LinearLayout or TextView
   * arguments swapped at the call in bind. Such a swap would tie a field to the wrong view without
   * any error.
   */
  private ActivityPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull LinearLayout linerMultilicationBy02, @NonNull LinearLayout linerMultilicationBy025,
      @NonNull LinearLayout linerMultilicationBy05, @NonNull LinearLayout linerMultilicationBy15,
      @NonNull LinearLayout linerMultilicationBy2, @NonNull LinearLayout linerMultilicationBy20,
      @NonNull LinearLayout linerMultilicationBy25, @NonNull LinearLayout linerMultilicationBy3,
      @NonNull LinearLayout linerMultilicationBy4, @NonNull LinearLayout linerMultilicationBy40,
      @NonNull LinearLayout linerMultilicationBy5, @NonNull LinearLayout linerMultilicationBy50,
      @NonNull LinearLayout linerMultilicationBy6, @NonNull LinearLayout linerMultilicationBy7,
      @NonNull LinearLayout linerMultilicationBy8, @NonNull LinearLayout linerMultilicationBy9,
      @NonNull LinearLayout linerMultiplication, @NonNull LinearLayout linerPercentage750,
      @NonNull TextView txtLevelComplete, @NonNull TextView txtLevelCompletedMultiplication,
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
      @NonNull TextView txtLevelCompletedMultiplicationBy9,
      @NonNull TextView txtLevelCompletedPercentage750) {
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
    this.linerPercentage750 = linerPercentage750;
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
    this.txtLevelCompletedPercentage750 = txtLevelCompletedPercentage750;
  }

  /**
   * The LinearLayout return type lets a caller use layout-specific methods without a cast. The
   * object returned is the same one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
   * built for any container, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build the root's layout parameters from it, but
    // attachToRoot is always false here. With true, inflate would return parent itself instead of
    // the layout's top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.activity_percentage, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. When
      // attachToParent is false, adding the view anywhere is left to the caller.
      parent.addView(root);
    }
    // bind can still throw at this point. With attachToParent true, a layout that lacks a required
    // id has already been added to parent before the exception is raised.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a LinearLayout and that contains every required id, not
   * only on one produced by inflate. Any earlier views it found are dropped when a later lookup
   * fails.
   */
  @NonNull
  public static ActivityPercentageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id whose lookup
    // returned null. Control reaches the code after this block only through a break, because the
    // block ends in a return.
    missingId: {
      id = R.id.fl_adplaceholder;
      // findViewById checks rootView itself and then its descendants, and returns null when
      // nothing has the id. If two views share an id, only the first one found is bound.
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_0_2;
      LinearLayout linerMultilicationBy02 = rootView.findViewById(id);
      if (linerMultilicationBy02 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_0_2_5;
      LinearLayout linerMultilicationBy025 = rootView.findViewById(id);
      if (linerMultilicationBy025 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_0_5;
      LinearLayout linerMultilicationBy05 = rootView.findViewById(id);
      if (linerMultilicationBy05 == null) {
        break missingId;
      }

      // by_15 is looked up before by_2 because the order here matches the field order. With both
      // views missing, liner_multilication_by_15 is the id named in the error.
      id = R.id.liner_multilication_by_15;
      LinearLayout linerMultilicationBy15 = rootView.findViewById(id);
      if (linerMultilicationBy15 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_2;
      LinearLayout linerMultilicationBy2 = rootView.findViewById(id);
      if (linerMultilicationBy2 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_20;
      LinearLayout linerMultilicationBy20 = rootView.findViewById(id);
      if (linerMultilicationBy20 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_25;
      LinearLayout linerMultilicationBy25 = rootView.findViewById(id);
      if (linerMultilicationBy25 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_3;
      LinearLayout linerMultilicationBy3 = rootView.findViewById(id);
      if (linerMultilicationBy3 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_4;
      LinearLayout linerMultilicationBy4 = rootView.findViewById(id);
      if (linerMultilicationBy4 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_40;
      LinearLayout linerMultilicationBy40 = rootView.findViewById(id);
      if (linerMultilicationBy40 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_5;
      LinearLayout linerMultilicationBy5 = rootView.findViewById(id);
      if (linerMultilicationBy5 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_50;
      LinearLayout linerMultilicationBy50 = rootView.findViewById(id);
      if (linerMultilicationBy50 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_6;
      LinearLayout linerMultilicationBy6 = rootView.findViewById(id);
      if (linerMultilicationBy6 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_7;
      LinearLayout linerMultilicationBy7 = rootView.findViewById(id);
      if (linerMultilicationBy7 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_8;
      LinearLayout linerMultilicationBy8 = rootView.findViewById(id);
      if (linerMultilicationBy8 == null) {
        break missingId;
      }

      id = R.id.liner_multilication_by_9;
      LinearLayout linerMultilicationBy9 = rootView.findViewById(id);
      if (linerMultilicationBy9 == null) {
        break missingId;
      }

      id = R.id.liner_multiplication;
      LinearLayout linerMultiplication = rootView.findViewById(id);
      if (linerMultiplication == null) {
        break missingId;
      }

      id = R.id.liner_percentage_750;
      LinearLayout linerPercentage750 = rootView.findViewById(id);
      if (linerPercentage750 == null) {
        break missingId;
      }

      id = R.id.txt_level_complete;
      TextView txtLevelComplete = rootView.findViewById(id);
      if (txtLevelComplete == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication;
      TextView txtLevelCompletedMultiplication = rootView.findViewById(id);
      if (txtLevelCompletedMultiplication == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_0_2;
      TextView txtLevelCompletedMultiplicationBy02 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy02 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_0_2_5;
      TextView txtLevelCompletedMultiplicationBy025 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy025 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_0_5;
      TextView txtLevelCompletedMultiplicationBy05 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy05 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_15;
      TextView txtLevelCompletedMultiplicationBy15 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy15 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_2;
      TextView txtLevelCompletedMultiplicationBy2 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy2 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_20;
      TextView txtLevelCompletedMultiplicationBy20 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy20 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_25;
      TextView txtLevelCompletedMultiplicationBy25 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy25 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_3;
      TextView txtLevelCompletedMultiplicationBy3 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy3 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_4;
      TextView txtLevelCompletedMultiplicationBy4 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy4 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_40;
      TextView txtLevelCompletedMultiplicationBy40 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy40 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_5;
      TextView txtLevelCompletedMultiplicationBy5 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy5 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_50;
      TextView txtLevelCompletedMultiplicationBy50 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy50 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_6;
      TextView txtLevelCompletedMultiplicationBy6 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy6 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_7;
      TextView txtLevelCompletedMultiplicationBy7 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy7 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_8;
      TextView txtLevelCompletedMultiplicationBy8 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy8 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_multiplication_by_9;
      TextView txtLevelCompletedMultiplicationBy9 = rootView.findViewById(id);
      if (txtLevelCompletedMultiplicationBy9 == null) {
        break missingId;
      }

      id = R.id.txt_level_completed_percentage_750;
      TextView txtLevelCompletedPercentage750 = rootView.findViewById(id);
      if (txtLevelCompletedPercentage750 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view exception below.
      return new ActivityPercentageBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
          linerMultilicationBy02, linerMultilicationBy025, linerMultilicationBy05,
          linerMultilicationBy15, linerMultilicationBy2, linerMultilicationBy20,
          linerMultilicationBy25, linerMultilicationBy3, linerMultilicationBy4,
          linerMultilicationBy40, linerMultilicationBy5, linerMultilicationBy50,
          linerMultilicationBy6, linerMultilicationBy7, linerMultilicationBy8,
          linerMultilicationBy9, linerMultiplication, linerPercentage750, txtLevelComplete,
          txtLevelCompletedMultiplication, txtLevelCompletedMultiplicationBy02,
          txtLevelCompletedMultiplicationBy025, txtLevelCompletedMultiplicationBy05,
          txtLevelCompletedMultiplicationBy15, txtLevelCompletedMultiplicationBy2,
          txtLevelCompletedMultiplicationBy20, txtLevelCompletedMultiplicationBy25,
          txtLevelCompletedMultiplicationBy3, txtLevelCompletedMultiplicationBy4,
          txtLevelCompletedMultiplicationBy40, txtLevelCompletedMultiplicationBy5,
          txtLevelCompletedMultiplicationBy50, txtLevelCompletedMultiplicationBy6,
          txtLevelCompletedMultiplicationBy7, txtLevelCompletedMultiplicationBy8,
          txtLevelCompletedMultiplicationBy9, txtLevelCompletedPercentage750);
    }
    // getResourceName returns the full name in package:type/entry form. If only the back image is
    // missing, for example, the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so it reaches the caller of inflate or bind without any throws
    // clause, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
