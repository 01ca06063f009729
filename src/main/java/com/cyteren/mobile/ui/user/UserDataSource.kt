/*
 * Retrofit endpoint that returns the user QR code as a String inside a ServerResponse wrapper.
 */
package com.cyteren.mobile.ui.user

import com.cyteren.mobile.engine.model.utils.ServerResponse
import retrofit2.http.GET

interface UserDataSource
{
    @GET("/v1/users/qr-code")
    suspend fun getUserQRCode() : ServerResponse<String>
}
