/*
 * Shows the user's weekly breathing progress as a horizontal mood strip, a bar chart of
 * per-weekday totals and a horizontal strip of daily goal statuses. The Context stored in onAttach
 * is reused for the chart helper, layout managers, adapters and every PrefManager read. All setup
 * runs in onViewCreated, after onCreateView has inflated the binding. Chart values are stored
 * chart records summed per weekday name. Goal statuses are per-weekday values read from
 * PrefManager into the list from Utils.thisWeekDate, and tapping any mood item opens
 * FeelingEmotionsActivity.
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
import com.github.mikephil.charting.data.BarEntry
import com.welmedex.breathing.activity.FeelingEmotionsActivity
import com.welmedex.breathing.adapter.WeeklyGoalsAdapter
import com.welmedex.breathing.adapter.YourMoodAdapter
import com.welmedex.breathing.databinding.FragmentProgressBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.SetBarChartView
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.DailyGoals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ProgressFragment : Fragment() {

   private lateinit var binding : FragmentProgressBinding
   private lateinit var setBarChart: SetBarChartView
   /**
    * Set in onAttach; being lateinit, any read before the fragment is attached throws instead of
    * returning null.
    */
   private lateinit var mContext : Context

   override fun onAttach(context: Context) {
      super.onAttach(context)
      mContext = context
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflated with no parent; binding is lateinit, so every helper that touches it must run
      // after this returns.
      binding = FragmentProgressBinding.inflate(layoutInflater)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Built here rather than at construction because mContext only exists once onAttach has run.
      setBarChart = SetBarChartView(mContext)
      setupMoodAdapter()
      // The chart entries are built and applied inside a coroutine on the main thread, which owns
      // the chart view; the immediate dispatcher runs it here, while the view exists.
      CoroutineScope(Dispatchers.Main.immediate).launch {
         setBarChart.setUpBarChartView(binding.breathChartBC,getBarEntriesOne())
      }
      setupGoalAdapter()
   }

   private fun setupGoalAdapter() {
      binding.dailyGoalsRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
      val dailyGoals = putWeekProgressData()
      val adapter = WeeklyGoalsAdapter(mContext,dailyGoals)
      binding.dailyGoalsRV.adapter = adapter
   }

   /**
    * Overwrites weekStatus on each entry with the stored status for its weekday name; any day
    * string other than the seven upper-case names gets 0. Each branch passes the same name it
    * matched, so for those seven the result equals reading PrefManager with data.day.
    */
   private fun putWeekProgressData() : ArrayList<DailyGoals> {
      val goals = Utils.thisWeekDate()
      for (data in goals) {
         data.weekStatus = when (data.day) {
            "MONDAY" -> PrefManager.getLastWeekStatus(mContext,"MONDAY")
            "TUESDAY" -> PrefManager.getLastWeekStatus(mContext,"TUESDAY")
            "WEDNESDAY" -> PrefManager.getLastWeekStatus(mContext,"WEDNESDAY")
            "THURSDAY" -> PrefManager.getLastWeekStatus(mContext,"THURSDAY")
            "FRIDAY" -> PrefManager.getLastWeekStatus(mContext,"FRIDAY")
            "SATURDAY" -> PrefManager.getLastWeekStatus(mContext,"SATURDAY")
            "SUNDAY" -> PrefManager.getLastWeekStatus(mContext,"SUNDAY")
            else -> 0
         }
      }
      return goals
   }

   private fun setupMoodAdapter() {
      binding.yourMoodRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
      // Mood items are the entries from Utils.thisWeekDate as returned, without the weekStatus
      // fill-in done for the goal strip.
      val dailyGoals = Utils.thisWeekDate()
      val adapter = YourMoodAdapter(dailyGoals)
      binding.yourMoodRV.adapter = adapter
      adapter.setOnClickListeners(object : YourMoodAdapter.OnItemClickListener {
         override fun onItemClick(mood: DailyGoals) {
            // The clicked mood is not used; every item opens the same activity with no extras.
            startActivity(Intent(mContext,FeelingEmotionsActivity::class.java))
         }
      })
   }

   /**
    * X positions 1f to 7f always map Monday through Sunday in that order, whatever the current
    * date is.
    */
   private fun getBarEntriesOne(): ArrayList<BarEntry> {
      val barEntriesOne = ArrayList<BarEntry>()
      // breath minutes
      barEntriesOne.add(BarEntry(1f, allTimeOfDone("MONDAY")))
      barEntriesOne.add(BarEntry(2f, allTimeOfDone("TUESDAY")))
      barEntriesOne.add(BarEntry(3f, allTimeOfDone("WEDNESDAY")))
      barEntriesOne.add(BarEntry(4f, allTimeOfDone("THURSDAY")))
      barEntriesOne.add(BarEntry(5f, allTimeOfDone("FRIDAY")))
      barEntriesOne.add(BarEntry(6f, allTimeOfDone("SATURDAY")))
      barEntriesOne.add(BarEntry(7f, allTimeOfDone("SUNDAY")))
      return barEntriesOne
   }

   /**
    * Keeps only the stored chart records whose day equals the given name and sums their minutes,
    * counting null as 0. The total then goes through Extension.formatSeconds and is converted to
    * Float; for example, MONDAY records of 30 and 45 give a sum of 75 before formatting.
    */
   private fun allTimeOfDone(day : String) : Float {
      var totalMillis: Long = 0
      val allProgressData = PrefManager.getChartBarData(mContext).filter { it.day == day }
      allProgressData.forEach { totalMillis += it.minutes ?: 0 }
      return Extension.formatSeconds(totalMillis).toDouble().toFloat()
   }

}
