/*
 * Holds a direct reference to the single text view of an inflated row_historydata row, with a
 * LinearLayout as its root. inflate inflates the row, optionally adds it to a parent, then calls
 * bind. bind looks up that one id and either builds the holder or throws an exception naming it.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class RowHistorydataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTimestamp;

  /**
   * Private, so instances come only from bind, which has already checked txtTimestamp against
   * null.
   */
  private RowHistorydataBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistorydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistorydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind requires.
    View root = inflater.inflate(R.layout.row_historydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistorydataBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing-id error is raised inline instead of breaking out of
    // a labeled block.
    String missingId;
    int id;

    id = R.id.txt_timestamp;
    TextView txtTimestamp = rootView.findViewById(id);
    if (txtTimestamp == null) {
      // getResourceName gives the full package:type/entry name of txt_timestamp for the message.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException even though the text
    // view was found.
    return new RowHistorydataBinding((LinearLayout) rootView, txtTimestamp);
  }
}
