/*
 * Holds the log-in form's views for LogInActivity. inflate produces a detached tree, and bind
 * walks cancelIV, continueACB, emailET, passwordET and signInTV in that order. It builds the
 * binding only when all five exist and otherwise throws a NullPointerException with the first
 * missing id's name.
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

/**
 * Binding for activity_log_in, styled like the sign-up screen.
 */
public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LogInActivity finishes the screen when this is tapped.
   */
  @NonNull
  public final ImageView cancelIV;

  /**
   * Triggers validation and, when it passes, the email check against the saved user.
   */
  @NonNull
  public final AppCompatButton continueACB;

  /**
   * Read trimmed by LogInActivity, both for validation and for the stored-email comparison.
   */
  @NonNull
  public final EditText emailET;

  /**
   * Checked for emptiness and length after trimming, and against the password pattern untrimmed.
   */
  @NonNull
  public final EditText passwordET;

  /**
   * Tapping it opens SignUpActivity.
   */
  @NonNull
  public final TextView signInTV;

  /**
   * Private: instances come only from bind, after all five lookups succeeded.
   */
  private ActivityLogInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIV,
      @NonNull AppCompatButton continueACB, @NonNull EditText emailET, @NonNull EditText passwordET,
      @NonNull TextView signInTV) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.continueACB = continueACB;
    this.emailET = emailET;
    this.passwordET = passwordET;
    this.signInTV = signInTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // LogInActivity uses this form, passing the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.continueACB;
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.signInTV;
      TextView signInTV = ViewBindings.findChildViewById(rootView, id);
      if (signInTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLogInBinding((ConstraintLayout) rootView, cancelIV, continueACB, emailET,
          passwordET, signInTV);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
