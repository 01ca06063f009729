/*
 * Feeds a copilot chat from a WebSocket into the event view model. When the socket opens, it adds
 * a locally built welcome activity. Each incoming text frame is parsed as a JSON batch of
 * activities and typing indicators are dropped. Event activities are added unchanged, and the rest
 * are added after citation markers are stripped from their text. The close and failure callbacks
 * only log and defer to the base listener; all chat changes go through the view model.
 */
package com.cyteren.mobile.ui.event.copilot

import com.google.gson.Gson
import com.cyteren.mobile.engine.model.data.CopilotActivities
import com.cyteren.mobile.engine.model.data.CopilotActivity
import com.cyteren.mobile.engine.model.data.CopilotActivityFrom
import com.cyteren.mobile.ui.event.EventViewModel
import com.cyteren.mobile.ui.utils.MycLogging
import java.time.Instant
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class CopilotWebSocketListener(private val viewModel: EventViewModel) : WebSocketListener() {

    // region WEBSOCKET EVENTS
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)

        // Send WELCOME MESSAGE
        viewModel.addMessage(CopilotActivity("Hi! I’m LuCie, your virtual assistant. Ask me a question, and I’ll do my best to help. Please be aware that I sometimes use AI to help you. If you don’t get what you need from my answer, try asking me in a different way, or email helpdesk@company.example to speak to a real human.",
                "default message", Instant.now().epochSecond.toString(), CopilotActivityFrom("1", "LC24Copilot", "bot"),
        CopilotActivityFrom("1", "LC24Copilot", "bot"), null, null, null, null))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        val messageAsObject : CopilotActivities? = getMessageAsObject(text)
        // Frames that are empty, fail to parse, or hold no activities are ignored without error.
        if (text.isEmpty() || messageAsObject == null || messageAsObject.activities.isNullOrEmpty()) {
            return
        }

        // Typing indicators have nothing to show; a batch made only of them adds nothing.
        val filteredActivities = (messageAsObject.activities as Collection<CopilotActivity>).filter {
            it.type != "typing"
        }

        if (filteredActivities.isEmpty()) {
            return
        }

        // Iterate over the activities and add each to the chat
        for (activity in filteredActivities) {
            when (activity.type) {
                "event" -> {
                    viewModel.addMessage(activity)
                }
                else -> {
                    // A null result means the activity had neither text nor suggested actions, so
                    // it is skipped.
                    removeCitations(activity)?.let {
                        viewModel.addMessage(it)
                    }
                }
            }
        }
    }

    private fun removeCitations(activity: CopilotActivity) : CopilotActivity? {
        // The chat shows a message's text unless it carries suggested actions.
        if (activity.text == null && activity.suggestedActions?.actions.isNullOrEmpty()) return null
        // Remove citations
        for (i in 10 downTo 0) {
            // Numbers run from 10 down so that "cite:10" is removed before "cite:1" could match
            // its start and leave a stray "0". Likewise "[i]:" is removed before "[i]" so the
            // colon does not stay behind. The text is changed in place and trailing space is
            // trimmed after each replacement; markers numbered above 10 are kept.
            listOf("[$i]:", "[$i]", "cite:$i", "\"Citation-$i\"").forEach { citeType ->
                activity.text = activity.text?.replace(citeType, "")?.trimEnd()
            }
        }

        return activity
    }

    // This method is called when the WebSocket connection is about to be closed
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)

        MycLogging.logDebug("onClosing: $code $reason")
    }

    // This method is called when the WebSocket connection is closed
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        MycLogging.logDebug("onClosed: $code $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        MycLogging.logDebug("onFailure: ${t.message} $response")
        super.onFailure(webSocket, t, response)
    }
    // endregion

    private fun getMessageAsObject(message: String) : CopilotActivities? {
        return try {
            // Any exception from parsing becomes null, which onMessage treats as a frame to
            // ignore.
            Gson().fromJson(message, CopilotActivities::class.java)
        } catch (ex: Exception) {
            null
        }
    }


}
