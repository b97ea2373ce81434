/*
 * Wraps the root LinearLayout of R.layout.activity_new_setting_activity and a fixed set of its
 * descendants, so callers can use the views through typed fields instead of looking them up by id.
 * Both inflate overloads end in bind, and bind is the only code that calls the private
 * constructor. bind resolves every id in a set order and throws if any is absent. Because of that,
 * a finished instance always has all its fields filled, and getRoot returns the same LinearLayout
 * that bind was given.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityNewSettingActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to LinearLayout; getRoot returns it so the caller can
   * pass it to setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the first view under rootView with the matching id, found by
   * findViewById in bind. None can be null once the object exists, because bind throws before
   * reaching the constructor if any lookup fails.
   */
  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final ImageView ivAppCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout linearEnglish;

  @NonNull
  public final LinearLayout linearFrench;

  @NonNull
  public final LinearLayout linearHindi;

  @NonNull
  public final LinearLayout linearItalian;

  @NonNull
  public final LinearLayout linearNoLimit;

  @NonNull
  public final LinearLayout linearSeconds;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final LinearLayout llAppCenter;

  @NonNull
  public final RadioButton rdoEng;

  @NonNull
  public final RadioButton rdoFrench;

  @NonNull
  public final RadioButton rdoHindi;

  @NonNull
  public final RadioButton rdoItalian;

  @NonNull
  public final RadioButton rdoNoLimit;

  @NonNull
  public final RadioButton rdoSecCh;

  @NonNull
  public final RadioButton rdoTimeCh;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final LinearLayout txtInviteFrd;

  /**
   * Only stores references, with no checks; bind is what guarantees that every argument is
   * non-null and that rootView really is a LinearLayout.
   */
  private ActivityNewSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedback, @NonNull LinearLayout history, @NonNull ImageView ivAppCenter,
      @NonNull ImageView ivBack, @NonNull ImageView ivSound, @NonNull LinearLayout linearEnglish,
      @NonNull LinearLayout linearFrench, @NonNull LinearLayout linearHindi,
      @NonNull LinearLayout linearItalian, @NonNull LinearLayout linearNoLimit,
      @NonNull LinearLayout linearSeconds, @NonNull LinearLayout linearTimer,
      @NonNull LinearLayout llAppCenter, @NonNull RadioButton rdoEng, @NonNull RadioButton rdoFrench,
      @NonNull RadioButton rdoHindi, @NonNull RadioButton rdoItalian, @NonNull RadioButton rdoNoLimit,
      @NonNull RadioButton rdoSecCh, @NonNull RadioButton rdoTimeCh, @NonNull LinearLayout reminder,
      @NonNull LinearLayout txtInviteFrd) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.history = history;
    this.ivAppCenter = ivAppCenter;
    this.ivBack = ivBack;
    this.ivSound = ivSound;
    this.linearEnglish = linearEnglish;
    this.linearFrench = linearFrench;
    this.linearHindi = linearHindi;
    this.linearItalian = linearItalian;
    this.linearNoLimit = linearNoLimit;
    this.linearSeconds = linearSeconds;
    this.linearTimer = linearTimer;
    this.llAppCenter = llAppCenter;
    this.rdoEng = rdoEng;
    this.rdoFrench = rdoFrench;
    this.rdoHindi = rdoHindi;
    this.rdoItalian = rdoItalian;
    this.rdoNoLimit = rdoNoLimit;
    this.rdoSecCh = rdoSecCh;
    this.rdoTimeCh = rdoTimeCh;
    this.reminder = reminder;
    this.txtInviteFrd = txtInviteFrd;
  }

  /**
   * Returns the stored root as LinearLayout rather than plain View, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the root is built
   * without a parent's layout params.
   */
  @NonNull
  public static ActivityNewSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so the root's layout params can be built for it;
    // attachToRoot is always false, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_new_setting_activity, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order, in a single pass over the ids. It
   * stops at the first one that findViewById cannot find, and only when all are found does it
   * build the binding.
   */
  @NonNull
  public static ActivityNewSettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this labeled block skips the constructor call and falls through to
    // the exception below. The local id still holds whichever lookup failed.
    missingId: {
      // id is set before each lookup so that the error can name the exact missing view. For
      // example, if feedback is found but history is not, id is left as R.id.history when the
      // break runs.
      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = rootView.findViewById(R.id.history);
      if (history == null) {
        break missingId;
      }

      id = R.id.iv_app_center;
      ImageView ivAppCenter = rootView.findViewById(R.id.iv_app_center);
      if (ivAppCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(R.id.iv_sound);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.linear_english;
      LinearLayout linearEnglish = rootView.findViewById(R.id.linear_english);
      if (linearEnglish == null) {
        break missingId;
      }

      id = R.id.linear_french;
      LinearLayout linearFrench = rootView.findViewById(R.id.linear_french);
      if (linearFrench == null) {
        break missingId;
      }

      id = R.id.linear_hindi;
      LinearLayout linearHindi = rootView.findViewById(R.id.linear_hindi);
      if (linearHindi == null) {
        break missingId;
      }

      id = R.id.linear_italian;
      LinearLayout linearItalian = rootView.findViewById(R.id.linear_italian);
      if (linearItalian == null) {
        break missingId;
      }

      id = R.id.linear_no_limit;
      LinearLayout linearNoLimit = rootView.findViewById(R.id.linear_no_limit);
      if (linearNoLimit == null) {
        break missingId;
      }

      id = R.id.linear_seconds;
      LinearLayout linearSeconds = rootView.findViewById(R.id.linear_seconds);
      if (linearSeconds == null) {
        break missingId;
      }

      id = R.id.linear_timer;
      LinearLayout linearTimer = rootView.findViewById(R.id.linear_timer);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.ll_app_center;
      LinearLayout llAppCenter = rootView.findViewById(R.id.ll_app_center);
      if (llAppCenter == null) {
        break missingId;
      }

      id = R.id.rdo_eng;
      RadioButton rdoEng = rootView.findViewById(R.id.rdo_eng);
      if (rdoEng == null) {
        break missingId;
      }

      id = R.id.rdo_french;
      RadioButton rdoFrench = rootView.findViewById(R.id.rdo_french);
      if (rdoFrench == null) {
        break missingId;
      }

      id = R.id.rdo_hindi;
      RadioButton rdoHindi = rootView.findViewById(R.id.rdo_hindi);
      if (rdoHindi == null) {
        break missingId;
      }

      id = R.id.rdo_italian;
      RadioButton rdoItalian = rootView.findViewById(R.id.rdo_italian);
      if (rdoItalian == null) {
        break missingId;
      }

      id = R.id.rdo_no_limit;
      RadioButton rdoNoLimit = rootView.findViewById(R.id.rdo_no_limit);
      if (rdoNoLimit == null) {
        break missingId;
      }

      id = R.id.rdo_sec_ch;
      RadioButton rdoSecCh = rootView.findViewById(R.id.rdo_sec_ch);
      if (rdoSecCh == null) {
        break missingId;
      }

      id = R.id.rdo_time_ch;
      RadioButton rdoTimeCh = rootView.findViewById(R.id.rdo_time_ch);
      if (rdoTimeCh == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = rootView.findViewById(R.id.reminder);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.txt_invite_frd;
      LinearLayout txtInviteFrd = rootView.findViewById(R.id.txt_invite_frd);
      if (txtInviteFrd == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root handed to bind is not a
      // LinearLayout, even though every child lookup succeeded.
      return new ActivityNewSettingActivityBinding((LinearLayout) rootView, feedback, history,
          ivAppCenter, ivBack, ivSound, linearEnglish, linearFrench, linearHindi, linearItalian,
          linearNoLimit, linearSeconds, linearTimer, llAppCenter, rdoEng, rdoFrench, rdoHindi,
          rdoItalian, rdoNoLimit, rdoSecCh, rdoTimeCh, reminder, txtInviteFrd);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry. The
    // message then ends with something like ...:id/history rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
