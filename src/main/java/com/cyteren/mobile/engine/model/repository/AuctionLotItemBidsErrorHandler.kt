/*
 * Reports a caught error as a single MyResponse on the receiving flow, with the UiState picked
 * from its message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.auctionLotItemBidsErrorHandler(e: Throwable){
    // Any occurrence of 401 counts: a message like "HTTP 401 Unauthorized" matches.
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
