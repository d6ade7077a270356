/*
 * Binds the activity_dashboard layout, whose ConstraintLayout root must contain a FrameLayout and
 * a BottomNavigationView from the Material Components library. inflate builds the tree and passes
 * it to bind, which looks up both children in turn and throws if either is absent, so a returned
 * binding always holds both.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmedex.breathing.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dashboardFL;

  @NonNull
  public final BottomNavigationView homeBNV;

  /**
   * Private, so bind is the only caller, and both arguments are already known to be non-null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dashboardFL, @NonNull BottomNavigationView homeBNV) {
    this.rootView = rootView;
    this.dashboardFL = dashboardFL;
    this.homeBNV = homeBNV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens just below, and
   * a null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If dashboardFL is missing, the break leaves id on its ID, so the message names dashboardFL
    // even if homeBNV is missing too.
    missingId: {
      id = R.id.dashboardFL;
      FrameLayout dashboardFL = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFL == null) {
        break missingId;
      }

      id = R.id.homeBNV;
      BottomNavigationView homeBNV = ViewBindings.findChildViewById(rootView, id);
      if (homeBNV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, dashboardFL, homeBNV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
