/*
 * Gives typed access to the image view and two text views of the session_description_list_item
 * layout. inflate creates the layout and hands its root to bind, and bind can also be called on a
 * root that already exists. bind looks up the three children by id and builds the binding only
 * when all of them are present; otherwise it throws.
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

public final class SessionDescriptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sessionListIV;

  @NonNull
  public final TextView sessionSubTitleTV;

  @NonNull
  public final TextView sessionTitleTV;

  private SessionDescriptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sessionListIV, @NonNull TextView sessionSubTitleTV,
      @NonNull TextView sessionTitleTV) {
    this.rootView = rootView;
    this.sessionListIV = sessionListIV;
    this.sessionSubTitleTV = sessionSubTitleTV;
    this.sessionTitleTV = sessionTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are created for it, and attaching happens below.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.session_description_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDescriptionListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a null result breaks out with the id of
    // the first missing view. For example, if sessionListIV is found but sessionSubTitleTV is not,
    // the message names R.id.sessionSubTitleTV.
    missingId: {
      id = R.id.sessionListIV;
      ImageView sessionListIV = ViewBindings.findChildViewById(rootView, id);
      if (sessionListIV == null) {
        break missingId;
      }

      id = R.id.sessionSubTitleTV;
      TextView sessionSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubTitleTV == null) {
        break missingId;
      }

      id = R.id.sessionTitleTV;
      TextView sessionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SessionDescriptionListItemBinding((ConstraintLayout) rootView, sessionListIV,
          sessionSubTitleTV, sessionTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
