/*
 * Gives typed access to the sign-up screen's widgets: four EditTexts, two AppCompatButtons, and
 * several image and text views under a ConstraintLayout root. inflate builds activity_sign_up and
 * passes it to bind. bind resolves each of the 14 child views by id and constructs the binding
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
 * No field is reassigned, so the references stay the ones found when bind ran.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final AppCompatButton continueACB;

  /**
   * The EditText fields give raw access to what was typed; this class neither reads nor checks
   * their text.
   */
  @NonNull
  public final EditText emailAddressET;

  @NonNull
  public final ImageView fbIV;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final ImageView googleIV;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final TextView logInTV;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final AppCompatButton ssoACB;

  @NonNull
  public final TextView termTV;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  /**
   * The four EditTexts and four TextViews share types, so swapping two arguments in the call from
   * bind would compile and silently mismatch fields.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIV,
      @NonNull AppCompatButton continueACB, @NonNull EditText emailAddressET,
      @NonNull ImageView fbIV, @NonNull EditText firstNameET, @NonNull ImageView googleIV,
      @NonNull EditText lastNameET, @NonNull TextView logInTV, @NonNull EditText passwordET,
      @NonNull AppCompatButton ssoACB, @NonNull TextView termTV, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textView67) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.continueACB = continueACB;
    this.emailAddressET = emailAddressET;
    this.fbIV = fbIV;
    this.firstNameET = firstNameET;
    this.googleIV = googleIV;
    this.lastNameET = lastNameET;
    this.logInTV = logInTV;
    this.passwordET = passwordET;
    this.ssoACB = ssoACB;
    this.termTV = termTV;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it. The
   * inflater itself is always told not to attach, so that root stays the layout's own top view.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 14 ids in alphabetical field order, and the first break wins. If both cancelIV and
   * termTV are missing, for example, the message names cancelIV only.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path below with its id.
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

      id = R.id.emailAddressET;
      EditText emailAddressET = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressET == null) {
        break missingId;
      }

      id = R.id.fbIV;
      ImageView fbIV = ViewBindings.findChildViewById(rootView, id);
      if (fbIV == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      EditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.googleIV;
      ImageView googleIV = ViewBindings.findChildViewById(rootView, id);
      if (googleIV == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.logInTV;
      TextView logInTV = ViewBindings.findChildViewById(rootView, id);
      if (logInTV == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.ssoACB;
      AppCompatButton ssoACB = ViewBindings.findChildViewById(rootView, id);
      if (ssoACB == null) {
        break missingId;
      }

      id = R.id.termTV;
      TextView termTV = ViewBindings.findChildViewById(rootView, id);
      if (termTV == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, cancelIV, continueACB,
          emailAddressET, fbIV, firstNameET, googleIV, lastNameET, logInTV, passwordET, ssoACB,
          termTV, textView65, textView66, textView67);
    }
    // Converts the failed id to its resource name so that the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
