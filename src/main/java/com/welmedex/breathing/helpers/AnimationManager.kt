/*
 * Runs looping breathing-guide animations from one shared object. The zoom cycle scales an
 * ImageView, TextView or ConstraintLayout, and the seek-bar cycle moves a CircularSeekBar's
 * progress. Each cycle starts its next phase from an animation end action, an update listener or a
 * timer's onFinish, so it repeats until stopZoomAnimation or cancelSeekBarAnimation is called.
 * Hold phases are timed by CountDownTimers kept in fields. The isVibrat flag is shared by both
 * cycles, so a hold gives one pulse as it starts and one as it ends when the vibration preference
 * is on. Each new call overwrites the stored timer and view, so the stop methods reach only the
 * latest cycle.
 */
package com.welmedex.breathing.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welmedex.breathing.managers.PrefManager
import me.tankery.lib.circularseekbar.CircularSeekBar

object AnimationManager {
    /**
     * Hold timer of the seek-bar cycle. It is started when inhale progress reaches 0 and is
     * cancelled by cancelSeekBarAnimation.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Hold timer of the zoom cycle; startAnimationWithHold builds a new one on every loop.
     */
    private var imageCountDownTimer: CountDownTimer? = null

    /**
     * True means the next hold start may vibrate. A hold's tick sets it false, and its onFinish
     * sets it back to true. After stopZoomAnimation leaves it false, the next hold start gives no
     * pulse until an onFinish sets it true again.
     */
    private var isVibrat = true

    /**
     * The view that the zoom cycle scales, so that stopZoomAnimation can cancel its animation.
     */
    private var zoomView: View? = null

    fun isVibrat(): Boolean {
        return isVibrat
    }

    fun setVibrat(status: Boolean) {
        isVibrat = status
    }

    fun stopZoomAnimation() {
        // Clears the flag and cancels the hold countdown and the running scale animation, whose
        // end action would otherwise go on with the cycle.
        isVibrat = false
        imageCountDownTimer?.cancel()
        zoomView?.animate()?.cancel()
        zoomView = null
    }

    /**
     * animObj must be an ImageView, TextView or ConstraintLayout; anything else throws
     * ClassCastException in the cast that follows.
     */
    fun setAnimInhaleHoldExhale(
        context: Context,
        animObj: Any,
        timerTV: TextView? = null,
        inhaleSec: Long,
        holdSec: Long? = null,
        exhaleSec: Long
    ) {
        // The hold cycle runs only when both holdSec and timerTV are given. Both paths take the
        // durations in seconds and convert them with Extension.millisConvertSecond.
        if (holdSec != null && timerTV != null) {
            startAnimationWithHold(
                context = context,
                animationObj = animObj,
                timerTV = timerTV,
                inhale = Extension.millisConvertSecond(inhaleSec),
                holdSec = Extension.millisConvertSecond(holdSec),
                exhale = Extension.millisConvertSecond(exhaleSec)
            )
        } else {
            startAnimationWithOutHold(
                animObj,
                Extension.millisConvertSecond(inhaleSec),
                Extension.millisConvertSecond(exhaleSec)
            )
        }
    }


    private fun startAnimationWithHold(
        context: Context,
        animationObj: Any,
        timerTV: TextView?,
        inhale: Long,
        holdSec: Long,
        exhale: Long
    ) {
        val animationView = when (animationObj) {
            is ImageView -> animationObj
            is TextView -> animationObj
            else -> animationObj as ConstraintLayout
        }
        zoomView = animationView


        // Counts down the hold length and ticks about once per second; "Hold" is shown and the
        // start pulse is given on the ticks.
        imageCountDownTimer = object : CountDownTimer(holdSec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This method is called at regular intervals during the countdown
                if (PrefManager.getVibration(context) && isVibrat()) {
                    setVibrat(false)
                    vibrateDevice(context)
                }
                timerTV?.text = "Hold"
            }

            override fun onFinish() {
                if (PrefManager.getVibration(context) && !isVibrat()) {
                    setVibrat(true)
                    vibrateDevice(context)
                }
                timerTV?.text = "Exhale"
                // Exhale shrinks the view back to 1x over the exhale time; only its end action
                // begins the next loop.
                animationView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(exhale)
                    .withEndAction {
                        if (PrefManager.getVibration(context)) {
                            vibrateDevice(context)
                        }
                        // Runs later from the end action, not inside this call, so the loop does
                        // not grow the call stack. Each pass builds a new timer and stores the
                        // view again.
                        startAnimationWithHold(context,animationObj, timerTV, inhale, holdSec, exhale)
                    }
            }
        }


        timerTV?.text = "Inhale"

        // Inhale grows the view to 2x. The hold timer starts only from this end action, so the
        // hold never overlaps the inhale.
        animationView.animate()
            .scaleX(2f)
            .scaleY(2f)
            .setDuration(inhale)
            .withEndAction {
                if (PrefManager.getVibration(context)) {
                    vibrateDevice(context)
                }
                imageCountDownTimer?.start()
            }


    }

    /**
     * Same 2x-then-1x loop without a hold phase, labels or vibration. It stops only when the
     * view's animation is cancelled.
     */
    private fun startAnimationWithOutHold(
        animationObj: Any,
        inhale: Long,
        exhale: Long
    ) {
        val animationView = when (animationObj) {
            is ImageView -> animationObj
            is TextView -> animationObj
            else -> animationObj as ConstraintLayout
        }
        zoomView = animationView


        animationView.animate()
            .scaleX(2f)
            .scaleY(2f)
            .setDuration(inhale)
            .withEndAction {
                animationView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(exhale)
                    .withEndAction {
                        startAnimationWithOutHold(animationObj, inhale, exhale)
                    }
            }
    }


    /**
     * Runs one inhale-exhale pass. Its durations are in seconds and are multiplied by 1000 here.
     * It does not set zoomView, so stopZoomAnimation does not reach it.
     */
    fun zoomInZoomOutAnimOneTime(
        animObj: Any,
        inhaleSec: Long,
        exhaleSec: Long
    ) {
        val animationView = when (animObj) {
            is ImageView -> animObj
            is TextView -> animObj
            else -> animObj as ConstraintLayout
        }

        animationView.animate()
            .scaleX(2f)
            .scaleY(2f)
            .setDuration(inhaleSec * 1000)
            .withEndAction {
                animationView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(exhaleSec * 1000)
                    .withEndAction {
                        // After exhale ends, the scale jumps back to 2x and the view stays
                        // enlarged.
                        animationView.scaleX = 2f
                        animationView.scaleY = 2f

                    }
            }
    }


    fun cancelSeekBarAnimation() {
        valueAnimators.cancel()
        exValueAnimator.cancel()
        countDownTimer?.cancel()
    }

    /**
     * Both animators are created once and reused every cycle. Inhale moves progress from 100 down
     * to 0, and exhale moves it from 0 up to 100.
     */
    private var valueAnimators: ValueAnimator = ValueAnimator.ofInt(100, 0)
    var exValueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)

    /**
     * Loop: inhale runs 100 to 0, the value 0 starts the hold timer, the timer's onFinish runs
     * exhale from 0 to 100, and the value 100 starts inhale again.
     */
    fun seekbarAnimation(
        context: Context,
        animObj: CircularSeekBar,
        timerTV: TextView? = null,
        inhaleSec: Long,
        holdSec: Long,
        exhaleSec: Long
    ) {

        val holdMills = Extension.millisConvertSecond(holdSec)
        // Built here but not started; the inhale listener starts it.
        countDownTimer = object : CountDownTimer(holdMills, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This method is called at regular intervals during the countdown
                if (PrefManager.getVibration(context) &&
                    Extension.millisConvertSecond(holdSec)!= 0L &&
                    isVibrat()) {
                    setVibrat(false)
                    vibrateDevice(context)
                }
                timerTV?.text = "Hold"
            }

            override fun onFinish() {
                // This method is called when the countdown is complete
                if (PrefManager.getVibration(context) && !isVibrat()) {
                    setVibrat(true)
                    vibrateDevice(context)
                }
                exHealAnimation(exValueAnimator, timerTV, animObj, exhaleSec, inhaleSec, context)


            }
        }

        inHealAnimation(valueAnimators, timerTV, animObj, inhaleSec, context)
    }


    private fun exHealAnimation(
        exValueAnimator: ValueAnimator,
        timerTV: TextView?,
        animObj: CircularSeekBar,
        exhaleSec: Long,
        inhaleSec: Long,
        context: Context
    ) {
        if (PrefManager.getVibration(context)) {
            vibrateDevice(context)
        }
        timerTV?.text = "Exhale"
        exValueAnimator.duration = Extension.millisConvertSecond(exhaleSec)
        // The animators are shared and rerun every cycle, so the previous cycle's listener goes.
        exValueAnimator.removeAllUpdateListeners()
        exValueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            animObj.setProgress(value.toFloat())

            // The last update reports 100, which closes the loop back into inhale.
            if (value == 100) {
                inHealAnimation(valueAnimators, timerTV, animObj, inhaleSec, context)
            }

        }
        exValueAnimator.start()
    }


    private fun inHealAnimation(
        valueAnimator: ValueAnimator,
        timerTV: TextView?,
        animObj: CircularSeekBar,
        inhaleSec: Long,
        context: Context
    ) {

        if (PrefManager.getVibration(context)) {
            vibrateDevice(context)
        }
        timerTV?.text = "Inhale"
        // The duration is reset before each start, because the same animator serves every cycle.
        valueAnimator.duration = Extension.millisConvertSecond(inhaleSec)
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            animObj.setProgress(value.toFloat())

            // start() runs the hold timer from its full length each time.
            if (value == 0) {
                countDownTimer?.start()
            }
        }

        valueAnimator.start()
    }


    /**
     * 500 ms pulse, at full strength (255) from API 29. VibrationEffect needs API 26, so older
     * devices use vibrate(long).
     */
    private fun vibrateDevice(context: Context) {
        // The safe cast yields null if the service is missing, and then nothing vibrates.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.let {
            if (it.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.vibrate(VibrationEffect.createOneShot(500, 255))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    it.vibrate(500)
                }
            }
        }
    }


}
