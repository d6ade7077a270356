/*
 * Wraps the fragment_stats layout in typed references to three counter TextViews and the
 * testBreathHealthRV list. inflate builds the tree and returns bind(root). bind resolves the four
 * ids below the root, stops at the first one that is absent, and only then calls the private
 * constructor with the root cast to ConstraintLayout. Nothing here writes the counters or fills
 * the list; the binding only holds references for the code that does.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

/**
 * Binding for fragment_stats: the three counters and the breath-health test list.
 */
public final class FragmentStatsBinding implements ViewBinding {
    /**
     * The layout root is kept private and exposed through getRoot, while the four views are public
     * final fields set once.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sessionCountTV;

    @NonNull
    public final TextView streakCountTV;

    @NonNull
    public final RecyclerView testBreathHealthRV;

    @NonNull
    public final TextView timeCountTV;

    private FragmentStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sessionCountTV, @NonNull TextView streakCountTV,
            @NonNull RecyclerView testBreathHealthRV, @NonNull TextView timeCountTV) {
        this.rootView = rootView;
        this.sessionCountTV = sessionCountTV;
        this.streakCountTV = streakCountTV;
        this.testBreathHealthRV = testBreathHealthRV;
        this.timeCountTV = timeCountTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's layout_ attributes are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The ids are checked in alphabetical order. With streakCountTV and timeCountTV both
            // absent, the message names streakCountTV.
            id = R.id.sessionCountTV;
            TextView sessionCountTV = ViewBindings.findChildViewById(rootView, id);
            if (sessionCountTV == null) {
                break missingId;
            }

            id = R.id.streakCountTV;
            TextView streakCountTV = ViewBindings.findChildViewById(rootView, id);
            if (streakCountTV == null) {
                break missingId;
            }

            id = R.id.testBreathHealthRV;
            RecyclerView testBreathHealthRV = ViewBindings.findChildViewById(rootView, id);
            if (testBreathHealthRV == null) {
                break missingId;
            }

            id = R.id.timeCountTV;
            TextView timeCountTV = ViewBindings.findChildViewById(rootView, id);
            if (timeCountTV == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentStatsBinding((ConstraintLayout) rootView, sessionCountTV,
                    streakCountTV, testBreathHealthRV, timeCountTV);
        }
        // id still holds the failed lookup, and getResourceName turns it into the
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
