/*
 * Binds the activity_create_account layout to typed fields: inflate builds the view tree, and bind
 * looks up each required child, then hands all of them to the private constructor. Because bind
 * throws as soon as one lookup comes back empty, any instance that exists has every field filled,
 * each pointing into the same tree as getRoot. Most fields are ConstraintLayout, ImageView or
 * TextView; ssoACB is an AppCompatButton, and view9 and view10 are typed only as View.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once the constructor has run, since bind passes in
   * only lookups that succeeded.
   */
  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout facebookCL;

  @NonNull
  public final ConstraintLayout gmailCL;

  @NonNull
  public final ConstraintLayout googleCL;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView logInTV;

  /**
   * The layout's view with this ID must be an AppCompatButton or a subclass; any other class makes
   * the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatButton ssoACB;

  @NonNull
  public final TextView termTV;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  /**
   * Declared as a plain View, so any view class with this ID satisfies bind, and callers must cast
   * it themselves to reach subclass methods.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which has already ruled out null for each argument.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIV, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout facebookCL, @NonNull ConstraintLayout gmailCL,
      @NonNull ConstraintLayout googleCL, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull TextView logInTV, @NonNull AppCompatButton ssoACB,
      @NonNull TextView termTV, @NonNull TextView textView68, @NonNull TextView textView69,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.constraintLayout9 = constraintLayout9;
    this.facebookCL = facebookCL;
    this.gmailCL = gmailCL;
    this.googleCL = googleCL;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.logInTV = logInTV;
    this.ssoACB = ssoACB;
    this.termTV = termTV;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.view10 = view10;
    this.view9 = view9;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching; the root is then
   * left without parent-derived layout parameters.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing the parent lets it supply layout parameters,
    // and attaching, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // Requesting attachment with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout holding all 19 required children; otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labeled block and skips the return; id is set before each
    // lookup, so it then names the view that was not found.
    missingId: {
      id = R.id.cancelIV;
      // Null here means no view with this ID exists under rootView; a view of the wrong class
      // instead fails the generic assignment with a ClassCastException.
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.facebookCL;
      ConstraintLayout facebookCL = ViewBindings.findChildViewById(rootView, id);
      if (facebookCL == null) {
        break missingId;
      }

      id = R.id.gmailCL;
      ConstraintLayout gmailCL = ViewBindings.findChildViewById(rootView, id);
      if (gmailCL == null) {
        break missingId;
      }

      id = R.id.googleCL;
      ConstraintLayout googleCL = ViewBindings.findChildViewById(rootView, id);
      if (googleCL == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.logInTV;
      TextView logInTV = ViewBindings.findChildViewById(rootView, id);
      if (logInTV == null) {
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

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      // IDs are checked in this listed order, so if view10 and view9 are both missing, the message
      // reports view10.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; casting rootView throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, cancelIV,
          constraintLayout9, facebookCL, gmailCL, googleCL, imageView15, imageView16, imageView17,
          imageView18, logInTV, ssoACB, termTV, textView68, textView69, textView70, textView71,
          textView72, view10, view9);
    }
    // For example, a missing cancelIV yields a message ending in its full resource name, such as
    // "com.welmedex.breathing:id/cancelIV".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message is the fixed prefix joined to
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
