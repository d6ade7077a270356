/*
 * Plain breath-hold kinds with no fields or behavior attached.
 */
package com.welmedex.breathing.helpers

enum class BreathHoldType {
    BREATH_HOLD,
    MAX_EXHALE,
    MAX_INHALE
}
