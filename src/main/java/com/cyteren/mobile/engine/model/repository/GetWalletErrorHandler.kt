/*
 * Turns a wallet request failure into one UI state emitted on the given collector.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/** Error handling for getWallet() */
internal class GetWalletErrorHandler {

    suspend fun handle(collector: FlowCollector<MyResponse>, e: Throwable) {
        // Substring test: 401 or 403 anywhere in the message means bad credentials, while a null
        // message goes to NO_INTERNET.
        if (e.message?.contains("401") == true || e.message?.contains("403") == true) {
            collector.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        } else {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
