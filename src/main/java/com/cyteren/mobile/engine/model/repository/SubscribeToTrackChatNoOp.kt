/*
 * An empty lambda that does nothing when invoked, usable wherever a () -> Unit is expected.
 */
package com.cyteren.mobile.engine.model.repository

internal val subscribeToTrackChatNoOp: () -> Unit = {}
