/*
 * Pairs a UiState with optional response data and an error message defaulting to empty.
 */
package com.cyteren.mobile.engine.model.utils

data class MyResponse(
    var uiState: UiState,
    val responseData: MyResponseData? = null,
    var error: String = ""
)
