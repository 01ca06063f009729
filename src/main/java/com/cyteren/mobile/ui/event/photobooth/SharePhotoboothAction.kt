package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import kotlin.Unit

/**
 * Click handler for the second button: saves the bitmap and shares its link.
 */
class SharePhotoboothAction(private val fragment: PhotoboothFragment, private val bitmap: Bitmap): Function0<Unit> {

    override operator fun invoke() {
        fragment.sharePhotobooth(bitmap)
    }
}
