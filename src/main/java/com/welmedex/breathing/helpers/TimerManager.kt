package com.welmedex.breathing.helpers

import android.os.CountDownTimer
import com.welmedex.breathing.helpers.Extension.millisConvertSecond

/**
 * Only one timer runs at a time, and timerRunning guards every start.
 */
class TimerManager  {
    private var countUpTimer: CountDownTimer? = null
    private var countDownTimer: CountDownTimer? = null

    private var countDownMillis: Long = 0
    private var countUpMillis: Long = 0

    interface TimerListener {
        fun onTimerTick(timeLeftInMillis: Long)
        fun onTimerFinish()
        fun onTimerRestart()
    }

    private var timerRunning: Boolean = false
    private var listener : TimerListener?=null
    fun setOnListeners(onListener : TimerListener){
        listener=onListener
    }
    /**
     * Clears the elapsed count kept in countDownMillis, so the next count-up starts from zero.
     */
    fun countUpTimerCancel(){
        timerRunning=false
        countDownMillis=0
        countUpTimer?.cancel()
    }
    private fun startCountDownTimer(endTimeSec : Long) {
        countDownMillis =endTimeSec.millisConvertSecond()
        val timer=countDownMillis

        // While a timer is running, the new duration is stored but no timer is started.
        if (!timerRunning) {
            countDownTimer = object : CountDownTimer(timer, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownMillis = millisUntilFinished
                    listener?.onTimerTick(countDownMillis)
                }
                override fun onFinish() {
                    timerRunning = false
                    listener?.onTimerFinish()
                }

            }.start()
            timerRunning = true
        }
    }


    fun startCountUpTimer(endTimeSec : Long) {
        countUpMillis =  endTimeSec.millisConvertSecond()
        val timer  = countUpMillis

        if (!timerRunning) {
            countUpTimer = object : CountDownTimer(timer    , 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Elapsed time is counted in countDownMillis, 1000 per tick, e.g. three ticks
                    // report 3000.
                    countDownMillis += 1000
                    listener?.onTimerTick(countDownMillis)
                }
                override fun onFinish() {
                    timerRunning = false
                    // A finished count-up leaves nothing to resume, so the next one starts from zero.
                    countDownMillis = 0
                    listener?.onTimerFinish()
                }

            }.start()
            timerRunning = true
        }
    }


    fun pauseTimer() {
        if (timerRunning) {
            (countDownTimer ?: countUpTimer)?.cancel()
            timerRunning = false
        }

    }

    fun resumeTimer() {
        if (!timerRunning) {
            // A non-null countDownTimer decides the mode, so pause and resume act on the
            // count-down timer once one exists. Both stored values are milliseconds, and the start
            // calls take seconds. The count-up runs on for what is left of its span, which stays
            // stored for a restart.
            if (countDownTimer != null) {
                startCountDownTimer(countDownMillis / 1000)
            } else {
                val span = countUpMillis
                startCountUpTimer((countUpMillis - countDownMillis) / 1000)
                countUpMillis = span
            }
        }
    }

    fun restartTimer() {
        // Cleared first, so the start call below is not blocked by the running guard.
        timerRunning = false
        (countDownTimer ?: countUpTimer)?.cancel()

        if (countDownTimer != null) {
            countDownMillis = 1000
            listener?.onTimerTick(countDownMillis)
            startCountDownTimer(countDownMillis)
        } else {
            // The listener sees the elapsed time as 0 before the count-up starts again with its
            // stored duration, kept in milliseconds.
            countDownMillis = 0
            listener?.onTimerTick(countDownMillis)
            startCountUpTimer(countUpMillis / 1000)
        }
    }

}
