/*
 * Converts a thrown error into one emitted MyResponse whose UiState reflects whether the message
 * mentions 401.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.auctionLotItemErrorHandler(e: Throwable){
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        // Every other failure, whatever its exception type, is reported as NO_INTERNET.
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
