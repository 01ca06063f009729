/*
 * Routes every reported Throwable through handle, which sends it to Crashlytics unless it is an
 * ApiError, in which case it is ignored.
 */
package com.cyteren.mobile.ui.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyteren.mobile.engine.model.utils.ApiError

class ErrorHandlerImpl : ErrorHandler {

    /**
     * This lambda is created once with the instance and forwards to handle.
     */
    override val onError: (Throwable) -> Unit = { handle(it) }

    private fun handle(error: Throwable) {
        when (error) {
            is ApiError -> {} // API errors are not reported to Crashlytics
            else -> {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }
}
