/*
 * Binds one breathing list item: an icon, a lock image, title and subtitle texts, and the root
 * ConstraintLayout, exposed as breathingParentCL. inflate builds breathing_list_item and hands it
 * to bind. bind checks the four child ids, takes the root by cast, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class BreathingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breathingIconIV;

  @NonNull
  public final ConstraintLayout breathingParentCL;

  @NonNull
  public final TextView breathingSubTitleTV;

  @NonNull
  public final TextView breathingTitleTV;

  @NonNull
  public final ImageView lockIV;

  private BreathingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView breathingIconIV, @NonNull ConstraintLayout breathingParentCL,
      @NonNull TextView breathingSubTitleTV, @NonNull TextView breathingTitleTV,
      @NonNull ImageView lockIV) {
    this.rootView = rootView;
    this.breathingIconIV = breathingIconIV;
    this.breathingParentCL = breathingParentCL;
    this.breathingSubTitleTV = breathingSubTitleTV;
    this.breathingTitleTV = breathingTitleTV;
    this.lockIV = lockIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static BreathingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breathing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathingListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.breathingIconIV;
      ImageView breathingIconIV = ViewBindings.findChildViewById(rootView, id);
      if (breathingIconIV == null) {
        break missingId;
      }

      // The root itself needs no null check, but this cast runs between lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException before lockIV is checked,
      // although a missing breathingIconIV would already have broken out first.
      ConstraintLayout breathingParentCL = (ConstraintLayout) rootView;

      id = R.id.breathingSubTitleTV;
      TextView breathingSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (breathingSubTitleTV == null) {
        break missingId;
      }

      id = R.id.breathingTitleTV;
      TextView breathingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (breathingTitleTV == null) {
        break missingId;
      }

      id = R.id.lockIV;
      ImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      return new BreathingListItemBinding((ConstraintLayout) rootView, breathingIconIV,
          breathingParentCL, breathingSubTitleTV, breathingTitleTV, lockIV);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
