/*
 * Hosts a Compose social wall inside the event menu and handles its navigation, header branding
 * and image picking. Arguments read in onCreate decide back behaviour, the preselected tag and
 * whether tags load or a restriction notice shows. Header colour, logo and avatar are filled by
 * observing the activity-scoped view model's response. Images come from the gallery or from a
 * camera capture, which is first written to imageUri and then cropped; every cropped file path
 * ends up in viewModel.onImageReceived.
 */
package com.cyteren.mobile.ui.event.socialwall

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentSocialWallBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.event.socialwall.components.SocialWallScreen
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.UUID

class SocialWallFragment() : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSocialWallBinding

    /**
     * Tag the wall opens on; an empty string when the argument is absent.
     */
    lateinit var openForTagId: String

    /**
     * When true, back navigates to the event info screen instead of delegating to the activity.
     */
    var openedFromSystem: Boolean = false

    private val viewModel: SocialWallViewModel by activityViewModels()

    companion object {

        // Used both as the camera activity request code and as the camera permission request code.
        private const val CAMERA_REQUEST = 100
    }

    /**
     * Non-empty text means the wall is restricted; see onCreateView.
     */
    private var menuRestriction: String = ""

    private var userTicketIdForEvent: String = ""
    private var globalTag: String = ""
    /**
     * Set by pickFromCamera before the camera starts, and read again when its result arrives to
     * start cropping.
     */
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        openForTagId = arguments?.getString("openForTagId") ?: ""
        // The !! makes this throw if the fragment was created without an arguments bundle.
        openedFromSystem = arguments!!.getBoolean("openedFromSystem")
        // A missing argument becomes the literal string "null" through toString, which is why
        // onCreateView checks for that value too.
        menuRestriction = arguments?.getString("menuRestriction").toString()

        // Registered with this fragment as owner, so it only intercepts back while the fragment is
        // active.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if(openedFromSystem){
                val bundle: Bundle = Bundle()
                // An empty bundle replaces whatever arguments the shared info fragment held
                // before.
                EventMenu.eventInfoFragment.arguments = bundle
                EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.eventInfoFragment)
            }
            else{
                generalActivity.onBackPressed()
            }
        }
        viewModel.populateEventId(generalActivity.eventId)
        // Requires a logged-in user with a token; the !! throws otherwise.
        viewModel.populateToken(Cache.getUserLogin(generalActivity.applicationContext).token!!)

        callback.isEnabled = true
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = getPersistentSocialWallBinding(inflater, container)!!

        // Loads tags only when no restriction is set, counting the "null" string from onCreate as
        // none; otherwise the restriction text is shown and tags are never requested.
        if(menuRestriction.isEmpty() || menuRestriction == "null"){
            viewModel.getSocialWallTags(Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId, true)
        }else {
            binding.socialWallRestriction.visibility = View.VISIBLE
            binding.socialWallRestrictionDescription.text = menuRestriction
        }

        // The Compose screen gets this fragment, the preselected tag and a callback that routes
        // post clicks to openSocialWallPost.
        binding.socialWallComposeView.setContent {
            SocialWallScreen(
                fragment = this,
                eventId = generalActivity.eventId,
                viewModel = viewModel,
                preselectedTagId = openForTagId,
                onPostCommentsClicked = {postId, userReaction ->
                    openSocialWallPost(postId, userReaction)
                }
            )
        }

        binding.socialWallCloseIcon.setOnClickListener(this)
        binding.socialWallProfileIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateScreen()

        binding.socialWallComposeView.disposeComposition()
    }

    override fun onResume() {

        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()
    }

    private fun populateScreen(){

        viewModel.response.observe(viewLifecycleOwner, Observer { response ->

            if (response?.responseData?.event != null) {

                // parseColor expects a string such as "#1A2B3C".
                binding.socialWallHeader.setBackgroundColor(Color.parseColor(response.responseData?.event?.skin?.primaryColor))

                Glide.with(requireContext())
                    .load(response.responseData?.event?.logo)
                    .fitCenter()
                    .into(binding.socialWallLogo)
            }

            if(response?.responseData?.user?.userProfile != null) {
                // Tickets are keyed by event id; if any link in the chain is null the stored value
                // becomes the string "null".
                userTicketIdForEvent = response.responseData!!.user!!.userProfile!!.roles?.tickets?.get(generalActivity.eventId)?.idTicket.toString()

                // Skips loading the avatar when the fragment is no longer attached to a context.
                context?.also {

                    Glide.with(it)
                        .load(response.responseData!!.user!!.userProfile!!.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.socialWallProfileIcon)
                }
            }

        })
    }

    /**
     * Reuses the shared post fragment instance held by EventMenu and overwrites its arguments.
     * Both values are passed as strings, so a null reaction arrives as "null", and post 42 arrives
     * as "42".
     */
    internal fun openSocialWallPost(postId: Int, userReaction: Int?){

        generalActivity.closeAllMenus()

        val bundle: Bundle = Bundle()
        bundle.putString("postId", postId.toString())
        bundle.putString("userReaction", userReaction.toString())

        EventMenu.socialWallPostFragment.arguments = bundle

        EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.socialWallPostFragment)
    }


    override fun onClick(view: View?) {
        // The !! throws on a null view; ids other than the two below are ignored.
        when (view!!.id) {
            R.id.social_wall_close_icon -> generalActivity.onBackPressed()
            R.id.social_wall_profile_icon -> {
              SectionsRedirectEngine.redirectTo(
                    Section.PROFILE,
                    generalActivity
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two flows end here: a finished crop hands its file path to the view model, and a
        // finished capture starts the crop on imageUri, whose result comes back through the first
        // branch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                resultUri.path?.let { viewModel.onImageReceived(it) }
            }
        }else if (requestCode == CAMERA_REQUEST){
            if (resultCode == RESULT_OK) {
                CropImage.activity(imageUri)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setFixAspectRatio(true)
                    .setAutoZoomEnabled(true)
                    .setRequestedSize(0, 0)
                    .setAutoZoomEnabled(false)
                    .start(context!!, this)
            }
        }

    }

    /**
     * Index 0 is Camera and 1 is Gallery, matching the order of options. Without camera
     * permission, a tap on Camera only asks for the permission; the camera does not open on that
     * tap.
     */
    fun showImagePicDialog() {
        // setting options for dialog
        val options: Array<String> = arrayOf("Camera", "Gallery")

        // dialog
        val builder = AlertDialog.Builder(generalActivity ,R.style.customDialog)
        // setting title
        builder.setTitle("Pick Image From")
        // setting items/options to dialog
        builder.setItems(options) { dialog, which ->
            // handling item clicks
            when (which) {
                0 -> if (Utils.hasCameraPermission(generalActivity.applicationContext)) pickFromCamera()
                    else requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)

                1 -> pickFromGallery()
            }
        }
        // create and show dialog
        builder.show()
    }

    /**
     * Started with this fragment, so the crop result comes back to onActivityResult with the crop
     * request code, at a requested size of 500 by 500.
     */
    private fun pickFromGallery() {
        // intent of picking image from gallery
        val builder = CropImage.activity()

        builder
            .getIntent(generalActivity.applicationContext)
            .setAction(android.content.Intent.ACTION_GET_CONTENT)

        builder
            .getIntent(generalActivity.applicationContext)
            .setType("image/*")

        builder
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setGuidelines(CropImageView.Guidelines.OFF)
            .setFixAspectRatio(true)
            .setAutoZoomEnabled(true)
            .setRequestedSize(500, 500)
            .start(generalActivity, this)
    }

    private fun pickFromCamera() {
        val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val tempFile = createImageFileInAppDir()
        // The authority must match a FileProvider declared for this package as
        // "<package>.provider", or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(generalActivity.applicationContext, "${generalActivity.packageName}.provider", tempFile)
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        // These grants let the camera app write the capture to the content URI.
        camIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        camIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivityForResult(camIntent, CAMERA_REQUEST)
    }

    private fun createImageFileInAppDir(): File {
        // App-specific external storage, which is removed with the app. A random UUID name keeps
        // captures from colliding. The file is not created here; the camera app writes it.
        val storageDir = generalActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, UUID.randomUUID().toString() + ".jpg")
    }
}
