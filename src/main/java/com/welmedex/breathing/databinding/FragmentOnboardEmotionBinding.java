/*
 * Holds typed references to the views of the fragment_onboard_emotion layout, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds a button, a RecyclerView and two TextViews by ID and keeps them in final fields alongside
 * the root. A binding is complete or is not made at all, because bind throws before construction
 * if any required ID is absent.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class FragmentOnboardEmotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton continueACB;

    @NonNull
    public final RecyclerView emotionRV;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    /**
     * Private, so every instance goes through bind, which has already checked that no argument is
     * null.
     */
    private FragmentOnboardEmotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton continueACB, @NonNull RecyclerView emotionRV,
            @NonNull TextView textView24, @NonNull TextView textView25) {
        this.rootView = rootView;
        this.continueACB = continueACB;
        this.emotionRV = emotionRV;
        this.textView24 = textView24;
        this.textView25 = textView25;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardEmotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets layout params suited to it, but never lets the
        // inflater attach, so root is always the layout root that bind expects; attachToParent
        // true needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_onboard_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardEmotionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID just tried; checks run in field order, so the first absent view is the
        // one reported.
        missingId: {
            id = R.id.continueACB;
            AppCompatButton continueACB = ViewBindings.findChildViewById(rootView, id);
            if (continueACB == null) {
                break missingId;
            }

            id = R.id.emotionRV;
            RecyclerView emotionRV = ViewBindings.findChildViewById(rootView, id);
            if (emotionRV == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all four lookups succeed; a root of
            // another type throws ClassCastException here.
            return new FragmentOnboardEmotionBinding((ConstraintLayout) rootView, continueACB,
                    emotionRV, textView24, textView25);
        }
        // Turns the numeric id into its full package:type/entry resource name, so a missing
        // emotionRV gives a message ending in id/emotionRV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
