/*
 * Lists the stored breathing entries, except paced breathing, in a two-column grid and routes each
 * tap. A subscribed entry opens BreathingSessionActivity with the entry as an extra, and any other
 * entry opens InAppPurchaseActivity. The settings icon opens SessionSettingActivity. The context
 * saved in onAttach is used for the list lookup and for every intent.
 */
package com.welmedex.breathing.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.activity.SessionSettingActivity
import com.welmedex.breathing.adapter.BreathingAdapter
import com.welmedex.breathing.databinding.FragmentBreatheBinding
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel

class BreatheFragment : Fragment() {
    /**
     * Set in onAttach and never cleared, so it is null only before attach; setupAdapter falls back
     * to requireContext in that case.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentBreatheBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBreatheBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once per view creation, so the grid reflects the stored list as it was then until
        // the view is recreated.
        setupAdapter()
        binding.settingIV.setOnClickListener {
            startActivity(Intent(mContext, SessionSettingActivity::class.java))
        }

    }


    private fun setupAdapter() {

        binding.BreathingListRV.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);


            // The literal matches BreathingType.PACED_BREATHING.name, which HomeFragment opens
            // from its own pacedBreathingCL tile. For example, five stored entries with one paced
            // entry leave four, shown as two rows of two.
            var allBreathings = PrefManager.getBreathingList(mContext ?: requireContext())
          val    arrayList = ArrayList<BreathingListModel>(
              allBreathings.filter {
                  it.breathingType != "PACED_BREATHING"
              }
          )

        val adapter = BreathingAdapter(arrayList);
        binding.BreathingListRV.adapter = adapter;

        adapter.setOnClickListeners(object : BreathingAdapter.OnItemClickListener {

            override fun onItemClick(breathing: BreathingListModel) {

                // Each entry's own isSubScribe flag decides the route, so a mixed list can send
                // some taps to a session and others to purchase.
                if (breathing.isSubScribe) {
                    // Uses the same NavKey.BREATHING_KEY extra that HomeFragment uses when it starts
                    // BreathingSessionActivity.
                    startActivity(
                        Intent(mContext, BreathingSessionActivity::class.java).putExtra(
                            NavKey.BREATHING_KEY, breathing
                        )
                    )
                } else startActivity(Intent(mContext, InAppPurchaseActivity::class.java))

            }
        })

    }


}
