package com.cyteren.mobile.ui.login

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.ui.general.GeneralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.net.HttpURLConnection
import java.net.URL

/** S2 and S5: e-mail and password login, forgot password. S1, S3 and S4 below, each in a JVM of its own. */
class LoginJobsTest : LoginJobs() {
    @Test
    fun emailAndPasswordLogin() {
        Cache.setFCMToken(app, "fcm-anna")
        val activity = launch()
        type(activity, R.id.login_email, "anna@example.com")
        type(activity, R.id.login_password, "wrong")
        click(activity, R.id.login_button)
        assertEquals(R.id.loginFragment, destination(activity))
        assertEquals("These credentials do not match our records.", dialogText(activity))

        type(activity, R.id.login_password, "secret123")
        activity.findViewById<CheckBox>(R.id.login_remember_me).isChecked = true
        click(activity, R.id.login_button)
        assertEquals(R.id.userFragment, destination(activity))
        val login = Cache.getUserLogin(app)
        assertEquals("secret123", login.password)
        assertEquals(1L, serverState().tokens()[login.token])
        assertTrue(serverUser("anna@example.com").getAsJsonObject("device_tokens").has("fcm-anna"))
    }

    @Test
    fun forgotPassword() {
        val activity = launch()
        click(activity, R.id.login_forgot_password)
        assertEquals(R.id.forgotPasswordFragment, destination(activity))
        type(activity, R.id.forgot_password_email, "nobody@example.com")
        click(activity, R.id.forgot_password_recover_button)
        messageShownOnce(activity as FragmentActivity, "We can't find a user with that e-mail address.")
        type(activity, R.id.forgot_password_email, "anna@example.com")
        click(activity, R.id.forgot_password_recover_button)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forgot_password_sent_text).visibility)
        assertEquals(1, serverUser("anna@example.com").getAsJsonArray("password_resets").size())
        click(activity, R.id.forgot_password_continue_button)
        assertEquals(R.id.loginFragment, destination(activity))
    }
}

/**
 * The user screen's Compose part resolves Koin through Compose's cached root scope, which AppStart's stopKoin closes
 * after a test: a JVM (a test class) shows the user screen in one test only. S1: auto-login from the cache.
 */
class LoginJobsStartTest : LoginJobs() {
    @Test
    fun startLogsInFromTheCache() {
        Cache.setUserLogin(app, UserLogin(email = "anna@example.com", id = "1", password = "secret123", isRememberMe = true,
            isBiometric = false, timezone = "1", token = "expired"))
        val activity = launch(5)
        assertEquals(R.id.userFragment, destination(activity))
        assertNotEquals("expired", Cache.getUserLogin(app).token)
        assertEquals(1L, serverState().tokens()[Cache.getUserLogin(app).token])
    }
}

/** S3: an SSO e-mail domain, the provider page in a Custom Tab, its callback intent back into the app. */
class LoginJobsSsoTest : LoginJobs() {
    @Test
    fun ssoLogin() {
        // The stand-in device has no browser whose Custom Tabs service binds.
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val activity = launch()
        type(activity, R.id.login_email, "ben@customer.example")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_password_container).visibility)
        click(activity, R.id.login_button)
        val tab = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("lc24://callback-sso", tab.data!!.getQueryParameter("redirect_uri"))

        // The identity provider's page answers with the redirect that Android hands to the app as a VIEW intent.
        val page = URL(tab.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(GeneralActivity::class.java.name, app.packageManager.queryIntentActivities(callback, 0).single().activityInfo.name)
        val returned = Robolectric.buildActivity(GeneralActivity::class.java, callback).setup().get()
        idle(5)
        assertEquals(R.id.userFragment, destination(returned))
        assertEquals("2", Cache.getUserLogin(app).id)
        assertEquals(2L, serverState().tokens()[Cache.getUserLogin(app).token])
    }
}

/** S4: biometrics enabled at login; the next starts prompt: success -> user screen, cancel -> logout -> login. */
class LoginJobsBiometricTest : LoginJobs() {
    @Test
    fun biometricLogin() {
        biometrics(true)
        val first = launch()
        type(first, R.id.login_email, "anna@example.com")
        type(first, R.id.login_password, "secret123")
        first.findViewById<CheckBox>(R.id.login_remember_me).isChecked = true
        click(first, R.id.login_button)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle(3)
        assertEquals(R.id.userFragment, destination(first))
        assertTrue(Cache.isUserLoginBiometric(app))

        val second = restart(first)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle(3)
        assertEquals(R.id.userFragment, destination(second))

        val third = restart(second)
        val token = Cache.getUserLogin(app).token
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        idle(3)
        assertEquals(R.id.loginFragment, destination(third))
        assertEquals(null, serverState().tokens()[token])
    }
}

/** Helpers of the login job tests: the device, the screens, the stand-in server's state. */
abstract class LoginJobs : AppStart() {
    /** The device's biometric sensor, enrolled or not. */
    protected fun biometrics(enrolled: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
            setCanAuthenticate(enrolled)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }

    /** Closes the app and starts it again from the launcher; the splash screen's biometric prompt is then open. */
    protected fun restart(activity: Activity): Activity {
        activity.finish()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, GeneralActivity::class.java)
        val next = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        idle(5)
        assertTrue(ShadowBiometricPrompt.getCurrentPrompt() != null)
        return next
    }

    protected fun destination(activity: Activity) =
        (activity as FragmentActivity).findNavController(R.id.nav_host_fragment).currentDestination?.id

    protected fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    @Suppress("UNCHECKED_CAST")
    protected fun Any.tokens() = javaClass.getDeclaredField("tokens").apply { isAccessible = true }.get(this) as Map<String, Long>
}
