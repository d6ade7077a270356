/*
 * Constant keys reachable through the class name without an instance; each value equals its own
 * name, so keys stay distinct.
 */
package com.welmedex.breathing.helpers

class NavKey {
    companion object {

        //data send to next activity
        const val HOME_TASK_MODEL = "HOME_TASK_MODEL"
        const val BREATHING_KEY = "BREATHING_KEY"
        const val BREATH_HOLD_KEY = "BREATH_HOLD_KEY"
        const val SESSION_DETAILS = "SESSION_DETAILS"
        const val TODAY_TASK_KEY = "TODAY_TASK_KEY"
        const val SOS_KEY = "SOS_KEY"
    }
}
