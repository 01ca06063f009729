// Stand-in for easycrop (not served here): a dialog showing the image under the caller's top bar.
package com.mr0xf00.easycrop.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import com.mr0xf00.easycrop.CropState

@Composable
fun ImageCropperDialog(
    state: CropState,
    dialogPadding: PaddingValues,
    dialogShape: Shape,
    topBar: @Composable (CropState) -> Unit,
) {
    Dialog(onDismissRequest = { state.done(accept = false) }) {
        Surface(modifier = Modifier.padding(dialogPadding), shape = dialogShape) {
            Column {
                topBar(state)
                // Only the image is drawn; easycrop's crop frame and handles are missing, so
                // nothing is cropped.
                Image(state.bitmap, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
            }
        }
    }
}
