/*
 * Shows one image, located by the "file" argument, full screen under a header with the user's
 * avatar, the event logo and the event's primary colour. Data comes from the activity-scoped
 * AgendaViewModel. onResume observes its response and redraws only for the login and agenda
 * states. Each way out (back, close or the profile icon) first posts a new response, so the next
 * screen observing the same model sees it.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaMediaFullimageBinding
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class AgendaMediaFullImageFragment : GeneralFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; populateScreen writes into it, and it only runs from an observer bound
     * to the view lifecycle.
     */
    private lateinit var binding: FragmentAgendaMediaFullimageBinding
    /**
     * Shared with every fragment of the same activity, which is how the states posted here reach
     * the screen shown next.
     */
    private val viewModel: AgendaViewModel by activityViewModels()
    /**
     * If the "file" key is absent, toString on the null result gives the text "null" rather than
     * failing here.
     */
    lateinit var file: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        file = arguments!!.getString("file").toString()

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // This code will be executed when the back button is pressed
            val response = MyResponse(com.cyteren.mobile.engine.model.utils.UiState.OK_UPLOAD_TREASURE_HUNT_MEDIA)
            viewModel.response.value = response
            // Disabling the callback before onBackPressed lets the dispatcher pass the press on
            // instead of routing it back into this block.
            isEnabled = false
            generalActivity!!.onBackPressed()
        }

        viewModel.getResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgendaMediaFullimageBinding.inflate(inflater, container, false)

        binding.agendaMediaFullimageCloseIcon.setOnClickListener(this)
        binding.agendaMediaFullimageProfileIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        generalActivity!!.eventKeepHorizontalMenuSelection()

        // Clearing earlier observers first keeps repeated resumes from stacking several observers
        // that would each repopulate the screen.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner)
        { response ->
            MycLogging.logDebug("AgendaMediaFullImageFragment: Event details are received and title and icon are being updated set.")
            // The states this fragment posts itself, the upload state and DO_NOTHING, fall to the
            // empty branch, so posting them causes no redraw here.
            when (response.uiState) {
                UiState.OK_NOT_LOGGED_IN,
                UiState.OK_LOGGED_IN,
                UiState.OK_GET_AGENDA -> {
                    populateScreen()
                }
                else -> {
                }
            }

        }

    }

    private fun populateScreen() {
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("AgendaMediaFullImageFragment: userProfile is received.")
            context?.let {
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.agendaMediaFullimageProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            binding.agendaMediaFullimageHeader.setBackgroundColor(Color.parseColor(event.skin.primaryColor))
            context?.let {
                Glide.with(it)
                    .load(event.logo)
                    .placeholder(R.drawable.logo)
                    .fitCenter()
                    .error(R.drawable.logo)
                    .into(binding.agendaMediaFullimageLogo)
            }
        }


        // The main image does not depend on the response, yet it is only loaded when one of the
        // redraw states arrives.
        context?.let {
            Glide.with(it)
                .load(file)
                .placeholder(R.drawable.cchbc_background_red)
                .centerInside()
                .error(R.drawable.cchbc_background_red)
                .into(binding.agendaMediaFullimageMediaFullimageImage)
        }

    }

    override fun onClick(view: View?) {

        when (view!!.id) {

            R.id.agenda_media_fullimage_close_icon -> {
                // Posts the same state as the back callback, so both ways out leave the shared
                // model alike.
                val response = MyResponse(UiState.OK_UPLOAD_TREASURE_HUNT_MEDIA)
                viewModel.response.value = response
                generalActivity!!.onBackPressed()
            }

            R.id.agenda_media_fullimage_profile_icon -> {
                generalActivity!!.closeAllMenus()
                // DO_NOTHING hits the empty branch of the observer above, so the screen is not
                // redrawn while leaving for the profile.
                val response = MyResponse(UiState.DO_NOTHING)
                viewModel.response.value = response
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity!!)
            }

        }

    }

}
