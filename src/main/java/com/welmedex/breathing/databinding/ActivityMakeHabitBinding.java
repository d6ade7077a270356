/*
 * Holds typed references to the views of the activity_make_habit layout, so callers can use fields
 * instead of repeated id lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or they call bind directly on a view tree that is already inflated.
 * bind resolves fourteen child ids in a fixed order, and only when all are found does it call the
 * private constructor. Every field is final and set once, so an instance stays tied to the single
 * tree it was bound to.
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

import com.welmedex.breathing.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityMakeHabitBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot and holds the same object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker amNP;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView fridayTV;

  /**
   * hourNP, minuteNP and amNP are the three NumberPicker instances in the layout, and this class
   * only exposes them, without configuring or reading them.
   */
  @NonNull
  public final NumberPicker hourNP;

  @NonNull
  public final NumberPicker minuteNP;

  @NonNull
  public final TextView mondayTV;

  @NonNull
  public final TextView saturdayTV;

  @NonNull
  public final AppCompatButton saveACB;

  @NonNull
  public final TextView sundayTV;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView thursdayTV;

  @NonNull
  public final TextView tuesdayTV;

  @NonNull
  public final TextView wednesdayTV;

  private ActivityMakeHabitBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker amNP,
      @NonNull ImageView backIV, @NonNull TextView fridayTV, @NonNull NumberPicker hourNP,
      @NonNull NumberPicker minuteNP, @NonNull TextView mondayTV, @NonNull TextView saturdayTV,
      @NonNull AppCompatButton saveACB, @NonNull TextView sundayTV, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView thursdayTV, @NonNull TextView tuesdayTV,
      @NonNull TextView wednesdayTV) {
    this.rootView = rootView;
    this.amNP = amNP;
    this.backIV = backIV;
    this.fridayTV = fridayTV;
    this.hourNP = hourNP;
    this.minuteNP = minuteNP;
    this.mondayTV = mondayTV;
    this.saturdayTV = saturdayTV;
    this.saveACB = saveACB;
    this.sundayTV = sundayTV;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.thursdayTV = thursdayTV;
    this.tuesdayTV = tuesdayTV;
    this.wednesdayTV = wednesdayTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived LayoutParams; the
    // caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // layout's own root in that case rather than the parent, and bind needs that root; the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_make_habit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeHabitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amNP;
      NumberPicker amNP = ViewBindings.findChildViewById(rootView, id);
      if (amNP == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.fridayTV;
      TextView fridayTV = ViewBindings.findChildViewById(rootView, id);
      if (fridayTV == null) {
        break missingId;
      }

      id = R.id.hourNP;
      NumberPicker hourNP = ViewBindings.findChildViewById(rootView, id);
      if (hourNP == null) {
        break missingId;
      }

      id = R.id.minuteNP;
      NumberPicker minuteNP = ViewBindings.findChildViewById(rootView, id);
      if (minuteNP == null) {
        break missingId;
      }

      id = R.id.mondayTV;
      TextView mondayTV = ViewBindings.findChildViewById(rootView, id);
      if (mondayTV == null) {
        break missingId;
      }

      id = R.id.saturdayTV;
      TextView saturdayTV = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTV == null) {
        break missingId;
      }

      id = R.id.saveACB;
      AppCompatButton saveACB = ViewBindings.findChildViewById(rootView, id);
      if (saveACB == null) {
        break missingId;
      }

      id = R.id.sundayTV;
      TextView sundayTV = ViewBindings.findChildViewById(rootView, id);
      if (sundayTV == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.thursdayTV;
      TextView thursdayTV = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTV == null) {
        break missingId;
      }

      id = R.id.tuesdayTV;
      TextView tuesdayTV = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTV == null) {
        break missingId;
      }

      id = R.id.wednesdayTV;
      TextView wednesdayTV = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTV == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all fourteen children were found.
      return new ActivityMakeHabitBinding((ConstraintLayout) rootView, amNP, backIV, fridayTV,
          hourNP, minuteNP, mondayTV, saturdayTV, saveACB, sundayTV, textView73, textView74,
          thursdayTV, tuesdayTV, wednesdayTV);
    }
    // getResourceName turns the int id into "package:type/entry" form. If hourNP is absent, for
    // example, amNP, backIV and fridayTV have already matched, and the message ends with
    // "com.welmedex.breathing:id/hourNP".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
