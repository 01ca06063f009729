/*
 * Shows one event attendee's profile, picked by the id in the fragment arguments, using data from
 * the activity-scoped NetworkingViewModel. onCreate reads the arguments and starts the attendee
 * fetch. The observer set up in onViewCreated reacts to each UiState: it fills the screen when
 * data arrives and shows dialogs for business-card and favorite results. populateScreen finds the
 * matching attendee, shows only the fields that have values, and fills argumentsForConversation,
 * which the conversation click passes on. The favorite icon's tag holds the current favorite state
 * that populateScreen and the observer set and onClick reads.
 */
package com.cyteren.mobile.ui.event.networking

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentNetworkingAttendeeBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.favorites.FavoritesType
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

/**
 * Implements View.OnClickListener so one onClick handles all six clickable views by their id.
 */
class NetworkingAttendeeFragment : GeneralFragment(), View.OnClickListener {

    private lateinit var binding: FragmentNetworkingAttendeeBinding
    /**
     * Scoped to the activity, so response can already hold data from an earlier screen; onResume
     * relies on that.
     */
    private val viewModel: NetworkingViewModel by activityViewModels()
    private lateinit var networkingAttendeeId: String
    private lateinit var title: String
    /**
     * Filled only when populateScreen finds a matching attendee; until then the conversation click
     * passes an empty bundle.
     */
    var argumentsForConversation = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extract parameters from the fragment arguments
        generalActivity = activity as GeneralActivity
        // arguments!! throws if the fragment was created without arguments, and a missing key
        // becomes the string "null" through toString, which then matches no attendee.
        networkingAttendeeId =
            arguments!!.getString("networkingAttendeeId").toString()
        title = arguments!!.getString("title").toString()

        // The fetch starts before the view exists; its results reach the screen through the
        // observer registered in onViewCreated. token!! throws if the cached login has no token.
        viewModel.getAttendees(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId
        )

        // Back button on screen is forwarded to the activity
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // Registered with the fragment as lifecycle owner, so the callback is active only
            // while this fragment is started.
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentNetworkingAttendeeBinding.inflate(inflater, container, false)
        binding.networkingAttendeeCloseIcon.setOnClickListener(this)
        binding.networkingAttendeeProfileIcon.setOnClickListener(this)
        binding.networkingConversation.setOnClickListener(this)
        binding.networkingBusinessCard.setOnClickListener(this)
        binding.networkingVideo.setOnClickListener(this)
        binding.networkingAttendeeFavoriteCardView.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResponse()
    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()

        // Redraws from the already loaded value when the user comes back to the screen. The
        // LiveData observer may also deliver the same value, but populateScreen only overwrites
        // the same views and bundle keys, so running both paths gives the same result.
        if (viewModel.response.value?.responseData?.event?.attendees?.isNotEmpty() == true) {
            populateScreen()
        }
    }

    private fun observeResponse() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and never touches
        // a stale binding.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            MycLogging.logDebug("NetworkingAttendeeFragment: Event details are received and title and icon are being updated set.")
            when (response.uiState) {
                UiState.LOADING -> {
                    // Only populateScreen hides the progress area again, so other states leave it
                    // as they find it.
                    binding.networkingAttendeeProgressBarArea.visibility = View.VISIBLE
                }

                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    populateScreen()
                }

                UiState.OK_SEND_EXCHANGE_BUSSINESS_CARD -> {
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Business Card sent!"
                    )
                }

                UiState.ERROR_SEND_EXCHANGE_BUSSINESS_CARD -> {
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "An error occurred while sending your request!"
                    )
                }

                // Updating the icon and tag here makes the next tap on the favorite card send the
                // opposite request.
                UiState.OK_FAVORITE_ADDED -> {
                    updateUIFavoriteOn()
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Contact was added to your favorites"
                    )
                }

                UiState.OK_FAVORITE_REMOVED -> {
                    updateUIFavoriteOFF()
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "Contact was removed from your favorites"
                    )
                }

                else -> {}

            }
        }
    }

    /**
     * Reads everything from the latest response value rather than from a parameter, so it can be
     * called both from the observer and from onResume.
     */
    private fun populateScreen() {
        val networkingAttendeeMainTitle: TextView = binding.networkingAttendeeMainTitle
        networkingAttendeeMainTitle.text = title

        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("NetworkingAttendeeFragment: userProfile is received.")
            context?.let { context ->
                Glide.with(context).load(it.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark).into(binding.networkingAttendeeProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let {
            // Color.parseColor throws IllegalArgumentException if tertiaryColor is not a colour
            // string it can parse, such as "#RRGGBB".
            binding.networkingAttendeeHeader.setBackgroundColor(Color.parseColor(it.skin.tertiaryColor));

            context?.let { context ->
                Glide.with(context).load(it.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.networkingAttendeeLogo)
            }
        }

        val networkingAttendeeName: TextView = binding.networkingAttendeeName

        // The loop has no break, so if several attendees share the id the last one's values
        // remain; if none match, the name, rows and conversation bundle keep their previous
        // contents.
        viewModel.response.value?.responseData?.event?.attendees?.forEach { attendee ->
            if(networkingAttendeeId == attendee.idUser) {
                val customFields = attendee.customFields

                // A null first or last name is shown as an empty part of the name.
                networkingAttendeeName.text =
                    attendee.firstname?.trim()
                        .orEmpty() + " " + attendee.lastname?.trim().orEmpty()

                // Each optional row follows one pattern: GONE when the value is null or empty,
                // otherwise set the text and make it VISIBLE. The explicit VISIBLE matters because
                // an earlier call may have hidden the row.
                if (customFields["preferred_short_name"].isNullOrEmpty()) {
                    binding.networkingAttendeePreferred.visibility = View.GONE
                } else {
                    binding.networkingAttendeePreferredValue.text =
                        customFields["preferred_short_name"]
                    binding.networkingAttendeePreferred.visibility = View.VISIBLE
                }

                if (attendee.jobTitle.isNullOrEmpty()) {
                    binding.networkingAttendeeTitle.visibility = View.GONE
                } else {
                    binding.networkingAttendeeTitleValue.text =
                        attendee.jobTitle
                    binding.networkingAttendeeTitle.visibility = View.VISIBLE
                }

                if (attendee.company.isNullOrEmpty()) {
                    binding.networkingAttendeeCompany.visibility = View.GONE
                } else {
                    binding.networkingAttendeeCompanyValue.text =
                        attendee.company
                    binding.networkingAttendeeCompany.visibility = View.VISIBLE
                }

                if (customFields["job_type"].isNullOrEmpty()) {
                    binding.networkingAttendeeFunction.visibility = View.GONE
                } else {
                    binding.networkingAttendeeFunctionValue.text =
                        customFields["job_type"]
                    binding.networkingAttendeeFunction.visibility = View.VISIBLE
                }

                if (customFields["business_unit"].isNullOrEmpty()) {
                    binding.networkingAttendeeBusinessunit.visibility = View.GONE
                } else {
                    binding.networkingAttendeeBusinessunitValue.text =
                        customFields["business_unit"]
                    binding.networkingAttendeeBusinessunit.visibility = View.VISIBLE
                }

                context?.let { context ->
                    Glide.with(context).load(attendee.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark).into(binding.networkingAttendeeIcon)
                }

                // id!! throws if the cached login has no user id.
                val id = Cache.getUserLogin(generalActivity.applicationContext).id!!
                argumentsForConversation.putString("meId", id)

                argumentsForConversation.putString(
                    "otherId",
                    attendee.idUser
                )

                // Built the same way as the displayed name: firstname " Jo " with a null lastname
                // gives "Jo " with a trailing space.
                argumentsForConversation.putString(
                    "otherName",
                    attendee.firstname?.trim().orEmpty() + " " + attendee.lastname?.trim()
                        .orEmpty()
                )
                argumentsForConversation.putString(
                    "otherPhoto",
                    attendee.image
                )
                argumentsForConversation.putString(
                    "openedFrom",
                    "attendee"
                )
            }
        }

        // Runs after the attendee loop whether or not an attendee matched.
        binding.networkingAttendeeProgressBarArea.visibility = View.GONE

        viewModel.response.value?.responseData?.favorites?.let {

            // A favorite counts only when it is a contact, belongs to the current event and points
            // at this attendee. Any match turns the star on, no match turns it off, and a null
            // favorites list also falls through to off.
            var myNetworkingAttendeeFavoriteObject = it.filter {
                it.object_type == FavoritesType.CONTACT.type
            }.filter {
                it.id_event == generalActivity.eventId
            }.filter {
                it.id_object == networkingAttendeeId
            }

            if (myNetworkingAttendeeFavoriteObject.isEmpty()) {
                updateUIFavoriteOFF()
            } else {
                updateUIFavoriteOn()
            }


        } ?: updateUIFavoriteOFF()
    }

    /**
     * The tag set here is what onClick compares against to choose between removing and adding.
     */
    private fun updateUIFavoriteOn() {
        binding.networkingAttendeeFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_on_24)
        binding.networkingAttendeeFavoriteIcon.setTag(FAVORITE_ITEM_ON)
        binding.networkingAttendeeFavoriteTitle.text = "Remove from favorites"
    }

    private fun updateUIFavoriteOFF() {
        binding.networkingAttendeeFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_off_24)
        binding.networkingAttendeeFavoriteIcon.setTag(FAVORITE_ITEM_OFF)
        binding.networkingAttendeeFavoriteTitle.text = "Add to favorites"
    }

    override fun onClick(button: View?) {
        // button!! throws if the view passed in is null.
        when (button!!.id) {
            R.id.networking_attendee_close_icon -> {
                generalActivity.onBackPressed()
            }

            R.id.networking_attendee_profile_icon -> {
                SectionsRedirectEngine.redirectTo(
                    Section.PROFILE,
                    generalActivity
                )
            }

            R.id.networking_conversation -> {
                // The fragment instance is shared through EventMenu, so its arguments are replaced
                // on every tap before changeMenuOption shows it.
                val fragment = EventMenu.networkingConversationFragment
                fragment.arguments = argumentsForConversation

                EventMenu.changeMenuOption(
                    this.generalActivity,
                    EventMenu.networkingConversationFragment
                )
            }

            R.id.networking_business_card -> {
                // Opens the dialog for the attendee whose id matches. idUser!! cannot throw here
                // because idUser has just compared equal to the non-null networkingAttendeeId.
                viewModel.response.value?.responseData?.event?.attendees?.forEach { attendee ->
                    if(networkingAttendeeId == attendee.idUser) {
                        showExchangeBusinessCardDialog(
                            Cache.getUserLogin(generalActivity.applicationContext).id!!,
                            Cache.getUserLogin(generalActivity.applicationContext).token!!,
                            attendee.idUser!!,
                            attendee.firstname?.trim().orEmpty() + " " + attendee.lastname?.trim()
                                .orEmpty(),
                            generalActivity.eventId
                        )
                    }
                }
            }

            R.id.networking_video -> {
            }

            R.id.networking_attendee_favorite_card_view -> {
                // Only the ON tag sends a removal; any other tag, including no tag before the screen
                // is populated, sends an add.
                if (binding.networkingAttendeeFavoriteIcon.getTag() != FAVORITE_ITEM_ON) {
                    // The star does not change yet; it flips only when the view model reports
                    // OK_FAVORITE_ADDED or OK_FAVORITE_REMOVED to the observer.
                    viewModel.addFavorite(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        networkingAttendeeId,
                        FavoritesType.CONTACT.type,
                        generalActivity.eventId
                    )
                } else {
                    viewModel.removeFavorite(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        networkingAttendeeId
                    )
                }
            }
        }
    }

    /**
     * The tag check in onClick uses Kotlin's != , which compares by equals, so any tag equal to
     * this string counts as on.
     */
    private val FAVORITE_ITEM_ON = "FAVORITE_ITEM_ON"
    private val FAVORITE_ITEM_OFF = "FAVORITE_ITEM_OFF"

    /**
     * Asks the user for a message and sends a business-card exchange request. The result comes
     * back as an OK or ERROR send state that the observer shows as a dialog.
     */
    private fun showExchangeBusinessCardDialog(
        myId: String,
        myLoginToken: String,
        attendeeId: String,
        attendeeName: String,
        eventId: String
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("NetworkingAttendeeFragment: The showExchangeBusinessCard Dialog is being opened.")

        val inflater: LayoutInflater = layoutInflater
        // The root is null because the AlertDialog provides the container for the custom view.
        val view = inflater.inflate(R.layout.networking_attendee_exchange_business_card, null)

        view.findViewById<TextView>(R.id.networking_attendee_exchange_business_card_title)!!.text =
            "Exchange business card with " + attendeeName

        builder.setView(view)
            .setPositiveButton(
                "Send Request",
                DialogInterface.OnClickListener { dialog, id ->
                    var content = view.findViewById<TextView>(R.id.networking_attendee_exchange_business_card_message)!!.text.toString()
                    // The message is read when the button is pressed, so it holds whatever the
                    // user typed and may be empty.
                    viewModel.sendBusinessCardExchange(
                        myLoginToken, attendeeId, eventId, content
                    )
                })
            .setNegativeButton(R.string.cancel,
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })

        // AlertDialog dismisses itself after either button, so the positive listener does not
        // dismiss it explicitly.
        builder.show()
        MycLogging.logDebug("networkingAttendeeFragment: The showExchangeBusinessCard Dialog is successfully being opened.")
    }

}
