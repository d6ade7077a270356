/*
 * Gives typed access to the views of the your_mood_progress_item layout: two date text views, a
 * mood image view and the root ConstraintLayout. inflate creates the layout and passes its root to
 * bind. bind resolves the three children by id and throws if any is missing. parentCL and getRoot
 * refer to the same root object.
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

public final class YourMoodProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDateTV;

  @NonNull
  public final ImageView moodIV;

  @NonNull
  public final TextView otherDateTV;

  @NonNull
  public final ConstraintLayout parentCL;

  private YourMoodProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDateTV, @NonNull ImageView moodIV, @NonNull TextView otherDateTV,
      @NonNull ConstraintLayout parentCL) {
    this.rootView = rootView;
    this.currentDateTV = currentDateTV;
    this.moodIV = moodIV;
    this.otherDateTV = otherDateTV;
    this.parentCL = parentCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourMoodProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourMoodProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done below. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.your_mood_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourMoodProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, the break carries the id of the first missing view.
    // For example, with currentDateTV present and moodIV absent, the message names R.id.moodIV,
    // and otherDateTV is not checked.
    missingId: {
      id = R.id.currentDateTV;
      TextView currentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTV == null) {
        break missingId;
      }

      id = R.id.moodIV;
      ImageView moodIV = ViewBindings.findChildViewById(rootView, id);
      if (moodIV == null) {
        break missingId;
      }

      id = R.id.otherDateTV;
      TextView otherDateTV = ViewBindings.findChildViewById(rootView, id);
      if (otherDateTV == null) {
        break missingId;
      }

      // parentCL is the root itself, so it needs no lookup or null check. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentCL = (ConstraintLayout) rootView;

      return new YourMoodProgressItemBinding((ConstraintLayout) rootView, currentDateTV, moodIV,
          otherDateTV, parentCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
