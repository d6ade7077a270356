package com.welmedex.breathing.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityMainBinding
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.SubDescription

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private var onetimeCall = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Draw the layout behind a transparent status bar */
        // LAYOUT_STABLE keeps the insets given to the layout constant when system bars show or
        // hide; LAYOUT_FULLSCREEN lets content extend under the status bar.
        val decorView = window.decorView
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        setupView()
    }

    private fun setupView() {
        // Applied before any view is tinted, since changing the default night mode can recreate
        // started activities.
        AppCompatDelegate.setDefaultNightMode(PrefManager.getTheme(this))
        // A missing shuffle date is passed as "" rather than null. When hasCrossedLastSunday
        // returns false, the stored chart bars are replaced with an empty list and the week's goal
        // statuses go back to 0.
        if (!Utils.hasCrossedLastSunday(PrefManager.getLastShuffleDate(this) ?: "")) {
            PrefManager.setChartBarData(this, ArrayList())
            Utils.thisWeekDate().mapNotNull { it.day }.forEach { PrefManager.setLastWeekStatus(this, it, 0) }
        }
        // A launch on the day after the stored shuffle date raises the streak by one, a launch
        // after a missed day resets it to 0 and another launch on the same day leaves it.
        if (Utils.isConsecutiveDays(PrefManager.getLastShuffleDate(this) ?: ""))
            PrefManager.setCurrentStreakCount(this, PrefManager.getCurrentStreakCount(this) + 1)
        else if (PrefManager.getLastShuffleDate(this) != Utils.getCurrentLocalDateAsString())
            PrefManager.setCurrentStreakCount(this, 0)

        // Rebuilt and stored on every launch, so the subscription flags and localized strings
        // always match the current preferences; each exercise keeps the day it was completed on.
        val storedList = PrefManager.getBreathingList(this)
        PrefManager.setBreathingList(this, createBreathingList().onEach { fresh ->
            storedList.find { it.breathingType == fresh.breathingType }?.let { fresh.day = it.day; fresh.isCompleted = it.isCompleted }
        })
        val todayList = Utils.todayTasks(this)
        // When todayTasks returns null, the previously stored task list is left unchanged.
        if (todayList != null) {
            PrefManager.setTodayTaskList(this, todayList)
        }

        // Only MODE_NIGHT_NO gets the light colors. Every other stored mode, including
        // follow-system, gets the dark pair (white icon, black background).
        binding.backIV.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                if (PrefManager.getTheme(this) == AppCompatDelegate.MODE_NIGHT_NO)
                    R.color.purple
                else R.color.white
            )
        )
        binding.parent.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                if (PrefManager.getTheme(this) == AppCompatDelegate.MODE_NIGHT_NO)
                    R.color.white
                else R.color.black
            )
        )

        // Guards against posting the delayed navigation more than once for this instance.
        if (onetimeCall) {
            onetimeCall = false
            // Splash delay of 2500 ms. After it, the screen opens Dashboard when onboarding is
            // complete and NameActivity otherwise. This activity is not finished, so it stays
            // beneath the next screen. An instance recreated in the meantime (the device turned,
            // or the night mode applied) is destroyed and opens nothing, so the next screen opens
            // once.
            Handler().postDelayed(
                {
                    if (isDestroyed) return@postDelayed
                    if (PrefManager.isOnboardCompleted(this))
                        startActivity(
                            Intent(
                                this,
                                DashboardActivity::class.java
                            )
                        )
                    else startActivity(
                        Intent(
                            this,
                            NameActivity::class.java
                        )
                    )
                },
                2500
            )

        }
    }

    /**
     * Each subTitle pattern is inhale-hold-exhale in seconds and matches its subDescription; for
     * example, 4-7-8 gives 4s, 7s and 8s. STRENGTHEN (1-0-1) has no hold, so its list holds only
     * two steps. BALANCE is always marked subscribed. The entries from FOCUS to CALM follow the
     * stored subscribe flag. PACED_BREATHING passes no isSubScribe, so it takes the model's
     * default.
     */
    private fun createBreathingList(): ArrayList<BreathingListModel> {
        val lst = arrayListOf<BreathingListModel>()
        lst.add(
            BreathingListModel(
                title = getString(R.string.balance), subTitle = "4-4-4 breathing", image = R.drawable.breathing_balance_icon,
                breathingType = "BALANCE", description = getString(R.string.balance_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.balance_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "4s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "4s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "4s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.balance_science_description),
                isSubScribe = true
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.focus),
                subTitle = "4-4-8 breathing",
                image = R.drawable.breathing_focus_icon,
                breathingType = "FOCUS", description = getString(R.string.focus_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.focus_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "4s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "4s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "8s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.focus_science_description),
                isSubScribe = PrefManager.getSubscribe(this)
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.energize),
                subTitle = "2-2-4 breathing",
                image = R.drawable.breathing_energize_icon,
                breathingType = "ENERGIZE",
                description = getString(R.string.energise_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.energise_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "2s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "2s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "4s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.energise_science_description),
                isSubScribe = PrefManager.getSubscribe(this)
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.relax),
                subTitle = "4-7-8 breathing",
                image = R.drawable.breathing_relax_icon,
                breathingType = "RELAX",
                description = getString(R.string.relax_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.relax_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "4s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "7s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "8s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.the_science_description),
                isSubScribe = PrefManager.getSubscribe(this)
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.strengthen),
                subTitle = "1-0-1 breathing",
                image = R.drawable.breathing_strenghten_icon,
                breathingType = "STRENGTHEN",
                description = getString(R.string.strengthen_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.strengthen_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "1s", getString(R.string.inhale)),
                    SubDescription(R.drawable.lip_icon, "1s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.strengthen_science_description),
                isSubScribe = PrefManager.getSubscribe(this)
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.calm),
                subTitle = "4-2-6 breathing",
                image = R.drawable.breathing_calm_icon,
                breathingType = "CALM",
                description = getString(R.string.calm_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.calm_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "4s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "2s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "6s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.calm_science_description),
                isSubScribe = PrefManager.getSubscribe(this)
            )
        )
        lst.add(
            BreathingListModel(
                title = getString(R.string.paced_breathing),
                subTitle = "4-3-6 breathing",
                image = R.drawable.breathing_focus_icon,
                breathingType = "PACED_BREATHING",
                description = getString(R.string.paced_breathing_description),
                descriptionImage = R.drawable.relax_description_icon,
                imageDescription = getString(R.string.paced_breathing_image_description),
                descriptionImageTitle = "The exercise",
                subDescription = arrayListOf(
                    SubDescription(R.drawable.nose_icon, "4s", getString(R.string.inhale)),
                    SubDescription(R.drawable.hold_icon, "3s", getString(R.string.hold)),
                    SubDescription(R.drawable.lip_icon, "6s", getString(R.string.exhale))
                ),
                scienceTitle = "This Science",
                scienceDescription = getString(R.string.paced_breathing_science_description)
            )
        )
        return lst
    }
}
