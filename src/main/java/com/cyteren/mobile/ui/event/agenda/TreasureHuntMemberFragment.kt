/*
 * Shows one treasure hunt member's details for the current event. onCreate reads the member id
 * from the arguments and asks the activity-scoped AgendaViewModel to load that member, using the
 * cached login token and the activity's event id. onResume then observes the shared response
 * LiveData and fills the screen when a success state arrives, or at once if a member is already
 * held. populateScreen reads the user profile, the event skin and logo, and the member fields
 * straight from the latest response value. The close icon and the back button both go to the
 * activity's onBackPressed, and the profile icon redirects to the profile section.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentTreasureHuntMemberBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class TreasureHuntMemberFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentTreasureHuntMemberBinding

    /**
     * Scoped to the activity, so the response can already hold data when this fragment starts.
     */
    private val viewModel: AgendaViewModel by activityViewModels()

    private lateinit var memberId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity
        // Throws if the fragment has no arguments; a missing key gives a null String?, which
        // toString() turns into the text "null".
        memberId = arguments!!.getString("memberId").toString()
        // The request starts before any view exists, and its result is picked up by the observer
        // set in onResume; the token assertion throws if the cached login has no token.
        viewModel.getTreasureHuntMember(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId, memberId
        )

        // Tied to this fragment's lifecycle, so it only intercepts back presses while the fragment
        // is at least started.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                generalActivity.onBackPressed()
            }
        onBackPressedCallback.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTreasureHuntMemberBinding.inflate(inflater, container, false)
        binding.treasureHuntMemberCloseIcon.setOnClickListener(this@TreasureHuntMemberFragment)
        binding.treasureHuntMemberProfileIcon.setOnClickListener(this@TreasureHuntMemberFragment)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()
        // Fills the screen right away when a member is already in the response, instead of waiting
        // for a new emission.
        if (viewModel.response.value?.responseData?.event?.member != null) {
            populateScreen()
        }
        // Dropping earlier observers first keeps each resume from stacking another observer on the
        // same view lifecycle.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("TreasureHuntMemberFragment: Event details are received and title and icon are being updated set.")
            // Only LOADING and the three success states act; any other state leaves the screen as
            // it is, including a visible progress bar.
            when (it.uiState) {
                UiState.LOADING -> {
                    binding.treasureHuntMemberProgressBarArea.visibility = View.VISIBLE
                }

                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN,
                UiState.OK_GET_TREASURE_HUNT_MEMBER -> {
                    populateScreen()
                }

                else -> {}
            }

        }

    }

    /**
     * Reads response.value at call time rather than an emitted item, so it shows whatever the
     * LiveData holds now; binding must already be inflated.
     */
    private fun populateScreen() {
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("TreasureHuntMemberFragment: userProfile is received.")
            this.context?.let { it1 ->
                Glide.with(it1)
                    .load(it.image).placeholder(R.drawable.avatar_dark).circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.treasureHuntMemberProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let { event ->
            binding.treasureHuntMemberHeader.setBackgroundColor(Color.parseColor(event.skin.tertiaryColor))
            this.context?.let { it1 ->
                Glide.with(it1).load(event.logo).placeholder(R.drawable.avatar_dark)
                    .fitCenter().error(R.drawable.avatar_dark)
                    .into(binding.treasureHuntMemberLogo)
            }
        }

        viewModel.response.value?.responseData?.event?.member?.let { member ->
            binding.treasureHuntMemberName.text =
                member.firstname?.trim() + " " + member.lastname?.trim()
            if (member.phone != null && member.phone.length > 0) {
                binding.treasureHuntMemberPhoneValue.text = member.phone
                binding.treasureHuntMemberPhone.visibility = View.VISIBLE
            } else {
                binding.treasureHuntMemberPhone.visibility = View.GONE
            }
            if (member.email != null && member.email.length > 0) {
                binding.treasureHuntMemberEmailValue.text = member.email
                binding.treasureHuntMemberEmail.visibility = View.VISIBLE
            } else {
                binding.treasureHuntMemberEmail.visibility = View.GONE
            }
            // When the map is null or empty, the preferred-name row, member icon and custom field
            // list keep whatever state the layout or an earlier fill gave them.
            if (member.custom_fields != null && member.custom_fields.isNotEmpty()) {
                // Fields shown separately are taken out of a copy before the rest go to the list,
                // so the member's own map keeps them for the next time the screen is filled
                val customFields = HashMap(member.custom_fields)
                // For {preferred_short_name: "Ana", profile_picture: url, team: "Blue"}, "Ana"
                // goes to its own row, url to the icon, and only team reaches the list.
                val preferredShortName = customFields.remove("preferred_short_name")
                if (preferredShortName == null || preferredShortName.isEmpty()) {
                    binding.treasureHuntMemberPreferred.visibility = View.GONE
                } else {
                    binding.treasureHuntMemberPreferredValue.text = preferredShortName
                    binding.treasureHuntMemberPreferred.visibility = View.VISIBLE
                }
                val imageUrl = customFields.remove("profile_picture")
                this.context?.let {
                    Glide.with(it)
                        .load(imageUrl).placeholder(R.drawable.avatar_dark).circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.treasureHuntMemberIcon)
                }

                binding.treasureHuntMemberCustomFieldsRecyclerView.layoutManager = LinearLayoutManager(this.activity)
                // The adapter is built only while the fragment has an activity; the assertion
                // below requires it to be attached at this point.
                var customFieldsAdapter: AgendaTreasureHuntMemberCustomFieldsAdapter? = null
                this.activity?.let {
                    customFieldsAdapter = AgendaTreasureHuntMemberCustomFieldsAdapter(generalActivity as AppCompatActivity, customFields)
                }
                binding.treasureHuntMemberCustomFieldsRecyclerView.adapter = customFieldsAdapter!!

                binding.treasureHuntMemberCustomFieldsRecyclerViewContainer.visibility = View.VISIBLE
            }
            // The progress bar is hidden only once member data has been filled in.
            binding.treasureHuntMemberProgressBarArea.visibility = View.GONE
        }
    }

    /**
     * Both icons get this listener in onCreateView; clicks from any other view id do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.treasure_hunt_member_close_icon -> {
                generalActivity.onBackPressed()
            }

            R.id.treasure_hunt_member_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }

}
