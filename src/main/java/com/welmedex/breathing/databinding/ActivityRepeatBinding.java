/*
 * Wraps the inflated activity_repeat layout and holds typed references to nine of its child views
 * plus the root ConstraintLayout. Both inflate overloads end in bind, which fetches each child by
 * id in field order and calls the private constructor only after every lookup succeeds. The first
 * absent view stops binding with a NullPointerException naming its id.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmedex.breathing.R;

public final class ActivityRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  /**
   * Looked up as a ShapeableImageView, so the layout must declare that type or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final ShapeableImageView breathIV;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatButton continueACB;

  @NonNull
  public final ImageView imageView13;

  /**
   * Typed TextView even though its name ends in ACB; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView sendACB;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private ActivityRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull ShapeableImageView breathIV, @NonNull ConstraintLayout constraintLayout7,
      @NonNull AppCompatButton continueACB, @NonNull ImageView imageView13,
      @NonNull TextView sendACB, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView52) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.breathIV = breathIV;
    this.constraintLayout7 = constraintLayout7;
    this.continueACB = continueACB;
    this.imageView13 = imageView13;
    this.sendACB = sendACB;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until a caller adds it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs; adding it to
    // parent happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_repeat, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // backIV is checked first, so a layout missing both backIV and textView52 reports backIV.
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.breathIV;
      ShapeableImageView breathIV = ViewBindings.findChildViewById(rootView, id);
      if (breathIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.continueACB;
      AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
      if (continueACB == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.sendACB;
      TextView sendACB = ViewBindings.findChildViewById(rootView, id);
      if (sendACB == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRepeatBinding((ConstraintLayout) rootView, backIV, breathIV,
          constraintLayout7, continueACB, imageView13, sendACB, textView50, textView51, textView52);
    }
    // id still holds the value set just before the failed check, so getResourceName turns that
    // integer into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
