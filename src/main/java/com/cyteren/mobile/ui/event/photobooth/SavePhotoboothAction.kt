/*
 * Click handler for the first button; it hands the bitmap to the fragment's save method.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import kotlin.Unit

class SavePhotoboothAction(private val fragment: PhotoboothFragment, private val bitmap: Bitmap): Function0<Unit> {

    override operator fun invoke() {
        fragment.savePhotobooth(bitmap)
    }
}
