/*
 * Shows the stored streak, session and minute totals and a list of breath-hold entries, and opens
 * ProfileBreatheActivity with the entry the user taps. The three counters are filled once, in
 * onViewCreated. The list's adapter is rebuilt on every onResume, so it is refilled from
 * Utils.breathHoldList each time the user comes back. Both steps use the context saved in
 * onAttach, or requireContext() when that is null.
 */
package com.welmedex.breathing.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmedex.breathing.activity.ProfileBreatheActivity
import com.welmedex.breathing.adapter.BreathHealthAdapter
import com.welmedex.breathing.databinding.FragmentStatsBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathHoldModel

class StatsFragment : Fragment() {

    private lateinit var binding: FragmentStatsBinding
    /**
     * Set in onAttach; setupView, setAdapter and the click handler read it.
     */
    private var mContext : Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Inflates with the fragment's own layoutInflater and without attaching to container; the
       // fragment manager adds the returned root.
       binding = FragmentStatsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

    }

    private fun setupView(){
        val context = mContext ?: requireContext()

        // These values are read only when the view is created, so changes made while the fragment
        // stays on screen are not shown until the view is recreated.
        binding.streakCountTV.text = PrefManager.getCurrentStreakCount(context).toString()
        binding.sessionCountTV.text = PrefManager.getSessionCount(context).toString()
        binding.timeCountTV.text =
            Extension.minuteFormat(PrefManager.getMinutesCount(context)).toString()
    }

    override fun onResume() {
        super.onResume()
        setAdapter()
    }

    private fun setAdapter(){
        val context = mContext ?: requireContext()
        // A new layout manager and adapter replace the old ones on each resume.
        binding.testBreathHealthRV.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false)
        val breathList = Utils.breathHoldList(context)
        val adapter = BreathHealthAdapter(breathList, context)
        binding.testBreathHealthRV.adapter = adapter
        adapter.setOnClickListeners(object : BreathHealthAdapter.OnItemClickListener {
            override fun onItemClick(breath: BreathHoldModel) {
                // putExtra accepts the model only because BreathHoldModel is Serializable or
                // Parcelable.
                val intent = Intent(mContext ,ProfileBreatheActivity::class.java)
                // The receiving activity must read the same NavKey.BREATH_HOLD_KEY.
                intent.putExtra(NavKey.BREATH_HOLD_KEY, breath)
                startActivity(intent)

            }
        })
    }


}
