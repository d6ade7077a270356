/*
 * Binds the two views of activity_build_habit. inflate creates the tree, and bind checks for
 * continueACB and then yogaSW before wrapping them with the root.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for activity_build_habit: the reminder switch and the continue button.
 */
public final class ActivityBuildHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueACB;

  /**
   * Typed as the platform Switch, so the view with id yogaSW must be a Switch or a subclass, else
   * bind throws ClassCastException.
   */
  @NonNull
  public final Switch yogaSW;

  /**
   * Reached only through bind, after both views were found.
   */
  private ActivityBuildHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueACB, @NonNull Switch yogaSW) {
    this.rootView = rootView;
    this.continueACB = continueACB;
    this.yogaSW = yogaSW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_build_habit, parent, false);
    // Needs a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildHabitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continueACB;
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.yogaSW;
      Switch yogaSW = ViewBindings.findChildViewById(rootView, id);
      if (yogaSW == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBuildHabitBinding((ConstraintLayout) rootView, continueACB, yogaSW);
    }
    // Reached only by break; id still holds the one that failed, e.g. R.id.yogaSW if only the
    // switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
