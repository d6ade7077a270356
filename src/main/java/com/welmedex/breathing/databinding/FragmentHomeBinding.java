/*
 * Wraps the fragment_home layout in typed references to ten child views: the header texts and
 * logo, the pacedBreathingCL and sosCL ConstraintLayouts, and the runningTaskRV list. inflate
 * turns the layout into a view tree and returns bind(root). bind finds each view by id below the
 * root and stops at the first one that is absent. Only when all ten exist does it build the
 * binding through the private constructor. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welmedex.breathing.R;

/**
 * Binding for fragment_home. HomeFragment fills the texts, rotates logoIV and lists today's tasks
 * in runningTaskRV.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The layout root is private and reachable only through getRoot, while the child views are
     * public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView breathBGSIV;

    @NonNull
    public final TextView breathingResultTV;

    @NonNull
    public final ImageView logoIV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final ConstraintLayout pacedBreathingCL;

    @NonNull
    public final TextView proTV;

    @NonNull
    public final RecyclerView runningTaskRV;

    @NonNull
    public final ConstraintLayout sosCL;

    @NonNull
    public final TextView taskTitleTV;

    @NonNull
    public final TextView todayPTV;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView breathBGSIV, @NonNull TextView breathingResultTV,
            @NonNull ImageView logoIV, @NonNull TextView nameTV,
            @NonNull ConstraintLayout pacedBreathingCL, @NonNull TextView proTV,
            @NonNull RecyclerView runningTaskRV, @NonNull ConstraintLayout sosCL,
            @NonNull TextView taskTitleTV, @NonNull TextView todayPTV) {
        this.rootView = rootView;
        this.breathBGSIV = breathBGSIV;
        this.breathingResultTV = breathingResultTV;
        this.logoIV = logoIV;
        this.nameTV = nameTV;
        this.pacedBreathingCL = pacedBreathingCL;
        this.proTV = proTV;
        this.runningTaskRV = runningTaskRV;
        this.sosCL = sosCL;
        this.taskTitleTV = taskTitleTV;
        this.todayPTV = todayPTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams, so the
        // container that later adds the root gives it default ones.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree built elsewhere; only rootView's descendants are searched, so rootView's
     * own id is never matched.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The ids are tried in this order, and the message names the earliest absent one. For
            // example, with logoIV and sosCL both missing, it names logoIV.
            id = R.id.breathBGSIV;
            // Must be a material ShapeableImageView; a plain ImageView under this id fails on
            // assignment.
            ShapeableImageView breathBGSIV = ViewBindings.findChildViewById(rootView, id);
            if (breathBGSIV == null) {
                break missingId;
            }

            id = R.id.breathingResultTV;
            TextView breathingResultTV = ViewBindings.findChildViewById(rootView, id);
            if (breathingResultTV == null) {
                break missingId;
            }

            id = R.id.logoIV;
            ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
            if (logoIV == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.pacedBreathingCL;
            // pacedBreathingCL and sosCL are typed as ConstraintLayout, so in the layout they must
            // be that class or a subclass, or the assignment throws.
            ConstraintLayout pacedBreathingCL = ViewBindings.findChildViewById(rootView, id);
            if (pacedBreathingCL == null) {
                break missingId;
            }

            id = R.id.proTV;
            TextView proTV = ViewBindings.findChildViewById(rootView, id);
            if (proTV == null) {
                break missingId;
            }

            id = R.id.runningTaskRV;
            RecyclerView runningTaskRV = ViewBindings.findChildViewById(rootView, id);
            if (runningTaskRV == null) {
                break missingId;
            }

            id = R.id.sosCL;
            ConstraintLayout sosCL = ViewBindings.findChildViewById(rootView, id);
            if (sosCL == null) {
                break missingId;
            }

            id = R.id.taskTitleTV;
            TextView taskTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (taskTitleTV == null) {
                break missingId;
            }

            id = R.id.todayPTV;
            TextView todayPTV = ViewBindings.findChildViewById(rootView, id);
            if (todayPTV == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, breathBGSIV,
                    breathingResultTV, logoIV, nameTV, pacedBreathingCL, proTV, runningTaskRV,
                    sosCL, taskTitleTV, todayPTV);
        }
        // Reached only through a break. id still holds the id of the failed lookup, which
        // getResourceName turns into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals that the layout and this binding disagree, not that
        // a null argument was passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
