package com.cyteren.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.AndroidKeyStoreProvider
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * The host side of the app under Robolectric: the stand-in server at BuildConfig.BASE_URL, the key store stand-in,
 * and the app started as Android starts it, from the manifest's launcher activity. The start command runs
 * [AppStartScreens]; the job tests extend this class, driving the screens as a user would. One app-launching test per
 * class: surefire gives each class a JVM of its own, and Compose keeps Koin's root scope, which is closed after a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStart {
    protected lateinit var server: StubServer
    protected lateinit var controller: ActivityController<Activity>
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        // Android always has a default handler; without one Crashlytics' handler calls System.exit on a Firebase
        // background error (Sessions can't bind its service here), which ends the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        AndroidKeyStoreProvider.install()
        server = StubServer.start(URI(BuildConfig.BASE_URL).port)
        // A phone without biometrics, unless a test enrols them: no prompt between the login button and the login.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun stopHost() {
        server.stop()
        stopKoin()
    }

    /**
     * Starts the launcher activity named in the manifest, after the manifest's content providers (as Android creates
     * them, which Robolectric doesn't: Firebase starts from one), and lets the app run for [seconds].
     */
    fun launch(seconds: Long = 3): Activity {
        val context = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        context.packageManager.getPackageInfo(context.packageName, flags).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        intent.setClassName(context, launcher)
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent)
        val activity = controller.setup().get()
        idle(seconds)
        return activity
    }

    /** The app sent to the background and brought back: the activity stops and starts again. */
    protected fun backgroundAndBack() {
        controller.pause().stop()
        idle(1)
        controller.restart().resume()
        idle(1)
    }

    /** The text of the message dialog (GeneralActivity.displayCustomDialog's) that is shown. */
    protected fun dialogText(activity: Activity): String {
        val dialog = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("MyConnector") as DialogFragment
        return dialog.requireDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Checks the message dialog that is shown, closes it, and sends the app to the background and back: it doesn't come again. */
    protected fun messageShownOnce(activity: FragmentActivity, message: String) {
        assertEquals(message, dialogText(activity))
        (activity.supportFragmentManager.findFragmentByTag("MyConnector") as DialogFragment).dismiss()
        idle(1)
        backgroundAndBack()
        assertNull(activity.supportFragmentManager.findFragmentByTag("MyConnector"))
    }

    fun idle(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Idles until [done] holds, [seconds] at the most: what travels over a socket may take longer on a busy machine. */
    fun waitUntil(seconds: Int = 15, done: () -> Boolean) = repeat(seconds) { if (!done()) idle(1) }

    /** Saves what the activity shows as target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Logs in as anna@example.com from the app's start, with remember me; the user screen (events) is then shown. */
    protected fun logIn(atLoginScreen: (FragmentActivity) -> Unit = {}): FragmentActivity {
        val activity = launch() as FragmentActivity
        atLoginScreen(activity)
        activity.findViewById<EditText>(R.id.login_email).setText("anna@example.com")
        activity.findViewById<EditText>(R.id.login_password).setText("secret123")
        activity.findViewById<CheckBox>(R.id.login_remember_me).isChecked = true
        click(activity, R.id.login_button)
        idle(2)
        assertEquals(R.id.userFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        return activity
    }

    /** Logs in and opens an event from the user's events: the event screen with its menu. */
    protected fun openEvent(title: String = "Future of Work Summit"): FragmentActivity {
        val activity = logIn()
        tap(activity, title)
        idle(5)
        return activity
    }

    /** Logs in, opens the event and then [section] of [entityId], as a notification, a QR code or an app link does. */
    protected fun openLink(section: Section, entityId: String): FragmentActivity =
        openEvent().also { SectionsRedirectEngine.redirectTo(section, it as GeneralActivity, entityId); idle(5) }

    /** A finger's tap on the view [id] of the activity. */
    protected fun click(activity: Activity, id: Int) =
        touch(activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}"))

    /**
     * A finger's tap at the middle of [view] on the screen, after its scroll view or list scrolled it into sight as a
     * finger would: fails when the view isn't shown, has no size or lies off its window, where no finger reaches it.
     */
    protected fun touch(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(1)
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
        check(view.isShown && view.width > 0 && view.height > 0) { "$name isn't shown or has no size" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val root = view.rootView
        check(x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()) { "$name lies off the screen at $x,$y" }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        idle(3)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The semantics nodes of the Compose views shown in [view], each with its root. */
    protected fun nodesIn(view: View) = composeRoots(view).flatMap { root -> nodes(root.semanticsOwner.rootSemanticsNode).map { root to it } }

    /** Draws a frame of [window], as a device does: Compose lays out pending changes when it draws. */
    private fun draw(window: View) = window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))

    /**
     * The semantics nodes of the activity's window and then of its dialogs' windows, after a frame is drawn.
     */
    private fun all(activity: FragmentActivity): List<Pair<ViewRootForTest, SemanticsNode>> {
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        return (listOf(activity.window.decorView) + (windows - activity.window.decorView)).filter { it.width > 0 }.flatMap { view ->
            draw(view)
            nodesIn(view)
        }
    }

    /** The Compose node that shows [text] or has it as its content description. */
    protected fun find(activity: FragmentActivity, text: String) = all(activity).firstOrNull { (_, n) ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }

    /** Opens the event menu and taps the item [names] (a submenu item after its parent: "Networking", "Attendees"). */
    protected fun menu(activity: FragmentActivity, vararg names: String) {
        click(activity, R.id.event_open_menu)
        val list = activity.findViewById<RecyclerView>(R.id.event_extended_menu_recycler_view)
        for (name in names) {
            // The list lays out only the items that fit: it scrolls on until the item shows.
            var v: View = (0..list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                textView(list, name).also { if (it == null) { list.scrollToPosition(i); idle(1) } }
            } ?: error("no menu item $name")
            while (v.parent !is RecyclerView) v = v.parent as View
            touch(v)
        }
    }

    private fun textView(v: View, text: String): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /** The screen shown in the event screen's container. */
    protected fun shown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.event_container)

    protected fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The clickable Compose nodes with their roots, in window and then drawing order (the newest dialog's last). */
    protected fun clickables(activity: FragmentActivity) = all(activity).filter { it.second.config.contains(SemanticsActions.OnClick) }

    /** A finger's tap on the Compose node of [text] (see [touch]). */
    protected fun tap(activity: FragmentActivity, text: String) {
        repeat(10) { if (find(activity, text) == null) idle(1) }
        val (root, node) = find(activity, text) ?: error("no node \"$text\"")
        touch(root, node)
    }

    /**
     * A finger's tap on [target] of [root], after a swipe of its scrolling parent brought it into sight; fails when it
     * lies outside the part of its Compose view that the screen shows.
     */
    protected fun touch(root: ViewRootForTest, target: SemanticsNode) {
        var node = target
        val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
        if (scroller != null) {
            // The node's place as laid out, unclipped: its bounds in the window are clipped to what shows.
            val (box, at) = scroller.boundsInWindow to node.positionInWindow
            val (right, bottom) = at.x + node.size.width to at.y + node.size.height
            val dx = if (right > box.right) right - box.right else if (at.x < box.left) at.x - box.left else 0f
            val dy = if (bottom > box.bottom) bottom - box.bottom else if (at.y < box.top) at.y - box.top else 0f
            if (dx != 0f || dy != 0f) {
                scroller.config[SemanticsActions.ScrollBy].action!!(dx, dy)
                idle(1)
                draw((root as View).rootView)
                node = nodes(root.semanticsOwner.rootSemanticsNode).first { it.id == target.id }
            }
        }
        val c = node.boundsInRoot.center
        val w = node.boundsInWindow.center
        val shown = Rect().also { (root as View).getGlobalVisibleRect(it) }
        check(shown.contains(w.x.toInt(), w.y.toInt())) { "${node.config.getOrNull(SemanticsProperties.Text) ?: "node ${node.id}"} lies off the screen" }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (root as View).dispatchTouchEvent(MotionEvent.obtain(t, t, action, c.x, c.y, 0))
        idle(3)
    }

    /** Types [texts] into the shown Compose text fields, in their order. */
    protected fun fillIn(activity: FragmentActivity, vararg texts: String) {
        val fields = all(activity).map { it.second }.filter { it.config.contains(SemanticsActions.SetText) }
        texts.forEachIndexed { i, s -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(s)) }
        idle(1)
    }

    /** Replaces the text of the Compose text field that holds [old]. */
    protected fun edit(activity: FragmentActivity, old: String, new: String) {
        val (_, node) = all(activity).first { it.second.config.getOrNull(SemanticsProperties.EditableText)?.text == old }
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(new))
        idle(1)
    }

    /** A request to the stand-in server past the app: the body, or the refusing HTTP code. */
    protected fun call(method: String, path: String, token: String, form: String? = null): String {
        val c = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return if (c.responseCode == 200) c.inputStream.reader().readText() else c.responseCode.toString()
    }

    protected fun login(email: String, password: String) =
        Regex("\"token\":\"(\\w+)\"").find(call("POST", "/v1/auth/login", "", "email=$email&password=$password"))!!.groupValues[1]

    /** Logs anna in at the stand-in server, past the app: the login's JSON, or the refusing HTTP code. */
    protected fun serverLogin(password: String = "secret123"): String {
        val c = URL(BuildConfig.BASE_URL + "/v1/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("email=anna%40example.com&password=$password".toByteArray()) }
        return if (c.responseCode == 200) c.inputStream.reader().readText() else c.responseCode.toString()
    }

    /** The stand-in server's in-memory state (package-private in stubserver), read by reflection. */
    protected fun serverState(): Any = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)

    /** The stand-in server's socket pushes (Live, package-private in stubserver), read by reflection. */
    protected fun serverLive(): Any = server.javaClass.getDeclaredField("io").apply { isAccessible = true }.get(server)
        .let { it.javaClass.getDeclaredField("live").apply { isAccessible = true }.get(it) }

    /** The stand-in server's whole data (its seed as changed since), or its record of the event [id]. */
    protected fun serverData(): JsonObject = serverState().let { it.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(it) as JsonObject }

    protected fun serverUser(email: String): JsonObject =
        serverState().let { it.javaClass.getDeclaredMethod("userByEmail", String::class.java).apply { isAccessible = true }.invoke(it, email) as JsonObject }

    protected fun serverEvent(id: String = "101"): JsonObject =
        serverState().let { it.javaClass.getDeclaredMethod("event", String::class.java).apply { isAccessible = true }.invoke(it, id) as JsonObject }
}
