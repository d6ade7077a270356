/*
 * Binds the activity_feeling_emotions layout to typed fields. inflate builds the view tree, and
 * bind checks each of 18 required children in a fixed order, building the object through the
 * private constructor only when all are found. Most fields come in five sets of a
 * ConstraintLayout, an ImageView and a TextView that share a name prefix, plus cancelIV,
 * continueACB and textView19. Every field is final and points into the tree returned by getRoot.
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

public final class ActivityFeelingEmotionsBinding implements ViewBinding {
  /**
   * The bound root; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are set once by the constructor and are non-null, because bind passes only views
   * it actually found.
   */
  @NonNull
  public final ConstraintLayout awfulECL;

  @NonNull
  public final ImageView awfulEIV;

  @NonNull
  public final TextView awfulETV;

  @NonNull
  public final ConstraintLayout badECL;

  @NonNull
  public final ImageView badEIV;

  @NonNull
  public final TextView badETV;

  @NonNull
  public final ImageView cancelIV;

  /**
   * Must be an AppCompatButton or a subclass in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton continueACB;

  @NonNull
  public final ConstraintLayout goodECL;

  @NonNull
  public final ImageView goodEIV;

  @NonNull
  public final TextView goodETV;

  @NonNull
  public final ConstraintLayout greatECL;

  @NonNull
  public final ImageView greatEIV;

  @NonNull
  public final TextView greatETV;

  @NonNull
  public final ConstraintLayout mehECL;

  @NonNull
  public final ImageView mehEIV;

  @NonNull
  public final TextView mehETV;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so every instance comes through bind after its null checks.
   */
  private ActivityFeelingEmotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awfulECL, @NonNull ImageView awfulEIV, @NonNull TextView awfulETV,
      @NonNull ConstraintLayout badECL, @NonNull ImageView badEIV, @NonNull TextView badETV,
      @NonNull ImageView cancelIV, @NonNull AppCompatButton continueACB,
      @NonNull ConstraintLayout goodECL, @NonNull ImageView goodEIV, @NonNull TextView goodETV,
      @NonNull ConstraintLayout greatECL, @NonNull ImageView greatEIV, @NonNull TextView greatETV,
      @NonNull ConstraintLayout mehECL, @NonNull ImageView mehEIV, @NonNull TextView mehETV,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.awfulECL = awfulECL;
    this.awfulEIV = awfulEIV;
    this.awfulETV = awfulETV;
    this.badECL = badECL;
    this.badEIV = badEIV;
    this.badETV = badETV;
    this.cancelIV = cancelIV;
    this.continueACB = continueACB;
    this.goodECL = goodECL;
    this.goodEIV = goodEIV;
    this.goodETV = goodETV;
    this.greatECL = greatECL;
    this.greatEIV = greatEIV;
    this.greatETV = greatETV;
    this.mehECL = mehECL;
    this.mehEIV = mehEIV;
    this.mehETV = mehETV;
    this.textView19 = textView19;
  }

  /**
   * Overrides ViewBinding's View return type with the narrower ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityFeelingEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeelingEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_feeling_emotions, parent, false);
    // addView throws a NullPointerException if attachment is requested with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; the root must be a ConstraintLayout
   * because it is cast at the end.
   */
  @NonNull
  public static ActivityFeelingEmotionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that
    // failed, since id is reassigned before each lookup.
    missingId: {
      id = R.id.awfulECL;
      // A null result means no view with this ID exists under rootView; a view of another class
      // fails the generic assignment with a ClassCastException instead.
      ConstraintLayout awfulECL = ViewBindings.findChildViewById(rootView, id);
      if (awfulECL == null) {
        break missingId;
      }

      id = R.id.awfulEIV;
      ImageView awfulEIV = ViewBindings.findChildViewById(rootView, id);
      if (awfulEIV == null) {
        break missingId;
      }

      id = R.id.awfulETV;
      TextView awfulETV = ViewBindings.findChildViewById(rootView, id);
      if (awfulETV == null) {
        break missingId;
      }

      id = R.id.badECL;
      ConstraintLayout badECL = ViewBindings.findChildViewById(rootView, id);
      if (badECL == null) {
        break missingId;
      }

      id = R.id.badEIV;
      ImageView badEIV = ViewBindings.findChildViewById(rootView, id);
      if (badEIV == null) {
        break missingId;
      }

      id = R.id.badETV;
      TextView badETV = ViewBindings.findChildViewById(rootView, id);
      if (badETV == null) {
        break missingId;
      }

      // Checks run in this listed order, so if both cancelIV and mehETV are missing, cancelIV is
      // the one reported.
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

      id = R.id.goodECL;
      ConstraintLayout goodECL = ViewBindings.findChildViewById(rootView, id);
      if (goodECL == null) {
        break missingId;
      }

      id = R.id.goodEIV;
      ImageView goodEIV = ViewBindings.findChildViewById(rootView, id);
      if (goodEIV == null) {
        break missingId;
      }

      id = R.id.goodETV;
      TextView goodETV = ViewBindings.findChildViewById(rootView, id);
      if (goodETV == null) {
        break missingId;
      }

      id = R.id.greatECL;
      ConstraintLayout greatECL = ViewBindings.findChildViewById(rootView, id);
      if (greatECL == null) {
        break missingId;
      }

      id = R.id.greatEIV;
      ImageView greatEIV = ViewBindings.findChildViewById(rootView, id);
      if (greatEIV == null) {
        break missingId;
      }

      id = R.id.greatETV;
      TextView greatETV = ViewBindings.findChildViewById(rootView, id);
      if (greatETV == null) {
        break missingId;
      }

      id = R.id.mehECL;
      ConstraintLayout mehECL = ViewBindings.findChildViewById(rootView, id);
      if (mehECL == null) {
        break missingId;
      }

      id = R.id.mehEIV;
      ImageView mehEIV = ViewBindings.findChildViewById(rootView, id);
      if (mehEIV == null) {
        break missingId;
      }

      id = R.id.mehETV;
      TextView mehETV = ViewBindings.findChildViewById(rootView, id);
      if (mehETV == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw a ClassCastException.
      return new ActivityFeelingEmotionsBinding((ConstraintLayout) rootView, awfulECL, awfulEIV,
          awfulETV, badECL, badEIV, badETV, cancelIV, continueACB, goodECL, goodEIV, goodETV,
          greatECL, greatEIV, greatETV, mehECL, mehEIV, mehETV, textView19);
    }
    // Gives the full name, such as "com.welmedex.breathing:id/mehETV", rather than the bare integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the compiler does not require callers to handle it; the message joins the
    // fixed prefix to the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
