/*
 * Holds typed references to the widgets of the session setting screen, so callers can reach them
 * without looking each one up again. inflate builds the activity_session_setting layout and hands
 * its root to bind. bind finds each of the 27 child views by id and passes them, with the root, to
 * the private constructor. Every field is final and is set once there, so a binding either has all
 * of its views or is never created. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welmedex.breathing.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Each public field is non-null by construction, because bind will not create an instance while
 * any view is missing.
 */
public final class ActivitySessionSettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTitleTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ViewPager breathingStyleVP;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * This class does not attach the indicator to breathingStyleVP; it only hands both of them out.
   */
  @NonNull
  public final DotsIndicator dotsDI;

  @NonNull
  public final SwitchCompat guidedOnOffSC;

  @NonNull
  public final SwitchCompat lightOnOffSC;

  @NonNull
  public final ImageView oneMinIV;

  @NonNull
  public final View oneToTwoV;

  @NonNull
  public final ConstraintLayout setGuidedCL;

  @NonNull
  public final ConstraintLayout setSoundCL;

  @NonNull
  public final ConstraintLayout setThemeCL;

  @NonNull
  public final ConstraintLayout setVibrationCL;

  @NonNull
  public final SwitchCompat soundOnOffSC;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ImageView threeMinIV;

  @NonNull
  public final ImageView twoMinIV;

  @NonNull
  public final View twoToThreeV;

  @NonNull
  public final SwitchCompat vibrationOnOffSC;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The arguments must keep the
   * field order, because many parameters share a type, such as the eight TextViews, so swapping
   * two of them would still compile.
   */
  private ActivitySessionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTitleTV, @NonNull ImageView backIV,
      @NonNull ViewPager breathingStyleVP, @NonNull ConstraintLayout constraintLayout4,
      @NonNull DotsIndicator dotsDI, @NonNull SwitchCompat guidedOnOffSC,
      @NonNull SwitchCompat lightOnOffSC, @NonNull ImageView oneMinIV, @NonNull View oneToTwoV,
      @NonNull ConstraintLayout setGuidedCL, @NonNull ConstraintLayout setSoundCL,
      @NonNull ConstraintLayout setThemeCL, @NonNull ConstraintLayout setVibrationCL,
      @NonNull SwitchCompat soundOnOffSC, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull ImageView threeMinIV, @NonNull ImageView twoMinIV, @NonNull View twoToThreeV,
      @NonNull SwitchCompat vibrationOnOffSC, @NonNull View view11, @NonNull View view3) {
    this.rootView = rootView;
    this.audioTitleTV = audioTitleTV;
    this.backIV = backIV;
    this.breathingStyleVP = breathingStyleVP;
    this.constraintLayout4 = constraintLayout4;
    this.dotsDI = dotsDI;
    this.guidedOnOffSC = guidedOnOffSC;
    this.lightOnOffSC = lightOnOffSC;
    this.oneMinIV = oneMinIV;
    this.oneToTwoV = oneToTwoV;
    this.setGuidedCL = setGuidedCL;
    this.setSoundCL = setSoundCL;
    this.setThemeCL = setThemeCL;
    this.setVibrationCL = setVibrationCL;
    this.soundOnOffSC = soundOnOffSC;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.threeMinIV = threeMinIV;
    this.twoMinIV = twoMinIV;
    this.twoToThreeV = twoToThreeV;
    this.vibrationOnOffSC = vibrationOnOffSC;
    this.view11 = view11;
    this.view3 = view3;
  }

  /**
   * Returns the root that was inflated or passed to bind; every field refers to a view inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes get no LayoutParams from a container, so
   * whoever attaches the view later has to supply them.
   */
  @NonNull
  public static ActivitySessionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and only informs the root's layout params.
   */
  @NonNull
  public static ActivitySessionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root pointing at the
    // layout's own top view. With attach true, LayoutInflater returns the parent instead, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_session_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field-name order and returns a binding only if all 27 are found;
   * otherwise it names just the first missing id. If rootView is not a ConstraintLayout, the final
   * cast throws ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ActivitySessionSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path below with its id.
    int id;
    // Setting id before each lookup is what lets the error path report the right view. The block
    // is left either by a break or by the return at its end, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.audioTitleTV;
      TextView audioTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.breathingStyleVP;
      ViewPager breathingStyleVP = ViewBindings.findChildViewById(rootView, id);
      if (breathingStyleVP == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dotsDI;
      DotsIndicator dotsDI = ViewBindings.findChildViewById(rootView, id);
      if (dotsDI == null) {
        break missingId;
      }

      id = R.id.guidedOnOffSC;
      SwitchCompat guidedOnOffSC = ViewBindings.findChildViewById(rootView, id);
      if (guidedOnOffSC == null) {
        break missingId;
      }

      id = R.id.lightOnOffSC;
      SwitchCompat lightOnOffSC = ViewBindings.findChildViewById(rootView, id);
      if (lightOnOffSC == null) {
        break missingId;
      }

      id = R.id.oneMinIV;
      ImageView oneMinIV = ViewBindings.findChildViewById(rootView, id);
      if (oneMinIV == null) {
        break missingId;
      }

      id = R.id.oneToTwoV;
      View oneToTwoV = ViewBindings.findChildViewById(rootView, id);
      if (oneToTwoV == null) {
        break missingId;
      }

      id = R.id.setGuidedCL;
      ConstraintLayout setGuidedCL = ViewBindings.findChildViewById(rootView, id);
      if (setGuidedCL == null) {
        break missingId;
      }

      id = R.id.setSoundCL;
      ConstraintLayout setSoundCL = ViewBindings.findChildViewById(rootView, id);
      if (setSoundCL == null) {
        break missingId;
      }

      id = R.id.setThemeCL;
      ConstraintLayout setThemeCL = ViewBindings.findChildViewById(rootView, id);
      if (setThemeCL == null) {
        break missingId;
      }

      id = R.id.setVibrationCL;
      ConstraintLayout setVibrationCL = ViewBindings.findChildViewById(rootView, id);
      if (setVibrationCL == null) {
        break missingId;
      }

      id = R.id.soundOnOffSC;
      SwitchCompat soundOnOffSC = ViewBindings.findChildViewById(rootView, id);
      if (soundOnOffSC == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.threeMinIV;
      ImageView threeMinIV = ViewBindings.findChildViewById(rootView, id);
      if (threeMinIV == null) {
        break missingId;
      }

      id = R.id.twoMinIV;
      ImageView twoMinIV = ViewBindings.findChildViewById(rootView, id);
      if (twoMinIV == null) {
        break missingId;
      }

      id = R.id.twoToThreeV;
      View twoToThreeV = ViewBindings.findChildViewById(rootView, id);
      if (twoToThreeV == null) {
        break missingId;
      }

      id = R.id.vibrationOnOffSC;
      SwitchCompat vibrationOnOffSC = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOnOffSC == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, and the argument order mirrors the
      // constructor's parameters.
      return new ActivitySessionSettingBinding((ConstraintLayout) rootView, audioTitleTV, backIV,
          breathingStyleVP, constraintLayout4, dotsDI, guidedOnOffSC, lightOnOffSC, oneMinIV,
          oneToTwoV, setGuidedCL, setSoundCL, setThemeCL, setVibrationCL, soundOnOffSC, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, threeMinIV,
          twoMinIV, twoToThreeV, vibrationOnOffSC, view11, view3);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, a
    // layout without dotsDI produces a message ending in id/dotsDI.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever holds a binding that has
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
