/*
 * Shows the networking attendee list for the current event inside the host GeneralActivity, using
 * the activity-scoped NetworkingViewModel as its data source. onCreateView reuses a binding and
 * requests attendees with the cached user token, unless a menuRestriction argument is present, in
 * which case it shows that text instead. onResume re-attaches the response observer, and the first
 * successful response fills the header, the profile icon and the RecyclerView once, guarded by
 * networkingAttendeesHasInitializedBinding. A filter dialog builds a new adapter from the
 * attendees in the latest response without changing the view model's data.
 */
package com.cyteren.mobile.ui.event.networking

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentNetworkingAttendeesBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Attendee
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import java.util.Locale

class NetworkingAttendeesFragment : GeneralFragment(), View.OnClickListener {
    private lateinit var binding: FragmentNetworkingAttendeesBinding
    private val viewModel: NetworkingViewModel by activityViewModels()
    /**
     * Holds the last non-empty filter text so the dialog opens pre-filled with it; applying an
     * empty filter shows every attendee but leaves this value as it was.
     */
    private var filterValue: String = ""
    private var menuRestriction: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // A missing argument becomes the string "null"
        menuRestriction = arguments?.getString("menuRestriction").toString()

        // Back presses go to the host activity, and the callback is bound to this fragment's
        // lifecycle, so it stops receiving presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout manager is set only while networkingAttendeesHasInitializedBinding is false,
        // so a binding that was already populated keeps the manager it has.
        binding = getPersistentNetworkingAttendeesBinding(inflater, container)!!

        if (networkingAttendeesHasInitializedBinding.not()) {
            binding.networkingAttendeesRecyclerView.layoutManager =
                LinearLayoutManager(context)
        }

        // Attendees are fetched only when no restriction text was passed; with a restriction, the
        // restriction area is shown and no request is made.
        if (menuRestriction.isEmpty() || menuRestriction == "null") {
            // The token is non-null asserted, so a cached login without a token throws here.
            val userToken = Cache.getUserLogin(generalActivity.applicationContext).token!!
            viewModel.getAttendees(
                userToken, generalActivity.eventId
            )
        } else {
            binding.networkingAttendeesRestriction.visibility = View.VISIBLE
            binding.networkingAttendeesRestrictionDescription.text = menuRestriction
        }

        binding.networkingAttendeesCloseIcon.setOnClickListener(this)
        binding.networkingAttendeesProfileIcon.setOnClickListener(this)
        binding.networkingAttendeesFilter.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()

        personalizeUI()

        // viewLifecycleOwner stays the same across pause and resume, so the old observer is
        // removed first; otherwise each onResume would add another observer.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { myResponse ->
            MycLogging.logDebug("NetworkingAttendeesFragment: Event details are received and title and icon are being updated set.")
            when (myResponse.uiState) {
                // The progress area is shown only before the first population; later LOADING
                // states leave the current list on screen.
                UiState.LOADING -> if (networkingAttendeesHasInitializedBinding.not()) {
                    binding.networkingAttendeesProgressBarArea.visibility = View.VISIBLE
                }

                // The flag is set before populateScreen runs, so later OK emissions do nothing,
                // and any other UI state is ignored.
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> if (networkingAttendeesHasInitializedBinding.not()) {
                    networkingAttendeesHasInitializedBinding = true
                    populateScreen()
                }
                else -> {
                }
            }
        }
    }

    private fun personalizeUI() {
        // Color.parseColor throws IllegalArgumentException if the cached skin colour string cannot
        // be parsed.
        binding.networkingAttendeesFilter.setBackgroundColor(
            Color.parseColor(
                Cache.getGeneralSkin(
                    context!!
                ).secondaryColor
            )
        )
    }

    private fun populateScreen() {

        // The current LiveData value is the same response that triggered the observer; if there is
        // no user profile, the profile icon is left unchanged.
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("networkingAttendeesFragment: attendees are received.")

            context?.let { it2 ->
                Glide.with(it2).load(it.image)
                    .placeholder(R.drawable.avatar_dark).circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.networkingAttendeesProfileIcon)
            }
        }

        // The header colour and logo come from the event skin; Glide shows avatar_dark while
        // loading and on error.
        viewModel.response.value?.responseData?.event?.let { event ->
            binding.networkingAttendeesHeader.setBackgroundColor(
                Color.parseColor(
                    event.skin.tertiaryColor
                )
            )
            context?.let { it2 ->
                Glide.with(it2).load(event.logo)
                    .placeholder(R.drawable.avatar_dark).fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.networkingAttendeesLogo)
            }
        }

        populateNetworkingAttendeesRecyclerView()

    }

    private fun populateNetworkingAttendeesRecyclerView() {
        // The full attendee list goes into the adapter; items is non-null asserted when the
        // adapter is built.
        val items = viewModel.response.value?.responseData?.event?.attendees
        val networkingAttendeesAdapter: NetworkingAttendeesAdapter? = if (activity != null) {
            NetworkingAttendeesAdapter(
                generalActivity.applicationContext,
                items!!,
                generalActivity as AppCompatActivity,
                true,
                generalActivity.eventId,
            )
        } else {
            null
        }
        binding.networkingAttendeesRecyclerView.adapter = networkingAttendeesAdapter!!

        // The progress area is hidden only after an adapter has been attached.
        binding.networkingAttendeesProgressBarArea.visibility =
            View.GONE
    }

    /**
     * Handles the three views registered as click targets in onCreateView.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.networking_attendees_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.networking_attendees_profile_icon -> {
                SectionsRedirectEngine.redirectTo(
                    Section.PROFILE, generalActivity
                )
            }
            R.id.networking_attendees_filter -> showFiltersDialog()
        }
    }

    private fun showFiltersDialog() {

        val alertDialogBuilder =
            AlertDialog.Builder(
                generalActivity,
                R.style.customDialog
            )

        MycLogging.logDebug("NetworkingAttendeesFragment: The filter Dialog is being opened.")
        val customLayout: View =
            layoutInflater.inflate(R.layout.networking_attendees_filter, null)
        val filterByValue: TextView =
            customLayout.findViewById(R.id.networking_attendees_filer_by_value)!!
        // Pre-fills the input with the filter that was last applied.
        filterByValue.text = filterValue
        alertDialogBuilder
            .setView(customLayout)
            .setPositiveButton(
                "Apply Filter"
            ) { dialog, id ->
                val items = viewModel.response.value?.responseData?.event?.attendees
                val filteredItems = arrayListOf<Attendee>()
                // Empty input restores the full attendee list without changing filterValue.
                if (filterByValue.text.isEmpty()) {
                    if (items != null) {
                        filteredItems.addAll(items)
                    }
                } else {
                    filterValue = filterByValue.text.toString()

                    if (items != null) {
                        // Match on full name, job title or company, ignoring case
                        for (item in items) {
                            // For example, the filter "ann" matches firstname "Joanne" and
                            // lastname "Smith", because "joanne smith" contains "ann". A null
                            // jobTitle or company counts as no match through the == true checks.
                            // The infix or always evaluates all three tests.
                            if ((item.firstname + " " + item.lastname).lowercase(Locale.ROOT)
                                    .contains(
                                        filterByValue.text.toString().lowercase(Locale.ROOT),
                                    ) or (item.jobTitle?.lowercase(Locale.ROOT)
                                    ?.contains(
                                        filterByValue.text.toString().lowercase(Locale.ROOT),
                                    ) == true) or (item.company?.lowercase(Locale.ROOT)?.contains(
                                    filterByValue.text.toString().lowercase(Locale.ROOT),
                                ) == true)
                            ) {
                                filteredItems.add(item)
                            }
                        }
                    }
                }
                // A new adapter replaces the current one and holds only the matches; the response
                // in the view model keeps the full list, so the next filter again starts from
                // every attendee.
                val networkingAttendeesAdapter: NetworkingAttendeesAdapter? = if (activity != null) {
                    NetworkingAttendeesAdapter(
                        generalActivity.applicationContext,
                        filteredItems,
                        generalActivity as AppCompatActivity,
                        true,
                        generalActivity.eventId,
                    )
                } else {
                    null
                }
                binding.networkingAttendeesRecyclerView.adapter = networkingAttendeesAdapter!!
            }
            .setNegativeButton(
                R.string.cancel,
            ) { dialog, _ -> dialog.dismiss() }

        // The positive and negative handlers are attached to the builder before the dialog is
        // created and shown.
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        MycLogging.logDebug("networkingAttendeesFragment: The filter Dialog is successfully being opened.")
    }
}
