/*
 * Lets the user pick weekdays and a time for a breathing habit and stores one DailyHabit per
 * selected day. onCreate loads the saved habits from PrefManager, reads the session passed in the
 * intent, fills the three pickers, wires the click listeners and then re-selects the days already
 * saved for this breathing type. The `days` list of selected views and the `dailyHabits` list are
 * shared state. Turning a day off removes its stored habit. Saving builds a habit for each
 * selected view, replaces entries with the same type and day, writes the whole list back and opens
 * BuildHabitActivity.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityMakeHabitBinding
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.DailyHabit

class MakeHabitActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMakeHabitBinding
    private var breathingDetails: BreathingListModel = BreathingListModel()
    /**
     * Day views currently selected, in click order; membership drives the highlight in selectDay
     * and decides which days are written on save.
     */
    private val days: ArrayList<TextView> = ArrayList()
    /**
     * Holds saved habits of every breathing type, not only this session's, because save writes the
     * entire list back.
     */
    private var dailyHabits: ArrayList<DailyHabit> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMakeHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting from exactly the stored list keeps habits of other breathing types unchanged
        // when they are written back.
        dailyHabits.clear()
        dailyHabits.addAll(PrefManager.getDailyHabit(this))
        readBundle()
        setupView()
        setupListeners()
        // Must follow readBundle, since matching saved habits depends on the breathing type it
        // sets.
        setUpHabitDay()
    }

    private fun readBundle() {
        breathingDetails = if (intent.hasExtra(NavKey.SESSION_DETAILS)) {
            // The extra is expected to be a BreathingListModel; any other type makes this cast
            // throw.
            intent.getSerializableExtra(NavKey.SESSION_DETAILS) as BreathingListModel
        } else {
            BreathingListModel()
        }
    }

    private fun setupView() {
        // The pickers' values index into these lists, and getDailyHabitData reads them back
        // through the same lists.
        binding.amNP.displayedValues = Utils.listOfAm()
        binding.hourNP.displayedValues = Utils.listOfHours()
        binding.minuteNP.displayedValues = Utils.listOfMinute()
    }

    private fun setupListeners() {
        binding.backIV.setOnClickListener { finish() }
        binding.mondayTV.setOnClickListener {
            selectDay(binding.mondayTV)
        }
        binding.tuesdayTV.setOnClickListener {
            selectDay(binding.tuesdayTV)
        }
        binding.wednesdayTV.setOnClickListener {
            selectDay(binding.wednesdayTV)
        }
        binding.thursdayTV.setOnClickListener {
            selectDay(binding.thursdayTV)
        }
        binding.fridayTV.setOnClickListener {
            selectDay(binding.fridayTV)
        }
        binding.saturdayTV.setOnClickListener {
            selectDay(binding.saturdayTV)
        }
        binding.sundayTV.setOnClickListener {
            selectDay(binding.sundayTV)
        }
        binding.saveACB.setOnClickListener {
            // Every selected day gets the same time from the pickers; days turned off were already
            // removed from dailyHabits in selectDay.
            days.forEach { dayView -> saveOrUpdate(getDailyHabitData(dayView)) }
            PrefManager.setDailyHabit(this, dailyHabits)
            startActivity(Intent(this, BuildHabitActivity::class.java))
        }
    }

    private fun getDailyHabitData(dayView: TextView): DailyHabit {
        // The hour picker is read at value - 1 while the minute and AM pickers are read at their
        // value, so hourNP.value 7 reads listOfHours()[6]. A stored duration of "100" gives 5,
        // "50" gives 3, and anything else gives 1.
        return DailyHabit(
            breathingType = breathingDetails.breathingType,
            day = returnDay(dayView),
            time = "${Utils.listOfHours()[binding.hourNP.value - 1]}:${Utils.listOfMinute()[binding.minuteNP.value]} ${
                Utils.listOfAm()[binding.amNP.value].lowercase()
            }",
            hour = Utils.listOfHours()[binding.hourNP.value - 1],
            min = Utils.listOfMinute()[binding.minuteNP.value],
            am = Utils.listOfAm()[binding.amNP.value],
            habitDuration = when (PrefManager.getBreathingDuration(this)) {
                "100" -> 5
                "50" -> 3
                else -> 1
            },
        )
    }

    private fun setUpHabitDay() {
        // With nothing saved, the pickers keep their layout defaults and no day is preselected.
        if (dailyHabits.isEmpty()) return
        val habitByType = dailyHabits.firstOrNull { it.breathingType == breathingDetails.breathingType }
        // The time comes from the first habit of this type; with none, the hour is 12 and the
        // minute is 10. Any am other than "AM", including a missing habit, selects index 1.
        binding.hourNP.value = habitByType?.hour?.toInt() ?: 12
        binding.minuteNP.value = habitByType?.min?.toInt() ?: 10
        binding.amNP.value = if (habitByType?.am == "AM") 0 else 1
        // selectDay toggles, so this relies on at most one entry per type and day, which
        // saveOrUpdate maintains.
        dailyHabits.forEach {
            if (breathingDetails.breathingType == it.breathingType && it.day == "MONDAY") {
                selectDay(binding.mondayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "TUESDAY") {
                selectDay(binding.tuesdayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "WEDNESDAY") {
                selectDay(binding.wednesdayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "THURSDAY") {
                selectDay(binding.thursdayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "FRIDAY") {
                selectDay(binding.fridayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "SATURDAY") {
                selectDay(binding.saturdayTV)
            } else if (breathingDetails.breathingType == it.breathingType && it.day == "SUNDAY") {
                selectDay(binding.sundayTV)
            }
        }
    }

    private fun saveOrUpdate(dailyHabit: DailyHabit) {

        // Drops any entry with the same type and day so each pair appears once; the new entry goes
        // to the end of the list.
        val repeatedItem =
            dailyHabits.firstOrNull { it.breathingType == dailyHabit.breathingType && it.day == dailyHabit.day }
        repeatedItem?.let {
            dailyHabits.remove(repeatedItem)
        }
        dailyHabits.add(dailyHabit)
    }


    private fun returnDay(dayView: TextView): String {
        // Compares view references; an unmatched view falls back to "MONDAY". These strings must
        // match those checked in setUpHabitDay.
        return if (dayView == binding.mondayTV) {
            "MONDAY"
        } else if (dayView == binding.tuesdayTV) {
            "TUESDAY"
        } else if (dayView == binding.wednesdayTV) {
            "WEDNESDAY"
        } else if (dayView == binding.thursdayTV) {
            "THURSDAY"
        } else if (dayView == binding.fridayTV) {
            "FRIDAY"
        } else if (dayView == binding.saturdayTV) {
            "SATURDAY"
        } else if (dayView == binding.sundayTV) {
            "SUNDAY"
        } else {
            "MONDAY"
        }

    }

    private fun selectDay(selectedDay: TextView) {
        // Deselecting also removes this type's stored habit for that day, so it is gone after the
        // next save; selecting only marks the view, and the habit is built on save.
        if (days.contains(selectedDay)) {
            val repeatedItem =
                dailyHabits.firstOrNull { returnDay(selectedDay) == it.day && it.breathingType == breathingDetails.breathingType }
            repeatedItem?.let {
                dailyHabits.removeAt(dailyHabits.indexOf(repeatedItem))
            }
            days.remove(selectedDay)
        } else
            days.add(selectedDay)
        // Repaints all seven views so that selected ones are dark_purple with white text and the
        // others are white with black text.
        listOf(
            binding.mondayTV,
            binding.tuesdayTV,
            binding.wednesdayTV,
            binding.thursdayTV,
            binding.fridayTV,
            binding.saturdayTV,
            binding.sundayTV
        ).forEach {
            it.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(if (days.contains(it)) R.color.dark_purple else R.color.white))

            it.setTextColor(
                ColorStateList.valueOf(
                    resources.getColor(
                        if (days.contains(
                                it
                            )
                        ) R.color.white else R.color.black
                    )
                )
            )
        }

    }
}
