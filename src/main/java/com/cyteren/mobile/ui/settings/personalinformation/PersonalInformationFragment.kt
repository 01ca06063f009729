/*
 * Lets the user edit their profile (salutation, names, phone, timezone) and replace their profile
 * picture, working through the activity-scoped SettingsViewModel. onCreate starts the fetch, and
 * onViewCreated observes the response LiveData, branching on its uiState to fill the form, confirm
 * saves or chain image steps. A new picture goes from the camera or gallery to the crop activity,
 * then through onActivityResult to uploadImage; OK_UPLOAD_IMAGE then triggers saveProfileImage,
 * and OK_UPDATED_PROFILE_IMAGE repopulates the screen. Timezones are shown by title but saved by
 * id, so both the dialog and saveChanges depend on the list loaded in the logged-in state.
 */
package com.cyteren.mobile.ui.settings.personalinformation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import com.cyteren.mobile.databinding.FragmentPersonalInformationBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Timezone
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.settings.SettingsViewModel
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.UUID

class PersonalInformationFragment : GeneralFragment() {

    private lateinit var binding: FragmentPersonalInformationBinding
    /**
     * Scoped to the hosting activity, so this fragment shares the view model and its response
     * LiveData with the activity's other screens.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Holds the camera output URI from pickFromCamera until onActivityResult hands it to the crop
     * activity; it must outlive the camera activity round trip.
     */
    var imageuri: Uri? = null
    /**
     * Stays empty until an OK_LOGGED_IN response arrives; until then the timezone dialog lists
     * nothing and title/id lookups find no match.
     */
    private var timezones: List<Timezone> = emptyList()
    /**
     * Null while no save is outstanding; the OK branch writes it to Cache and clears it, so a
     * later OK does not write it again.
     */
    private var pendingTimezoneId: String? = null

    // permissions
    lateinit var cameraPermission: Array<String>
    lateinit var storagePermission: Array<String>

    /**
     * CAMERA_REQUEST tags both the camera permission request and the camera intent's result;
     * STORAGE_REQUEST is used only for the permission request.
     */
    private val CAMERA_REQUEST = 100
    private val STORAGE_REQUEST = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // The observer registered in onViewCreated receives this fetch's result; because the
        // LiveData belongs to the activity, a value it already holds is also delivered when the
        // observer attaches.
        viewModel.getResponse()

        // initiate permissions
        cameraPermission = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        storagePermission = arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every method that touches views must run after this
        // assignment.
        binding = FragmentPersonalInformationBinding.inflate(inflater, container, false)

        // close fragment
        binding.personalInformationCloseIcon.setOnClickListener {
            generalActivity.onBackPressed()
        }

        // select salutation
        binding.personalInformationSalutation.setOnClickListener {
            showSalutationDialog()
        }

        // select timezone
        binding.personalInformationTimezone.setOnClickListener {
            showTimezonesDialog()
        }

        // save profile changes
        binding.personalInformationSave.setOnClickListener {
            saveChanges()
        }

        // user image icon
        binding.personalInformationUserIcon.setOnClickListener {
            showImagePicDialog()
        }
        return binding.root
    }

    /**
     * populate the fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registered again when the view is recreated.
        viewModel.response.observe(viewLifecycleOwner, { response ->
            MycLogging.logDebug("PersonalInformationFragment: User details are received and icon is being updated.")
            when (response.uiState) {
                UiState.OK_LOGGED_IN -> {
                    // The timezones have to be stored before populateScreen runs, because it turns
                    // the profile's id_timezone into a title through this list.
                    timezones = viewModel.response.value?.responseData?.generalResources?.timezonesAsList!!
                    populateScreen()
                }
                UiState.OK_UPDATED_PROFILE_IMAGE -> {
                    populateScreen()
                }
                UiState.OK_UPLOAD_IMAGE -> {
                    // The upload response carries the stored image under the "url" key, and that
                    // URL is then saved as the profile image. If no login is cached, nothing is
                    // saved.
                    Cache.getUserLogin(generalActivity.applicationContext)?.let { login ->
                        viewModel.saveProfileImage(
                            login.token!!,
                            viewModel.response.value?.responseData?.uploadedImage?.get("url")!!
                        )
                    }
                }
                // Generic success state that follows saveProfile; the pending timezone reaches the
                // cache only here.
                UiState.OK -> {
                    pendingTimezoneId?.let {
                        Cache.updateTimezone(generalActivity.applicationContext, it)
                        pendingTimezoneId = null
                    }
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "The information was successfully saved!"
                    )
                }
                // Only these two failure states show a dialog; any other state falls through to
                // the empty branch.
                UiState.NO_INTERNET, UiState.UNDEFINED -> {
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Some error occurred while updating your personal information."
                    )
                }
                else -> {
                }
            }

        })
    }

    /**
     * populate screen with user profile details
     */
    private fun populateScreen() {
        // Does nothing when the response has no user profile; the form then keeps whatever it
        // currently shows.
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("PersonalInformationFragment: userProfile is received.")
            binding.personalInformationSalutation.setText(userProfile.salutation)
            binding.personalInformationFirstname.setText(userProfile.firstname)
            binding.personalInformationLastname.setText(userProfile.lastname)
            binding.personalInformationPhone.setText(userProfile.phone)
            context?.let {
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.personalInformationUserIcon)
            }
            // Looks the timezone up by id: if id_timezone equals the id of one entry, that entry's
            // title is shown. With no match the title is null, and toString turns it into the text
            // "null".
            binding.personalInformationTimezone.setText(timezones.firstOrNull { it.id == userProfile.id_timezone }?.title.toString())
        }
    }

    /**
     * salutations dialog
     */
    private fun showSalutationDialog() {
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("PersonalInformationFragment: The salutations Dialog is being opened.")
        builder.setTitle("Select salutation")
        // The fixed choices are written into the field as they are, and saveChanges sends that
        // trimmed text as the salutation.
        val salutations = arrayOf("Mr.", "Ms.", "Mrs.")
        // set the items to the Dialog
        builder.setItems(salutations) { _, position ->
            binding.personalInformationSalutation.setText(salutations[position])
        }
        builder.show()
        MycLogging.logDebug("PersonalInformationFragment: The salutations Dialog is successfully being opened.")
    }

    /**
     * timezones dialog
     */
    private fun showTimezonesDialog() {
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("PersonalInformationFragment: The timezones Dialog is being opened.")
        builder.setTitle(getString(R.string.loginSelectTimezone))
        // Titles keep the list order, so the chosen position maps straight to a title. Only the
        // title goes into the field; saveChanges recovers the id from it.
        val timezonesNames = timezones.map { it.title }.toTypedArray()
        // set the items to the Dialog
        builder.setItems(timezonesNames) { _, position ->
            binding.personalInformationTimezone.setText(timezonesNames[position])
        }
        builder.show()
        MycLogging.logDebug("PersonalInformationFragment: The timezones Dialog is successfully being opened.")
    }

    /**
     * Save all changes
     */
    private fun saveChanges() {
        // Reverse of the lookup in populateScreen: the first timezone whose title equals the field
        // text supplies its id as a string. If the field shows the title of the entry with id 7,
        // the result is "7"; with no match the id is null and becomes "null".
        val timezone_id = timezones.firstOrNull{it.title == binding.personalInformationTimezone.text}?.id.toString()

        // With no cached login, nothing is sent and pendingTimezoneId stays as it was.
        Cache.getUserLogin(generalActivity.applicationContext)?.let { item ->
            viewModel.saveProfile(
                item.token!!,
                item.id!!,
                binding.personalInformationFirstname.text.toString().trim(),
                binding.personalInformationLastname.text.toString().trim(),
                binding.personalInformationSalutation.text.toString().trim(),
                binding.personalInformationPhone.text.toString().trim(),
                timezone_id
            )
            // The cached timezone is updated once the save reports success.
            pendingTimezoneId = timezone_id
        }
    }

    /**
     * open the gallery to pick an image
     */
    private fun pickFromGallery() {
        // Opens the crop activity for gallery selection; its result comes back to this fragment
        // under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        val builder = CropImage.activity()
        builder
            .getIntent(generalActivity.applicationContext)
            .setAction(Intent.ACTION_GET_CONTENT)
        builder
            .getIntent(generalActivity.applicationContext)
            .setType("image/*")
        builder
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setGuidelines(CropImageView.Guidelines.OFF)
            .setFixAspectRatio(true)
            .setAutoZoomEnabled(true)
            .setRequestedSize(500, 500)
            .start(context!!, this)
    }

    /**
     * open the camera to take a picture
     */
    private fun pickFromCamera() {
        // Intent to pick image from camera
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Each capture gets a new file with a random UUID name in the app's own external pictures
        // folder.
        val file = createImageFileInAppDir()
        file?.let {
            // The authority string has to match a FileProvider declared for the app, or
            // getUriForFile throws; the content URI lets the camera app write into the file.
            imageuri = FileProvider.getUriForFile(
                generalActivity.applicationContext,
                "com.cyteren.mobile.provider",
                it
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri)
        }

        // grant read access to the output URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // grant write access to the output URI
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The photo's result comes back in onActivityResult under CAMERA_REQUEST.
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    /**
     * @return a file created in the app storage
     */
    private fun createImageFileInAppDir(): File {
        // getExternalFilesDir points at storage private to the app; the file is not created here,
        // only its path is built.
        val root = generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = "${UUID.randomUUID()}.jpg"
        return File(root, file)
    }


    /**
     * image pick dialog
     */
    private fun showImagePicDialog() {

        // option for Camera and Gallery
        val options = arrayOf("Camera", "Gallery")

        // dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        builder.setTitle("Pick Image From")
        // Index 0 is Camera and index 1 is Gallery, matching the order of options; the gallery
        // branch starts with no permission check.
        builder.setItems(options) { dialog, which ->
            // handle click
            when (which) {
                0 -> {
                    // camera clicked; the photo goes to app storage, so only CAMERA is needed
                    if (Utils.hasCameraPermission(generalActivity.applicationContext)) {
                        pickFromCamera()
                    } else {
                        requestCameraPermission()
                    }
                }
                1 -> {
                    // gallery clicked
                    pickFromGallery()
                }
            }
        }
        builder.show()
    }

    // handle image result for both camera and gallery
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // handle cropped image
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // cropped image received
            // A cancelled or failed crop uploads nothing.
            if (resultCode == Activity.RESULT_OK) {
                // Reads the crop result from the returned intent; its URI points at the cropped
                // image, and that image's file path is what gets uploaded.
                val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                val resultUri = result.uri
                File(resultUri.path)
                resultUri.path?.let {
                    // Reads the cached login again here, because the upload needs its token.
                    viewModel.uploadImage(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        it
                    )
                }
            }
        } else if (requestCode == CAMERA_REQUEST) {
            // picked from camera

            // start crop
            if (resultCode == Activity.RESULT_OK) {
                // Sends the camera photo through the same crop step as the gallery path, so a
                // camera pick needs two activity results before anything is uploaded.
                CropImage.activity(imageuri)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setFixAspectRatio(true)
                    .setAutoZoomEnabled(true)
                    .setRequestedSize(500, 500)
                    .setAutoZoomEnabled(false)
                    .start(context!!, this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // this is called when user presses allow or deny from permission request dialog
        when (requestCode) {
            // The results follow the order of cameraPermission: index 0 is CAMERA and index 1 is
            // WRITE_EXTERNAL_STORAGE. The camera opens only if both were granted.
            CAMERA_REQUEST -> {
                if (grantResults.isNotEmpty()) {
                    val camera = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val storage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    if (camera && storage) {
                        // both permission are allowed
                        pickFromCamera()
                    }

                }
            }
            // A granted storage request continues straight to the gallery picker.
            STORAGE_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // storage permission allowed
                    pickFromGallery()
                }
            }
        }
    }

    /**
     * @return true or false as the information about allowance
     */
    private fun checkStoragePermission(): Boolean {
        // Checks only WRITE_EXTERNAL_STORAGE, the single entry in storagePermission.
        return ContextCompat.checkSelfPermission(
            generalActivity.applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * request the storage permission
     */
    private fun requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST)
    }

    /**
     * @return true or false as the information about allowance
     */
    private fun checkCameraPermission(): Boolean {
        // This check covers CAMERA, and the next one covers WRITE_EXTERNAL_STORAGE, which together
        // make up the same pair that cameraPermission requests.
        val result = ContextCompat.checkSelfPermission(
            generalActivity.applicationContext,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val result1 = ContextCompat.checkSelfPermission(
            generalActivity.applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        // True only when both permissions are granted.
        return result && result1
    }

    /**
     * request the camera permission
     */
    private fun requestCameraPermission() {
        // The user's answer arrives in onRequestPermissionsResult under CAMERA_REQUEST.
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }
}
