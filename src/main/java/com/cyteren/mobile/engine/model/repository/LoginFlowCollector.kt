package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the emissions of the inner login flow to the outer collector.
 */
internal class LoginFlowCollector(
    private val collector: FlowCollector<MyResponse>,
) : FlowCollector<MyResponse> {

    /**
     * Passes each value through unchanged, so the outer collector sees exactly what login() emits.
     */
    override suspend fun emit(value: MyResponse) {
        collector.emit(value)
    }
}
