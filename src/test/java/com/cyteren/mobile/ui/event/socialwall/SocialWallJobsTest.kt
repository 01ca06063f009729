package com.cyteren.mobile.ui.event.socialwall

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.redirect.Section
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The social wall of "Future of Work Summit" (event 101) opened from the event screen, as anna (user 1). */
abstract class SocialWallJobs : AppStart() {
    protected fun openWall(): FragmentActivity {
        val activity = openEvent()
        menu(activity, "Social wall")
        idle(2)
        return activity
    }

    /** The event's records at the stand-in server, e.g. "posts", "comments". */
    protected fun server(key: String): List<JsonObject> = serverEvent().getAsJsonArray(key).map { it.asJsonObject }

    protected fun of(key: String, postId: Int) = server(key).filter { it["id_post"].asInt == postId }
}

/** W1: the feed by category (all, idea space), a text search and a tag chip. */
class SocialWallFeedTest : SocialWallJobs() {
    @Test
    fun feedByCategoryAndSearch() {
        val a = openWall()
        assertNotNull(find(a, "Idea: quiet rooms for calls next year."))
        tap(a, "Popular Posts")
        assertNotNull(find(a, "Great #keynote at #fows"))
        tap(a, "Idea Space")
        assertNotNull(find(a, "Idea: quiet rooms for calls next year."))
        assertNull(find(a, "Great #keynote at #fows"))
        tap(a, "Search")
        fillIn(a, "keynote")
        tap(a, "Search")
        assertNotNull(find(a, "Great #keynote at #fows"))
        assertNull(find(a, "Idea: quiet rooms for calls next year."))
        tap(a, "fows")
        assertNotNull(find(a, "Ready for #fows! Who else is here?"))
        assertNotNull(find(a, "Great #keynote at #fows"))
        assertNull(find(a, "Idea: quiet rooms for calls next year."))
    }
}

/** W2: a post with a #tag and a cropped image from the gallery; it is in the feed and at the server. */
class SocialWallNewPostTest : SocialWallJobs() {
    @Test
    fun postWithTagAndImage() {
        val a = openWall()
        fillIn(a, "Hello #remote teams")
        tap(a, "Upload image")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        touch(dialog.listView.getChildAt(1))
        val crop = shadowOf(a).nextStartedActivityForResult
        val bytes = byteArrayOf(1, 2, 3)
        val image = File(a.cacheDir, "cropped1.png").apply { writeBytes(bytes) }
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(image)))
        idle(1)
        tap(a, "Upload post")
        idle(3)
        assertNotNull(find(a, "Hello #remote teams"))
        val post = server("posts").last()
        assertEquals("Hello #remote teams", post["content"].asString)
        @Suppress("UNCHECKED_CAST")
        val uploads = serverState().let { it.javaClass.getDeclaredField("uploads").apply { isAccessible = true }.get(it) } as Map<String, ByteArray>
        assertTrue(uploads.any { (path, b) -> post["file"].asString.endsWith(path) && b.contentEquals(bytes) })
        assertTrue(server("tags").any { it["title"].asString == "remote" })
    }
}

/** W3: a reaction added counts, shows who reacted, and is removed again. */
class SocialWallReactionsTest : SocialWallJobs() {
    @Test
    fun reactCountsAndRemoves() {
        val a = openWall()
        tap(a, "Like")
        tap(a, "Love")
        assertNotNull(find(a, "1 Reactions"))
        assertEquals(2, of("post_reactions", 703).single()["id_reaction"].asInt)
        tap(a, "1 Reactions")
        assertNotNull(find(a, "Anna Novak"))
        tap(a, "Love")
        assertNotNull(find(a, "0 Reactions"))
        assertTrue(of("post_reactions", 703).isEmpty())
    }
}

/** W4: a post opened from its comments, a comment written: it is under the post and at the server. */
class SocialWallCommentsTest : SocialWallJobs() {
    @Test
    fun commentOnAPost() {
        val a = openWall()
        tap(a, "Popular Posts")
        tap(a, "1 Comments")
        assertNotNull(find(a, "Me! See you at the coffee bar."))
        a.findViewById<EditText>(R.id.social_wall_post_content).setText("Count me in")
        click(a, R.id.social_wall_post_send)
        assertNotNull(find(a, "Count me in"))
        assertEquals(listOf("Me! See you at the coffee bar.", "Count me in"), of("comments", 701).map { it["content"].asString })
    }
}

/** W4: a link to a post (a notification's or QR's entity) opens the post with its comments. */
class SocialWallPostLinkTest : SocialWallJobs() {
    @Test
    fun linkOpensThePost() {
        val a = openLink(Section.SOCIAL_WALL, "701")
        assertNotNull(find(a, "Ready for #fows! Who else is here?"))
        assertNotNull(find(a, "Me! See you at the coffee bar."))
    }
}

/** W5: your own post deleted is gone; another post shared counts at the server and opens the share sheet. */
class SocialWallShareDeleteTest : SocialWallJobs() {
    @Test
    fun deleteOwnPostAndShareAnother() {
        val a = openWall()
        tap(a, "Delete post")
        tap(a, "Delete")
        assertNull(find(a, "Idea: quiet rooms for calls next year."))
        assertTrue(server("posts").none { it["id"].asInt == 703 })
        tap(a, "0 Comments")
        tap(a, "Share")
        assertEquals(1, of("shares", 702).size)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }
}
