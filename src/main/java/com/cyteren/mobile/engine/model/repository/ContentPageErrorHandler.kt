/*
 * Maps a caught error onto one MyResponse emitted on the receiving flow, selecting the UiState by
 * message text.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.contentPageErrorHandler(e: Throwable){
    // Only the message text decides; the exception's type is not inspected.
    if(e.message?.contains("401") == true){
        emit(  MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else{
        emit( MyResponse(uiState = UiState.NO_INTERNET))
    }
}
