/*
 * Holds direct references to the views of one inflated level_addition_row_layout row: three text
 * views, two linear layouts and one image view. Both inflate overloads end in bind, which looks up
 * each child once by id. bind then either builds the holder or throws an exception naming the
 * first id it could not find. The holder keeps no other state, and its fields stay fixed for the
 * life of the instance, so a new binding is needed if the row's views are replaced.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public final class LevelAdditionRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLevel;

  @NonNull
  public final TextView addLevelLock;

  @NonNull
  public final TextView addScore;

  @NonNull
  public final LinearLayout linerLock;

  @NonNull
  public final LinearLayout linerUnlock;

  @NonNull
  public final ImageView star;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LevelAdditionRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLevel, @NonNull TextView addLevelLock, @NonNull TextView addScore,
      @NonNull LinearLayout linerLock, @NonNull LinearLayout linerUnlock,
      @NonNull ImageView star) {
    this.rootView = rootView;
    this.addLevel = addLevel;
    this.addLevelLock = addLevelLock;
    this.addScore = addScore;
    this.linerLock = linerLock;
    this.linerUnlock = linerUnlock;
    this.star = star;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelAdditionRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so the root's layout
    // size attributes have nothing to resolve against until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelAdditionRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the row root itself rather than the
    // parent. The parent is still passed so the root gets layout params suited to it, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.level_addition_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelAdditionRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so whichever check breaks out leaves id holding
    // that view's id. For example, if add_level and add_level_lock are found but add_score is not,
    // id is R.id.add_score at the break, and liner_lock, liner_unlock and star are never searched.
    missingId: {
      id = R.id.add_level;
      TextView addLevel = rootView.findViewById(id);
      if (addLevel == null) {
        break missingId;
      }

      id = R.id.add_level_lock;
      TextView addLevelLock = rootView.findViewById(id);
      if (addLevelLock == null) {
        break missingId;
      }

      id = R.id.add_score;
      TextView addScore = rootView.findViewById(id);
      if (addScore == null) {
        break missingId;
      }

      id = R.id.liner_lock;
      LinearLayout linerLock = rootView.findViewById(id);
      if (linerLock == null) {
        break missingId;
      }

      id = R.id.liner_unlock;
      LinearLayout linerUnlock = rootView.findViewById(id);
      if (linerUnlock == null) {
        break missingId;
      }

      id = R.id.star;
      // findViewById also checks the root itself, so a root carrying this id would satisfy the
      // lookup.
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new LevelAdditionRowLayoutBinding((LinearLayout) rootView, addLevel, addLevelLock,
          addScore, linerLock, linerUnlock, star);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. The label above and this String share a name without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
