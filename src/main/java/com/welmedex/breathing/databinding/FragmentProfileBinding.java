/*
 * Binds the fragment_profile layout, keeping final references to its ConstraintLayout root and six
 * children: a FrameLayout, a Material ShapeableImageView, three TextViews and a Material
 * TabLayout. inflate builds the tree and passes its root to bind. bind requires every child ID to
 * be present before constructing the binding and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welmedex.breathing.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout ProfileFL;

    @NonNull
    public final ShapeableImageView ProfileIV;

    @NonNull
    public final TextView fullNameTV;

    @NonNull
    public final TextView profileNameTV;

    @NonNull
    public final TabLayout profileTLT;

    @NonNull
    public final TextView subNameTV;

    /**
     * Private, so bind is the only way to get an instance and every argument has passed its null
     * check.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout ProfileFL, @NonNull ShapeableImageView ProfileIV,
            @NonNull TextView fullNameTV, @NonNull TextView profileNameTV,
            @NonNull TabLayout profileTLT, @NonNull TextView subNameTV) {
        this.rootView = rootView;
        this.ProfileFL = ProfileFL;
        this.ProfileIV = ProfileIV;
        this.fullNameTV = fullNameTV;
        this.profileNameTV = profileNameTV;
        this.profileTLT = profileTLT;
        this.subNameTV = subNameTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but attaches separately, so bind always receives
        // the layout root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break carries the failing ID to the error
        // path. Only the first absent view is reported, in the order ProfileFL, ProfileIV,
        // fullNameTV, profileNameTV, profileTLT, subNameTV.
        missingId: {
            id = R.id.ProfileFL;
            FrameLayout ProfileFL = ViewBindings.findChildViewById(rootView, id);
            if (ProfileFL == null) {
                break missingId;
            }

            id = R.id.ProfileIV;
            ShapeableImageView ProfileIV = ViewBindings.findChildViewById(rootView, id);
            if (ProfileIV == null) {
                break missingId;
            }

            id = R.id.fullNameTV;
            TextView fullNameTV = ViewBindings.findChildViewById(rootView, id);
            if (fullNameTV == null) {
                break missingId;
            }

            id = R.id.profileNameTV;
            TextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
            if (profileNameTV == null) {
                break missingId;
            }

            id = R.id.profileTLT;
            TabLayout profileTLT = ViewBindings.findChildViewById(rootView, id);
            if (profileTLT == null) {
                break missingId;
            }

            id = R.id.subNameTV;
            TextView subNameTV = ViewBindings.findChildViewById(rootView, id);
            if (subNameTV == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentProfileBinding((ConstraintLayout) rootView, ProfileFL, ProfileIV,
                    fullNameTV, profileNameTV, profileTLT, subNameTV);
        }
        // For a missing profileTLT the message ends with its resource name in
        // package:id/profileTLT form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
