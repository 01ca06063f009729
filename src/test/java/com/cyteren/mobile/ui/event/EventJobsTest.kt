/*
 * Drives the opened event screen as a user would, with one test class per feature and a single
 * test in each, built on AppStart's launch, login and tap helpers. Each test starts from openEvent
 * and acts through views, Compose nodes or the fragment shown in the event container. It checks
 * the result on screen and, where the server keeps it, in the server's event record read through
 * serverEvent. EventJobs adds the helpers these tests share: finding a notification row, reading
 * one user's notifications on the server, and feeding a scanned QR hash back to the app.
 */
package com.cyteren.mobile.ui.event

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.agenda.AgendaFragment
import com.cyteren.mobile.ui.event.contentpages.ContentPagesFragment
import com.cyteren.mobile.ui.event.eposters.EPosterCollectionsFragment
import com.cyteren.mobile.ui.event.eventUserProfile.EventUserProfileFragment
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.event.gamification.GamificationFragment
import com.cyteren.mobile.ui.event.scanqruserprofile.ScanQrUserProfileFragment
import com.cyteren.mobile.ui.event.speakers.SpeakerFragment
import com.cyteren.mobile.ui.scanner.QRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

abstract class EventJobs : AppStart() {
    /** The notification row titled [title], the list scrolled to it as a finger would. */
    protected fun row(list: RecyclerView, title: String): View =
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            // The list lays out only the rows that fit, so each position is scrolled to and laid
            // out before its view holder is asked for.
            idle(1)
            // A position whose holder isn't laid out gives null, and the search moves on. The
            // first row whose title matches wins.
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.event_notification_title).text.toString() == title }
        } ?: error("no notification $title")

    /**
     * Reads the server's own record, not the app's list. id_user is compared as a string, "1" by
     * default. The live test passes "3" to read the requester's notifications.
     */
    protected fun notifications(user: String = "1") = serverEvent().getAsJsonArray("notifications").map { it.asJsonObject }.filter { it["id_user"].asString == user }

    /** Taps scan under my QR code; the scanner (its camera a stand-in) reads [hash] and returns it. */
    protected fun scan(activity: FragmentActivity, hash: String) {
        // The scan button starts the scanner for a result, which Robolectric only records.
        click(activity, R.id.my_qr_code_form_area_scan_qr)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The recorded intent is built into the scanner with the hash added as the qrHash extra.
        // setup runs the scanner, which sets its result.
        val scanner = Robolectric.buildActivity(QRCodeActivity::class.java, Intent(request.intent).putExtra("qrHash", hash)).setup().get()
        // The scanner's result code and intent are handed back to the event activity as if the
        // scanner had finished.
        shadowOf(activity).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle(3)
    }
}

/** E1: the event opens on its home page, with its bottom buttons, unread badge and my event QR code. */
class EventOpenTest : EventJobs() {
    @Test
    fun eventOpensOnItsHome() {
        val activity = openEvent()
        // The shown fragment's toString is the failure message, so a failing run names the screen
        // actually shown.
        assertTrue(shown(activity).toString(), shown(activity) is EventInfoFragment)
        assertEquals("Agenda", text(activity, R.id.event_menu_customizable_button_1st_position_description))
        assertEquals("Social wal", text(activity, R.id.event_menu_customizable_button_2nd_position_description))
        // The badge pads its count with two spaces on each side; one notification is unread at the
        // start.
        assertEquals("  1  ", text(activity, R.id.event_menu_notifs_number))
        assertTrue(Cache.getUserQRCode(activity).isNotEmpty())
    }
}

/** E3: the menu opens a section, a second one; back returns to the first; home and a bottom button open theirs. */
class EventMenuTest : EventJobs() {
    @Test
    fun menuOpensSectionsWithBackStack() {
        val activity = openEvent()
        menu(activity, "E-posters")
        assertTrue(shown(activity) is EPosterCollectionsFragment)
        menu(activity, "Leaderboard")
        assertTrue(shown(activity) is GamificationFragment)
        // Back pops the section opened second and returns to the one before it.
        activity.onBackPressed()
        idle(2)
        assertTrue(shown(activity) is EPosterCollectionsFragment)
        click(activity, R.id.event_menu_home)
        assertTrue(shown(activity) is EventInfoFragment)
        click(activity, R.id.event_menu_customizable_button_1st_position)
        assertTrue(shown(activity) is AgendaFragment)
    }
}

/** E4: the notifications panel: badge, mark all read, delete (server state follows), open one (a content page). */
class EventNotificationsTest : EventJobs() {
    @Test
    fun notificationsMarkAllReadAndDelete() {
        val activity = openEvent()
        click(activity, R.id.event_menu_notifs)
        val list = activity.findViewById<RecyclerView>(R.id.event_notifications_recycler_view)
        // The seeded event gives this user two notifications.
        assertEquals(2, list.adapter!!.itemCount)
        click(activity, R.id.event_notifications_mark_all_as_read)
        // Marking all read is checked on the server: every one of the user's records has is_read
        // "1".
        assertTrue(notifications().all { it["is_read"].asString == "1" })
        // With nothing unread, the badge is hidden, not shown as zero.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.event_menu_notifs_number).visibility)
        // Delete sits in a per-row action menu, which must be opened first.
        touch(row(list, "Keynote starts soon").findViewById(R.id.event_notification_open_action_menu))
        // The row is looked up again after the menu opens, because the list may have rebound its
        // views.
        touch(row(list, "Keynote starts soon").findViewById(R.id.event_notification_action_menu_delete))
        assertEquals(1, list.adapter!!.itemCount)
        // Only the other notification is left on the server after the delete.
        assertEquals(listOf("n2"), notifications().map { it["_id"].asString })
        // Opening the remaining notification shows a content page.
        touch(row(list, "Venue guide").findViewById(R.id.event_notification_container))
        assertTrue(shown(activity) is ContentPagesFragment)
    }
}

/** E6: my event QR code shown; a scanned code opens its module (a speaker). */
class EventQrScanTest : EventJobs() {
    @Test
    fun scanOpensTheModule() {
        val activity = openEvent()
        menu(activity, "My QR code")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.event_qr_container).visibility)
        // The scanned hash comes back through scan's result path, and the app opens the speakers
        // screen for it.
        scan(activity, "event:101:speakers:11")
        assertTrue(shown(activity) is SpeakerFragment)
    }
}

/** E7: an attendee's QR code opens their profile; their vCard goes to a new contact. */
class EventQrUserProfileTest : EventJobs() {
    @Test
    fun scannedAttendeeToContacts() {
        val activity = openEvent()
        menu(activity, "My QR code")
        scan(activity, "event:101:user:3")
        assertTrue(shown(activity) is ScanQrUserProfileFragment)
        assertNotNull(find(activity, "Chloe Martin"))
        tap(activity, "Download VCard")
        // The VCard tap starts a contacts insert, which is only recorded, so its intent is read
        // here.
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("chloe@example.com", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
    }
}

/** E9: the idea space sends a title, text and relevancy. */
class EventFeedbackTest : EventJobs() {
    @Test
    fun feedbackIsSent() {
        val activity = openEvent()
        menu(activity, "Idea space")
        // The texts are set on the views directly, with no typing.
        activity.findViewById<TextView>(R.id.feedback_title).text = "Quieter rooms"
        activity.findViewById<TextView>(R.id.feedback_content).text = "A room for calls."
        click(activity, R.id.feedback_send_container)
        // single also checks that exactly one feedback record reached the server.
        val sent = serverEvent().getAsJsonArray("feedback").single().asJsonObject
        assertEquals("Quieter rooms", sent["title"].asString)
        assertEquals("5", sent["category"].asString)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.feedback_popup).visibility)
    }
}

/** E10: a content page, an in-app link to another, back to the first. */
class EventContentPagesTest : EventJobs() {
    @Test
    fun contentPagesLinkAndBack() {
        val activity = openEvent()
        menu(activity, "Venue guide")
        val web = activity.findViewById<WebView>(R.id.content_pages_web_view)
        // The page is loaded as HTML with loadDataWithBaseURL, so its content is read from the
        // shadow's last call.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Hall A"))
        // Calling the WebViewClient directly stands for a link tap. The app_url query marks the
        // link as one the app opens itself.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://app.example/101/content/302?app_url")
        idle(3)
        // The WebView is looked up again, since the new page may come in a new view.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.content_pages_web_view)).lastLoadDataWithBaseURL.data.contains("Level 1"))
        // Closing returns to the first page, not to the menu.
        click(activity, R.id.content_pages_close_icon)
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.content_pages_web_view)).lastLoadDataWithBaseURL.data.contains("Hall A"))
    }
}

/** E2: the home page draws each block the server sends; a speaker card opens the speaker. */
class EventHomeTest : EventJobs() {
    @Test
    fun homeBlocksAndTheirTaps() {
        val activity = openEvent()
        val blocks = activity.findViewById<RecyclerView>(R.id.event_info_layouts_recycler_view)
        // The home list has one row per layout block in the server's event record.
        assertEquals(serverEvent().getAsJsonArray("layout").size(), blocks.adapter!!.itemCount)
        // find sees only Compose views that are shown. Each block is therefore scrolled into place
        // and laid out before its text is looked for.
        blocks.scrollToPosition(1)
        idle(1)
        assertNotNull(find(activity, "Welcome"))
        blocks.scrollToPosition(6)
        idle(1)
        assertNotNull(find(activity, "The summit in numbers"))
        // The list is scrolled back to the speakers block before its card is tapped.
        blocks.scrollToPosition(3)
        idle(1)
        tap(activity, "Maya Chen")
        assertTrue(shown(activity) is SpeakerFragment)
    }
}

/** E8: the copilot answers over its stream; a suggested card asks on; "menu" opens the event menu. */
class EventCopilotTest : EventJobs() {
    @Test
    fun copilotAnswersOverItsStream() {
        val activity = openEvent()
        click(activity, R.id.copilot_button)
        // ViewModelProvider on the activity returns the activity-scoped instance the copilot
        // screen uses, so its messages are the ones shown.
        val messages = ViewModelProvider(activity)[EventViewModel::class.java].messages
        // Before any question, the chat holds only the greeting.
        assertTrue(messages.value!!.single().text!!.startsWith("Hi!"))
        activity.findViewById<TextView>(R.id.copilot_chat_message).text = "When is the keynote?"
        click(activity, R.id.copilot_chat_send_message)
        assertEquals("When is the keynote?", messages.value!![1].text)
        // The answer comes back over the stream in time for this check. The "[1]" check shows a
        // reference marker is not left in the text.
        assertTrue(messages.value!!.last().text!!.startsWith("At Future of Work Summit: Opening keynote (Main stage"))
        assertFalse(messages.value!!.last().text!!.contains("[1]"))
        // Reading down the chat: the greeting, my question on my side, then its answer (plain texts show a space after each word).
        val m = messages.value!!
        val rows = listOf("${m[0].text} ", "${m[1].text} ", m.last().text!!).map { find(activity, it) ?: error("no row \"$it\"") }
        // Each row's side is read from the parent of its Compose view: only the question sits in
        // the view for the user's own messages.
        assertEquals(listOf(false, true, false), rows.map { ((it.first as View).parent as View).id == R.id.copilot_activity_me_compose_view })
        // Rows in ascending window y order are shown top to bottom in message order.
        assertEquals(rows.map { it.second.positionInWindow.y }.sorted(), rows.map { it.second.positionInWindow.y })
        tap(activity, "Tell me more about Opening keynote")
        // The suggestion follows the greeting, the question and the answer, so it is message 3.
        assertEquals("Tell me more about Opening keynote", messages.value!![3].text)
        activity.findViewById<TextView>(R.id.copilot_chat_message).text = "Open the menu"
        click(activity, R.id.copilot_chat_send_message)
        // A message asking for the menu closes the copilot popup and opens the event menu instead
        // of adding an answer.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.copilot_popup).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.event_extended_menu).visibility)
    }
}

/** E11: the event profile: registration info download, then logout (the server drops the token). */
class EventProfileTest : EventJobs() {
    @Test
    fun profileRegistrationInfoAndLogout() {
        val activity = openEvent()
        menu(activity, "My profile")
        assertTrue(shown(activity) is EventUserProfileFragment)
        assertEquals("Hello, Anna", text(activity, R.id.profile_hello_message_name))
        click(activity, R.id.profile_change_profile_image)
        // The image picker is the newest dialog, and its first choice is the camera.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Camera", picker.listView.adapter.getItem(0))
        picker.dismiss()
        click(activity, R.id.profile_notifications)
        // The profile_notifications view opens the registration PDF for event 101. The check reads
        // only the data of the started intent.
        assertEquals(BuildConfig.BASE_URL + "/registration/101-1.pdf", shadowOf(activity).nextStartedActivity.dataString)
        // The token is read before logout, so the server can be asked with it afterwards.
        val token = Cache.getUserLogin(activity).token!!
        click(activity, R.id.profile_logout)
        // Logout waits for the confirmation dialog's positive button.
        touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        idle(3)
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // call returns the refusing HTTP code as text, so "401" shows the server dropped the
        // token.
        assertEquals("401", call("GET", "/v1/users/profile", token))
    }
}

/** E5: another attendee's business-card request arrives over the socket; accepting it answers the requester. */
class EventLiveNotificationTest : EventJobs() {
    @Test
    fun businessCardRequestArrivesLive() {
        val activity = openEvent()
        // One notification is unread before the request arrives.
        assertEquals("  1  ", text(activity, R.id.event_menu_notifs_number))
        // A second seeded user is logged in through the API, and the request is sent as that user
        // to user 1. The email is percent-encoded because it travels in a form body.
        call("POST", "/v1/events/101/networking/business-cards", login("chloe%40example.com", "chloe-pass1"), "id_receiver=1&message=Hi")
        // The push comes over a socket, so the test waits up to 20 seconds for the badge to
        // change.
        waitUntil(20) { text(activity, R.id.event_menu_notifs_number) != "  1  " }
        assertEquals("  2  ", text(activity, R.id.event_menu_notifs_number))
        click(activity, R.id.event_menu_notifs)
        touch(row(activity.findViewById(R.id.event_notifications_recycler_view), "Business card request").findViewById(R.id.notifications_accept))
        // Accepting is checked on the server: the card request's status is "accepted".
        assertEquals("accepted", notifications().first { it["type"].asString == "business_card" }["status"].asString)
        // The requester, user "3", gets a new notification, and it is the last in their list.
        assertEquals("Business card accepted", notifications("3").last()["title"].asString)
    }
}
