package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Sets the flag to false on every call, whether or not the balloon is showing.
 */
internal class HideReactionsBalloon (private val showReactionsBalloon: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showReactionsBalloon.value = false
    }
}
