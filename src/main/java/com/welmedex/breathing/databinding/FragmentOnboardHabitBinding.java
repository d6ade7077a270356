/*
 * Wraps the fragment_onboard_habit layout, whose root is a FrameLayout and which exposes no child
 * views, so the binding holds only that root.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmedex.breathing.R;

public final class FragmentOnboardHabitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentOnboardHabitBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardHabitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent to get layout params but attaches by hand, so bind receives the
        // layout root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_onboard_habit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardHabitBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test and the FrameLayout cast
        // below, which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentOnboardHabitBinding((FrameLayout) rootView);
    }
}
