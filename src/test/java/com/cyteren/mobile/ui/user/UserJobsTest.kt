/*
 * Robolectric tests of the signed-in user screen: each test starts from logIn(), drives the screen
 * through shared helpers such as tap, click, fillIn and find, and then checks the result. Results
 * are read from three places: the current destination of nav_host_fragment, the latest toast, and
 * the string serverLogin() returns. The tests expect that string to start with a JSON object while
 * the account can still log in, and to equal "401" once the account is closed. Event screens are
 * also checked through the eventId argument on the current back-stack entry.
 */
package com.cyteren.mobile.ui.user

import android.hardware.biometrics.BiometricManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** S6: current events, one opened. */
class UserEventsTest : UserJobs() {
    @Test
    fun currentEventsOpenAnEvent() {
        val activity = logIn()
        // Leadership Retreat only has to be listed; a different event, Future of Work Summit, is
        // opened and must carry eventId "101".
        assertNotNull(find(activity, "Leadership Retreat"))
        tap(activity, "Future of Work Summit")
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.eventFragment, nav.currentDestination?.id)
        // The event id travels as a String argument, so it is compared with "101", not with a
        // number.
        assertEquals("101", nav.currentBackStackEntry?.arguments?.getString("eventId"))
    }
}

/** S7: past events, one opened. */
class UserPastEventsTest : UserJobs() {
    @Test
    fun pastEventsOpenAnEvent() {
        val activity = logIn()
        click(activity, R.id.user_menu_past_events)
        tap(activity, "Data & AI Forum")
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.eventFragment, nav.currentDestination?.id)
        // The past event Data & AI Forum is expected to open the same event screen as current
        // events, with eventId "102".
        assertEquals("102", nav.currentBackStackEntry?.arguments?.getString("eventId"))
    }
}

/** S8: the profile shown; close account refuses a text other than CLOSE, then closes. */
class UserProfileTest : UserJobs() {
    @Test
    fun profileShowsTheUserAndClosesTheAccount() {
        val activity = logIn()
        click(activity, R.id.user_menu_profile)
        assertNotNull(find(activity, "Anna"))
        assertNotNull(find(activity, "anna@example.com"))
        tap(activity, "Close account")
        // The password is the same as in the later, successful attempt, so only the lowercase text
        // differs; the check against CLOSE must therefore be case-sensitive.
        fillIn(activity, "close", "secret123")
        tap(activity, "Save changes")
        assertEquals("The text does not match CLOSE", ShadowToast.getTextOfLatestToast())
        // After the refusal the account must still log in, so the server answers with a JSON
        // object rather than an error code.
        assertTrue(serverLogin().startsWith("{"))
        fillIn(activity, "CLOSE", "secret123")
        tap(activity, "Save changes")
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // Once the account is closed, the same credentials must be refused with 401.
        assertEquals("401", serverLogin())
    }
}

/** S8: personal information edited, password changed, logout. */
class UserProfileEditTest : UserJobs() {
    @Test
    fun profileEditsInformationChangesPasswordAndLogsOut() {
        val activity = logIn()
        click(activity, R.id.user_menu_profile)
        tap(activity, "Profile information")
        // Each field is picked by its current text; the new first name and phone are checked at
        // the end through serverLogin.
        edit(activity, "Anna", "Anne")
        edit(activity, "+44 20 7946 0001", "+44 20 7946 0002")
        tap(activity, "Save changes")
        assertEquals("Your information has been saved", ShadowToast.getTextOfLatestToast())
        tap(activity, "Edit")
        tap(activity, "Gallery")
        // Choosing Gallery must start an activity for result with ACTION_GET_CONTENT; its intent
        // is kept so the picked image can be sent back to it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A real 40x40 PNG is written so that the returned file uri points at an image that can be
        // decoded.
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle(2)
        clickables(activity).last().let { (root, node) -> touch(root, node) } // the crop dialog's Done
        // The accepted crop must be uploaded and stored as the user's image, under
        // BASE_URL/uploads/.
        assertTrue(serverLogin().contains("\"image\":\"${BuildConfig.BASE_URL}/uploads/"))
        tap(activity, "Back")
        tap(activity, "Change password")
        // The old password comes first and the new one twice, as new password and confirmation.
        fillIn(activity, "secret123", "secret456", "secret456")
        tap(activity, "Save changes")
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
        // The old password no longer works here, so secret456 is used; the answer is the assertion
        // message if either check fails.
        val anna = serverLogin("secret456")
        assertTrue(anna, anna.contains("\"firstname\":\"Anne\"") && anna.contains("7946 0002"))
        tap(activity, "Back")
        tap(activity, "Log out")
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}

/** S11: my QR code fetched, cached and shown in the user QR panel. */
class UserQrCodeTest : UserJobs() {
    @Test
    fun myQrCodeIsCachedAndShown() {
        val activity = logIn()
        // The QR code must already be cached right after login, before the QR panel is opened.
        assertTrue(Cache.getUserQRCode(activity).isNotEmpty())
        click(activity, R.id.user_qr_container)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_qr_container).visibility)
        // Once the panel is visible, its QR image view must have a drawable set.
        assertNotNull(activity.findViewById<ImageView>(R.id.my_qr_code_form_area_qr_code).drawable)
    }
}

/** The user screen reached through the login screen. */
abstract class UserJobs : AppStart()
