/*
 * Wraps activity_guest_pass: two image views and two ConstraintLayout rows below a
 * ConstraintLayout root. inflate always inflates without attaching and then optionally adds the
 * root to parent. bind resolves the four children in field order (backIV, breathIV, sendMessageCL,
 * shareCL) and throws for the first one absent.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for activity_guest_pass. sendMessageCL and shareCL are the two clickable share rows.
 */
public final class ActivityGuestPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView breathIV;

  /**
   * Nested ConstraintLayouts, distinct from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout sendMessageCL;

  @NonNull
  public final ConstraintLayout shareCL;

  /**
   * Stores the views unchanged; all null checks happen in bind first.
   */
  private ActivityGuestPassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView breathIV, @NonNull ConstraintLayout sendMessageCL,
      @NonNull ConstraintLayout shareCL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.breathIV = breathIV;
    this.sendMessageCL = sendMessageCL;
    this.shareCL = shareCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked, so the returned root is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_guest_pass, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestPassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.breathIV;
      ImageView breathIV = ViewBindings.findChildViewById(rootView, id);
      if (breathIV == null) {
        break missingId;
      }

      id = R.id.sendMessageCL;
      ConstraintLayout sendMessageCL = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageCL == null) {
        break missingId;
      }

      id = R.id.shareCL;
      ConstraintLayout shareCL = ViewBindings.findChildViewById(rootView, id);
      if (shareCL == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is another type.
      return new ActivityGuestPassBinding((ConstraintLayout) rootView, backIV, breathIV,
          sendMessageCL, shareCL);
    }
    // id is the one whose lookup just failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
