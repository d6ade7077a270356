/*
 * Gives typed access to the eight child views of activity_breathing_session plus its root.
 * Creation runs inflate, then bind, then the private constructor. bind finds each view by id
 * beneath the root in field order and stops at the first one absent, reporting its resource name
 * in a NullPointerException. Otherwise it casts the root and stores everything in final fields.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for activity_breathing_session. breathingStyleFL is the container for the zoom or
 * seek-bar fragment.
 */
public final class ActivityBreathingSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, narrowing the plain View the ViewBinding interface
   * promises.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  /**
   * Declared as FrameLayout, so a view with this id of another type fails with ClassCastException
   * in bind rather than being null.
   */
  @NonNull
  public final FrameLayout breathingStyleFL;

  @NonNull
  public final ImageView infinityIV;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final AppCompatButton startACB;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private ActivityBreathingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull FrameLayout breathingStyleFL,
      @NonNull ImageView infinityIV, @NonNull ImageView infoIV, @NonNull ImageView settingIV,
      @NonNull AppCompatButton startACB, @NonNull TextView subTitleTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.breathingStyleFL = breathingStyleFL;
    this.infinityIV = infinityIV;
    this.infoIV = infoIV;
    this.settingIV = settingIV;
    this.startACB = startACB;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout root, which bind needs; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.activity_breathing_session, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathingSessionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIV;
      // backIV is checked first, so if several views are missing the message names the earliest in
      // this order.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.breathingStyleFL;
      FrameLayout breathingStyleFL = ViewBindings.findChildViewById(rootView, id);
      if (breathingStyleFL == null) {
        break missingId;
      }

      id = R.id.infinityIV;
      ImageView infinityIV = ViewBindings.findChildViewById(rootView, id);
      if (infinityIV == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.startACB;
      AppCompatButton startACB = ViewBindings.findChildViewById(rootView, id);
      if (startACB == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ActivityBreathingSessionBinding((ConstraintLayout) rootView, backIV,
          breathingStyleFL, infinityIV, infoIV, settingIV, startACB, subTitleTV, titleTV);
    }
    // id still holds the failed lookup, e.g. R.id.titleTV if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
