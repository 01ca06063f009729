/*
 * Connects the interactions socket, asks for updates on one bid, then forwards each "new_bid"
 * payload's first element as text into the producer.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun Repository.subscribeFromAuctionNewBidSocket(
    socketToken: String,
    idEvent: String,
    idBid: String,
    scope: ProducerScope<String>
) {
    connectToInteractionsSocket(socketToken, idEvent)
    interactionsPollSocket?.emit("auction_bid_update_$idBid")

    val eventName = "new_bid"
    interactionsPollSocket?.on(eventName) { response ->
        GlobalScope.launch {
            // The socket callback cannot suspend, so each message gets its own coroutine in which
            // send may wait for room in the channel.
            scope.send(response[0].toString())
        }
    }
}
