/*
 * Suspending contract that supplies the user's QR code as a string.
 */
package com.cyteren.mobile.ui.user

interface UserRepository {
    suspend fun getUserQrCode(): String
}
