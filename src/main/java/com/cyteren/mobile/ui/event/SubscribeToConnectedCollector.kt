package com.cyteren.mobile.ui.event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receives a value from the sdk and ignores it.
 */
private object SubscribeToConnectedCollector: FlowCollector<Any?> {
    /**
     * Each value is dropped; collecting just keeps the upstream flow active.
     */
    override suspend fun emit(value: Any?) {}
}

fun subscribeToConnectedCollector(): FlowCollector<Any?> = SubscribeToConnectedCollector
