package com.cyteren.mobile.engine.model.utils

/**
 * Starts with no response data and an empty error string unless these are set.
 */
data class MyResponse(
    var uiState: UiState,
    var responseData: MyResponseData? = null,
    var error: String = ""
)
