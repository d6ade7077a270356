/*
 * Binds the fragment_onboard_meditation layout, holding final references to its ConstraintLayout
 * root and 14 child views. These are ImageView, ProgressBar and TextView sets for calendar,
 * journey and preparing, an ImageView and TextView for meditation, an inner ConstraintLayout and
 * two plain Views. Either inflate overload creates the tree and passes its root to bind, which
 * finds each child by ID and only then builds the binding. A missing ID stops bind with a
 * NullPointerException naming that ID, so no binding is made with a null field.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class FragmentOnboardMeditationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView calendarIV;

    @NonNull
    public final ProgressBar calendarPB;

    @NonNull
    public final TextView calendarTV;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView journeyIV;

    @NonNull
    public final ProgressBar journeyPB;

    @NonNull
    public final TextView journeyTV;

    @NonNull
    public final ImageView meditationIV;

    @NonNull
    public final TextView meditationTV;

    @NonNull
    public final ImageView preparingIV;

    @NonNull
    public final ProgressBar preparingPB;

    @NonNull
    public final TextView preparingTV;

    /**
     * Typed as plain View, so only View methods are available without a cast, and bind accepts any
     * view class under this ID.
     */
    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    /**
     * Private; bind is the only caller and passes the views in declaration order.
     */
    private FragmentOnboardMeditationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView calendarIV, @NonNull ProgressBar calendarPB,
            @NonNull TextView calendarTV, @NonNull ConstraintLayout constraintLayout5,
            @NonNull ImageView journeyIV, @NonNull ProgressBar journeyPB,
            @NonNull TextView journeyTV, @NonNull ImageView meditationIV,
            @NonNull TextView meditationTV, @NonNull ImageView preparingIV,
            @NonNull ProgressBar preparingPB, @NonNull TextView preparingTV, @NonNull View view5,
            @NonNull View view6) {
        this.rootView = rootView;
        this.calendarIV = calendarIV;
        this.calendarPB = calendarPB;
        this.calendarTV = calendarTV;
        this.constraintLayout5 = constraintLayout5;
        this.journeyIV = journeyIV;
        this.journeyPB = journeyPB;
        this.journeyTV = journeyTV;
        this.meditationIV = meditationIV;
        this.meditationTV = meditationTV;
        this.preparingIV = preparingIV;
        this.preparingPB = preparingPB;
        this.preparingTV = preparingTV;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardMeditationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardMeditationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but without attaching, so root stays the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.fragment_onboard_meditation, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardMeditationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failing ID is still known after the break.
        int id;
        missingId: {
            // Lookups run in field order; for example, if both journeyPB and view6 are absent,
            // journeyPB is reported because the block exits at its check and never reaches view6.
            id = R.id.calendarIV;
            ImageView calendarIV = ViewBindings.findChildViewById(rootView, id);
            if (calendarIV == null) {
                break missingId;
            }

            id = R.id.calendarPB;
            ProgressBar calendarPB = ViewBindings.findChildViewById(rootView, id);
            if (calendarPB == null) {
                break missingId;
            }

            id = R.id.calendarTV;
            TextView calendarTV = ViewBindings.findChildViewById(rootView, id);
            if (calendarTV == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.journeyIV;
            ImageView journeyIV = ViewBindings.findChildViewById(rootView, id);
            if (journeyIV == null) {
                break missingId;
            }

            id = R.id.journeyPB;
            ProgressBar journeyPB = ViewBindings.findChildViewById(rootView, id);
            if (journeyPB == null) {
                break missingId;
            }

            id = R.id.journeyTV;
            TextView journeyTV = ViewBindings.findChildViewById(rootView, id);
            if (journeyTV == null) {
                break missingId;
            }

            id = R.id.meditationIV;
            ImageView meditationIV = ViewBindings.findChildViewById(rootView, id);
            if (meditationIV == null) {
                break missingId;
            }

            id = R.id.meditationTV;
            TextView meditationTV = ViewBindings.findChildViewById(rootView, id);
            if (meditationTV == null) {
                break missingId;
            }

            id = R.id.preparingIV;
            ImageView preparingIV = ViewBindings.findChildViewById(rootView, id);
            if (preparingIV == null) {
                break missingId;
            }

            id = R.id.preparingPB;
            ProgressBar preparingPB = ViewBindings.findChildViewById(rootView, id);
            if (preparingPB == null) {
                break missingId;
            }

            id = R.id.preparingTV;
            TextView preparingTV = ViewBindings.findChildViewById(rootView, id);
            if (preparingTV == null) {
                break missingId;
            }

            // view5 and view6 are looked up as View, so any view class carrying these IDs
            // satisfies the check.
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Runs only when all 14 lookups succeed; the ConstraintLayout cast of rootView comes
            // last and throws ClassCastException for any other root type.
            return new FragmentOnboardMeditationBinding((ConstraintLayout) rootView, calendarIV,
                    calendarPB, calendarTV, constraintLayout5, journeyIV, journeyPB, journeyTV,
                    meditationIV, meditationTV, preparingIV, preparingPB, preparingTV, view5, view6);
        }
        // Converts the numeric id into its package:type/entry name so the message identifies which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
