// Stand-in for easycrop (not served here): crop() shows the image in ImageCropperDialog and returns it unchanged once accepted.
package com.mr0xf00.easycrop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred

sealed interface CropResult {
    data class Success(val bitmap: ImageBitmap) : CropResult
    object Cancelled : CropResult
}

enum class CropError : CropResult { LoadingError }

/** A pending crop: done(accept) ends it; reset() has nothing to undo here. */
class CropState internal constructor(val bitmap: ImageBitmap) {
    internal val result = CompletableDeferred<Boolean>()
    var accepted: Boolean by mutableStateOf(false)
        private set

    fun done(accept: Boolean) {
        accepted = accept
        result.complete(accept)
    }

    fun reset() {}
}

class ImageCropper {
    var cropState: CropState? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberImageCropper(): ImageCropper = remember { ImageCropper() }

/** Suspends until the dialog is closed; Success carries the image unchanged. */
suspend fun ImageCropper.crop(bitmap: ImageBitmap): CropResult {
    val state = CropState(bitmap)
    cropState = state
    return try {
        if (state.result.await()) CropResult.Success(bitmap) else CropResult.Cancelled
    } finally {
        if (cropState === state) cropState = null
    }
}
