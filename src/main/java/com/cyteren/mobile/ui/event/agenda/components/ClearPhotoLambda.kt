/*
 * Callback that drops the chosen photo by setting the shared bitmap state to null.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

internal class ClearPhotoLambda(private val photoImageBitmap: MutableState<ImageBitmap?>) : () -> Unit {
    override fun invoke() {
        photoImageBitmap.value = null
    }
}
