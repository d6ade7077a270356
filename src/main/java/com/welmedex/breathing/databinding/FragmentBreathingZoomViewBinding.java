/*
 * Wraps the fragment_breathing_zoom_view layout in typed references to its image and its label.
 * inflate builds the tree and returns bind(root). bind resolves animateIV, then nonAnimateTV,
 * below the root and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. A missing id makes bind throw, so a returned binding always holds both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for fragment_breathing_zoom_view: the scaled image and the phase label over it.
 */
public final class FragmentBreathingZoomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView animateIV;

    @NonNull
    public final TextView nonAnimateTV;

    private FragmentBreathingZoomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animateIV, @NonNull TextView nonAnimateTV) {
        this.rootView = rootView;
        this.animateIV = animateIV;
        this.nonAnimateTV = nonAnimateTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBreathingZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBreathingZoomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, since addView is then called on it;
        // otherwise parent is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_breathing_zoom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBreathingZoomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animateIV;
            // findChildViewById searches the root's descendants, not the root itself. The
            // assignment to ImageView throws ClassCastException if the id belongs to another view
            // type.
            ImageView animateIV = ViewBindings.findChildViewById(rootView, id);
            if (animateIV == null) {
                break missingId;
            }

            id = R.id.nonAnimateTV;
            TextView nonAnimateTV = ViewBindings.findChildViewById(rootView, id);
            if (nonAnimateTV == null) {
                break missingId;
            }

            return new FragmentBreathingZoomViewBinding((ConstraintLayout) rootView, animateIV,
                    nonAnimateTV);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
