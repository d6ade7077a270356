/*
 * Gives typed access to the views of the week_goals_progress_item layout: two text views, an image
 * view and a CircularProgressBar. inflate creates the layout and passes its root to bind. bind
 * finds each child by id and throws naming the first one it cannot find.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welmedex.breathing.R;

public final class WeekGoalsProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDayTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final ImageView isCompletedGoalIV;

  @NonNull
  public final CircularProgressBar weekGoalPB;

  private WeekGoalsProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDayTV, @NonNull TextView dayTV,
      @NonNull ImageView isCompletedGoalIV, @NonNull CircularProgressBar weekGoalPB) {
    this.rootView = rootView;
    this.currentDayTV = currentDayTV;
    this.dayTV = dayTV;
    this.isCompletedGoalIV = isCompletedGoalIV;
    this.weekGoalPB = weekGoalPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekGoalsProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekGoalsProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true, the view is added below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.week_goals_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekGoalsProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the block exits with the id of the first missing view.
    // The order is currentDayTV, dayTV, isCompletedGoalIV, weekGoalPB.
    missingId: {
      id = R.id.currentDayTV;
      TextView currentDayTV = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTV == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.isCompletedGoalIV;
      ImageView isCompletedGoalIV = ViewBindings.findChildViewById(rootView, id);
      if (isCompletedGoalIV == null) {
        break missingId;
      }

      id = R.id.weekGoalPB;
      // findChildViewById is generic, so the CircularProgressBar type comes from this assignment.
      // A view with this id but of another type throws ClassCastException here instead of yielding
      // null.
      CircularProgressBar weekGoalPB = ViewBindings.findChildViewById(rootView, id);
      if (weekGoalPB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WeekGoalsProgressItemBinding((ConstraintLayout) rootView, currentDayTV, dayTV,
          isCompletedGoalIV, weekGoalPB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
