/*
 * Shows the user's name and initial and swaps a stats tab and a progress tab inside one frame
 * through the child fragment manager. The selected tab position drives selectedView on view
 * creation, on every resume and on each tab selection, so the frame follows the chosen tab. Each
 * resume also stores a percentage for today built from chart bar and habit counts.
 */
package com.welmedex.breathing.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.welmedex.breathing.databinding.FragmentProfileBinding
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager

class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var mContext: Context
    /**
     * Both child fragments are created once with this fragment and the same instances are reused
     * for every switch.
     */
    private val progressF = ProgressFragment()
    private val statsF = StatsFragment()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedView(binding.profileTLT.selectedTabPosition)
        setupView()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        selectedView(binding.profileTLT.selectedTabPosition)
        // Recomputed on every resume and passed together with today's day.
        PrefManager.setLastWeekStatus(mContext,Utils.todayDay(),getWeekBarStatus())
    }

    private fun setupView() {
        binding.fullNameTV.text = PrefManager.getUserName(mContext)
        // first() needs a non-empty name; an empty one throws NoSuchElementException.
        binding.profileNameTV.text = PrefManager.getUserName(mContext).first().toString().uppercase()
    }

    private fun setupListeners() {
        binding.profileTLT.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedView(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun selectedView(position: Int?) {
        // A null position, or any index other than 0 or 1, falls back to the stats tab.
        when (position) {
            0 -> switchFragment(statsF)

            1 -> switchFragment(progressF)

            else -> {
                switchFragment(statsF)
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(binding.ProfileFL.id, fragment)
        // commit() schedules the replace instead of running it at once, so the frame changes on a
        // later main-thread pass.
        transaction.commit()
    }

    /**
     * Compares today's chart bar count with the daily habit count, or with today's task count when
     * there are no daily habits.
     */
    private fun getWeekBarStatus(): Int {
        // Example: three chart bars dated today, no daily habits and five tasks for today pass 3
        // and 5 to calculatePercentage.
        return Utils.calculatePercentage(
            PrefManager.getChartBarData(mContext).count { it.day == Utils.todayDay() },
            Utils.checkAnyDailyHabit(mContext).let { habits ->
                if (habits.isNotEmpty()) {
                      habits.size }
                else { PrefManager.getTodayTaskList(mContext).size }
            }
        )
    }

}
