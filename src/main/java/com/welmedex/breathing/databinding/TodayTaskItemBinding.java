/*
 * Gives typed access to the views of the today_task_item layout: an image view, a title and a
 * subtitle text view, a plain view and the root ConstraintLayout. inflate creates the layout and
 * passes its root to bind. bind collects the four children by id and throws if any is missing.
 * taskParentCL is the same object that getRoot returns.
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

public final class TodayTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView taskIV;

  @NonNull
  public final ConstraintLayout taskParentCL;

  @NonNull
  public final TextView todayTaskSubTitleTV;

  @NonNull
  public final TextView todayTaskTitleTV;

  @NonNull
  public final View view4;

  private TodayTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView taskIV,
      @NonNull ConstraintLayout taskParentCL, @NonNull TextView todayTaskSubTitleTV,
      @NonNull TextView todayTaskTitleTV, @NonNull View view4) {
    this.rootView = rootView;
    this.taskIV = taskIV;
    this.taskParentCL = taskParentCL;
    this.todayTaskSubTitleTV = todayTaskSubTitleTV;
    this.todayTaskTitleTV = todayTaskTitleTV;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.today_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the exception after the block can name the missing
    // view. For example, if taskIV and todayTaskSubTitleTV exist but todayTaskTitleTV does not,
    // the break happens with id set to R.id.todayTaskTitleTV, and getResourceName turns that id
    // into the name used in the message.
    missingId: {
      id = R.id.taskIV;
      ImageView taskIV = ViewBindings.findChildViewById(rootView, id);
      if (taskIV == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout taskParentCL = (ConstraintLayout) rootView;

      id = R.id.todayTaskSubTitleTV;
      TextView todayTaskSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskSubTitleTV == null) {
        break missingId;
      }

      id = R.id.todayTaskTitleTV;
      TextView todayTaskTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskTitleTV == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new TodayTaskItemBinding((ConstraintLayout) rootView, taskIV, taskParentCL,
          todayTaskSubTitleTV, todayTaskTitleTV, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
