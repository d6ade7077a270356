/*
 * Wraps the fragment_breathing_seek_bar_view layout in typed references to its circular seek bar
 * and its label. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each view by id below that root and hands the views to the private constructor. bind also works
 * on a tree inflated elsewhere, and it throws unless the root is a ConstraintLayout holding both
 * ids.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;
import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Binding for fragment_breathing_seek_bar_view: the circular seek bar and the phase label inside
 * it.
 */
public final class FragmentBreathingSeekBarViewBinding implements ViewBinding {
    /**
     * The layout root is kept private and handed out only through getRoot, while the child views
     * are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularSeekBar roundSeekBar;

    @NonNull
    public final TextView setTimeTV;

    /**
     * Private, so every instance comes from bind after both lookups have returned non-null views.
     */
    private FragmentBreathingSeekBarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularSeekBar roundSeekBar, @NonNull TextView setTimeTV) {
        this.rootView = rootView;
        this.roundSeekBar = roundSeekBar;
        this.setTimeTV = setTimeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBreathingSeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams, so whoever adds
        // the root to a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBreathingSeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_breathing_seek_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBreathingSeekBarViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the view that was
        // not found; the code after the block reports that id.
        missingId: {
            id = R.id.roundSeekBar;
            CircularSeekBar roundSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (roundSeekBar == null) {
                break missingId;
            }

            id = R.id.setTimeTV;
            TextView setTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (setTimeTV == null) {
                break missingId;
            }

            return new FragmentBreathingSeekBarViewBinding((ConstraintLayout) rootView,
                    roundSeekBar, setTimeTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
