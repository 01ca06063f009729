/*
 * Exercises settings, favourites and push banners for event 101. Each reaches its screen via
 * openEvent, then the profile icon, and for settings the all-settings entry. Each concrete class
 * holds exactly one test. Most of them call a method of SettingsJobs, so the flows live in one
 * place. Results are checked on screen, through shadow dialogs, intents and alarms, and in the
 * server's records via serverUser and serverLogin.
 */
package com.cyteren.mobile.ui.settings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.speakers.SpeakerFragment
import com.cyteren.mobile.ui.favorites.FavoritesFragment
import com.cyteren.mobile.ui.utils.firebase.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.net.HttpURLConnection
import java.net.URL

/** S9 personal information: saved on the server; a save that can't reach it says so. */
class SettingsPersonalInformationTest : SettingsJobs() {
    @Test
    fun personalInformation() {
        // openSettings leaves the activity on the settings list, so the first click opens the
        // personal information form.
        val activity = openSettings()
        click(activity, R.id.settings_personal_information)
        activity.findViewById<EditText>(R.id.personal_information_firstname).setText("Anne")
        click(activity, R.id.personal_information_save)
        assertEquals("The information was successfully saved!", dialogText(activity))
        // The saved first name must be in the server's user record, not only on screen.
        assertEquals("Anne", serverUser("anna@example.com")["firstname"].asString)
        // After the server is stopped, the same save must end in the error dialog instead of the
        // success one.
        server.stop()
        click(activity, R.id.personal_information_save)
        assertEquals("Some error occurred while updating your personal information.", dialogText(activity))
    }
}

/** S10 favourites, from the event profile. A class a test: a JVM each (see UserJobsTest). */
class SettingsFavouritesTest : SettingsJobs() {
    @Test
    fun favourites() = favouritesByEventAndTypeAndFilter()
}

/** S9 settings, from the event profile. */
class SettingsChangePasswordTest : SettingsJobs() {
    @Test
    fun changePassword() = settingsChangePasswordSavesOnTheServer()
}

/** S12 push banner. */
class SettingsPushTest : SettingsJobs() {
    @Test
    fun push() = pushShowsABannerThatRedirectsToTheSection()
}

/** S9 settings: my tickets, notification preferences per event saved on the server, logs sent by e-mail. */
class SettingsPreferencesTest : SettingsJobs() {
    @Test
    fun preferences() = notificationPreferencesAndLogs()
}

/** S9 settings: close account from the settings screen, back to the login screen. */
class SettingsCloseAccountTest : SettingsJobs() {
    @Test
    fun closeAccount() {
        val activity = openSettings()
        click(activity, R.id.settings_close_account)
        activity.findViewById<EditText>(R.id.close_account_type_close).setText("CLOSE")
        activity.findViewById<EditText>(R.id.close_account_type_password).setText("secret123")
        click(activity, R.id.close_account_save_changes)
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The asserts treat "401" as a refused login and a body starting with "{" as an accepted
        // one. Closing the account is therefore expected to invalidate the password used here.
        assertEquals("401", serverLogin())
    }
}

/** S9 settings, S10 favourites (both from the event profile), S12 push banner: driven from the app's start. */
abstract class SettingsJobs : AppStart() {

    fun favouritesByEventAndTypeAndFilter() {
        val activity = openEventProfile()
        click(activity, R.id.profile_favorites)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.event_container) is FavoritesFragment)
        // Group headers carry their item count; "Partner (0)" shows that empty groups are listed
        // in this grouping.
        assertNotNull(find(activity, "Session (2)"))
        assertNotNull(find(activity, "Partner (0)"))
        // After regrouping, a "Speaker (1)" header appears and "Partner (0)" is gone, so the empty
        // group is no longer listed.
        click(activity, R.id.favorites_group_content_by_container)
        assertNotNull(find(activity, "Speaker (1)"))
        assertNull(find(activity, "Partner (0)"))
        activity.findViewById<EditText>(R.id.favorites_search).setText("keynote")
        click(activity, R.id.favorites_search_button)
        // Searching "keynote" leaves one session, and the speaker group disappears entirely.
        assertNotNull(find(activity, "Session (1)"))
        assertNull(find(activity, "Speaker (1)"))
    }

    fun settingsChangePasswordSavesOnTheServer() {
        val activity = openEventProfile()
        click(activity, R.id.profile_all_settings)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.event_container) is SettingsFragment)
        assertEquals("anna@example.com", activity.findViewById<TextView>(R.id.settings_email).text.toString())
        click(activity, R.id.settings_change_password)
        activity.findViewById<EditText>(R.id.current_password).setText("secret123")
        activity.findViewById<EditText>(R.id.new_password).setText("newpass77")
        activity.findViewById<EditText>(R.id.confirm_password).setText("newpass77")
        click(activity, R.id.change_password_save_changes)
        // The old password is refused and the new one accepted, so the change reached the server.
        assertEquals("401", serverLogin("secret123"))
        assertTrue(serverLogin("newpass77").startsWith("{"))
        // Back from the background, the success message is not shown a second time.
        val shown = ShadowDialog.getShownDialogs().size
        backgroundAndBack()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    fun notificationPreferencesAndLogs() {
        val activity = openSettings()
        click(activity, R.id.settings_my_tickets)
        val tickets = activity.findViewById<RecyclerView>(R.id.my_tickets_recycler_view)
        // Three texts are taken per laid-out row, in the order type, price, access code. take(3)
        // therefore compares the first ticket only.
        val shown = (0 until tickets.childCount).flatMap { i ->
            listOf(R.id.ticket_type, R.id.ticket_price, R.id.ticket_access_code).map { tickets.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
        assertEquals(listOf("2", "249.00 RON", "# 481920"), shown.take(3))
        // Guards every visible field against a missing value being printed as the text "null".
        assertTrue(shown.none { "null" in it })
        click(activity, R.id.my_tickets_close_icon)
        click(activity, R.id.settings_send_logs)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The logs go out as a content Uri inside the chooser's wrapped intent, so the receiving
        // mail app needs no direct file access.
        assertEquals("content", mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
        click(activity, R.id.settings_notifications)
        val rows = activity.findViewById<RecyclerView>(R.id.notifications_recycler_view)
        assertEquals("Future of Work Summit", rows.getChildAt(0).findViewById<TextView>(R.id.notification_event_title).text)
        // Touching an event's row opens its preferences dialog. The positive button then saves the
        // checkbox states.
        touch(rows.getChildAt(0))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.notifications_settings_sms_checkbox)!!.isChecked = true
        touch(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        idle(2)
        // Preferences are stored per event id under communication_preferences, with sms as 1 once
        // checked.
        assertEquals(1, serverUser("anna@example.com").getAsJsonObject("communication_preferences").getAsJsonObject("101").get("sms").asInt)
        // Opened again, the dialog shows what was saved.
        touch(rows.getChildAt(0))
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<CheckBox>(R.id.notifications_settings_sms_checkbox)!!.isChecked)
    }

    fun pushShowsABannerThatRedirectsToTheSection() {
        val activity = openEvent()
        // The gcm.n.* keys are what RemoteMessage reads the notification's title and body from.
        // "action" carries JSON whose shortLink query names the speakers section and speaker 11.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Keynote moved")
            putString("gcm.n.body", "See the speaker page")
            putString("action", "{\"shortLink\":\"https:\\/\\/app.example\\/link?type=speakers&speakerId=11\"}")
        }
        // The service is created directly and handed the message, with no delivery through the
        // platform.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The banner only appears once the alarm the message scheduled is fired by hand. The !!
        // fails the test if no alarm was scheduled.
        alarms.nextScheduledAlarm!!.operation!!.send()
        idle(1)
        val banner = activity.findViewById<View>(R.id.push_notification_dialog_border)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Keynote moved", activity.findViewById<TextView>(R.id.push_notification_dialog_title).text.toString())
        // One touch both hides the banner and opens the section from the shortLink, here the
        // speaker screen.
        touch(banner)
        assertEquals(View.GONE, banner.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.event_container) is SpeakerFragment)
        // Closed for good, the activity leaves no push receiver behind.
        controller.pause().stop().destroy()
        // Fails if any registered receiver still listens for the PUSH_NOTIFICATION_BR action.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction("PUSH_NOTIFICATION_BR") })
    }

    /**
     * Returns the same activity, so callers click further settings entries without reopening the
     * event.
     */
    protected fun openSettings(): FragmentActivity {
        val activity = openEventProfile()
        click(activity, R.id.profile_all_settings)
        return activity
    }

    private fun openEventProfile(): FragmentActivity {
        val activity = openEvent()
        click(activity, R.id.event_profile_icon)
        return activity
    }
}
