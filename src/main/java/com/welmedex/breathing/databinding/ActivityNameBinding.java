/*
 * Binds the views of the activity_name layout: nine child views under a ConstraintLayout root,
 * including an EditText, a button and three plain View instances. inflate creates the layout and
 * passes its root to bind, and bind looks up each id in declaration order before building the
 * immutable holder. A root of any other class, or any missing id, stops binding with an exception,
 * so no partly filled instance is ever returned.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout nested inside the root and is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatButton continueACB;

  @NonNull
  public final ImageView meditationIV;

  /**
   * The field is typed as EditText despite its TV suffix, so callers can read and edit its text
   * directly.
   */
  @NonNull
  public final EditText nameTV;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * view5, view6 and view7 are kept as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatButton continueACB,
      @NonNull ImageView meditationIV, @NonNull EditText nameTV, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.continueACB = continueACB;
    this.meditationIV = meditationIV;
    this.nameTV = nameTV;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is the inflated layout root, not the
    // parent, even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      // The lookup result is assigned to its declared type, so a view with this id but a different
      // class fails with ClassCastException here instead of reaching the null check.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.continueACB;
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.meditationIV;
      ImageView meditationIV = ViewBindings.findChildViewById(rootView, id);
      if (meditationIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      EditText nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Casts the bound view to ConstraintLayout, which fails if the layout root is of another
      // class.
      return new ActivityNameBinding((ConstraintLayout) rootView, constraintLayout5, continueACB,
          meditationIV, nameTV, textView35, textView36, view5, view6, view7);
    }
    // Only the first missing id in lookup order is reported. If both nameTV and view6 are absent,
    // the message names nameTV, and view6 appears only after nameTV is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
