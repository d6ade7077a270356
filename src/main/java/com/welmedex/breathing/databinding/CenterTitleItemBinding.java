/*
 * Binds the center title item, whose only required child is centerTitleTV under a ConstraintLayout
 * root. inflate builds center_title_item and passes it to bind. bind returns a binding when the
 * text view exists and otherwise throws a NullPointerException naming its id.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class CenterTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTitleTV;

  private CenterTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTitleTV) {
    this.rootView = rootView;
    this.centerTitleTV = centerTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CenterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.centerTitleTV;
      TextView centerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTV == null) {
        break missingId;
      }

      // The cast is the second check: a root that is not a ConstraintLayout throws
      // ClassCastException even when centerTitleTV is found.
      return new CenterTitleItemBinding((ConstraintLayout) rootView, centerTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
