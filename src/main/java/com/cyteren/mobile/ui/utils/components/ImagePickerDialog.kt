/*
 * Lets the user pick an image from the camera or the gallery, crops it, and hands the result back
 * as an ImageBitmap. The dialog's Camera button checks the camera permission, stores a
 * FileProvider URI for a new file in rememberSaveable state, and starts TakePicture with it. The
 * Gallery button starts GetContent for images. Either resulting URI goes to cropImage. cropImage
 * decodes the image, rotates it according to its EXIF orientation, and then suspends in
 * cropper.crop while ImageCropperDialog is shown through cropper.cropState. onBitmapReceived is
 * called only when the crop succeeds. Cancelled or failed crops end silently.
 */
package com.cyteren.mobile.ui.utils.components

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.utils.Utils
import com.mr0xf00.easycrop.CropError
import com.mr0xf00.easycrop.CropResult
import com.mr0xf00.easycrop.CropState
import com.mr0xf00.easycrop.ImageCropper
import com.mr0xf00.easycrop.crop
import com.mr0xf00.easycrop.rememberImageCropper
import com.mr0xf00.easycrop.ui.ImageCropperDialog
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Empty title slot, so the crop top bar shows only icons.
 */
val builtExtensionsTop: @Composable () -> Unit =
    {}

/**
 * Back arrow for the crop top bar. It is decorative only, with no content description.
 */
val buildExtensionsIcon: @Composable () -> Unit =
    { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = CCHBC_Gray) }

/**
 * Restore icon, taken from the crop library's own drawable resources.
 */
val buildExtensionsRestore: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(com.mr0xf00.easycrop.R.drawable.restore),
            contentDescription = null,
            tint = CCHBC_Gray
        )
    }

/**
 * Check-mark icon for accepting the crop.
 */
val buildExtensionsAccepted: @Composable () -> Unit =
    { Icon(imageVector = Icons.Default.Done, contentDescription = null, tint = CCHBC_Gray) }

// Crop dialog top bar: back cancels the crop, restore resets it, done accepts it.
val builtExtensions: @Composable (CropState) -> Unit =
    { state ->
        TopAppBar(
            title = builtExtensionsTop,
            navigationIcon = {
                IconButton(
                    onClick = { state.done(accept = false) }
                ) {
                    buildExtensionsIcon()
                }
            },
            actions = {
                IconButton(onClick = { state.reset() }) {
                    buildExtensionsRestore()
                }
                IconButton(
                    onClick = { state.done(accept = true) },
                    enabled = !state.accepted
                ) {
                    // This button is disabled once the crop state reports it has been accepted.
                    buildExtensionsAccepted()
                }
            },
            backgroundColor = WHITE,
        )
    }

/**
 * Camera button label, using the app's gray colour resource and font family.
 */
val buildExtensionsCameraBtn: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Camera", style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
        )
    }

/**
 * Gallery button label, styled like the Camera label.
 */
val buildExtensionsGalleryBtn: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Gallery",
            style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
        )
    }

/**
 * Dialog title, filling the width so it lays out at the start edge.
 */
val buildExtensionsTitle: @Composable () -> Unit =
    {
        Text(
            text = "Pick Image From",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = effraFamily
            )
        )
    }

/**
 * The caller owns visibility. This dialog never calls onDismissRequest itself, even after a bitmap
 * is delivered.
 */
@Composable
fun ImagePickerDialog(
    onDismissRequest: () -> Unit,
    onBitmapReceived: (ImageBitmap) -> Unit
) {
    // The scope is tied to this composition, so leaving it cancels a crop that is still pending.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // crop() suspends until the user finishes in the crop dialog. While it waits, cropState is
    // non-null.
    val cropper = rememberImageCropper()
    // The URI is kept in saveable state so it survives activity recreation while the external
    // camera app is in front.
    val cameraPhotoUri: MutableState<Uri?> = rememberSaveable { mutableStateOf(null) }

    // The crop dialog is composed only while a crop is pending. It disappears once the user
    // accepts or cancels.
    cropper.cropState?.let {
        ImageCropperDialog(
            it,
            dialogPadding = PaddingValues(0.dp),
            dialogShape = RectangleShape,
            topBar = builtExtensions
        )
    }

    // These parameters shadow the outer values of the same names and are always passed those same
    // values.
    fun cropImage(
        coroutineScope: CoroutineScope,
        cropper: ImageCropper,
        context: Context,
        onBitmapReceived: (ImageBitmap) -> Unit,
        uri: Uri
    ) {
        coroutineScope.launch {
            // If adjustImageOrientation returns null, the coroutine ends without showing the
            // cropper or calling back.
            val originalBitmap: Bitmap = adjustImageOrientation(context, uri) ?: return@launch

            when (val result = cropper.crop(bitmap = originalBitmap.asImageBitmap())) {
                // Cancellation and crop errors are dropped, so the caller hears nothing in those
                // cases.
                CropResult.Cancelled -> {}
                is CropError -> {}
                is CropResult.Success -> onBitmapReceived(result.bitmap)
            }
        }
    }

    // TakePicture reports true only when the camera app says it saved the image to the URI passed
    // at launch.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            cropImage(coroutineScope, cropper, context, onBitmapReceived, cameraPhotoUri.value ?: Uri.EMPTY)
        }
    }
    // The camera opens once CAMERA is granted; the user taps Camera again after granting it.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // GetContent yields null when the user backs out, and in that case nothing happens.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { cropImage(coroutineScope, cropper, context, onBitmapReceived, it) }
    }

    // The URI is stored before the launch because the camera result callback reads it back from
    // cameraPhotoUri.
    fun launchCamera(
        context: Context,
        cameraPhotoUri: MutableState<Uri?>,
        cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>
    ) {
        // Each capture gets a new file name from a random UUID, so earlier photos are not
        // overwritten.
        val photoFile = createImageFileInAppDir(context)
        // FileProvider.getUriForFile needs a provider registered under this authority that covers
        // the Pictures directory. Otherwise it throws.
        cameraPhotoUri.value = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            photoFile
        )
        cameraLauncher.launch(cameraPhotoUri.value!!)
    }

    fun launchGallery(galleryLauncher: ManagedActivityResultLauncher<String, Uri?>) {
        // The MIME filter limits the picker to images.
        galleryLauncher.launch("image/*")
    }

    val dialogShape = RoundedCornerShape(10.dp)
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer pushes both buttons to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    onClick = {
                        if (Utils.hasCameraPermission(context)) launchCamera(context, cameraPhotoUri, cameraLauncher)
                        else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    content = buildExtensionsCameraBtn
                )
                // Gap between the Camera and Gallery buttons.
                Spacer(modifier = Modifier.width(8.dp))
                TextButton(
                    onClick = {
                        launchGallery(galleryLauncher)
                    },
                    content = buildExtensionsGalleryBtn
                )
                // Trailing gap so the Gallery button does not touch the dialog edge.
                Spacer(modifier = Modifier.width(8.dp))
            }
        },
        title = buildExtensionsTitle,
        shape = dialogShape
    )
}

/**
 * The file lives in the app's external files Pictures directory. Only a path is built here, and
 * the camera app writes the file through the URI.
 */
private fun createImageFileInAppDir(context: Context): File {
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File(storageDir, UUID.randomUUID().toString() + ".jpg")
}

/**
 * Two streams are opened from the same URI because decoding consumes the first one. The
 * orientation tag then chooses a rotation.
 */
private fun adjustImageOrientation(context: Context, imageUri: Uri): Bitmap? {
    val inputStream = context.contentResolver.openInputStream(imageUri)
    // decodeStream returns null if the data is not a decodable image.
    val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }

    // Get the image orientation from EXIF data; decoding consumes the first stream, so a new one is opened
    val exifStream = context.contentResolver.openInputStream(imageUri)
    val orientation: Int = exifStream!!.use { stream ->
        val exifInterface: ExifInterface = ExifInterface(stream)
        // If the tag is missing, the value is ORIENTATION_UNDEFINED, which falls to the else
        // branch, so the bitmap is returned unrotated.
        exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    }

    // Rotate the image based on the orientation
    val rotatedBitmap = when (orientation) {
        // For example, a 4000x3000 bitmap tagged ROTATE_90 comes back as 3000x4000.
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(originalBitmap!!, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(originalBitmap!!, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(originalBitmap!!, 270f)
        ExifInterface.ORIENTATION_NORMAL -> originalBitmap
        else -> originalBitmap // Default is no rotation
    }

    return rotatedBitmap
}

/**
 * Returns a new bitmap rotated clockwise by degree, and the input bitmap is left as it was.
 * createBitmap sizes the result to the rotated bounds, so 90 and 270 swap width and height. The
 * true flag turns on filtering while the pixels are transformed.
 */
fun rotateImage(bitmap: Bitmap, degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
