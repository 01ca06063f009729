/*
 * Shows a single social wall post. It reads the post id and flags from the fragment arguments,
 * then asks the activity-scoped SocialWallViewModel to fetch the post, its comments and its
 * reactions. The SocialWallPost composable draws the post body. This fragment redraws the header
 * from the view model's current response whenever one of those fetches reports success. Clicks
 * open the profile, go back or send a comment, and back navigation depends on how the screen was
 * opened.
 */
package com.cyteren.mobile.ui.event.socialwall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentSocialWallPostBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.event.socialwall.components.SocialWallPost
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class SocialWallPostFragment : GeneralFragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so every fragment of that activity using this view model shares one
     * instance and one response LiveData.
     */
    private val viewModel: SocialWallViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialWallPostBinding
    lateinit var postId: String
    lateinit var userReaction: String
    var filePath = null
    var openedFromSystem: Boolean = false
    private var menuRestriction = ""

    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // arguments!! throws when the fragment has no arguments, and a missing string becomes the
        // text "null" through toString() rather than a null value.
        postId = arguments!!.getString("postId").toString()
        openedFromSystem = arguments!!.getBoolean("openedFromSystem")
        userReaction = arguments!!.getString("userReaction").toString()
        // Unlike the lines above, a missing bundle here does not throw, but the result still
        // becomes "null" text.
        menuRestriction = arguments?.getString("menuRestriction").toString()

        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if(openedFromSystem) {
                EventMenu.changeMenuOption(
                    generalActivity as AppCompatActivity,
                    EventMenu.eventInfoFragment
                )
            } else {
                // The callback disables itself so that the activity's onBackPressed goes to the
                // next handler instead of re-entering this one, then re-enables itself for the
                // next press.
                isEnabled = false
                generalActivity.onBackPressed()
                isEnabled = true
            }
        }.isEnabled = true

        // The !! throws if the cached login has no token, so a logged-in user is a precondition
        // for this screen.
        token = Cache.getUserLogin(generalActivity.applicationContext).token!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is never null here, because the !! would crash the view creation instead.
        binding = getPersistentSocialWallPostBinding(inflater, container)!!

        val token = Cache.getUserLogin(generalActivity.applicationContext).token!!
        val eventId = generalActivity.eventId
        // The three requests run on each view creation, and their results arrive through
        // viewModel.response, which onResume observes.
        viewModel.getSocialWallPost(token, eventId, postId)

        viewModel.getSocialWallPostComments(token, eventId, postId)

        viewModel.getSocialWallPostReactions(token, eventId, postId)

        binding.socialWallProfileIcon.setOnClickListener(this)
        binding.socialWallCloseIcon.setOnClickListener(this)
        binding.socialWallPostSend.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.socialWallComposeView.apply {
            // Drops any composition the ComposeView already holds before new content is set.
            disposeComposition()
            setContent {
                SocialWallPost(token, generalActivity.eventId, viewModel) {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        personalizeUI()
        generalActivity.eventKeepHorizontalMenuSelection()

        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("SocialWallPostFragment: Event details are received and title and icon are being updated set.")
            // Any of the three fetch results redraws the whole header, since populateScreen reads
            // only what is currently in response. Opened from a link, the first value is null (no
            // response yet, see getSocialWallPost).
            when(it?.uiState){
                UiState.OK_GET_SOCIAL_WALL_POST -> {
                    populateScreen()
                }
                UiState.OK_GET_SOCIAL_WALL_POST_COMMENTS -> {
                    populateScreen()
                }
                UiState.OK_GET_SOCIAL_WALL_POST_REACTIONS -> {
                    populateScreen()
                }
                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    private fun populateScreen() {
        // Each block checks its own part of the response, so a response carrying only the user or
        // only the event updates just that part of the header.
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {
            MycLogging.logDebug("SocialWallPostFragment: userProfile is received.")

            context?.let { context ->
                Glide.with(context).load(viewModel.response.value?.responseData?.user?.userProfile?.image).placeholder(
                    R.drawable.avatar_dark).circleCrop().error(
                    R.drawable.avatar_dark).into(binding.socialWallProfileIcon)
            }

            context?.let { context ->
                Glide.with(context).load(viewModel.response.value?.responseData?.user?.userProfile?.image).placeholder(
                    R.drawable.avatar_dark).circleCrop().error(
                    R.drawable.avatar_dark).into(binding.socialWallPostSendProfileIcon)
            }
        }

        if (viewModel.response.value?.responseData?.event != null) {
            // Color.parseColor throws on a colour string it cannot parse, such as a missing
            // primaryColor.
            binding.socialWallHeader.setBackgroundColor(Color.parseColor(viewModel.response.value?.responseData?.event?.skin?.primaryColor))
            context?.let { context ->
                Glide.with(context).load(viewModel.response.value?.responseData?.event?.logo).placeholder(
                    R.drawable.logo).fitCenter().error(
                    R.drawable.logo).into(binding.socialWallLogo)
            }
        }
    }

    private fun personalizeUI() {
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.social_wall_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.social_wall_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.social_wall_post_send -> {
                // The token is read from Cache again at click time. The field text is sent as
                // typed, including an empty string.
                viewModel.addPostCommentSocialWall(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity.eventId,
                    postId,
                    binding.socialWallPostContent.text.toString()
                )
                this.hideKeyboard()
                // The field is cleared only after its text has been passed to the view model, so
                // the comment is not lost.
                binding.socialWallPostContent.text.clear()
            }
        }
    }

    private fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the token of the fragment's root view. Flag 0 means no extra hide conditions, and
        // nothing happens when the fragment has no view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
