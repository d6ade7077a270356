/*
 * Turns an alarm broadcast into a fixed reminder notification whose tap starts MainActivity in a
 * fresh task. The intent must carry a Day under EXTRA_DAY. The notification goes on channel
 * "forandroid" under id 123. On API 33 and later, if notification permission has not been granted,
 * the receiver shows a toast and returns without posting.
 */
package com.welmedex.breathing.helpers

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welmedex.breathing.R
import com.welmedex.breathing.activity.MainActivity
import com.welmedex.breathing.model.Day

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("onReceive", "onReceive")


        val notifyIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK removes
        // whatever was in that task, so MainActivity starts alone.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 is reused by every alarm, so each alarm gets the same PendingIntent.
        // FLAG_IMMUTABLE sets the mutability that API 31 and later require.
        val pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE)
        // The alarm must carry a Day under EXTRA_DAY; a null intent or a missing extra throws
        // here.
        val selectedDay = intent!!.getSerializableExtra(EXTRA_DAY) as Day

        // context!! throws if the broadcast arrives with a null context. From API 26 the channel
        // "forandroid" must already exist, or the notification is not shown.
        val builder = NotificationCompat.Builder(context!!, "forandroid")
            .setSmallIcon(R.drawable.app_logo_icon)
            .setContentTitle("Hello!")
            .setContentText("Ready to take a deep breath?")
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that it is never
        // granted, and notifications need no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(context, "Push permission missing", Toast.LENGTH_LONG).show()

            return
        }
        // The fixed id 123 makes each alarm replace the previous notification instead of adding
        // another one.
        notificationManager.notify(123, builder.build())

    }
}
