/*
 * Holds typed references to the views of the activity_coustom_sos layout, so callers reach them as
 * fields instead of looking each one up by ID. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required child, checks that it exists and only
 * then calls the private constructor, so every instance comes out of bind with all fields set.
 * Once built, the object is read-only: each field is final and points into the tree it was bound
 * to. A layout that lacks any required child makes bind throw rather than return a partly filled
 * binding.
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

public final class ActivityCoustomSosBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is non-null, because
   * bind refuses to build the object when a lookup returns null.
   */
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ConstraintLayout fiveCL;

  @NonNull
  public final ImageView fiveIV;

  @NonNull
  public final ConstraintLayout fourCL;

  @NonNull
  public final ImageView fourIV;

  /**
   * Typed as AppCompatButton, so the layout's view with this ID must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextACB;

  @NonNull
  public final ConstraintLayout oneCL;

  @NonNull
  public final ImageView oneIV;

  @NonNull
  public final ConstraintLayout sixCL;

  @NonNull
  public final ImageView sixIV;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final ConstraintLayout threeCL;

  @NonNull
  public final ImageView threeIV;

  @NonNull
  public final ConstraintLayout twoCL;

  @NonNull
  public final ImageView twoIV;

  /**
   * Private, so bind is the only way to create an instance; it only stores arguments that bind has
   * already checked for null.
   */
  private ActivityCoustomSosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull ConstraintLayout fiveCL, @NonNull ImageView fiveIV,
      @NonNull ConstraintLayout fourCL, @NonNull ImageView fourIV,
      @NonNull AppCompatButton nextACB, @NonNull ConstraintLayout oneCL,
      @NonNull ImageView oneIV, @NonNull ConstraintLayout sixCL, @NonNull ImageView sixIV,
      @NonNull TextView textView73, @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull ConstraintLayout threeCL, @NonNull ImageView threeIV,
      @NonNull ConstraintLayout twoCL, @NonNull ImageView twoIV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.fiveCL = fiveCL;
    this.fiveIV = fiveIV;
    this.fourCL = fourCL;
    this.fourIV = fourIV;
    this.nextACB = nextACB;
    this.oneCL = oneCL;
    this.oneIV = oneIV;
    this.sixCL = sixCL;
    this.sixIV = sixIV;
    this.textView73 = textView73;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.threeCL = threeCL;
    this.threeIV = threeIV;
    this.twoCL = twoCL;
    this.twoIV = twoIV;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java allows for an override,
   * so callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCoustomSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoustomSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but the inflater is
    // told not to attach; attaching, if wanted, happens explicitly just below.
    View root = inflater.inflate(R.layout.activity_coustom_sos, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present and otherwise throws; the root
   * must itself be a ConstraintLayout, because the final step casts it.
   */
  @NonNull
  public static ActivityCoustomSosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out past the return, and id still holds the missing ID
    // because it is assigned just before each lookup.
    missingId: {
      id = R.id.backIV;
      // findChildViewById returns null when no view with this ID lies under rootView; its generic
      // return type means the check that the view is an ImageView happens on this assignment.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both fiveCL and nextACB are absent, the message
      // names fiveCL because it is checked first.
      id = R.id.fiveCL;
      ConstraintLayout fiveCL = ViewBindings.findChildViewById(rootView, id);
      if (fiveCL == null) {
        break missingId;
      }

      id = R.id.fiveIV;
      ImageView fiveIV = ViewBindings.findChildViewById(rootView, id);
      if (fiveIV == null) {
        break missingId;
      }

      id = R.id.fourCL;
      ConstraintLayout fourCL = ViewBindings.findChildViewById(rootView, id);
      if (fourCL == null) {
        break missingId;
      }

      id = R.id.fourIV;
      ImageView fourIV = ViewBindings.findChildViewById(rootView, id);
      if (fourIV == null) {
        break missingId;
      }

      id = R.id.nextACB;
      AppCompatButton nextACB = ViewBindings.findChildViewById(rootView, id);
      if (nextACB == null) {
        break missingId;
      }

      id = R.id.oneCL;
      ConstraintLayout oneCL = ViewBindings.findChildViewById(rootView, id);
      if (oneCL == null) {
        break missingId;
      }

      id = R.id.oneIV;
      ImageView oneIV = ViewBindings.findChildViewById(rootView, id);
      if (oneIV == null) {
        break missingId;
      }

      id = R.id.sixCL;
      ConstraintLayout sixCL = ViewBindings.findChildViewById(rootView, id);
      if (sixCL == null) {
        break missingId;
      }

      id = R.id.sixIV;
      ImageView sixIV = ViewBindings.findChildViewById(rootView, id);
      if (sixIV == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.threeCL;
      ConstraintLayout threeCL = ViewBindings.findChildViewById(rootView, id);
      if (threeCL == null) {
        break missingId;
      }

      id = R.id.threeIV;
      ImageView threeIV = ViewBindings.findChildViewById(rootView, id);
      if (threeIV == null) {
        break missingId;
      }

      id = R.id.twoCL;
      ConstraintLayout twoCL = ViewBindings.findChildViewById(rootView, id);
      if (twoCL == null) {
        break missingId;
      }

      id = R.id.twoIV;
      ImageView twoIV = ViewBindings.findChildViewById(rootView, id);
      if (twoIV == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws a ClassCastException if the
      // root is some other kind of view.
      return new ActivityCoustomSosBinding((ConstraintLayout) rootView, backIV, fiveCL, fiveIV,
          fourCL, fourIV, nextACB, oneCL, oneIV, sixCL, sixIV, textView73, textView78, textView79,
          textView80, textView81, textView82, textView83, textView84, threeCL, threeIV, twoCL,
          twoIV);
    }
    // Turns the numeric ID into its full name, in the form package:id/name, such as
    // "com.welmedex.breathing:id/backIV".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so nothing forces callers to handle it; the message is this
    // prefix followed by the name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
