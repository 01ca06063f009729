/*
 * Forwards the first argument, as a string, into the producer's channel.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<String>.sendFirstArgAsString(it: Array<Any>) {
    // An empty array throws ArrayIndexOutOfBoundsException.
    send(it[0].toString())
}
