/*
 * Emits exactly one MyResponse for a caught error, mapping a 401-bearing message to bad
 * credentials and anything else to no connection.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.auctionLotItemsErrorHandler(e: Throwable){
    // The comparison with true is needed because contains on a null message yields null.
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
