package com.cyteren.mobile.ui.utils.firebase

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Creates the channel below on every service start. Android keeps the first registration of an ID,
 * so later calls do not reset a channel the user changed.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    // A CONSTANT TO IDENTIFY THE NOTIFICATION CHANNEL
    private val CHANNEL_ID = "MYC_CHANNEL_ID"

    /**
     * Function that creates a notification channel
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    /**
     * Function that creates the notification channel and registers it with the system
     */
    private fun createNotificationChannel() {
        // CREATE THE NOTIFICATION CHANNEL
        val channel = NotificationChannel(CHANNEL_ID, "Northwind Channel", NotificationManager.IMPORTANCE_DEFAULT)

        channel.description = "Northwind Channel"

        // REGISTER THE CHANNEL WITH THE SYSTEM
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Function that is triggered when a user receives a push notification
     */
    @SuppressLint("InlinedApi")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MycLogging.logDebug("Action received: ${remoteMessage.data}")
        if (remoteMessage.data != null) {
            var url = remoteMessage.data["action"]
            if (remoteMessage.data["action"].toString().contains("shortLink"))
                url = remoteMessage.data["action"]?.split("\"shortLink\":\"")?.let {
                    if (it.isNotEmpty() && it.size > 0) {
                        // The link is followed by the closing quote and brace of the JSON payload
                        val link = it.getOrNull(1) ?: ""
                        // Example: an action of {"shortLink":"a\/b"} splits into a second part
                        // a\/b"}, which is cut to a\/b and then to a/b. With no "shortLink":"
                        // delimiter, the link is empty, and url becomes "".
                        if (link.length >= 2)
                            link.substring(0, link.length - 2).replace("\\", "")
                        else {
                            MycLogging.logDebug("Firebase msg received with it has invalid format")
                            ""
                        }
                    } else url
                }
            // An empty or missing url schedules nothing.
            if (!url.isNullOrEmpty()) {
                val msg = remoteMessage.notification?.body

                val intent = Intent("PUSH_NOTIFICATION_BR")
                intent.putExtra("url", url)
                intent.putExtra("title", remoteMessage.notification?.title)
                intent.putExtra("body", msg)

                val alarmManager = getSystemService(Context.ALARM_SERVICE)
                val alarmService = if (alarmManager is AlarmManager) {
                    alarmManager
                } else null

                // Each push gets its own request code, so its pending intent and alarm stay
                // separate. FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
                val pintent = PendingIntent.getBroadcast(this, System.nanoTime().toInt(), intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                val calendar: Calendar = Calendar.getInstance()
                // Adding zero seconds keeps the trigger at the current time, so the broadcast
                // fires at once.
                calendar.add(Calendar.SECOND, 0)

                // This can fire during Doze. If the system service is not an AlarmManager, the
                // push is dropped.
                alarmService?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pintent)
            }
        }
    }

    /**
     * Function that is triggered when a token is refreshed. Sets the FCM token in Myc Cache
     * @param token - String
     */
    override fun onNewToken(token: String) {
        // A new token is stored only when one is already cached. With nothing cached, it is
        // ignored here.
        if(Cache.getFCMToken(applicationContext)!=null) {
            if (Cache.getFCMToken(applicationContext) != token) {
                Cache.setFCMToken(applicationContext, token)
            }
        }
    }


}
