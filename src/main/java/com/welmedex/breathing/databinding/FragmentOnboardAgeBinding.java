/*
 * Wraps the fragment_onboard_age layout in typed references to four age choices, each a
 * ConstraintLayout with an ImageView, plus the continue button. inflate builds the tree and
 * returns bind(root). bind checks the nine ids below the root in alphabetical order and throws at
 * the first missing one, so a returned binding never holds a null view. The private constructor
 * only stores what bind found, and getRoot returns the layout root for the caller to show.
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
 * Binding for fragment_onboard_age. Each age card (CL) holds the radio icon (IV) that
 * OnboardAgeFragment redraws on selection.
 */
public final class FragmentOnboardAgeBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * adultsCL and adultsIV are separate views found by separate ids, and nothing here ties one to
     * the other.
     */
    @NonNull
    public final ConstraintLayout adultsCL;

    @NonNull
    public final ImageView adultsIV;

    /**
     * The view under continueACB must be an AppCompatButton or a subclass, or the typed assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton continueACB;

    @NonNull
    public final ConstraintLayout kidCL;

    @NonNull
    public final ImageView kidIV;

    @NonNull
    public final ConstraintLayout millennialCL;

    @NonNull
    public final ImageView millennialIV;

    @NonNull
    public final ConstraintLayout olderCL;

    @NonNull
    public final ImageView olderIV;

    /**
     * Private; bind calls it once every lookup has succeeded.
     */
    private FragmentOnboardAgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adultsCL, @NonNull ImageView adultsIV,
            @NonNull AppCompatButton continueACB, @NonNull ConstraintLayout kidCL,
            @NonNull ImageView kidIV, @NonNull ConstraintLayout millennialCL,
            @NonNull ImageView millennialIV, @NonNull ConstraintLayout olderCL,
            @NonNull ImageView olderIV) {
        this.rootView = rootView;
        this.adultsCL = adultsCL;
        this.adultsIV = adultsIV;
        this.continueACB = continueACB;
        this.kidCL = kidCL;
        this.kidIV = kidIV;
        this.millennialCL = millennialCL;
        this.millennialIV = millennialIV;
        this.olderCL = olderCL;
        this.olderIV = olderIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from the
        // layout's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_onboard_age, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardAgeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id the error names. With kidIV and olderCL both
            // absent, kidIV is reported because it comes first.
            id = R.id.adultsCL;
            ConstraintLayout adultsCL = ViewBindings.findChildViewById(rootView, id);
            if (adultsCL == null) {
                break missingId;
            }

            id = R.id.adultsIV;
            ImageView adultsIV = ViewBindings.findChildViewById(rootView, id);
            if (adultsIV == null) {
                break missingId;
            }

            id = R.id.continueACB;
            AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
            if (continueACB == null) {
                break missingId;
            }

            id = R.id.kidCL;
            ConstraintLayout kidCL = ViewBindings.findChildViewById(rootView, id);
            if (kidCL == null) {
                break missingId;
            }

            id = R.id.kidIV;
            ImageView kidIV = ViewBindings.findChildViewById(rootView, id);
            if (kidIV == null) {
                break missingId;
            }

            id = R.id.millennialCL;
            ConstraintLayout millennialCL = ViewBindings.findChildViewById(rootView, id);
            if (millennialCL == null) {
                break missingId;
            }

            id = R.id.millennialIV;
            ImageView millennialIV = ViewBindings.findChildViewById(rootView, id);
            if (millennialIV == null) {
                break missingId;
            }

            id = R.id.olderCL;
            ConstraintLayout olderCL = ViewBindings.findChildViewById(rootView, id);
            if (olderCL == null) {
                break missingId;
            }

            id = R.id.olderIV;
            // olderIV is the last lookup, so getting past this check means all nine views exist.
            ImageView olderIV = ViewBindings.findChildViewById(rootView, id);
            if (olderIV == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentOnboardAgeBinding((ConstraintLayout) rootView, adultsCL, adultsIV,
                    continueACB, kidCL, kidIV, millennialCL, millennialIV, olderCL, olderIV);
        }
        // id holds the lookup that failed, and getResourceName gives its package:type/entry name,
        // so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
