/*
 * Wraps the fragment_progress layout in typed references to its bar chart and its two
 * RecyclerViews. inflate builds the tree and returns bind(root). bind finds breathChartBC,
 * dailyGoalsRV and yourMoodRV below the root in that order, throws at the first absent one, and
 * otherwise builds the binding through the private constructor. The binding only holds references;
 * nothing here sets the chart's data or the lists' adapters.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.welmedex.breathing.R;

/**
 * Binding for fragment_progress: the weekly breathing chart and the two horizontal lists.
 */
public final class FragmentProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BarChart breathChartBC;

    @NonNull
    public final RecyclerView dailyGoalsRV;

    @NonNull
    public final RecyclerView yourMoodRV;

    /**
     * Private; bind is the only caller, and it calls it after all three lookups have succeeded.
     */
    private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart breathChartBC, @NonNull RecyclerView dailyGoalsRV,
            @NonNull RecyclerView yourMoodRV) {
        this.rootView = rootView;
        this.breathChartBC = breathChartBC;
        this.dailyGoalsRV = dailyGoalsRV;
        this.yourMoodRV = yourMoodRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since only attachToParent true leads here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids below rootView; the root's own id is not searched.
     */
    @NonNull
    public static FragmentProgressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.breathChartBC;
            // Must be the MPAndroidChart BarChart that SetBarChartView configures.
            BarChart breathChartBC = ViewBindings.findChildViewById(rootView, id);
            if (breathChartBC == null) {
                break missingId;
            }

            id = R.id.dailyGoalsRV;
            // Each of the two list fields must be a RecyclerView or a subclass in the layout, or
            // the typed assignment throws.
            RecyclerView dailyGoalsRV = ViewBindings.findChildViewById(rootView, id);
            if (dailyGoalsRV == null) {
                break missingId;
            }

            id = R.id.yourMoodRV;
            RecyclerView yourMoodRV = ViewBindings.findChildViewById(rootView, id);
            if (yourMoodRV == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentProgressBinding((ConstraintLayout) rootView, breathChartBC,
                    dailyGoalsRV, yourMoodRV);
        }
        // id holds the failed lookup, and getResourceName turns it into the package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
