/*
 * Forwards the first event argument, as text, into a string producer channel.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<String>.sendSessionUpdate(
    args: Array<Any>
) {
    send(args[0].toString())
}
