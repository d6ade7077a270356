/*
 * Holds the views that InAppPurchaseActivity reads. Its layout root goes to setContentView, the
 * two plan rows and their icons drive the plan choice, and the remaining controls close, subscribe
 * or open the account screen. bind looks up the seven child views by id in field order and throws
 * a NullPointerException with the resource name of the first one missing; otherwise it wraps them
 * all.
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

/**
 * Binding for activity_in_app_purchase. The weekly and yearly rows (CL) each hold a radio icon
 * (IV), as in the payment-cancel screen.
 */
public final class ActivityInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Tapping it runs the activity's close, which picks the cancel screen or the dashboard.
   */
  @NonNull
  public final ImageView cancelIV;

  /**
   * Starts the subscription for the plan currently held by the activity.
   */
  @NonNull
  public final AppCompatButton continueACB;

  /**
   * Tapping it opens CreateAccountActivity from the paywall.
   */
  @NonNull
  public final TextView signInTV;

  @NonNull
  public final ConstraintLayout weeklyCL;

  /**
   * Swapped between the selected and unselected radio drawables each time the activity changes
   * plan.
   */
  @NonNull
  public final ImageView weeklyIV;

  @NonNull
  public final ConstraintLayout yearlyCL;

  @NonNull
  public final ImageView yearlyIV;

  /**
   * Only bind calls this, once every view is known to exist.
   */
  private ActivityInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIV, @NonNull AppCompatButton continueACB, @NonNull TextView signInTV,
      @NonNull ConstraintLayout weeklyCL, @NonNull ImageView weeklyIV,
      @NonNull ConstraintLayout yearlyCL, @NonNull ImageView yearlyIV) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.continueACB = continueACB;
    this.signInTV = signInTV;
    this.weeklyCL = weeklyCL;
    this.weeklyIV = weeklyIV;
    this.yearlyCL = yearlyCL;
    this.yearlyIV = yearlyIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by the activity's onCreate; with no parent the result is ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelIV;
      // Lookups run in field order; a failure skips the rest and leaves id on the missing view.
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.continueACB;
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.signInTV;
      TextView signInTV = ViewBindings.findChildViewById(rootView, id);
      if (signInTV == null) {
        break missingId;
      }

      id = R.id.weeklyCL;
      ConstraintLayout weeklyCL = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCL == null) {
        break missingId;
      }

      id = R.id.weeklyIV;
      ImageView weeklyIV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyIV == null) {
        break missingId;
      }

      id = R.id.yearlyCL;
      ConstraintLayout yearlyCL = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCL == null) {
        break missingId;
      }

      id = R.id.yearlyIV;
      ImageView yearlyIV = ViewBindings.findChildViewById(rootView, id);
      if (yearlyIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, cancelIV, continueACB,
          signInTV, weeklyCL, weeklyIV, yearlyCL, yearlyIV);
    }
    // getResourceName turns e.g. R.id.weeklyIV back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
