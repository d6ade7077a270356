/*
 * Greets the user by the first word of their stored name and offers five goal buttons, of which
 * only one can be selected at a time. Tapping a goal stores that button in `selectedACB` and
 * repaints all five buttons. Continue then reads `selectedACB`: if none was chosen it shows a
 * toast, otherwise it saves the button's text and opens `OnboardActivity`.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityAchieveBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.managers.PrefManager

class AchieveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAchieveBinding
    /**
     * Stays null until a goal is tapped; the continue handler checks it to block progress.
     */
    private var selectedACB: AppCompatButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchieveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Only the first space-separated word is greeted; an empty stored name still yields one
        // empty element, so nameParts[0] is always present.
        val nameParts = PrefManager.getUserName(this).split(" ")
        binding.nameTV.text = "${getString(R.string.hello)} ${nameParts[0].capitalize()}"
    }

    private fun setupListeners() {
        binding.relieveACB.setOnClickListener { selectButton(binding.relieveACB) }
        binding.reduceACB.setOnClickListener { selectButton(binding.reduceACB) }
        binding.improveACB.setOnClickListener { selectButton(binding.improveACB) }
        binding.sleepACB.setOnClickListener { selectButton(binding.sleepACB) }
        binding.otherACB.setOnClickListener { selectButton(binding.otherACB) }
        binding.continueACB.setOnClickListener {
            if (selectedACB == null) {
                Extension.showToast(getString(R.string.choose_what_you_want_to_achieve), this@AchieveActivity)
            } else {
                // The saved value is the button's displayed label text, not a resource id.
                PrefManager.setAchieveString(this@AchieveActivity, selectedACB?.text.toString())
                startActivity(Intent(this@AchieveActivity, OnboardActivity::class.java))
            }
        }
    }

    private fun selectButton(selectACB: AppCompatButton) {
        selectedACB = selectACB
        // Every one of the five buttons is repainted on each tap, so the previous choice goes back
        // to white with black text and only the tapped one gets the dark background with white
        // text.
        val list = arrayListOf(binding.relieveACB, binding.reduceACB, binding.improveACB,
            binding.sleepACB, binding.otherACB)
        list.forEach {
            it.setBackgroundResource(if (it == selectACB) R.drawable.select_button_black_dark_pruple_bg
            else R.drawable.radius_20_white)
            it.setTextColor(ColorStateList.valueOf(resources.getColor(if (it == selectACB) R.color.white
                else R.color.black)))
        }
    }
}
