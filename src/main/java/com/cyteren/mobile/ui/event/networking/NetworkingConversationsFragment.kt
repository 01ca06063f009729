package com.cyteren.mobile.ui.event.networking

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.CheckBox
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentNetworkingConversationsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

class NetworkingConversationsFragment : GeneralFragment(), View.OnClickListener {

    private val viewModel: NetworkingViewModel by activityViewModels()
    private var menuRestriction = ""
    private lateinit var binding: FragmentNetworkingConversationsBinding
    private var filterOnlyUnread = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        menuRestriction = arguments?.getString("menuRestriction").toString()

        val callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            generalActivity.onBackPressed()
        }
        callback.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getPersistentNetworkingConversationsBinding(inflater, container)!!

        if (!networkingConversationsHasInitializedBinding) {
            // Initialize RecyclerView
            binding.networkingConversationsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.networkingConversationsRecyclerView.isNestedScrollingEnabled = false
        }

        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.networkingConversationsRestriction.visibility = View.VISIBLE
            binding.networkingConversationsRestrictionDescription.text = menuRestriction
        } else {
            // Get the latest conversations
            viewModel.getResponse()
            viewModel.getConversationsLatest(socketToken = Cache.getUserLogin(generalActivity.applicationContext).token!!, idEvent = generalActivity.eventId)

            // Start listening to new conversations
            viewModel.subscribeToNotificationsForConversations(id = Cache.getUserLogin(generalActivity.applicationContext).id!!, Utils.generateSocketToken(Cache.getUserLogin(generalActivity.applicationContext), event = generalActivity.eventId), idEvent = generalActivity.eventId)
        }

        binding.networkingConversationsCloseIcon.setOnClickListener (this)
        binding.networkingConversationsProfileIcon.setOnClickListener (this)
        binding.networkingConversationsFilter.setOnClickListener (this)

        viewModel.reloadList.observe(viewLifecycleOwner) {
            viewModel.getConversationsLatest(socketToken = Cache.getUserLogin(generalActivity.applicationContext).token!!, idEvent = generalActivity.eventId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Set menu selected option
        generalActivity.eventKeepHorizontalMenuSelection()

        // Make modifications to the screens wrt personalized look & feel settings
        personalizeUI()

        // Set rounded corners for card
        val cornerRadiusEventNavigation = 60f
        binding.networkingConversationsMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(0, 0, view.width, (view.height + cornerRadiusEventNavigation).toInt(), cornerRadiusEventNavigation)
            }
        }
        binding.networkingConversationsMainTitle.clipToOutline = true

        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("networkingConversationsFragment: Event details are received and title and icon are being updated set.")

            when (response.uiState) {
                UiState.LOADING -> {
                    if (!networkingConversationsHasInitializedBinding) {
                        binding.networkingConversationsProgressBarArea.visibility = View.VISIBLE
                    }
                }

                UiState.OK_CONVERSATIONS_LATEST, UiState.OK_NOT_LOGGED_IN -> {
                    populateScreen()
                }

                UiState.OK_CONVERSATIONS_LATEST_UPDATE -> {
                    // A new conversation was notified, so fetch all latest conversations again
                    viewModel.getConversationsLatest(socketToken = Cache.getUserLogin(generalActivity.applicationContext).token!!, idEvent = generalActivity.eventId)
                }

                else -> {}
            }
        }
    }

    private fun populateScreen() {
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("NetworkingConversationsFragment: userProfile is received.")
            this.context?.let {
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.networkingConversationsProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            // Set the header background
            binding.networkingConversationsHeader.setBackgroundColor(Color.parseColor(event.skin.tertiaryColor))

            this.context?.let {
                Glide.with(it)
                    .load(event.logo)
                    .fitCenter()
                    .into(binding.networkingConversationsLogo)
            }
        }

        viewModel.response.value?.responseData?.eventConversationsLatest?.let {
            populateConversationsLatestRecyclerView(it)
        }
    }

    private fun populateConversationsLatestRecyclerView(conversations: List<MyConversation>?) {
        // Set up recyclerView & adapters
        val conversationAdapter = if (activity != null && conversations != null) {
            NetworkingConversationsAdapter(
                activity = generalActivity,
                eventId = generalActivity.eventId,
                userId = Cache.getUserLogin(generalActivity.applicationContext).id!!,
                conversations = conversations.filter { it.idSender != it.idReceiver }.filter { it.idReceiver != null }
            )
        } else {
            null
        }

        binding.networkingConversationsRecyclerView.adapter = conversationAdapter!!
        binding.networkingConversationsProgressBarArea.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.networking_conversations_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.networking_conversations_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.networking_conversations_filter -> {
                // Open the Dialog with a prompt to set filter options
                showFiltersDialog()
            }
        }
    }

    private fun showFiltersDialog() {
        val builder = AlertDialog.Builder(generalActivity, R.style.customDialog) // Using AlertDialog
        MycLogging.logDebug("NetworkingConversationsFragment: The filter Dialog is being opened.")

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.conversations_filter, null)
        val allCheckbox = dialogView.findViewById<CheckBox>(R.id.conversation_filter_all_checkbox)
        val unreadCheckbox = dialogView.findViewById<CheckBox>(R.id.conversation_filter_unread_checkbox)

        // Define the listener to ensure only one checkbox is checked at a time
        allCheckbox?.setOnClickListener {
            allCheckbox?.isChecked = true
            unreadCheckbox?.isChecked = false
        }

        unreadCheckbox?.setOnClickListener {
            allCheckbox?.isChecked = false
            unreadCheckbox?.isChecked = true
        }

        builder.setView(dialogView)
            .setPositiveButton("Apply Filter") { _, _ ->
                // Determine applied filter
                if (allCheckbox != null && allCheckbox.isChecked) {
                    viewModel.response.value?.responseData?.eventConversationsLatest?.let { populateConversationsLatestRecyclerView(it) }
                }
                if (unreadCheckbox != null && unreadCheckbox.isChecked) {
                    viewModel.response.value?.responseData?.eventConversationsLatest?.let { populateConversationsLatestRecyclerView(it.filter { it.unreadCounter > 0 }) }
                }
            }
            .setNegativeButton(R.string.cancel) { checkboxDialog, _ ->
                // Go back to the conversations list without applying any filter
                allCheckbox?.isChecked = false
                unreadCheckbox?.isChecked = false
                checkboxDialog.dismiss()
            }
        builder.show()
        MycLogging.logDebug("AgendaFragment: The filter Dialog is successfully being opened.")
    }

    private fun personalizeUI() {
        // Set the filter button background
        binding.networkingConversationsFilter.setBackgroundColor(Color.parseColor(Cache.getGeneralSkin(context!!).secondaryColor))
    }
}
