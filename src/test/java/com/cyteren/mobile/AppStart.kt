package com.cyteren.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.AndroidKeyStoreProvider
import stubserver.StubServer
import java.io.File
import java.net.URI

/**
 * The host side of the app under Robolectric: the stand-in server at BuildConfig.BASE_URL, the key store stand-in,
 * and the app started as Android starts it, from the manifest's launcher activity. The start command runs
 * [AppStartScreens]; the job tests extend this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStart {
    private lateinit var server: StubServer

    @Before
    fun startHost() {
        // Android always has a default handler; without one Crashlytics' handler calls System.exit on a Firebase
        // background error (Sessions can't bind its service here), which ends the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        AndroidKeyStoreProvider.install()
        server = StubServer.start(URI(BuildConfig.BASE_URL).port)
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
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent).setup().get()
        idle(seconds)
        return activity
    }

    fun idle(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Saves what the activity shows as target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
