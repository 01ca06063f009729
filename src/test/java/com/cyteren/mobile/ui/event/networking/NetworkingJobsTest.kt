/*
 * Drives the speakers, attendees and chat screens of event 101 through the UI, then checks the
 * result both on screen and in the server's JSON records. The abstract base opens the event and
 * follows a menu path, reads or taps RecyclerView rows by their text, fills in the newest
 * AlertDialog, and reads server records as JsonObjects. favorite searches those records for user
 * "1". The chat test also joins the conversation as the other party over its own socket.io
 * connection, so messages are checked in both directions.
 */
package com.cyteren.mobile.ui.event.networking

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.AppStart
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.google.gson.JsonObject
import io.socket.client.IO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Speakers and networking of "Future of Work Summit" (event 101), as anna (user 1). */
abstract class NetworkingJobs : AppStart() {
    /**
     * Menu items are followed in the order given, so ("Networking", "Attendees") opens the submenu
     * entry. The returned activity is the one every later helper call reads from.
     */
    protected fun open(vararg menuItems: String): FragmentActivity {
        val activity = openEvent()
        menu(activity, *menuItems)
        idle(2)
        return activity
    }

    /** The texts of the views [textId] in the rows of the list [listId]. */
    protected fun rows(a: FragmentActivity, listId: Int, textId: Int): List<String> {
        // Only children the RecyclerView has laid out are read, in on-screen order. Rows scrolled
        // out of view are missing from the result, unlike adapter.itemCount.
        val list = a.findViewById<RecyclerView>(listId)
        // A row without a textId view throws instead of being skipped.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    protected fun tapRow(a: FragmentActivity, listId: Int, textId: Int, text: String) {
        val list = a.findViewById<RecyclerView>(listId)
        // first throws NoSuchElementException when no laid-out row shows the text, which fails the
        // test at the tap.
        touch((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(textId).text == text })
    }

    /** Types [value] into the latest dialog's field [fieldId] and presses its positive button. */
    protected fun dialog(fieldId: Int, value: String) {
        // Relies on the preceding click having opened the dialog. If the newest dialog is of
        // another type, the cast throws.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test if the dialog has no such field.
        d.findViewById<TextView>(fieldId)!!.text = value
        touch(d.getButton(DialogInterface.BUTTON_POSITIVE))
        idle(3)
    }

    /**
     * With event = null the records come from serverData instead of the event's own data.
     * Favourites use this because they are not stored per event.
     */
    protected fun server(key: String, event: String? = "101"): List<JsonObject> =
        (if (event == null) serverData() else serverEvent(event)).getAsJsonArray(key).map { it.asJsonObject }

    /**
     * All three fields are compared as strings, so an id stored as the number 11 still matches
     * "11". Returns true if any record matches.
     */
    protected fun favorite(type: String, id: String) =
        server("favorites", null).any { it["id_user"].asString == "1" && it["object_type"].asString == type && it["id_object"].asString == id }
}

/** N1: speakers listed and filtered; a speaker with her sessions, unfavourited. */
class SpeakersTest : NetworkingJobs() {
    @Test
    fun speakersFilterSpeakerFavourite() {
        val a = open("Speakers")
        val names = listOf("Maya Chen", "Lars Berg", "Ines Duarte")
        assertEquals(names, rows(a, R.id.speakers_speaker_recycler_view, R.id.speakers_speaker_name))
        click(a, R.id.speakers_filter)
        // Filtering on "people" is expected to leave exactly one speaker.
        dialog(R.id.speakers_filer_by_value, "people")
        assertEquals(listOf("Ines Duarte"), rows(a, R.id.speakers_speaker_recycler_view, R.id.speakers_speaker_name))
        click(a, R.id.speakers_filter)
        // An empty filter value brings back the full list, so the row tapped next is laid out
        // again.
        dialog(R.id.speakers_filer_by_value, "")
        tapRow(a, R.id.speakers_speaker_recycler_view, R.id.speakers_speaker_name, "Maya Chen")
        assertEquals("Maya Chen", text(a, R.id.speaker_name))
        // Counts the speaker's sessions through the adapter, so rows off screen are counted too.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.speaker_sessions_recycler_view).adapter!!.itemCount)
        // The speaker starts out favourited, so one click turns the title to "Add to favorites"
        // and removes the record checked below.
        assertEquals("Remove from favorites", text(a, R.id.speaker_favorite_title))
        click(a, R.id.speaker_favorite_card_view)
        assertEquals("Add to favorites", text(a, R.id.speaker_favorite_title))
        assertTrue(!favorite("speaker", "11"))
    }
}

/** N2: attendees filtered; a profile favourited and sent a business-card request, which the other party is notified of. */
class AttendeesTest : NetworkingJobs() {
    @Test
    fun attendeeFavouriteAndBusinessCard() {
        val a = open("Networking", "Attendees")
        click(a, R.id.networking_attendees_filter)
        dialog(R.id.networking_attendees_filer_by_value, "customer")
        assertEquals(listOf("Ben Okafor"), rows(a, R.id.networking_attendees_recycler_view, R.id.networking_attendee_name))
        tapRow(a, R.id.networking_attendees_recycler_view, R.id.networking_attendee_name, "Ben Okafor")
        assertEquals("Ben Okafor", text(a, R.id.networking_attendee_name))
        assertEquals("Add to favorites", text(a, R.id.networking_attendee_favorite_title))
        click(a, R.id.networking_attendee_favorite_card_view)
        assertEquals("Remove from favorites", text(a, R.id.networking_attendee_favorite_title))
        // Favouriting an attendee is stored with object_type "contact", not "attendee".
        assertTrue(favorite("contact", "2"))
        click(a, R.id.networking_business_card)
        dialog(R.id.networking_attendee_exchange_business_card_message, "Let's keep in touch")
        // last() assumes the request just sent is the newest notification. The expected values
        // below read recipient "2" and sender "1".
        val sent = server("notifications").last()
        assertEquals(listOf("2", "1", "business_card", "Let's keep in touch"), listOf("id_user", "id_sender", "type", "content").map { sent[it].asString })
    }
}

/** N3: conversations, one opened; a message sent reaches the other party's socket, and hers reaches this chat. */
class ConversationTest : NetworkingJobs() {
    @Test
    fun chatBothWays() {
        val a = open("Networking", "Chats")
        // This wait is added on top of the one in open.
        idle(3)
        val list = R.id.networking_conversations_recycler_view
        assertEquals(listOf("Chloe Martin"), rows(a, list, R.id.networking_conversations_conversation_name))
        tapRow(a, list, R.id.networking_conversations_conversation_name, "Chloe Martin")
        val chat = R.id.networking_conversation_recycler_view
        assertEquals(listOf("Hi Anna, coffee after the keynote?"), rows(a, chat, R.id.networking_conversation_other_description))

        // The e-mail is passed percent-encoded. The returned token authenticates both the socket
        // below and the HTTP call later on.
        val chloe = login("chloe%40example.com", "chloe-pass1")
        // The conversation's hash names the socket event the other party listens on,
        // new_message_<hash>.
        val hash = server("messages").first()["hash"].asString
        // A blocking queue hands each payload from the socket's callback thread to the test
        // thread.
        val received = LinkedBlockingQueue<String>()
        val socket = IO.socket(BuildConfig.BASE_URL, IO.Options.builder().setQuery("token=$chloe&id_event=101").build())
        socket.on("new_message_$hash") { received.add(it[0].toString()) }
        socket.connect()
        // Polls every 100 ms with no upper bound until the connection is up.
        while (!socket.connected()) Thread.sleep(100)
        socket.emit("init_one_to_one_conversation", 1)
        Thread.sleep(2000) // the join travels by long polling

        a.findViewById<EditText>(R.id.networking_conversation_message).setText("Yes, see you there")
        click(a, R.id.networking_conversation_send_message)
        // poll returns null after 20 seconds with nothing received, and the !! then fails the
        // test. The payload's JSON text is checked for the exact message field.
        assertTrue(received.poll(20, TimeUnit.SECONDS)!!.contains("\"message\":\"Yes, see you there\""))

        // The other party's reply is sent as a form-encoded POST. The app only learns of it by
        // push, so the list is waited on.
        call("POST", "/v1/events/101/chat/conversations", chloe, "hash=$hash&message=Great")
        waitUntil { "Great" in rows(a, chat, R.id.networking_conversation_other_description) }
        assertTrue("Great" in rows(a, chat, R.id.networking_conversation_other_description))
        socket.close()
    }
}
