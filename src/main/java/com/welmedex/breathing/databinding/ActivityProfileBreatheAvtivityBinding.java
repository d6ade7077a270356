/*
 * Wraps the inflated activity_profile_breathe_avtivity layout and holds typed references to
 * seventeen of its child views plus the root ConstraintLayout. Callers either inflate the layout
 * with one of the inflate overloads or pass an existing view to bind, and both paths end in bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all lookups succeed. A missing child stops binding with a NullPointerException naming that id,
 * so a returned object always has every field set.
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

public final class ActivityProfileBreatheAvtivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it with the view it was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout av30STo60SCL;

  @NonNull
  public final ImageView av30STo60SIV;

  @NonNull
  public final TextView av30STo60STV;

  @NonNull
  public final ConstraintLayout et90SPlusCL;

  @NonNull
  public final ImageView et90SPlusIV;

  @NonNull
  public final TextView et90SPlusTV;

  @NonNull
  public final ImageView onBackPressIV;

  @NonNull
  public final ConstraintLayout op60STo90SCL;

  @NonNull
  public final ImageView op60STo90SIV;

  @NonNull
  public final TextView op60STo90STV;

  @NonNull
  public final TextView optimalTV;

  @NonNull
  public final AppCompatButton startTimerACB;

  /**
   * Holds a ConstraintLayout despite the TextView-style name, and bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView timerAnimIV;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor only stores them.
   */
  private ActivityProfileBreatheAvtivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout av30STo60SCL, @NonNull ImageView av30STo60SIV,
      @NonNull TextView av30STo60STV, @NonNull ConstraintLayout et90SPlusCL,
      @NonNull ImageView et90SPlusIV, @NonNull TextView et90SPlusTV,
      @NonNull ImageView onBackPressIV, @NonNull ConstraintLayout op60STo90SCL,
      @NonNull ImageView op60STo90SIV, @NonNull TextView op60STo90STV, @NonNull TextView optimalTV,
      @NonNull AppCompatButton startTimerACB, @NonNull ConstraintLayout textView10,
      @NonNull TextView textView9, @NonNull ImageView timerAnimIV, @NonNull TextView timerTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.av30STo60SCL = av30STo60SCL;
    this.av30STo60SIV = av30STo60SIV;
    this.av30STo60STV = av30STo60STV;
    this.et90SPlusCL = et90SPlusCL;
    this.et90SPlusIV = et90SPlusIV;
    this.et90SPlusTV = et90SPlusTV;
    this.onBackPressIV = onBackPressIV;
    this.op60STo90SCL = op60STo90SCL;
    this.op60STo90SIV = op60STo90SIV;
    this.op60STo90STV = op60STo90STV;
    this.optimalTV = optimalTV;
    this.startTimerACB = startTimerACB;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.timerAnimIV = timerAnimIV;
    this.timerTV = timerTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBreatheAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout root has no parent to resolve its
    // layout_ attributes against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBreatheAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than parent; parent, when given, still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_profile_breathe_avtivity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBreatheAvtivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest one in this sequence, starting with av30STo60SCL.
      id = R.id.av30STo60SCL;
      ConstraintLayout av30STo60SCL = ViewBindings.findChildViewById(rootView, id);
      if (av30STo60SCL == null) {
        break missingId;
      }

      id = R.id.av30STo60SIV;
      ImageView av30STo60SIV = ViewBindings.findChildViewById(rootView, id);
      if (av30STo60SIV == null) {
        break missingId;
      }

      id = R.id.av30STo60STV;
      TextView av30STo60STV = ViewBindings.findChildViewById(rootView, id);
      if (av30STo60STV == null) {
        break missingId;
      }

      id = R.id.et90SPlusCL;
      ConstraintLayout et90SPlusCL = ViewBindings.findChildViewById(rootView, id);
      if (et90SPlusCL == null) {
        break missingId;
      }

      id = R.id.et90SPlusIV;
      ImageView et90SPlusIV = ViewBindings.findChildViewById(rootView, id);
      if (et90SPlusIV == null) {
        break missingId;
      }

      id = R.id.et90SPlusTV;
      TextView et90SPlusTV = ViewBindings.findChildViewById(rootView, id);
      if (et90SPlusTV == null) {
        break missingId;
      }

      id = R.id.onBackPressIV;
      ImageView onBackPressIV = ViewBindings.findChildViewById(rootView, id);
      if (onBackPressIV == null) {
        break missingId;
      }

      id = R.id.op60STo90SCL;
      ConstraintLayout op60STo90SCL = ViewBindings.findChildViewById(rootView, id);
      if (op60STo90SCL == null) {
        break missingId;
      }

      id = R.id.op60STo90SIV;
      ImageView op60STo90SIV = ViewBindings.findChildViewById(rootView, id);
      if (op60STo90SIV == null) {
        break missingId;
      }

      id = R.id.op60STo90STV;
      TextView op60STo90STV = ViewBindings.findChildViewById(rootView, id);
      if (op60STo90STV == null) {
        break missingId;
      }

      id = R.id.optimalTV;
      TextView optimalTV = ViewBindings.findChildViewById(rootView, id);
      if (optimalTV == null) {
        break missingId;
      }

      id = R.id.startTimerACB;
      AppCompatButton startTimerACB = ViewBindings.findChildViewById(rootView, id);
      if (startTimerACB == null) {
        break missingId;
      }

      id = R.id.textView10;
      ConstraintLayout textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timerAnimIV;
      ImageView timerAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (timerAnimIV == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityProfileBreatheAvtivityBinding((ConstraintLayout) rootView,
          av30STo60SCL, av30STo60SIV, av30STo60STV, et90SPlusCL, et90SPlusIV, et90SPlusTV,
          onBackPressIV, op60STo90SCL, op60STo90SIV, op60STo90STV, optimalTV, startTimerACB,
          textView10, textView9, timerAnimIV, timerTV, titleTV);
    }
    // Example: if every view through startTimerACB is found but textView10 is not, id holds
    // R.id.textView10 and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
