/*
 * Passes each track chat websocket response unchanged into viewModel.trackChatItem, one write per
 * emission.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyTrackChat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TrackChatCollector(private val viewModel: AgendaViewModel) :
    FlowCollector<WebsocketResponseMyTrackChat> {
    override suspend fun emit(value: WebsocketResponseMyTrackChat) {
        // Switching to Dispatchers.Main makes the write happen on the main thread, whichever
        // dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            viewModel.trackChatItem.setValue(value)
        }
    }
}
