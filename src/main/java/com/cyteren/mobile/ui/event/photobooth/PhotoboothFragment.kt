/*
 * Runs a photobooth screen: unless a restriction message is passed in, it loads the photobooth
 * config through the activity-shared view model and opens a Camera/Gallery picker. The chosen
 * picture is cropped to 16:9 and handed as a bitmap to a chain of composable step screens
 * (overlays, environment replacement, stickers, save and share). Every server answer arrives
 * through viewModel.response, whose uiState selects what the screen does next. The picture field
 * keeps the last bitmap shown, and the sharing flag links a save request to its reply. onCreate
 * must run before onCreateView, because it sets generalActivity and reads the arguments.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPhotoboothBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID

class PhotoboothFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentPhotoboothBinding
    /**
     * The CAMERA_REQUEST code is used twice: as the permission request code in showImagePicDialog
     * and as the request code that onActivityResult checks when the camera app returns.
     */
    private val CAMERA_REQUEST = 100
    private val STORAGE_REQUEST = 200
    /**
     * Both permission arrays are filled in onCreate and are read only by requestStoragePermission
     * and requestCameraPermission.
     */
    lateinit var storagePermission: Array<String>
    lateinit var cameraPermission: Array<String>
    /**
     * Content URI of the file the camera writes into; pickFromCamera sets it and onActivityResult
     * reads it to start cropping.
     */
    var imageuri: Uri? = null
    lateinit var photoboothId: String
    private val viewModel: PhotoboothViewModel by activityViewModels()
    /**
     * Text shown instead of the photobooth when non-empty; it holds the literal "null" when the
     * argument is missing.
     */
    private var menuRestriction = ""

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        // arguments!! throws if the fragment has no arguments, and a missing key turns into the
        // string "null" through toString().
        photoboothId = arguments!!.getString("photoboothId").toString()
        // With no value, the safe call yields null and toString() gives "null", which is why
        // onCreateView checks for that literal as well as for empty text.
        menuRestriction = arguments?.getString("menuRestriction").toString()
        cameraPermission = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        storagePermission =
            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPhotoboothBinding.inflate(inflater, container, false)

        // A restriction message replaces the photobooth, so no config is requested; for example
        // "null" or "" falls through to the fetch. token!! throws if the cached login has no
        // token.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.photoboothRestriction.visibility = View.VISIBLE
            binding.photoboothRestrictionDescription.text = menuRestriction
        } else {
            val token = Cache.getUserLogin(
                generalActivity.applicationContext
            ).token
            viewModel.getPhotobooth(
                token!!,
                generalActivity.eventId,
                photoboothId
            )
        }
        binding.photoboothCloseIcon.setOnClickListener(this)
        binding.photoboothProfileIcon.setOnClickListener(this)
        // The picker dialog opens each time the view is created, including when the restriction is
        // shown.
        showImagePicDialog()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // update UI when response is received from viewModel.
        viewModel.response.observe(viewLifecycleOwner) { myResponse ->
            MycLogging.logDebug("PhotoboothFragment: Event details are received and title and icon are being updated set.")

            // Hides the progress area first, so only the LOADING branch brings it back; every
            // other state ends with it hidden.
            binding.photoboothProgressBarArea.visibility = View.GONE
            when (myResponse.uiState) {
                UiState.LOADING -> {
                    binding.photoboothProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_NOT_LOGGED_IN -> {
                    populateScreen()
                }
                UiState.OK_LOGGED_IN -> {
                    populateScreen()
                }
                UiState.OK_PHOTOBOOTH_REMOVE_BACKGROUND -> {
                    // The remove-background reply carries the processed picture as a Base64
                    // string, decoded here with the basic java.util decoder and then
                    // BitmapFactory. It moves the flow to the replace-environment step.
                    val event = viewModel.response.value?.responseData?.event
                    val photobooth = event?.photoboothRemoveBackground
                    if (photobooth != null) {
                        val imageBytes: ByteArray =
                            Base64.getDecoder().decode(photobooth.image)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(
                            imageBytes,
                            0,
                            imageBytes.size
                        )
                        populatePhotoboothReplaceEnvironment(bitmap)
                    }
                }
                UiState.OK_PHOTOBOOTH_SAVE -> {
                    // When the save was started by sharePhotobooth, the returned image URL is sent
                    // as plain text through a chooser; otherwise the user only gets a toast. The
                    // flag is reset in both cases, so the next plain save only toasts.
                    val url = myResponse.responseData?.event?.photoboothSave?.image_url
                    if (sharing) startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
                    else requireContext().toast("Image saved.")
                    sharing = false
                }
                else -> {} // do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop library returns here with its own request code. The cropped file at result.uri
        // is read and decoded, and the bitmap starts the overlay step.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val file = File(result.uri.path)
                val imageBytes: ByteArray = file.readBytes()
                val bitmap = BitmapFactory.decodeByteArray(
                    file.readBytes(),
                    0,
                    imageBytes.size
                )
                populatePhotoboothOverlays(bitmap)
            }
        } else {
            // The camera has written to imageuri. That picture is now sent through the cropper
            // (16:9, guidelines on, no auto zoom), whose result comes back through the branch
            // above.
            if (requestCode == CAMERA_REQUEST) {
                if (resultCode == Activity.RESULT_OK) {
                    CropImage.activity(imageuri)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(
                            16,
                            9
                        ).setAutoZoomEnabled(false)
                        .start(
                            this.context!!, this
                        )
                }
            }
        }
    }

    /**
     * UI related member functions
     */

    private fun populateScreen() {
        // populate UI
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            // The avatar is circle-cropped, and avatar_dark is used both while loading and on
            // error.
            MycLogging.logDebug("PhotoboothFragment: userProfile is received.")
            context?.let { context ->
                Glide.with(context)
                    .load(it.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.photoboothProfileIcon)
            }
        }

        // The let is called on a nullable value without ?., so the null check is done inside.
        // primaryColor must be a string that Color.parseColor accepts, such as "#RRGGBB".
        viewModel.response.value?.responseData?.event.let {
            if (it != null) {
                binding.photoboothHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))
                context?.let { context ->
                    Glide.with(context)
                        .load(it.logo)
                        .fitCenter()
                        .into(binding.photoboothLogo)
                }
            }

        }
    }

    /**
     * Stores the bitmap for navigateUp even when there is no photobooth config, in which case the
     * compose view keeps its previous content. It then replaces that content with the Overlay
     * step, passing this fragment, the config and the bitmap.
     */
    fun populatePhotoboothOverlays(bitmap: Bitmap) {
        picture = bitmap
        // populate UI
        val photobooth = viewModel.response.value?.responseData?.event?.photobooth
        if (photobooth != null) {
            binding.photoboothComposeView.setContent {
                PhotoboothComposables.Overlay(this, photobooth, bitmap)
            }
        }
    }

    /**
     * Same pattern as populatePhotoboothOverlays, but shows the ReplaceEnvironment step. It is
     * reached from the decoded remove-background reply.
     */
    fun populatePhotoboothReplaceEnvironment(bitmap: Bitmap) {
        picture = bitmap
        // populate UI
        val photobooth = viewModel.response.value?.responseData?.event?.photobooth
        if (photobooth != null) {
            binding.photoboothComposeView.setContent {
                PhotoboothComposables.ReplaceEnvironment(this, photobooth, bitmap)
            }
        }
    }

    /**
     * Same pattern, showing the AddStickers step for the given bitmap.
     */
    fun populatePhotoboothAddStickers(bitmap: Bitmap) {
        picture = bitmap
        // populate UI
        val photobooth = viewModel.response.value?.responseData?.event?.photobooth
        if (photobooth != null) {
            binding.photoboothComposeView.setContent {
                PhotoboothComposables.AddStickers(this, photobooth, bitmap)
            }
        }
    }

    /**
     * Encodes the bitmap as PNG (the quality value has no effect for PNG) and then as Base64, and
     * sends it for background removal. The reply comes back as OK_PHOTOBOOTH_REMOVE_BACKGROUND in
     * the observer.
     */
    fun removeEnvironment(bitmap: Bitmap) {
        val stream: ByteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteImage: ByteArray = stream.toByteArray()
        val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
        val eventId = generalActivity.eventId

        val image: String = Base64.getEncoder().encodeToString(byteImage)

        viewModel.removeBackgroundPhotobooth(token, eventId, image)
    }

    /**
     * sharing is set before the request, so that the OK_PHOTOBOOTH_SAVE branch knows whether to
     * share the URL or only toast. The encoding is the same PNG-then-Base64 path as
     * removeEnvironment, and the result is tied to this screen's photoboothId.
     */
    fun savePhotobooth(bitmap: Bitmap, share: Boolean = false) {
        sharing = share
        val stream: ByteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteImage: ByteArray = stream.toByteArray()
        val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
        val eventId = generalActivity.eventId

        val image: String = Base64.getEncoder().encodeToString(byteImage)

        viewModel.savePhotobooth(token, eventId, photoboothId, image)
    }

    /** Set while a save is made to share the saved picture's link. */
    private var sharing = false

    /**
     * Saves first, because the link to share only exists once the save reply arrives.
     */
    fun sharePhotobooth(bitmap: Bitmap) {
        savePhotobooth(bitmap, share = true)
    }

    /**
     * Same pattern as the other populate methods, showing the SaveAndShare step.
     */
    fun populatePhotoboothSaveAndShare(bitmap: Bitmap) {
        picture = bitmap
        // populate UI
        val photobooth = viewModel.response.value?.responseData?.event?.photobooth
        if (photobooth != null) {
            binding.photoboothComposeView.setContent {
                PhotoboothComposables.SaveAndShare(this, photobooth, bitmap)
            }
        }
    }

    private fun pickFromGallery() {
        val builder = CropImage.activity()
        builder
            .getIntent(generalActivity.applicationContext)
            .setAction(Intent.ACTION_GET_CONTENT)

        builder
            .getIntent(generalActivity.applicationContext)
            .setType("image/*")

        // Without a URI, the crop builder lets the user choose the source picture before cropping
        // to 16:9. The result is handled by the CropImage branch of onActivityResult.
        builder
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(
                16,
                9
            ).setAutoZoomEnabled(false)
            .start(
                this.context!!, this
            )
    }

    private fun pickFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The file lives in the app-specific external Pictures directory. The URI goes through
        // FileProvider with this authority, which must match a provider declared for the app.
        val file: File? = createImageFileInAppDir()
        if (file != null) {
            imageuri = FileProvider.getUriForFile(
                generalActivity.applicationContext,
                "com.cyteren.mobile.provider",
                file
            )

            intent.putExtra(
                MediaStore.EXTRA_OUTPUT, imageuri
            )
        }
        // Grants the camera app read and write access to the content URI so it can store the photo
        // there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(
            intent,
            CAMERA_REQUEST
        )
    }

    private fun createImageFileInAppDir(): File {
        val storageDir: File? =
            generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A random UUID file name keeps each capture in its own file.
        val fileName = "${UUID.randomUUID()}.jpg"

        return File(storageDir, fileName)
    }

    /**
     * The option index decides the source: 0 is Camera and 1 is Gallery. Camera first needs the
     * CAMERA permission; without it, only a permission request is made and no capture starts.
     */
    private fun showImagePicDialog() {
        val options = arrayOf<CharSequence>(
            "Camera",
            "Gallery"
        )
        val builder = AlertDialog.Builder(
            generalActivity,
            R.style.customDialog
        )
        builder.setTitle("Pick Image From")
        builder.setItems(
            options
        ) { dialog, which ->
            if (which == 0) {
                if (Utils.hasCameraPermission(generalActivity.applicationContext)) pickFromCamera()
                else requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
            } else if (which == 1) {
                pickFromGallery()
            }
        }
        builder.show()
    }

    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            generalActivity.applicationContext,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        requestPermissions(
            storagePermission,
            STORAGE_REQUEST
        )
    }

    /**
     * Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted.
     */
    private fun checkCameraPermission(): Boolean {
        val result: Boolean = ContextCompat.checkSelfPermission(
            generalActivity.applicationContext,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        val result1: Boolean =
            ContextCompat.checkSelfPermission(
                generalActivity.applicationContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        return result && result1
    }

    //request camera permission
    private fun requestCameraPermission() {
        requestPermissions(
            cameraPermission,
            CAMERA_REQUEST
        )
    }

    /**
     *  view.OnClickListener
     */
    override fun onClick(view: View) {
        // Both header icons share this listener, which is registered in onCreateView, and the view
        // id decides the action.
        when (view.id) {
            R.id.photobooth_close_icon -> {
                /**
                 * Exit event
                 */
                generalActivity.exitEvent()
            }
            R.id.photobooth_profile_icon -> {
                /**
                 * Redirect to profile
                 */
                SectionsRedirectEngine.redirectTo(
                    Section.PROFILE,
                    generalActivity
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    /** The picture as the last step screen showed it. */
    private var picture: Bitmap? = null

    /** Leaves the current step screen for the first step (with the step tabs), keeping the picture. */
    fun navigateUp() {
        // When no step has stored a picture yet, there is nothing to return to, so it falls back
        // to the activity's back handling.
        picture?.let { populatePhotoboothOverlays(it) } ?: generalActivity.onBackPressed()
    }

    /**
     * Logging hook for step-screen tab changes; it only writes a debug line.
     */
    fun logOneOverlayTabTrigger(selectedTabIndex: Int, isMask: Boolean = false) {
        MycLogging.logDebug("PhotoboothFragment: tab $selectedTabIndex selected, mask: $isMask")
    }

    /**
     * Logging hook for save-and-share tab changes; it only writes a debug line.
     */
    fun logOneSaveAndShareTabTrigger(tab: String) {
        MycLogging.logDebug("PhotoboothFragment: $tab selected")
    }
}
