/*
 * Holds typed references to the views of activity_achieve so callers need no findViewById. inflate
 * builds the view tree and passes its root to bind. bind looks up each view by id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Every field is final and set once in the private constructor.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for activity_achieve: the greeting, the five goal buttons and the continue button.
 */
public final class ActivityAchieveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueACB;

  @NonNull
  public final AppCompatButton improveACB;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final AppCompatButton otherACB;

  @NonNull
  public final AppCompatButton reduceACB;

  @NonNull
  public final AppCompatButton relieveACB;

  @NonNull
  public final AppCompatButton sleepACB;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueACB, @NonNull AppCompatButton improveACB,
      @NonNull TextView nameTV, @NonNull AppCompatButton otherACB,
      @NonNull AppCompatButton reduceACB, @NonNull AppCompatButton relieveACB,
      @NonNull AppCompatButton sleepACB) {
    this.rootView = rootView;
    this.continueACB = continueACB;
    this.improveACB = improveACB;
    this.nameTV = nameTV;
    this.otherACB = otherACB;
    this.reduceACB = reduceACB;
    this.relieveACB = relieveACB;
    this.sleepACB = sleepACB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no LayoutParams from a parent, which suits
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attaching later so the inflater can build the root's
    // LayoutParams from it, while false keeps root equal to the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_achieve, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continueACB;
      // continueACB is looked up first; lookups stop at the first miss, so a layout missing both
      // this and sleepACB reports only continueACB.
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.improveACB;
      AppCompatButton improveACB = ViewBindings.findChildViewById(rootView, id);
      if (improveACB == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.otherACB;
      AppCompatButton otherACB = ViewBindings.findChildViewById(rootView, id);
      if (otherACB == null) {
        break missingId;
      }

      id = R.id.reduceACB;
      AppCompatButton reduceACB = ViewBindings.findChildViewById(rootView, id);
      if (reduceACB == null) {
        break missingId;
      }

      id = R.id.relieveACB;
      AppCompatButton relieveACB = ViewBindings.findChildViewById(rootView, id);
      if (relieveACB == null) {
        break missingId;
      }

      id = R.id.sleepACB;
      AppCompatButton sleepACB = ViewBindings.findChildViewById(rootView, id);
      if (sleepACB == null) {
        break missingId;
      }

      return new ActivityAchieveBinding((ConstraintLayout) rootView, continueACB, improveACB,
          nameTV, otherACB, reduceACB, relieveACB, sleepACB);
    }
    // The numeric id is turned back into its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
