/*
 * Wraps the inflated activity_session_info layout, exposing its root ConstraintLayout and four
 * children, among them a RecyclerView. Inflation always goes through bind, which looks up backIV,
 * sessionInfoRV, subTitleTV and titleTV in that order. It constructs the object only if all four
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class ActivitySessionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView sessionInfoRV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; instances come only from bind.
   */
  private ActivitySessionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull RecyclerView sessionInfoRV, @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.sessionInfoRV = sessionInfoRV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_session_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // If backIV is present but sessionInfoRV is not, the exception names sessionInfoRV, since id
      // was reassigned just before this lookup.
      id = R.id.sessionInfoRV;
      RecyclerView sessionInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoRV == null) {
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

      // All four children are non-null here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySessionInfoBinding((ConstraintLayout) rootView, backIV, sessionInfoRV,
          subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
