/*
 * Binds fragment_breathe, whose ConstraintLayout root holds a RecyclerView and an ImageView.
 * inflate hands the new tree to bind, which finds BreathingListRV and then settingIV beneath the
 * root and fails with the name of the first missing one.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for fragment_breathe. BreathingListRV keeps the capitalised id of the layout.
 */
public final class FragmentBreatheBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView BreathingListRV;

    @NonNull
    public final ImageView settingIV;

    /**
     * Private; bind supplies arguments that have already passed their null checks.
     */
    private FragmentBreatheBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView BreathingListRV, @NonNull ImageView settingIV) {
        this.rootView = rootView;
        this.BreathingListRV = BreathingListRV;
        this.settingIV = settingIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBreatheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBreatheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so root is the fragment_breathe root itself and bind can cast
        // it.
        View root = inflater.inflate(R.layout.fragment_breathe, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBreatheBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.BreathingListRV;
            RecyclerView BreathingListRV = ViewBindings.findChildViewById(rootView, id);
            if (BreathingListRV == null) {
                break missingId;
            }

            id = R.id.settingIV;
            ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
            if (settingIV == null) {
                break missingId;
            }

            // The root is cast here; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new FragmentBreatheBinding((ConstraintLayout) rootView, BreathingListRV,
                    settingIV);
        }
        // Only reached by break; the resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
