/*
 * Binds the free_offer_ad layout: inflate inflates it detached, adds it to the parent when asked,
 * then hands it to bind. bind looks up the two required children by id and wraps them with the
 * root, throwing NullPointerException with the name of the first missing id.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for free_offer_ad, the full-screen offer that OfferAlert shows.
 */
public final class FreeOfferAdBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so getRoot returns the inflated layout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final AppCompatButton claimACB;

  private FreeOfferAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIV,
      @NonNull AppCompatButton claimACB) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.claimACB = claimACB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeOfferAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeOfferAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.free_offer_ad, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeOfferAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      // Reached only after cancelIV was found; id is reassigned so that a miss here reports
      // claimACB.
      id = R.id.claimACB;
      AppCompatButton claimACB = ViewBindings.findChildViewById(rootView, id);
      if (claimACB == null) {
        break missingId;
      }

      return new FreeOfferAdBinding((ConstraintLayout) rootView, cancelIV, claimACB);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
