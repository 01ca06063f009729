package com.cyteren.mobile.ui.settings

import android.app.AlarmManager
import android.content.Context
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

/** S9 settings, S10 favourites (both from the event profile), S12 push banner: driven from the app's start. */
abstract class SettingsJobs : AppStart() {

    fun favouritesByEventAndTypeAndFilter() {
        val activity = openEventProfile()
        click(activity, R.id.profile_favorites)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.event_container) is FavoritesFragment)
        assertNotNull(find(activity, "Session (2)"))
        assertNotNull(find(activity, "Partner (0)"))
        click(activity, R.id.favorites_group_content_by_container)
        assertNotNull(find(activity, "Speaker (1)"))
        assertNull(find(activity, "Partner (0)"))
        activity.findViewById<EditText>(R.id.favorites_search).setText("keynote")
        click(activity, R.id.favorites_search_button)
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
        assertEquals(401, serverLogin("secret123"))
        assertEquals(200, serverLogin("newpass77"))
    }

    fun pushShowsABannerThatRedirectsToTheSection() {
        val activity = logIn()
        tap(activity, "Future of Work Summit")
        idle(5)
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Keynote moved")
            putString("gcm.n.body", "See the speaker page")
            putString("action", "{\"shortLink\":\"https:\\/\\/app.example\\/link?type=speakers&speakerId=11\"}")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        alarms.nextScheduledAlarm!!.operation!!.send()
        idle(1)
        val banner = activity.findViewById<View>(R.id.push_notification_dialog_border)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Keynote moved", activity.findViewById<TextView>(R.id.push_notification_dialog_title).text.toString())
        banner.performClick()
        idle(3)
        assertEquals(View.GONE, banner.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.event_container) is SpeakerFragment)
    }

    private fun openEventProfile(): FragmentActivity {
        val activity = logIn()
        tap(activity, "Future of Work Summit")
        idle(5)
        click(activity, R.id.event_profile_icon)
        return activity
    }

    private fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(3)
    }

    /** On a phone without biometrics, so no biometric prompt comes between the login button and the login. */
    private fun logIn(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = launch() as FragmentActivity
        activity.findViewById<EditText>(R.id.login_email).setText("anna@example.com")
        activity.findViewById<EditText>(R.id.login_password).setText("secret123")
        activity.findViewById<View>(R.id.login_button).performClick()
        idle(5)
        assertEquals(R.id.userFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        return activity
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun find(activity: FragmentActivity, text: String) = composeRoots(activity.window.decorView)
        .flatMap { root -> nodes(root.semanticsOwner.rootSemanticsNode).map { root to it } }
        .firstOrNull { (_, n) -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tap(activity: FragmentActivity, text: String) {
        repeat(10) { if (find(activity, text) == null) { draw(activity); idle(1) } }
        val (root, node) = find(activity, text) ?: error("no node \"$text\"")
        val c = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (root as View).dispatchTouchEvent(MotionEvent.obtain(t, t, action, c.x, c.y, 0))
        idle(3)
    }

    /** A frame drawn, as the screen shows it (Compose lays out and updates its semantics). */
    private fun draw(activity: FragmentActivity) {
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun serverLogin(password: String): Int {
        val c = URL(BuildConfig.BASE_URL + "/v1/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("email=anna%40example.com&password=$password".toByteArray()) }
        return c.responseCode
    }
}
