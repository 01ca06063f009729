/*
 * Robolectric tests of the agenda jobs: each opens the event, reaches the agenda or a session
 * through simulated touches, acts as an attendee would, and checks the test server's JSON and the
 * texts the views show. AgendaJobs holds the shared steps. openAgenda taps the first customizable
 * menu button. openSession follows a row's tap to the activity it starts and builds that activity
 * itself. texts collects the visible TextView strings of a view tree, and row finds a laid-out
 * list row by one of those strings. Live server pushes are raised by invoking the server's live
 * component by reflection, and a socket.io client acts as a second chat subscriber.
 */
package com.cyteren.mobile.ui.event.agenda

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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
import com.google.gson.JsonObject
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The agenda jobs (A1-A10), each driven from the event screen by a finger's touches. */
abstract class AgendaJobs : AppStart() {
    /** Opens the event and taps its Agenda button (SectionsRedirectEngine -> AgendaRedirect -> EventMenu). */
    protected fun openAgenda(): FragmentActivity {
        val activity = openEvent()
        // The agenda is reached through the event menu's first customizable button rather than by
        // a menu entry's text.
        click(activity, R.id.event_menu_customizable_button_1st_position)
        idle(2)
        return activity
    }

    /** Taps the agenda row of [title]; the app opens the session in its video activity, started here. */
    @Suppress("UNCHECKED_CAST")
    protected fun openSession(title: String = "Opening keynote"): FragmentActivity {
        val event = openAgenda()
        // The row's tap only records the started intent, so the activity is built here from it;
        // nothing opens it otherwise.
        touch(row(event.findViewById(R.id.agenda_sessions_recycler_view), title))
        val intent = shadowOf(event).nextStartedActivity
        // The component's class name is loaded and cast unchecked to an Activity class, hence the
        // suppression. setup() then runs create, start and resume, and the cast on the next line
        // fails for any activity that is not a FragmentActivity.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return (Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity).also { idle(5) }
    }

    /** The texts shown in [v] and below it. */
    protected fun texts(v: View): List<String> = when {
        // A hidden view adds nothing: isShown is false if the view or any ancestor is not visible,
        // or if it is detached, so the whole subtree is skipped. A TextView gives its own text
        // without descending; a group joins its children depth-first, e.g. a shown "A" beside a
        // GONE "B" gives ["A"].
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only laid-out children are searched, so a row scrolled out of view is not found. Matching is
     * on whole strings, the first matching row wins, and first throws when none matches.
     */
    protected fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /**
     * Sets the field's text directly instead of typing keys, then clicks the send button.
     */
    protected fun type(activity: Activity, field: Int, text: String, send: Int) {
        activity.findViewById<EditText>(field).setText(text)
        click(activity, send)
    }

    /** The seeded interactions record of session 1001 (poll, quiz, Q&A, reactions) at the server. */
    protected fun interactions(): JsonObject = serverEvent().getAsJsonObject("interactions").getAsJsonObject("1001")
}

/** A1's real-time part: the organiser renames a session, the server pushes the update, the open agenda reloads. */
class AgendaLiveUpdateTest : AgendaJobs() {
    @Test
    fun agendaReloadsOnAnUpdate() {
        val a = openAgenda()
        // Finds the session in the server's tracks by title and renames it. That same JsonObject
        // is what sessionUpdate pushes next.
        val session = serverEvent().getAsJsonArray("tracks").flatMap { it.asJsonObject.getAsJsonArray("sessions") }
            .map { it.asJsonObject }.first { it["title"].asString == "Opening keynote" }
        session.addProperty("title", "Opening keynote, on the roof")
        val live = serverLive()
        // sessionUpdate is invoked by reflection with access checks off, taking the event id, the
        // session id and the changed session. No touch follows, so the open agenda can only change
        // through this push.
        live.javaClass.getDeclaredMethod("sessionUpdate", String::class.java, String::class.java, JsonObject::class.java)
            .apply { isAccessible = true }.invoke(live, "101", session["id"].asString, session)
        val list = a.findViewById<RecyclerView>(R.id.agenda_sessions_recycler_view)
        // texts covers shown rows only, so the renamed row has to be laid out and visible to
        // count.
        waitUntil { "Opening keynote, on the roof" in texts(list) }
        assertTrue("Opening keynote, on the roof" in texts(list))
    }
}

/** A1/A2: the agenda by day, the all / grouped / live views, the stage filter and the day strip. */
class AgendaListTest : AgendaJobs() {
    @Test
    fun agendaViewsAndFilters() {
        val a = openAgenda()
        assertTrue("Opening keynote" in texts(a.findViewById(R.id.agenda_sessions_recycler_view)))
        val tracks = a.findViewById<RecyclerView>(R.id.agenda_tracks_recycler_view)
        // View all lists sessions from several tracks together under the tracks list.
        click(a, R.id.agenda_filter_view_view_all)
        assertTrue(texts(tracks).containsAll(listOf("Opening keynote", "The four-day week", "Hybrid teams panel")))
        click(a, R.id.agenda_filter_view_grouped_view)
        assertTrue("The four-day week" !in texts(tracks))
        // In grouped view, another track's session is not shown until the keynote's row inside its
        // track's nested sessions list is touched.
        touch(row(row(tracks, "Opening keynote").findViewById(R.id.agenda_sessions_recycler_view), "Opening keynote"))
        assertTrue("The four-day week" in texts(tracks))
        click(a, R.id.agenda_filter_view_live_sessions)
        assertTrue("Opening keynote" !in texts(tracks))
        // View all is restored before the stage filter, so the live filter does not also narrow
        // that result.
        click(a, R.id.agenda_filter_view_view_all)

        click(a, R.id.agenda_filter)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val stages = dialog.findViewById<RecyclerView>(R.id.agenda_filter_by_stages_recycler_view)!!
        touch(row(stages, "Main stage").findViewById<View>(R.id.agenda_filter_by_stages_checkbox))
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Only the keynote and the panel are compared, so sessions outside the filter test cannot
        // change the result. After Main stage is checked and confirmed, only the panel may remain.
        assertEquals(listOf("Hybrid teams panel"), texts(tracks).filter { it in listOf("Opening keynote", "Hybrid teams panel") })

        // Adapter position 1 of the day strip is the second day. findViewHolderForAdapterPosition
        // returns null if that day is not laid out, and the !! turns that into a failure. Its day
        // label must be one or two digits.
        val day = a.findViewById<RecyclerView>(R.id.agenda_dates_recycler_view).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(day.findViewById<TextView>(R.id.agenda_day_date_day).text.matches(Regex("\\d{1,2}")))
        touch(day)
        // After the second day is touched, the sessions list must show that day's closing session.
        assertTrue("Closing remarks" in texts(a.findViewById(R.id.agenda_sessions_recycler_view)))
    }
}

/** A3: a session from the agenda row, in the video activity that hosts its details. */
class AgendaSessionTest : AgendaJobs() {
    @Test
    fun sessionDetails() {
        val s = openSession("The four-day week")
        // openSession returns whatever activity the row started, and for this session it must be
        // YoutubeVideoActivity.
        assertTrue(s is YoutubeVideoActivity)
        val shown = texts(s.window.decorView)
        // The time range must match with its two leading spaces; the failure message prints every
        // text shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("The four-day week", "  11:00 - 12:00")))
        // The speaker's name is matched as a substring of any shown text.
        assertTrue(shown.any { it.contains("Lars Berg") })
    }
}

/** A3: a session opened by its id alone (a notification's or a link's entity) still reads its track's chat. */
class AgendaSessionByIdTest : AgendaJobs() {
    @Test
    fun sessionById() {
        // The link with the AGENDA section and id 1001 opens the session directly, without going
        // through the agenda list. Its chat tab must still load the track's earlier message.
        val a = openLink(Section.AGENDA, "1001")
        click(a, R.id.agenda_session_menu_chat)
        assertTrue("Great start!" in texts(a.findViewById(R.id.agenda_session_chat_recycler_view)))
    }
}

/** A5: a question sent in the session's Q&A is kept by the server and shown back in the list. */
class AgendaQaTest : AgendaJobs() {
    @Test
    fun askAQuestion() {
        val s = openSession()
        click(s, R.id.agenda_session_menu_qa)
        type(s, R.id.agenda_session_qa_message, "Will slides be shared?", R.id.agenda_session_qa_send_message)
        idle(3)
        // The question must be in interactions.qa.questions at the server and also in the shown
        // Q&A list.
        assertTrue(interactions().getAsJsonObject("qa").getAsJsonArray("questions").any { it.asJsonObject["question"].asString == "Will slides be shared?" })
        assertTrue("Will slides be shared?" in texts(s.findViewById(R.id.agenda_session_qa_recycler_view)))
    }
}

/** A6: a poll vote counts at the server and the results show it. */
class AgendaPollTest : AgendaJobs() {
    @Test
    fun voteInAPoll() {
        val s = openSession()
        click(s, R.id.agenda_session_menu_poll)
        // Opens the first question, then votes yes on it.
        click(s, R.id.agenda_session_poll_question_1)
        click(s, R.id.agenda_session_poll_question_1_vote_yes)
        idle(3)
        // Two votes in total after this single vote, and the first question's percent label must
        // read 50%.
        assertEquals(2, interactions().getAsJsonArray("poll_votes").size())
        assertEquals("50%", s.findViewById<TextView>(R.id.agenda_session_poll_question_1_percent).text.toString())
    }
}

/** A7: a quiz answer reaches the server over the socket. */
class AgendaQuizTest : AgendaJobs() {
    @Test
    fun answerAQuiz() {
        val s = openSession()
        click(s, R.id.agenda_session_menu_quiz)
        // Idles before answering so the quiz has loaded.
        idle(3)
        click(s, R.id.agenda_session_quiz_answer_1_title)
        click(s, R.id.agenda_session_quiz_submit_answer)
        // The answer travels over the socket, so the server record is polled instead of being read
        // right after the click.
        waitUntil { interactions().getAsJsonArray("quiz_answers").size() > 0 }
        val answers = interactions().getAsJsonArray("quiz_answers")
        assertEquals(1, answers.size())
        // The stored answer is a JSON array, and choosing the first answer must give [0].
        assertEquals("[0]", answers[0].asJsonObject["answer"].toString())
    }
}

/** A4: a reaction counts at the server and comes back live. */
class AgendaReactionsTest : AgendaJobs() {
    @Test
    fun react() {
        val s = openSession()
        // The applause count is shown padded with spaces. One tap must raise it from 5 to 6, both
        // on screen and at the server.
        tap(s, " 5 ")
        waitUntil { find(s, " 6 ") != null }
        assertEquals(6, interactions().getAsJsonObject("reactions")["applause"].asInt)
        assertTrue(find(s, " 6 ") != null)
        // Another attendee's "wow", a type the session had no count for, arrives live.
        val live = serverLive()
        // react is invoked by reflection with the event and session ids, the type "wow" and a Long
        // 2. The screen must then show a count of 1 for a type that had no count.
        live.javaClass.getDeclaredMethod("react", String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(live, "101", "1001", "wow", 2L)
        waitUntil { find(s, " 1 ") != null }
        assertTrue(find(s, " 1 ") != null)
    }
}

/** A8: a track chat message sent in the session reaches a second subscriber of the track's chat. */
class AgendaChatTest : AgendaJobs() {
    @Test
    fun chatReachesAnotherSubscriber() {
        // The token comes from the login response's data.token and goes, with the event id, into
        // the socket's query.
        val token = JSONObject(serverLogin()).getJSONObject("data").getString("token")
        val got = CopyOnWriteArrayList<String>()
        val other = IO.socket(BuildConfig.BASE_URL, IO.Options.builder().setQuery("token=$token&id_event=101").build())
        // The listener is registered before connect, so no message on group_chat_track_21 is
        // missed. Callbacks run on the socket's own thread, hence the CopyOnWriteArrayList.
        other.on("group_chat_track_21") { got.add(it[0].toString()) }
        other.connect()
        // Joins the group chat of track 21, the channel the listener above subscribes to.
        other.emit("init_group_chat", JSONObject("{\"type\":\"track\",\"identifier\":21}"))
        val s = openSession()
        click(s, R.id.agenda_session_menu_chat)
        assertTrue("Great start!" in texts(s.findViewById(R.id.agenda_session_chat_recycler_view)))
        type(s, R.id.agenda_session_chat_message, "See you at the panel", R.id.agenda_session_chat_send_message)
        waitUntil { got.any { "See you at the panel" in it } }
        // The socket is closed before the assertions, so it does not stay open if one of them
        // fails.
        other.close()
        assertTrue(got.toString(), got.any { "See you at the panel" in it })
        assertTrue("See you at the panel" in texts(s.findViewById(R.id.agenda_session_chat_recycler_view)))
    }
}

/** A9: a treasure-hunt session from the agenda: outlet, task, team, documents, group chat, feedback, media and a supervisor. */
class AgendaTreasureHuntTest : AgendaJobs() {
    /**
     * single throws unless exactly one session has id 1005, so a duplicated seed id also fails
     * here.
     */
    private fun hunt(): JsonObject = serverEvent().getAsJsonArray("tracks").flatMap { it.asJsonObject.getAsJsonArray("sessions") }
        .map { it.asJsonObject }.single { it["id"].asString == "1005" }

    /**
     * Touches the second entry of the latest source dialog and writes a three-byte file named as a
     * PNG to the cache. It then answers the recorded for-result intent with RESULT_OK and the
     * intent that result builds from the file's Uri, so each caller chooses data or clipData.
     */
    private fun pickImage(a: FragmentActivity, result: (Uri) -> Intent) {
        touch((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(1))
        val photo = File(a.cacheDir, "pier.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, result(Uri.fromFile(photo)))
        idle(3)
    }

    @Test
    fun treasureHunt() {
        val a = openAgenda()
        // The treasure hunt is listed on the second day, at position 1 in the day strip.
        touch(a.findViewById<RecyclerView>(R.id.agenda_dates_recycler_view).findViewHolderForAdapterPosition(1)!!.itemView)
        touch(row(a.findViewById(R.id.agenda_sessions_recycler_view), "Docklands treasure hunt"))
        // The outlet, the task and the team members must all be shown within the event container.
        assertTrue(texts(a.findViewById(R.id.event_container)).containsAll(listOf("Royal Docks pier", "Team photo at the pier", "Chloe Martin", "Ben Okafor")))

        touch(row(a.findViewById(R.id.agenda_treasure_hunt_activities_recycler_view), "Team photo at the pier").findViewById(R.id.agenda_treasure_hunt_activity_container))
        fillIn(a, "All of Team Blue at the pier", "#docks")
        tap(a, "Done")
        // Finishing must mark the outlet's first activity as done (1) and add a post that joins
        // the text and the tag with one space.
        assertEquals(1, hunt().getAsJsonObject("outlet").getAsJsonArray("activities")[0].asJsonObject["is_finished"].asInt)
        assertEquals("All of Team Blue at the pier #docks", serverEvent().getAsJsonArray("posts").last().asJsonObject["content"].asString)

        click(a, R.id.agenda_session_menu_docs)
        touch(row(a.findViewById(R.id.agenda_treasure_hunt_docs_recycler_view), "Route map"))
        // Touching a document must start an activity whose data is the document's URL.
        assertEquals("https://cdn.events.example/101/route-map.pdf", shadowOf(a).nextStartedActivity.dataString)

        click(a, R.id.agenda_session_menu_chat)
        type(a, R.id.agenda_session_chat_message, "We are at the pier", R.id.agenda_session_chat_send_message)
        val sent = serverEvent().getAsJsonArray("track_chat").last().asJsonObject
        // The message is stored with type treasure_hunt and track 41, read from the last
        // track_chat entry.
        assertEquals(listOf("treasure_hunt", "41", "We are at the pier"), listOf("type", "id_track", "message").map { sent[it].asString })

        click(a, R.id.agenda_treasure_hunt_feedback)
        click(a, R.id.feedback_upload_container)
        // The feedback picker takes the file as the intent's data, while the media picker below
        // receives it as clipData.
        pickImage(a) { Intent().setData(it) }
        a.findViewById<TextView>(R.id.feedback_title).text = "Great route"
        a.findViewById<TextView>(R.id.feedback_content).text = "More stops next time."
        click(a, R.id.feedback_send_container)
        // Exactly one feedback entry may exist, and it must hold one uploaded document.
        assertEquals(1, serverEvent().getAsJsonArray("feedback").single().asJsonObject.getAsJsonArray("documents").size())

        click(a, R.id.agenda_session_menu_media)
        click(a, R.id.agenda_treasure_hunt_media_upload_container)
        pickImage(a) { Intent().apply { clipData = ClipData.newRawUri("", it) } }
        assertEquals("Uploaded media:1", text(a, R.id.agenda_treasure_hunt_media_counter))
        // single requires exactly one media upload; its file name is what the full-image view must
        // show.
        val file = hunt().getAsJsonObject("outlet").getAsJsonArray("media_uploads").single().asJsonObject["file"].asString
        touch(a.findViewById<RecyclerView>(R.id.agenda_session_media_recycler_view).getChildAt(0))
        // The first media row opens AgendaMediaFullImageFragment, whose file must be that
        // upload's.
        assertEquals(file, (shown(a) as AgendaMediaFullImageFragment).file)
        click(a, R.id.agenda_media_fullimage_close_icon)

        click(a, R.id.agenda_session_menu_details)
        // Opens the first supervisor from the details tab.
        touch(a.findViewById<RecyclerView>(R.id.agenda_treasure_hunt_supervisor_recycler_view).getChildAt(0))
        assertEquals("+30 21 0000000", text(a, R.id.treasure_hunt_member_phone_value))
        // Back from the background, the member keeps the preferred name from the custom fields.
        backgroundAndBack()
        // After the app comes back from the background, the preferred-name row must be visible
        // again with its value.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.treasure_hunt_member_preferred).visibility)
        assertEquals("Clo", text(a, R.id.treasure_hunt_member_preferred_value))
    }
}

/** A10: the register section opens the login restriction screen, whose register button opens the event's register page. */
class AgendaLoginRestrictionTest : AgendaJobs() {
    @Test
    fun registerLink() {
        // For REGISTER, the event's slug is passed as the link's id. The register button must open
        // the register page built from that slug and event 101.
        val a = openLink(Section.REGISTER, "future-of-work-summit")
        click(a, R.id.login_restriction_subtitle_register_button)
        assertEquals("https://events.example/virtual/future-of-work-summit/101/register", shadowOf(a).nextStartedActivity.dataString)
    }
}
