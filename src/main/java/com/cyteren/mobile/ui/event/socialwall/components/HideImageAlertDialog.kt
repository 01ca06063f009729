package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that dismisses the image alert dialog by writing false into the shared
 * MutableState.
 */
internal class HideImageAlertDialog (private val showImageAlertDialog: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showImageAlertDialog.value = false
    }
}
