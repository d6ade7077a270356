/*
 * Binds the twenty child views of the activity_payment_cancel layout under a ConstraintLayout
 * root. They include a ScrollView, four ConstraintLayout/ImageView pairs with matching name
 * prefixes, a separate cancelIV image, one AppCompatButton and seven TextView fields. inflate
 * builds the tree and passes its root to bind, and bind looks up each id in alphabetical field
 * order. Only when every lookup succeeds does bind call the private constructor, so an instance
 * always has all twenty references set and none is reassigned afterwards.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class ActivityPaymentCancelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each *CL ConstraintLayout here sits next to an *IV ImageView with the same prefix (aboutPrice,
   * cancelPay, checkIt, shortDays, somethingElse); the binding records no relation between them,
   * and any pairing must be handled by callers.
   */
  @NonNull
  public final ConstraintLayout aboutPriceCL;

  @NonNull
  public final ImageView aboutPriceIV;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final ConstraintLayout cancelPayCL;

  @NonNull
  public final ImageView cancelPayIV;

  @NonNull
  public final ConstraintLayout checkItCL;

  @NonNull
  public final ImageView checkItIV;

  /**
   * Despite its CL suffix, this field is an AppCompatButton, not a ConstraintLayout, so it has
   * button APIs and no layout-constraint APIs.
   */
  @NonNull
  public final AppCompatButton continueCL;

  /**
   * The ScrollView is bound like any other child, so callers can scroll it programmatically
   * through this field.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout shortDaysCL;

  @NonNull
  public final ImageView shortDaysIV;

  @NonNull
  public final ConstraintLayout somethingElseCL;

  @NonNull
  public final ImageView somethingElseIV;

  /**
   * textView55 through textView61 are seven TextView fields with consecutive numbered ids; the
   * binding gives them no roles.
   */
  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  /**
   * The constructor is private, so only bind can build an instance, and it does so only after all
   * twenty lookups succeed.
   */
  private ActivityPaymentCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutPriceCL, @NonNull ImageView aboutPriceIV,
      @NonNull ImageView cancelIV, @NonNull ConstraintLayout cancelPayCL,
      @NonNull ImageView cancelPayIV, @NonNull ConstraintLayout checkItCL,
      @NonNull ImageView checkItIV, @NonNull AppCompatButton continueCL,
      @NonNull ScrollView scrollView2, @NonNull ConstraintLayout shortDaysCL,
      @NonNull ImageView shortDaysIV, @NonNull ConstraintLayout somethingElseCL,
      @NonNull ImageView somethingElseIV, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.aboutPriceCL = aboutPriceCL;
    this.aboutPriceIV = aboutPriceIV;
    this.cancelIV = cancelIV;
    this.cancelPayCL = cancelPayCL;
    this.cancelPayIV = cancelPayIV;
    this.checkItCL = checkItCL;
    this.checkItIV = checkItIV;
    this.continueCL = continueCL;
    this.scrollView2 = scrollView2;
    this.shortDaysCL = shortDaysCL;
    this.shortDaysIV = shortDaysIV;
    this.somethingElseCL = somethingElseCL;
    this.somethingElseIV = somethingElseIV;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding, so the caller must attach or set getRoot() as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root; with true
    // it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_cancel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCancelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when the labeled block is left early, id still holds
    // the id that failed.
    missingId: {
      id = R.id.aboutPriceCL;
      ConstraintLayout aboutPriceCL = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceCL == null) {
        break missingId;
      }

      id = R.id.aboutPriceIV;
      ImageView aboutPriceIV = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceIV == null) {
        break missingId;
      }

      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.cancelPayCL;
      ConstraintLayout cancelPayCL = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayCL == null) {
        break missingId;
      }

      id = R.id.cancelPayIV;
      ImageView cancelPayIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayIV == null) {
        break missingId;
      }

      id = R.id.checkItCL;
      ConstraintLayout checkItCL = ViewBindings.findChildViewById(rootView, id);
      if (checkItCL == null) {
        break missingId;
      }

      id = R.id.checkItIV;
      ImageView checkItIV = ViewBindings.findChildViewById(rootView, id);
      if (checkItIV == null) {
        break missingId;
      }

      id = R.id.continueCL;
      // The assignment casts to AppCompatButton, so a view with this id of another class throws
      // ClassCastException here rather than failing the null check.
      AppCompatButton continueCL = ViewBindings.findChildViewById(rootView, id);
      if (continueCL == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shortDaysCL;
      ConstraintLayout shortDaysCL = ViewBindings.findChildViewById(rootView, id);
      if (shortDaysCL == null) {
        break missingId;
      }

      id = R.id.shortDaysIV;
      ImageView shortDaysIV = ViewBindings.findChildViewById(rootView, id);
      if (shortDaysIV == null) {
        break missingId;
      }

      id = R.id.somethingElseCL;
      ConstraintLayout somethingElseCL = ViewBindings.findChildViewById(rootView, id);
      if (somethingElseCL == null) {
        break missingId;
      }

      id = R.id.somethingElseIV;
      ImageView somethingElseIV = ViewBindings.findChildViewById(rootView, id);
      if (somethingElseIV == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view itself is a ConstraintLayout; otherwise it
      // throws even though all children matched.
      return new ActivityPaymentCancelBinding((ConstraintLayout) rootView, aboutPriceCL,
          aboutPriceIV, cancelIV, cancelPayCL, cancelPayIV, checkItCL, checkItIV, continueCL,
          scrollView2, shortDaysCL, shortDaysIV, somethingElseCL, somethingElseIV, textView55,
          textView56, textView57, textView58, textView59, textView60, textView61);
    }
    // Only the first failing id is named. If textView58 is absent, the sixteen earlier lookups
    // have passed and it is the seventeenth that fails; if textView55 and textView60 are both
    // missing, the message names textView55 only.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: com.welmedex.breathing:id/<entry>",
    // built from the resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
