/*
 * Binds the four child views of the activity_onboard layout: two TextView fields, a FrameLayout
 * and a ProgressBar under a ConstraintLayout root. inflate builds the layout and delegates to
 * bind, which resolves each id in turn and fails on the first one it cannot find.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView almostTV;

  /**
   * Holds the FrameLayout exactly as found; this class adds no children to it and does not change
   * it.
   */
  @NonNull
  public final FrameLayout onboardFL;

  @NonNull
  public final ProgressBar onboardPB;

  @NonNull
  public final TextView onboardTV;

  /**
   * Only bind calls this constructor, after all four lookups have succeeded.
   */
  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView almostTV,
      @NonNull FrameLayout onboardFL, @NonNull ProgressBar onboardPB, @NonNull TextView onboardTV) {
    this.rootView = rootView;
    this.almostTV = almostTV;
    this.onboardFL = onboardFL;
    this.onboardPB = onboardPB;
    this.onboardTV = onboardTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.almostTV;
      TextView almostTV = ViewBindings.findChildViewById(rootView, id);
      if (almostTV == null) {
        break missingId;
      }

      id = R.id.onboardFL;
      FrameLayout onboardFL = ViewBindings.findChildViewById(rootView, id);
      if (onboardFL == null) {
        break missingId;
      }

      id = R.id.onboardPB;
      ProgressBar onboardPB = ViewBindings.findChildViewById(rootView, id);
      if (onboardPB == null) {
        break missingId;
      }

      id = R.id.onboardTV;
      TextView onboardTV = ViewBindings.findChildViewById(rootView, id);
      if (onboardTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, almostTV, onboardFL, onboardPB,
          onboardTV);
    }
    // The exception reports the first id that failed. If onboardPB is missing, almostTV and
    // onboardFL have already matched, and onboardTV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
