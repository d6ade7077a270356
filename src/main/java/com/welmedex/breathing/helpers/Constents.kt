/*
 * Shared constants: notification channel and id, zero-padded timer patterns, an extra key.
 */
package com.welmedex.breathing.helpers

const val CHANNEL_ID = "my_channel_id"
const val NOTIFICATION_ID = 1
const val TIMER_COUNT_FORMAT = "%02d:%02d"
const val TIMER_SEC_FORMAT = "%02d"

const val EXTRA_DAY = "extra_day"

const val LICENSE_KEY =
    "YOUR_LICENSE_KEY"
