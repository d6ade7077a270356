/*
 * Drives the home screen: greeting, goal message, a pro label shown only to non-subscribers, a
 * light or dark image, today's task list, a practiced-today counter and a rotating logo. Static
 * views and click listeners are set once in onViewCreated. The counter, task list and animation
 * are rebuilt on every onResume, and the animation is cancelled in onPause. A task tap looks up
 * the stored breathing entry of the same type and starts a session with that entry, the task and
 * today's day.
 */
package com.welmedex.breathing.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.R
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.CustomSosActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.adapter.TodayTaskAdapter
import com.welmedex.breathing.databinding.FragmentHomeBinding
import com.welmedex.breathing.helpers.BreathingType
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.HomeTaskModel
import kotlin.random.Random

class HomeFragment : Fragment() {

    /**
     * Set in onAttach, so any access before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    private lateinit var binding: FragmentHomeBinding

    private var lastChangeNumber: Int = 0

    /**
     * The logo's endless turn, started on each resume and cancelled on each pause.
     */
    private var logoRotation: ObjectAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The count is raised first, so the label shows the raised count.
        generateRandomNumber()
        binding.todayPTV.text = "${PrefManager.getPracticedCount(mContext)} ${getString(R.string.people_practiced_today)}"
        // Rebuilt on each resume so that both stored lists are read afresh after returning from
        // another screen.
        setupAdapter()
            // A new animator is made on each resume. Because onPause cancels the previous one,
            // only one runs at a time, and the logo restarts from 0 degrees.
            rotationAnimImageView()
    }

    override fun onPause() {
        super.onPause()
        logoRotation?.cancel()
    }

    private fun rotationAnimImageView() {
        // Rotate the logoIV one full turn every 5 seconds, repeating forever
        val rotation = ObjectAnimator.ofFloat(binding.logoIV, "rotation", 0f, 360f)
        rotation.duration = 5000 // Duration in milliseconds
        // With INFINITE repeats the animator never ends on its own, so the cancel in onPause is
        // the only thing that stops it.
        rotation.repeatCount = ObjectAnimator.INFINITE

        rotation.start()
        logoRotation = rotation


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Evaluated only in onViewCreated, so a subscription change is not reflected until the
        // view is recreated.
        binding.proTV.visibility =
            if (PrefManager.getSubscribe(mContext)) {
                View.GONE
            } else View.VISIBLE

        binding.nameTV.text = "${getString(R.string.hello)} ${PrefManager.getUserName(mContext)}"
        binding.breathingResultTV.text =
            when (PrefManager.getAchieveString(mContext)) {
                getString(R.string.relieve_stress) -> {
                    getString(R.string.let_s_relieve_your_stress)
                }

                getString(R.string.reduce_anxiety) -> {
                    getString(R.string.reduce_your_anxiety)
                }

                getString(R.string.improve_focus) -> {
                    getString(R.string.improve_you_focus)
                }

                getString(R.string.sleep_better) -> {
                    getString(R.string.sleep_better)
                }

                else -> {
                    getString(R.string.let_s_take_a_breathe)
                }
            }

        binding.breathBGSIV.setImageResource(
            if (Utils.isDarkModeEnabled(mContext)) {
                R.mipmap.home_image_dark
            } else R.mipmap.home_image_light
        )

    }


    private fun setupListeners() {

        binding.sosCL.setOnClickListener {
            startActivity(Intent(mContext, CustomSosActivity::class.java))
        }

        binding.proTV.setOnClickListener {
            startActivity(Intent(mContext, InAppPurchaseActivity::class.java))

        }
        binding.pacedBreathingCL.setOnClickListener {

            // The match is null when no stored entry has the paced type, and the session is still
            // started with that null extra.
            val model = PrefManager.getBreathingList(mContext).find {
                it.breathingType == BreathingType.PACED_BREATHING.name
            }
            startActivity(
                Intent(mContext, BreathingSessionActivity::class.java).putExtra(
                    NavKey.BREATHING_KEY, model
                )
            )
        }

    }

    private fun setupAdapter() {

        // An empty habit list gives the "task" title and falls back to the stored today-task list.
        // A non-empty list gives the "today" title and is shown as it is.
        binding.taskTitleTV.text = if (Utils.checkAnyDailyHabit(mContext).isEmpty()) {
            getString(R.string.task)
        } else getString(R.string.today)

        binding.runningTaskRV.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        var list =
            Utils.checkAnyDailyHabit(mContext).ifEmpty {
                PrefManager.getTodayTaskList(mContext)
            }

        val adapter = TodayTaskAdapter(mContext, list)
        binding.runningTaskRV.adapter = adapter

        adapter.setonClickListeners(object : TodayTaskAdapter.OnItemClickListeners {
            override fun onItemClick(task: HomeTaskModel, position: Int) {
                val model = PrefManager.getBreathingList(mContext).find {
                    it.breathingType == task.breathingType
                }


                // Unlike the paced tile, a task with no matching stored entry starts nothing.
                model?.let {
                    startActivity(
                        Intent(mContext, BreathingSessionActivity::class.java)
                            .putExtra(NavKey.BREATHING_KEY, model)
                            .putExtra(NavKey.HOME_TASK_MODEL, task)
                            .putExtra(NavKey.TODAY_TASK_KEY, Utils.todayDay())
                    )
                }
            }

        })

    }

    // Raises the stored practiced count to a random higher value while it is at most 100000
    private fun generateRandomNumber() {

        // Returns at once above 100000, so the count stops rising after the first value drawn
        // above that limit.
        if (PrefManager.getPracticedCount(mContext)>100000) return

        var randomNumber: Int? = null
        do {
            // The draw is inclusive from 80000 to 110000. Any stored count of at most 100000
            // leaves values above it, so the loop ends. For example, with a stored count of 95000
            // a draw of 90000 is rejected and a draw of 102345 is saved, which stops later raises.
            randomNumber = Random.nextInt(80000, 110001)
        } while (randomNumber <= PrefManager.getPracticedCount(mContext))
        PrefManager.setPracticedCount(mContext , randomNumber)

    }}
