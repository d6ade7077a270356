/*
 * Subscription periods offered as constants: one weekly and one yearly.
 */
package com.welmedex.breathing.helpers

enum class Subscription {
    WEEKLY, YEARLY
}
