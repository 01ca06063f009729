/*
 * Shows an event's speakers in a list and lets the user filter them through a dialog. onCreate
 * reads an optional restriction message. onCreateView then either shows that message or asks the
 * activity-shared view model to load speakers with the cached login token. onResume observes the
 * view model's response and, on the first successful state, fills the header, profile icon, logo
 * and list adapter. The inherited speakersHasInitializedBinding flag limits that setup to one run.
 * The filter dialog swaps in a new adapter built from a case-insensitive subset of the loaded
 * speakers.
 */
package com.cyteren.mobile.ui.event.speakers

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentSpeakersBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import java.util.Locale

class SpeakersFragment : GeneralFragment() , View.OnClickListener {

    private lateinit var binding: FragmentSpeakersBinding
    /**
     * activityViewModels scopes the view model to the host activity, so populateScreen and the
     * filter dialog both read the same response value.
     */
    private val viewModel: SpeakersViewModel by activityViewModels()
    /**
     * Holds the last non-empty filter text that was applied, and pre-fills the dialog with it the
     * next time the dialog opens.
     */
    private var filterValue : String = ""
    private var menuRestriction : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        // When the argument is absent, getString yields null and toString turns it into the text
        // "null", which is why the check in onCreateView rejects that exact string.
        menuRestriction = arguments?.getString("menuRestriction").toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = getPersistentSpeakersBinding(inflater, container)!!
        // The layout manager and nested-scrolling setting are applied only while
        // speakersHasInitializedBinding is false; onResume sets it to true once the list is
        // populated.
        if(!speakersHasInitializedBinding) {
            binding.speakersSpeakerRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.speakersSpeakerRecyclerView.isNestedScrollingEnabled = false
        }

        // A real restriction message replaces the speakers request entirely, so in this branch no
        // load is started from here.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.speakersRestriction.visibility = View.VISIBLE
            binding.speakersRestrictionDescription.text = menuRestriction
        } else {
            val token = Cache.getUserLogin(generalActivity.applicationContext).token
            // The token is force-unwrapped, so a cached login without a token throws here.
            viewModel.getSpeakers(token!!, generalActivity.eventId)
        }

        binding.speakersCloseIcon.setOnClickListener(this)
        binding.speakersProfileIcon.setOnClickListener(this)
        binding.speakersFilter.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        personalizeUI()

        // The outline is taller than the view by 60 px, so the bottom corners fall outside the
        // clip and only the top corners appear rounded with a 60 px radius.
        binding.speakersMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if(outline != null) {
                    val width = view!!.width
                    outline.setRoundRect(0, 0, width, (view.height + 60f).toInt(), 60f)
                }
            }
        }
        binding.speakersMainTitle.clipToOutline = true

        // onResume runs on every return to the fragment, so old observers are removed first to
        // keep a single observer on the response.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug(
                "SpeakersFragment: Event details are received and title and icon are being " +
                        "updated set.")
            when (response.uiState) {
                UiState.LOADING -> {
                    // The progress bar is only shown before the first population; later loading
                    // states leave the existing list on screen.
                    if(!speakersHasInitializedBinding) {
                        binding.speakersProgressBarArea.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    if(!speakersHasInitializedBinding) {
                        // The flag is set before populating, so later OK responses, including a
                        // re-delivered value on the next resume, do not rebuild the screen.
                        speakersHasInitializedBinding = true
                        populateScreen()
                    }
                }
                else -> {}
            }
        }
    }

    private fun personalizeUI() {
        binding.speakersFilter.setBackgroundColor(
            Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
    }

    private fun populateScreen() {
        // Set Speaker profile icon
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {
            MycLogging.logDebug("SpeakersFragment: userProfile is received.")
            val userProfile = viewModel.response.value?.responseData?.user?.userProfile
            context?.let {
                Glide.with(it)
                    .load(userProfile?.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.speakersProfileIcon)
            }
        }

        // Set logo and bg color
        if (viewModel.response.value?.responseData?.event != null) {
            val eventDetails = viewModel.response.value?.responseData?.event
            binding.speakersHeader.setBackgroundColor(
                Color.parseColor(eventDetails?.skin?.primaryColor))
            context?.let {
                Glide.with(it)
                    .load(eventDetails?.logo)
                    .fitCenter()
                    .into(binding.speakersLogo)
            }
        }
        populateSpeakersRecyclerView()
    }

    private fun populateSpeakersRecyclerView() {
        val speakersDetailed =
            viewModel.response.value?.responseData?.event?.speakersDetailed
        val speakersAdapter = this.activity?.let {
            // speakersDetailed is force-unwrapped, so an event without a detailed speakers list
            // throws here; the adapter stays null while the fragment has no activity.
            SpeakersAdapter(generalActivity.applicationContext, speakersDetailed!!,
                generalActivity as AppCompatActivity,true, generalActivity.eventId)
        }
        binding.speakersSpeakerRecyclerView.adapter = speakersAdapter!!
        // The progress bar is hidden only after the adapter has been set, which ends the loading
        // state shown by the observer.
        binding.speakersProgressBarArea.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // Dispatches on the view id to the three views that register this fragment as their click
        // listener in onCreateView.
        when (view!!.id) {
            R.id.speakers_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.speakers_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.speakers_filter -> {
                showFiltersDialog()
            }
        }
    }

    private fun showFiltersDialog() {
        val alertDialogBuilder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("SpeakersFragment: The filter Dialog is being opened.")
        val view = layoutInflater.inflate(R.layout.speakers_filter, null)
        val filterByView = view.findViewById<TextView?>(R.id.speakers_filer_by_value)
        // Pre-fills the dialog's input with the previously applied filter text.
        filterByView!!.text = filterValue
        alertDialogBuilder.setView(view)
            .setPositiveButton("Apply Filter"
            ) { _, _ ->
                // Filter wird angewendet und die Liste angezeigt
                val speakersDetailed =
                    viewModel.response.value?.responseData?.event?.speakersDetailed

                // Filter
                val filteredSpeakers = mutableListOf<Speaker>()
                // Empty input restores the full list, but filterValue keeps its old text, so the
                // dialog opens with that earlier text again.
                if (filterByView!!.text.isEmpty()) {
                   if (speakersDetailed != null) {
                       filteredSpeakers.addAll(speakersDetailed)
                   }
                } else {
                    filterValue= filterByView.text.toString()
                    if (speakersDetailed != null) {
                        for (speaker in speakersDetailed) {
                            // Each speaker is matched if the lowercased query occurs in "firstname
                            // lastname", the job title or the company; e.g. "a s" matches Anna
                            // Smith through the joined "anna smith", and "ANN" matches Joanna.
                            if (speaker.firstname.plus(" ")
                                    .plus(speaker.lastname).lowercase(Locale.ROOT)
                                    .contains(filterByView.text.toString()
                                        .lowercase(Locale.ROOT))

                                || speaker.jobTitle.lowercase(Locale.ROOT)
                                    .contains(filterByView.text.toString().lowercase(Locale.ROOT))

                                || speaker.company.lowercase(Locale.ROOT)
                                    .contains(filterByView.text.toString().lowercase(Locale.ROOT))) {
                                filteredSpeakers.add(speaker)
                            }
                        }
                    }
                }

                // Display Speakers
                val filteredSpeakersAdapter = this.activity?.let {
                    // The filtered list gets a fresh adapter while the view model keeps the full
                    // list, so every new filter starts from all loaded speakers, not from the
                    // previous result.
                    SpeakersAdapter(generalActivity.applicationContext, filteredSpeakers,
                        generalActivity as AppCompatActivity, true, generalActivity.eventId)
                }
                binding.speakersSpeakerRecyclerView.adapter = filteredSpeakersAdapter!!
            }
            .setNegativeButton(R.string.cancel
            ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
        alertDialogBuilder.show()
        MycLogging.logDebug("SpeakersFragment: The filter Dialog is successfully being opened.")
    }
}
