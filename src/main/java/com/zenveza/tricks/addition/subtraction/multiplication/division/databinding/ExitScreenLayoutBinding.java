/*
 * Inflates the exit screen layout and binds five required views, a CardView, a LoadingDots
 * animation and three text views, all under a ConstraintLayout root. Inflation always routes
 * through bind, which checks ids in a fixed order and throws a NullPointerException carrying the
 * resource name of the first missing view. Callers then set text and drive the dots through the
 * fields.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class ExitScreenLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so code reaching it gets card APIs rather than ImageView ones.
   */
  @NonNull
  public final CardView ivAppIcon;

  /**
   * The view with this id must be a LoadingDots, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LoadingDots processDots;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvExiting;

  @NonNull
  public final TextView tvThanksUsing;

  private ExitScreenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivAppIcon,
      @NonNull LoadingDots processDots, @NonNull TextView tvAppname, @NonNull TextView tvExiting,
      @NonNull TextView tvThanksUsing) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.processDots = processDots;
    this.tvAppname = tvAppname;
    this.tvExiting = tvExiting;
    this.tvThanksUsing = tvThanksUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is this layout's root and bind can cast it.
    View root = inflater.inflate(R.layout.exit_screen_layout, parent, false);
    // A null parent with this flag set throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitScreenLayoutBinding bind(@NonNull View rootView) {
    // Left pointing at the failing id when the block is exited early.
    int id;
    missingId: {
      // Order sets which id the error names; with ivAppIcon and tvThanksUsing both absent,
      // ivAppIcon is reported.
      id = R.id.ivAppIcon;
      CardView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.process_dots;
      LoadingDots processDots = rootView.findViewById(id);
      if (processDots == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tvExiting;
      TextView tvExiting = rootView.findViewById(id);
      if (tvExiting == null) {
        break missingId;
      }

      id = R.id.tvThanksUsing;
      TextView tvThanksUsing = rootView.findViewById(id);
      if (tvThanksUsing == null) {
        break missingId;
      }

      return new ExitScreenLayoutBinding((ConstraintLayout) rootView, ivAppIcon, processDots,
          tvAppname, tvExiting, tvThanksUsing);
    }
    // The resource name lookup gives a message such as one ending in id/tvExiting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
