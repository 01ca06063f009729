/*
 * Robolectric UI tests drive each event module through its screens with simulated touches, then
 * check both what the screen shows and what the test server recorded. ModulesJobs adds helpers to
 * AppStart. openModule opens the event and picks a menu entry. event and byId read the server's
 * seeded JSON as Gson objects. clickables and click reach Compose nodes inside a ComposeView
 * through their semantics. Each test class opens one module and walks a fixed path through it, and
 * every step relies on the screen the previous one left, so the order of taps matters.
 */
package com.cyteren.mobile.ui.event

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.eventinfo.Players
import com.cyteren.mobile.ui.event.photobooth.PhotoboothViewModel
import com.cyteren.mobile.ui.event.redirect.Section
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The event's modules (jobs M1-M8), each opened from the event screen's menu. */
abstract class ModulesJobs : AppStart() {
    /**
     * Opens the event screen and chooses the menu entry whose text is menuItem, then idles so the
     * module's first screen can load before the caller looks for its views. It returns that same
     * activity, and the tests go on to find the module's views in it.
     */
    protected fun openModule(menuItem: String): FragmentActivity {
        val activity = openEvent()
        menu(activity, menuItem)
        idle(2)
        return activity
    }

    /** The server's data, and its record of event 101. */
    protected fun event(key: String): JsonArray = serverEvent().getAsJsonArray(key)
    /**
     * Returns the first object in a whose "id" reads as the string id; first throws
     * NoSuchElementException when none matches, so a missing seed record fails at the lookup. Ids
     * compare as strings, so an id stored as the number 63 still matches "63".
     */
    protected fun byId(a: JsonArray, id: String) = a.map { it.asJsonObject }.first { it.get("id").asString == id }

    /** A finger's tap on the list's [i]th shown row. */
    protected fun clickItem(list: View, i: Int = 0) {
        // Touches the list's i-th laid-out child, which is the i-th row on screen rather than
        // adapter position i; the cast fails if list is not a RecyclerView.
        touch((list as RecyclerView).getChildAt(i))
        idle(1)
    }

    /** The clickable Compose nodes inside [view] with their roots, in drawing order. */
    protected fun clickables(view: View) = nodesIn(view).filter { it.second.config.contains(SemanticsActions.OnClick) }

    /** Chloe's call to the server, as another attendee's app makes it. */
    protected fun asChloe(method: String, path: String, form: String) = call(method, path, login("chloe%40example.com", "chloe-pass1"), form)

    /**
     * True only if one of the node's Text values equals text exactly; a node with no Text property
     * yields null, and the == true turns that into false.
     */
    protected fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    /**
     * Touches the node through its own root, first, and idles once so the UI can react before the
     * next step reads it.
     */
    protected fun Pair<ViewRootForTest, SemanticsNode>.click() {
        touch(first, second)
        idle(1)
    }

    /** True when [a] is drawn above [b] on screen. */
    protected fun above(activity: FragmentActivity, a: String, b: String) =
        find(activity, a)!!.second.positionInRoot.y < find(activity, b)!!.second.positionInRoot.y
}

/** M1: category -> subcategory -> products -> product popup -> like, kept by the server. */
class MarketplaceTest : ModulesJobs() {
    @Test
    fun likeAProduct() {
        val activity = openModule("Marketplace")
        // The trailing space is part of the label looked up, so the text must match exactly as
        // written here.
        tap(activity, "SOFTWARE ")
        tap(activity, "Collaboration tools")
        tap(activity, "MeetNotes")
        // The product popup is a ComposeView already in the activity's layout. It is shown and
        // hidden through its visibility, which the GONE checks below rely on.
        val popup = activity.findViewById<ComposeView>(R.id.marketplace_product_compose_view)
        assertEquals(View.VISIBLE, popup.visibility)
        val buttons = clickables(popup)
        // Clicks the clickable that comes right after the "Add to wishlist!" node in drawing
        // order. If that text were absent, indexOfFirst would give -1 and index 0 would be
        // clicked, so the server check on the next line is what confirms the like.
        buttons[buttons.indexOfFirst { it.second.shows("Add to wishlist!") } + 1].click()
        // The like is checked at the server: product 63's liked_by array must hold user id 1.
        assertTrue(byId(event("products"), "63")["liked_by"].asJsonArray.any { it.asInt == 1 })
        // Closed, the popup stays closed when the list is shown again after another screen.
        clickables(popup).filter { it.second.config.getOrNull(SemanticsProperties.Disabled) == null }.minBy { it.second.positionInRoot.y }.click()
        // The close control was taken as the enabled clickable nearest the top: nodes carrying
        // Disabled are dropped, then minBy on positionInRoot.y picks the highest one.
        assertEquals(View.GONE, popup.visibility)
        click(activity, R.id.marketplace_products_profile_icon)
        // Back from the profile screen returns to the products list, and idling lets that screen
        // be shown again before the popup's visibility is read.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        assertEquals(View.GONE, popup.visibility)
    }
}

/** M4: lots -> a lot -> bid -> review -> place: the bid is the lot's highest; another's bid arrives live over new_bid. */
class AuctionTest : ModulesJobs() {
    @Test
    fun placeTheHighestBid() {
        val activity = openModule("Charity auction")
        // The first BID opens the lot, whose item title is checked next; the second BID, on the
        // lot's screen, starts the offer.
        tap(activity, "BID")
        assertNotNull(find(activity, "Signed keynote book "))
        tap(activity, "BID")
        tap(activity, "Review offer")
        tap(activity, "Place offer")
        // Walks the seeded JSON: the first auction, its first lot, that lot's first item, then the
        // item's bids. The checks read bids.last(), so they rely on the new bid being appended at
        // the end.
        val bids = event("auctions")[0].asJsonObject["lots"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject["bids"].asJsonArray
        assertEquals("130", bids.last().asJsonObject["bid_value"].asString)
        assertEquals(1, bids.last().asJsonObject["id_user"].asInt)
        idle(3)
        assertNotNull(find(activity, "You're winning"))
        // A second user bids 140 on the same item 111 through the API, above the 130 placed here.
        // No tap follows, so the label can only change through the live update.
        asChloe("POST", "/v1/events/101/auctions/1/lots/1/items/111/bid", "value=140")
        waitUntil { find(activity, "You're winning") == null }
        // Fails if "You're winning" is still shown once waitUntil returns.
        assertNull(find(activity, "You're winning"))
    }
}

/** M3: e-poster collections -> posters -> a poster (its authors) -> rating stored. */
class EPosterTest : ModulesJobs() {
    @Test
    fun rateAPoster() {
        val activity = openModule("E-posters")
        // Opens the first collection, then the first poster in it.
        clickItem(activity.findViewById(R.id.eposter_collections_recycler_view))
        clickItem(activity.findViewById(R.id.eposters_recycler_view))
        // adapter?.itemCount is null when no adapter is set, which also fails this equality.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.eposter_authors_recycler_view).adapter?.itemCount)
        // The progress area must be gone, so loading has ended before the rating bar is touched.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.eposter_progress_bar_area).visibility)
        val bar = activity.findViewById<RatingBar>(R.id.eposter_rating)
        // A down and an up event, sharing one timestamp, at 70% of the bar's width and half its
        // height. The server is expected to store that touch as the rating 4.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width * 0.7f, bar.height / 2f, 0))
        idle(3)
        // ratings is keyed by user id as a string, so "1" reads this user's rating of poster 91.
        assertEquals(4, byId(event("eposters"), "91")["ratings"].asJsonObject["1"].asInt)
        click(activity, R.id.eposter_favorite_card_view)
        messageShownOnce(activity, "E Poster was added to your favorites")
    }
}

/** M2: partners by category -> a partner -> favourite, kept by the server. */
class PartnerTest : ModulesJobs() {
    @Test
    fun favouriteAPartner() {
        val activity = openModule("Expo")
        // Each category row nests its own RecyclerView of partners; the first category's inner
        // list is taken, and its first partner is touched.
        val category = (activity.findViewById<RecyclerView>(R.id.partners_categories_recycler_view)).getChildAt(0)
        clickItem(category.findViewById(R.id.partners_category_items_recycler_view))
        assertEquals("Contoso", activity.findViewById<TextView>(R.id.partner_name).text.toString())
        val player = activity.findViewById<PlayerView>(R.id.partner_video_player).player!!
        // The partner's player must be registered in Players.players, the registry the release
        // check at the end reads.
        assertTrue(player in Players.players)
        click(activity, R.id.partner_favorite_card_view)
        // The favourite is looked up in serverData's favorites, not in the event record, as an
        // entry with id_user 1 and id_object "71".
        assertTrue(serverData()["favorites"].asJsonArray.any { it.asJsonObject.let { f -> f["id_user"].asInt == 1 && f["id_object"].asString == "71" } })
        messageShownOnce(activity, "Partner was added to your favorites")
        // Leaving the partner releases its video's player.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
        // After going back, no player may remain registered, neither this partner's nor any other.
        assertTrue(Players.players.isEmpty())
    }
}

/** M7: treasure-hunt statistics by country, sorted by participants, then by rate. */
class StatisticsTest : ModulesJobs() {
    @Test
    fun sortByRate() {
        val activity = openModule("Statistics")
        assertNotNull(find(activity, "79"))
        // Order is judged by position: above compares positionInRoot.y of the two found nodes, so
        // a smaller y means higher on screen. Sorting by rate must flip the two rows.
        assertTrue(above(activity, "United Kingdom", "Germany"))
        tap(activity, "Sort by rate")
        assertTrue(above(activity, "Germany", "United Kingdom"))
    }
}

/** M8: the gamification leaderboard: my rank and the top 10 from the server's points. */
class GamificationTest : ModulesJobs() {
    @Test
    fun leaderboard() {
        val activity = openModule("Leaderboard")
        assertEquals("Level 2", activity.findViewById<TextView>(R.id.gamification_user_level).text.toString())
        val top = activity.findViewById<RecyclerView>(R.id.gamification_leaderboard_recycler_view)
        // Three leaderboard rows, and the first laid-out row must carry the top entry's name.
        assertEquals(3, top.adapter!!.itemCount)
        assertEquals("Chloe Martin", top.getChildAt(0).findViewById<TextView>(R.id.gamification_leaderboard_name).text.toString())
    }
}

/** M6: the steps challenge: goal, my contribution, leaderboard. */
class StepsTest : ModulesJobs() {
    @Test
    fun stepsChallenge() {
        val activity = openModule("Steps challenge")
        // The goal is shown without digit grouping and the contribution with a comma separator, so
        // both formats are checked.
        assertNotNull(find(activity, "1000000"))
        assertNotNull(find(activity, "30,500"))
    }
}

/** M5: photobooth: a picture from the gallery, its backdrop replaced through the server's cut, then saved and shared. */
class PhotoboothTest : ModulesJobs() {
    @Test
    fun replaceBackgroundSaveAndShare() {
        // The photobooth's route: an app link ".../{event}/photobooth/{id}" or a menu item of section "photobooth".
        val activity = openLink(Section.PHOTOBOOTH, "1")
        val file = File(activity.cacheDir, "me.png")
        // A 160x90 white picture holds a blue rectangle at x 60..100 and y 20..80. The corner (0,
        // 0) is white background, and (80, 50) lies inside the rectangle, which the cut checks
        // below test.
        val picture = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 60..100) for (y in 20..80) setPixel(x, y, Color.BLUE)
        }
        // Written to the cache as PNG, which is lossless, so the colours read back exactly.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Opening the photobooth shows an AlertDialog list of picture sources, and the second
        // entry (index 1) is touched.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        touch(list.getChildAt(1))
        val shadow = shadowOf(activity)
        // Robolectric records the intent started for a result. receiveResult answers it with
        // RESULT_OK and the file's Uri under CROP_IMAGE_EXTRA_RESULT, so no picker activity runs.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(file)))
        idle(3)
        tap(activity, "2. Replace environment")
        val screen = activity.findViewById<View>(R.id.photobooth_compose_view)
        // The replace action is taken as the clickable with the largest bounds area on the screen.
        clickables(screen).maxBy { it.second.boundsInRoot.width * it.second.boundsInRoot.height }.click()
        // Reads the cut from the view model's last response as a Base64 string, decodes it with
        // java.util.Base64, then to a Bitmap; any null along the chain fails through !!.
        val cut = ViewModelProvider(activity)[PhotoboothViewModel::class.java].response.value!!.responseData!!.event!!
            .photoboothRemoveBackground!!.image.let { java.util.Base64.getDecoder().decode(it) }.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The white corner must become fully transparent (alpha 0), while the blue centre stays
        // opaque blue.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)))
        assertEquals(Color.BLUE, cut.getPixel(80, 50))
        tap(activity, "Cancel")
        tap(activity, "4. Save and share")
        // Tab nodes are dropped, and the first two clickables left, in drawing order, are taken as
        // save and share. Destructuring throws if fewer than two remain.
        val (save, share) = clickables(screen).filter { it.second.config.getOrNull(SemanticsProperties.Role) != Role.Tab }
        save.click()
        assertEquals("Image saved.", ShadowToast.getTextOfLatestToast())
        @Suppress("UNCHECKED_CAST")
        val uploads = serverState().javaClass.getDeclaredField("uploads").apply { isAccessible = true }.get(serverState()) as Map<String, ByteArray>
        assertTrue(uploads.keys.any { it.startsWith("/uploads/photobooth/") })
        share.click()
        // Share starts a chooser, and the actual share intent is the chooser's EXTRA_INTENT; its
        // text must carry the upload's path.
        val shared = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/uploads/photobooth/"))
    }
}
