/*
 * Binds one breath-health item layout: an image, three text views, and the root ConstraintLayout,
 * which is also exposed as parentCL. inflate builds breath_health_item and passes it to bind. bind
 * checks the four child ids in order and throws a NullPointerException naming the first one that
 * is absent. parentCL needs no lookup because it is the root itself.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class BreathHealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breatheHealthIV;

  @NonNull
  public final TextView breatheHealthSecTV;

  @NonNull
  public final TextView breatheHealthSubTitleTV;

  @NonNull
  public final TextView breatheHealthTitleTV;

  /**
   * The same object that getRoot returns, so anything set through either one affects a single
   * view.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  private BreathHealthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView breatheHealthIV, @NonNull TextView breatheHealthSecTV,
      @NonNull TextView breatheHealthSubTitleTV, @NonNull TextView breatheHealthTitleTV,
      @NonNull ConstraintLayout parentCL) {
    this.rootView = rootView;
    this.breatheHealthIV = breatheHealthIV;
    this.breatheHealthSecTV = breatheHealthSecTV;
    this.breatheHealthSubTitleTV = breatheHealthSubTitleTV;
    this.breatheHealthTitleTV = breatheHealthTitleTV;
    this.parentCL = parentCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static BreathHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breath_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathHealthItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.breatheHealthIV;
      ImageView breatheHealthIV = ViewBindings.findChildViewById(rootView, id);
      if (breatheHealthIV == null) {
        break missingId;
      }

      id = R.id.breatheHealthSecTV;
      TextView breatheHealthSecTV = ViewBindings.findChildViewById(rootView, id);
      if (breatheHealthSecTV == null) {
        break missingId;
      }

      id = R.id.breatheHealthSubTitleTV;
      TextView breatheHealthSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (breatheHealthSubTitleTV == null) {
        break missingId;
      }

      id = R.id.breatheHealthTitleTV;
      TextView breatheHealthTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (breatheHealthTitleTV == null) {
        break missingId;
      }

      // parentCL is the root itself, so it is taken by cast instead of by child lookup, which
      // searches only below rootView.
      ConstraintLayout parentCL = (ConstraintLayout) rootView;

      return new BreathHealthItemBinding((ConstraintLayout) rootView, breatheHealthIV,
          breatheHealthSecTV, breatheHealthSubTitleTV, breatheHealthTitleTV, parentCL);
    }
    // Reached only by a break, with id still set to the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
