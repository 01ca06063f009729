/*
 * Shows a session's video in a WebView above a session details fragment. onCreate reads every
 * value from the launching intent's extras, fills the header with the title, sets up the video,
 * and then hands the track, session and ticket ids to the fragment in a Bundle before placing it
 * in session_container.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class YoutubeVideoActivity : Hilt_YoutubeVideoActivity() {
    /**
     * Created with the activity; onCreate sets its arguments before the transaction commits, so
     * the fragment can read them when it starts.
     */
    var fragment = AgendaSessionDetailsFragment()
    var trackId: String? = ""
    var sessionId: String? = ""
    var eventId: String? = ""
    var videoToPlay: String? = ""
    var sessionTitle: String? = ""
    var userTicketId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.actionBar?.hide()
        setContentView(R.layout.activity_youtube_video)
        eventId = intent.getStringExtra("eventId")
        trackId = intent.getStringExtra("trackId")
        sessionId = intent.getStringExtra("sessionId")

        // Only the last path segment of the passed video URL is kept
        videoToPlay = intent.getStringExtra("videoToPlay")?.split("/")?.last()

        sessionTitle = intent.getStringExtra("sessionTitle")
        userTicketId = intent.getStringExtra("userTicketId")
        // The !! throws if the layout lacks this view; a missing sessionTitle extra leaves the
        // header empty.
        findViewById<TextView>(R.id.agenda_session_header)!!.text = sessionTitle
        // Must run after videoToPlay is set. A URL ending in "/" leaves an empty last segment, so
        // no video section is shown.
        initializeYoutubePlayer()

        // Arguments are attached before the commit below, so they are present once the fragment
        // starts.
        val args = Bundle()
        args.putString("trackId", trackId)
        args.putString("sessionId", sessionId)
        args.putString("userTicketId", userTicketId)
        fragment.arguments = args

        supportFragmentManager.beginTransaction()
            .replace(R.id.session_container, fragment, fragment.tag).commit()
    }

    private fun initializeYoutubePlayer() {
        // A null or empty id skips all setup, and the video section keeps the visibility the
        // layout gives it.
        if (!videoToPlay.isNullOrEmpty()) {
            findViewById<View>(R.id.agenda_session_video)!!.visibility = View.VISIBLE
            val webView = findViewById<WebView>(R.id.agenda_session_video_webview)!!
            // Black backdrop behind the player while the page loads.
            webView.setBackgroundColor(0xFF000000.toInt())
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadWithOverviewMode = true
            videoToPlay?.let {
                // The HTML comes from Utils.getYoutubeContent for the bare id, with a null base
                // URL.
                webView.loadDataWithBaseURL(null, Utils.getYoutubeContent(it), "text/html", "UTF-8", null)
            }
        }
    }
}
