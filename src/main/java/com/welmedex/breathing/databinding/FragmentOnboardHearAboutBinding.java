/*
 * Binds the fragment_onboard_hear_about layout, giving callers final references to its root and 26
 * child views: six ConstraintLayout and ImageView pairs such as appStoreCL and appStoreIV, a
 * continue button, and further ImageViews and TextViews. The inflate overloads create the tree and
 * pass its root to bind. bind looks up every child by ID in a fixed order before calling the
 * private constructor. Construction is all-or-nothing: the first ID not found stops the lookups
 * and raises a NullPointerException naming it, so a returned binding never has a null field.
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

public final class FragmentOnboardHearAboutBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it with its ConstraintLayout type so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each view field from here on is set once in the constructor and is non-null because of the
     * checks in bind.
     */
    @NonNull
    public final ConstraintLayout appStoreCL;

    @NonNull
    public final ImageView appStoreIV;

    @NonNull
    public final ConstraintLayout articleCL;

    @NonNull
    public final ImageView articleIV;

    @NonNull
    public final AppCompatButton continueACB;

    @NonNull
    public final ConstraintLayout familyCL;

    @NonNull
    public final ImageView familyIV;

    @NonNull
    public final ConstraintLayout healthCL;

    @NonNull
    public final ImageView healthIV;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView91;

    @NonNull
    public final ImageView imageView92;

    @NonNull
    public final ImageView imageView93;

    @NonNull
    public final ImageView imageView94;

    @NonNull
    public final ConstraintLayout instFBCL;

    @NonNull
    public final ImageView instFBIV;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView291;

    @NonNull
    public final TextView textView292;

    @NonNull
    public final TextView textView293;

    @NonNull
    public final TextView textView294;

    @NonNull
    public final ConstraintLayout youtubeCL;

    @NonNull
    public final ImageView youtubeIV;

    /**
     * Takes 27 views in the same order as the field declarations, and bind passes them in that
     * order, so adding a view means changing the field list, this parameter list, the assignments
     * and the call in bind together.
     */
    private FragmentOnboardHearAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appStoreCL, @NonNull ImageView appStoreIV,
            @NonNull ConstraintLayout articleCL, @NonNull ImageView articleIV,
            @NonNull AppCompatButton continueACB, @NonNull ConstraintLayout familyCL,
            @NonNull ImageView familyIV, @NonNull ConstraintLayout healthCL,
            @NonNull ImageView healthIV, @NonNull ImageView imageView8,
            @NonNull ImageView imageView9, @NonNull ImageView imageView91,
            @NonNull ImageView imageView92, @NonNull ImageView imageView93,
            @NonNull ImageView imageView94, @NonNull ConstraintLayout instFBCL,
            @NonNull ImageView instFBIV, @NonNull TextView textView24,
            @NonNull TextView textView28, @NonNull TextView textView29,
            @NonNull TextView textView291, @NonNull TextView textView292,
            @NonNull TextView textView293, @NonNull TextView textView294,
            @NonNull ConstraintLayout youtubeCL, @NonNull ImageView youtubeIV) {
        this.rootView = rootView;
        this.appStoreCL = appStoreCL;
        this.appStoreIV = appStoreIV;
        this.articleCL = articleCL;
        this.articleIV = articleIV;
        this.continueACB = continueACB;
        this.familyCL = familyCL;
        this.familyIV = familyIV;
        this.healthCL = healthCL;
        this.healthIV = healthIV;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView91 = imageView91;
        this.imageView92 = imageView92;
        this.imageView93 = imageView93;
        this.imageView94 = imageView94;
        this.instFBCL = instFBCL;
        this.instFBIV = instFBIV;
        this.textView24 = textView24;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView291 = textView291;
        this.textView292 = textView292;
        this.textView293 = textView293;
        this.textView294 = textView294;
        this.youtubeCL = youtubeCL;
        this.youtubeIV = youtubeIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardHearAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so no container supplies layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardHearAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but without attaching, so root stays the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.fragment_onboard_hear_about, parent, false);
        // Attaching here rather than in inflate keeps root equal to the layout root; with
        // attachToParent true the parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardHearAboutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its last value survives the break and
        // reaches the error path.
        int id;
        // Each lookup stores its ID in id first; a null result breaks out of the block, skipping
        // all later lookups and the constructor.
        missingId: {
            // Lookups run in the fixed order below, so when several views are absent only the
            // earliest is reported; for example, a layout lacking both familyIV and youtubeIV
            // reports familyIV.
            id = R.id.appStoreCL;
            ConstraintLayout appStoreCL = ViewBindings.findChildViewById(rootView, id);
            if (appStoreCL == null) {
                break missingId;
            }

            id = R.id.appStoreIV;
            ImageView appStoreIV = ViewBindings.findChildViewById(rootView, id);
            if (appStoreIV == null) {
                break missingId;
            }

            id = R.id.articleCL;
            ConstraintLayout articleCL = ViewBindings.findChildViewById(rootView, id);
            if (articleCL == null) {
                break missingId;
            }

            id = R.id.articleIV;
            ImageView articleIV = ViewBindings.findChildViewById(rootView, id);
            if (articleIV == null) {
                break missingId;
            }

            id = R.id.continueACB;
            AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
            if (continueACB == null) {
                break missingId;
            }

            id = R.id.familyCL;
            ConstraintLayout familyCL = ViewBindings.findChildViewById(rootView, id);
            if (familyCL == null) {
                break missingId;
            }

            id = R.id.familyIV;
            ImageView familyIV = ViewBindings.findChildViewById(rootView, id);
            if (familyIV == null) {
                break missingId;
            }

            id = R.id.healthCL;
            ConstraintLayout healthCL = ViewBindings.findChildViewById(rootView, id);
            if (healthCL == null) {
                break missingId;
            }

            id = R.id.healthIV;
            ImageView healthIV = ViewBindings.findChildViewById(rootView, id);
            if (healthIV == null) {
                break missingId;
            }

            // The remaining ImageViews and TextViews are required just like the paired views
            // above; none of the 26 lookups is optional.
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.imageView91;
            ImageView imageView91 = ViewBindings.findChildViewById(rootView, id);
            if (imageView91 == null) {
                break missingId;
            }

            id = R.id.imageView92;
            ImageView imageView92 = ViewBindings.findChildViewById(rootView, id);
            if (imageView92 == null) {
                break missingId;
            }

            id = R.id.imageView93;
            ImageView imageView93 = ViewBindings.findChildViewById(rootView, id);
            if (imageView93 == null) {
                break missingId;
            }

            id = R.id.imageView94;
            ImageView imageView94 = ViewBindings.findChildViewById(rootView, id);
            if (imageView94 == null) {
                break missingId;
            }

            id = R.id.instFBCL;
            ConstraintLayout instFBCL = ViewBindings.findChildViewById(rootView, id);
            if (instFBCL == null) {
                break missingId;
            }

            id = R.id.instFBIV;
            ImageView instFBIV = ViewBindings.findChildViewById(rootView, id);
            if (instFBIV == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView291;
            TextView textView291 = ViewBindings.findChildViewById(rootView, id);
            if (textView291 == null) {
                break missingId;
            }

            id = R.id.textView292;
            TextView textView292 = ViewBindings.findChildViewById(rootView, id);
            if (textView292 == null) {
                break missingId;
            }

            id = R.id.textView293;
            TextView textView293 = ViewBindings.findChildViewById(rootView, id);
            if (textView293 == null) {
                break missingId;
            }

            id = R.id.textView294;
            TextView textView294 = ViewBindings.findChildViewById(rootView, id);
            if (textView294 == null) {
                break missingId;
            }

            id = R.id.youtubeCL;
            ConstraintLayout youtubeCL = ViewBindings.findChildViewById(rootView, id);
            if (youtubeCL == null) {
                break missingId;
            }

            id = R.id.youtubeIV;
            ImageView youtubeIV = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIV == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeed; the cast of rootView to ConstraintLayout
            // happens last, so a root of another type throws ClassCastException even though every
            // child was found.
            return new FragmentOnboardHearAboutBinding((ConstraintLayout) rootView, appStoreCL,
                    appStoreIV, articleCL, articleIV, continueACB, familyCL, familyIV, healthCL,
                    healthIV, imageView8, imageView9, imageView91, imageView92, imageView93,
                    imageView94, instFBCL, instFBIV, textView24, textView28, textView29, textView291,
                    textView292, textView293, textView294, youtubeCL, youtubeIV);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing healthCL
        // yields a message ending in id/healthCL.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
