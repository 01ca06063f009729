/*
 * Gets the QR code from the data source and returns the string that extractData produces from the
 * response.
 */
package com.cyteren.mobile.ui.user

import com.cyteren.mobile.engine.model.utils.extractData

class UserRepositoryImpl(private val userDataSource: UserDataSource) : UserRepository {

    override suspend fun getUserQrCode(): String {
        val response = userDataSource.getUserQRCode()
        return response.extractData()
    }

}
