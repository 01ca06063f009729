package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import kotlin.Unit

/**
 * Click handler for the second button that makes the same savePhotobooth call.
 */
class SavePhotoboothSecondAction(private val fragment: PhotoboothFragment, private val bitmap: Bitmap): Function0<Unit> {

    override operator fun invoke() {
        fragment.savePhotobooth(bitmap)
    }
}
