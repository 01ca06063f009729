package com.cyteren.mobile.ui.event.socialwall

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun shareTextAndImage(
    context: Context,
    coroutineScope: CoroutineScope,
    text: String,
    imageUrl: String?
) {
    coroutineScope.launch {
        // Downloading and writing the file run on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) {
            var imageUri: Uri? = null
            // Download image if imageUrl is not empty to get the image URI
            if (!imageUrl.isNullOrEmpty()) {
                val imagesFolder = File(context.cacheDir, "images")
                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs()
                }
                // The name is fixed, so each share overwrites the previously downloaded image in
                // the cache.
                val imageFile = File(imagesFolder, "image.jpg")
                try {
                    val connection = URL(imageUrl).openConnection()
                    connection.connect()
                    connection.getInputStream().use { inputStream ->
                        FileOutputStream(imageFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // The authority must match a FileProvider declared for this app, and the images
                    // folder must be one of its shared paths.
                    imageUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", imageFile)
                } catch (e: IOException) {
                    // The image could not be downloaded; share the text alone.
                    imageUri = null
                }
            }

            // Share the text and image (if available) via an intent
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text) // Always add text
                if (imageUri != null) {
                    putExtra(Intent.EXTRA_STREAM, imageUri) // Add image URI if available
                }
                type = if (imageUri != null) "image/*" else "text/plain" // Set type
                // Lets the receiving app read the cached image through the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Start the activity with the chooser
            val shareChooser = Intent.createChooser(shareIntent, "Share via")
            context.startActivity(shareChooser)
        }
    }
}
