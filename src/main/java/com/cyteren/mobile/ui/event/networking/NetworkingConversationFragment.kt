package com.cyteren.mobile.ui.event.networking

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentNetworkingConversationBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import java.time.Instant

/**
 * Shows a one-to-one networking chat: the header and message list come from the activity-scoped
 * view model, live items arrive through conversationItem, and sent messages are shown locally
 * before they are posted.
 */
class NetworkingConversationFragment : GeneralFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the conversation list and LiveData outlive this fragment's view;
     * onResume resets them for that reason.
     */
    private val viewModel: NetworkingViewModel by activityViewModels()

    private lateinit var binding: FragmentNetworkingConversationBinding

    /**
     * The five string fields come from the arguments in onCreate. A missing key becomes the text
     * "null", and meId and otherId must hold numbers because later code calls toInt on them.
     */
    lateinit var meId : String
    lateinit var otherId : String
    lateinit var otherName : String
    lateinit var otherPhoto : String
    lateinit var openedFrom : String

    lateinit var hash : String
    /**
     * Like hash, this is assigned only in populateScreen, and onClick checks isInitialized before
     * using it.
     */
    lateinit var userDetailsHash : String
    /**
     * Starts as a placeholder built in onResume and is replaced by the server profile in
     * populateScreen.
     */
    lateinit var otherLogin: UserLogin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity

        meId = requireArguments().getString("meId").toString()
        otherId = requireArguments().getString("otherId").toString()
        otherName = requireArguments().getString("otherName").toString()
        otherPhoto = requireArguments().getString("otherPhoto").toString()
        openedFrom = requireArguments().getString("openedFrom").toString()

        // The callback is tied to this fragment's lifecycle, so system back goes through the
        // activity's onBackPressed only while the fragment is alive.
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            generalActivity.onBackPressed()
        }.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNetworkingConversationBinding.inflate(inflater, container, false)

        // reverseLayout puts adapter item 0 at the bottom. Since lists are sorted newest first by
        // date, the newest message sits at the bottom.
        binding.networkingConversationRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

        //Request the conversation data
        viewModel.getConversation(Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId, otherId)

        // One listener serves all three views, and onClick tells them apart by view id.
        binding.networkingConversationSendMessage.setOnClickListener(this)
        binding.networkingConversationCloseIcon.setOnClickListener(this)
        binding.networkingConversationProfileIcon.setOnClickListener(this)

        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with subscribeToConversation in populateScreen, using the same numeric ids.
        viewModel.unsubscribeFromConversation(meId.toInt(), otherId.toInt())
    }
    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()

        viewModel.conversation.clear()
        viewModel.conversationItem = MutableLiveData()

        //Set the name and image of the user who is receiving the conversation while the other details are loaded
        binding.networkingConversationReceiverName.text = otherName
        context?.let {
            Glide.with(it).load(otherPhoto).placeholder(R.drawable.avatar_dark).circleCrop().error(R.drawable.avatar_dark).into(binding.networkingConversationReceiverIcon)
        }

        // Temporary login made by splitting the display name on spaces. For example, "Ana Maria
        // Lopez" gives firstname "Ana" and lastname "Maria", and a single word gives a null
        // lastname.
        otherLogin = UserLogin(
            email = null,
            id = otherId,
            password = null,
            firstname = otherName.split(" ")[0],
            lastname = otherName.split(" ").getOrNull(1),
            phone = null,
            salutation = null,
            token = null,
            image = otherPhoto
        )

        // Set the outline provider for round corners
        binding.networkingConversationMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The rect runs 60 px below the view with a 60 px radius, so the bottom corners
                // fall outside the view and only the top corners look rounded. For example, a
                // 300x200 view gets a rect of 0,0,300,260.
                outline?.setRoundRect(0, 0, view!!.width, view.height+60, 60f)
            }
        }
        binding.networkingConversationMainTitle.clipToOutline = true


        // Removing observers first keeps each resume from adding another observer to the same
        // LiveData.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { pair ->

            MycLogging.logDebug("networkingConversationFragment: Event details are received and title and icon are being updated set.")

            // Only LOADING and OK_CONVERSATION are handled. Any other state leaves the screen,
            // progress bar included, as it was.
            when (pair.uiState) {
                UiState.LOADING -> {
                    binding.networkingConversationProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_CONVERSATION -> {

                    populateScreen()

                }
                else->{}

            }
        }

        viewModel.conversationItem.removeObservers(viewLifecycleOwner)
        // Each live item is turned into a MyConversation. received is true only for the text "1",
        // and the id fields are parsed with toInt, which throws on non-numeric text.
        viewModel.conversationItem.observe(viewLifecycleOwner) { conversation ->
            val objectConversation = MyConversation(
                id = conversation.item._id,
                date = conversation.item.date?.toLong(),
                received = conversation.item.received=="1",
                idSender = conversation.item.idSender?.toInt(),
                idEvent = conversation.item.idEvent?.toInt(),
                idReceiver = conversation.item.idReceiver?.toInt(),
                idPartner = conversation.item.idPartner?.toInt(),
                members = conversation.item.members,
                hash = conversation.item.hash,
                message = conversation.item.message,
                sender = conversation.item.sender,
                receiver = conversation.item.receiver,
                idProduct = conversation.item.idProduct
            )

            viewModel.conversation.add(objectConversation)
            // The adapter is rebuilt from a new sorted copy each time. Every entry must have a
            // non-null date, or the sort throws.
            binding.networkingConversationRecyclerView.adapter = this.activity?.let {
                NetworkingConversationAdapter(
                    generalActivity.applicationContext, (Cache.getUserLogin(generalActivity).id!!.toInt()),
                    viewModel.conversation.sortedByDescending { it.date!! })
            }!!
        }
    }

    /**
     * Reads the current response value rather than the observed pair, and each block runs only
     * when its part of the response is present.
     */
    private fun populateScreen(){

        //Set the user profile icon
        viewModel.response.value?.responseData?.user?.userProfile?.let { user ->

            MycLogging.logDebug("networkingConversationFragment: userProfile is received.")

            context?.let {
                Glide.with(it).load(user.image).placeholder(R.drawable.avatar_dark).circleCrop().error(R.drawable.avatar_dark).into(binding.networkingConversationProfileIcon)
            }
        }

        //Set the other user details
        viewModel.response.value?.responseData?.user?.otherProfile?.let { user ->

            MycLogging.logDebug("networkingConversationFragment: otherProfile is received.")

            // Replaces the placeholder from onResume with the server's profile, which adds email,
            // phone, salutation and timezone.
            otherLogin = UserLogin(
                email = user.email,
                id = user.id.toString(),
                password = null,
                firstname = user.firstname,
                lastname = user.lastname,
                phone = user.phone,
                salutation = user.salutation,
                timezone = user.id_timezone,
                token = null,
                image = user.image
            )

            // A null firstname or lastname is shown as an empty part of the name.
            binding.networkingConversationReceiverName.text = otherLogin.firstname?.trim().orEmpty() + " " + otherLogin.lastname?.trim().orEmpty()

            context?.let {
                Glide.with(it).load(user.image).placeholder(R.drawable.avatar_dark).circleCrop().error(R.drawable.avatar_dark).into(binding.networkingConversationReceiverIcon)
            }
        }

        //Set the header background color and logo
        viewModel.response.value?.responseData?.event?.let { event ->
            binding.networkingConversationHeader.setBackgroundColor(Color.parseColor(event.skin.tertiaryColor))

            context?.let {
                Glide.with(it).load(event.logo).fitCenter().into(binding.networkingConversationLogo)
            }
        }

        //Set the conversation data
        viewModel.response.value?.responseData?.eventConversationDetails?.let { eventConversationDetails ->

            eventConversationDetails.hash?.let {
                // hash and userDetailsHash are set only when the server sends a hash. Sending a
                // message needs both, so it does nothing if this branch never ran.
                hash = it
                // If a hash is present but userDetailsHash is null, this throws.
                userDetailsHash = eventConversationDetails.userDetailsHash!!

                // The live subscription starts only when a hash is present, so without it no items
                // reach conversationItem.
                viewModel.subscribeToConversation(
                    Utils.generateSocketToken(
                        Cache.getUserLogin(generalActivity.applicationContext),
                        generalActivity.eventId
                    ), it, generalActivity.eventId, meId.toInt(), otherId.toInt()
                )
            }

            // Server history is appended to whatever live items have already been added since
            // onResume cleared the list.
            viewModel.conversation.addAll(eventConversationDetails.conversations)

            binding.networkingConversationRecyclerView.adapter = this.activity?.let {
                NetworkingConversationAdapter(generalActivity.applicationContext, (Cache.getUserLogin(generalActivity).id!!.toInt()),viewModel.conversation.sortedByDescending { it.date!! })
            }!!
        }

        // Hidden even when the response holds no conversation details.
        binding.networkingConversationProgressBarArea.visibility = View.GONE
    }

    /**
     * Dispatches on the view ids registered in onCreateView.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.networking_conversation_close_icon->{
                generalActivity.onBackPressed()
            }
            R.id.networking_conversation_profile_icon->{
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
            R.id.networking_conversation_send_message->{

                // Sending needs non-blank text and both hashes from populateScreen. Otherwise the
                // tap does nothing.
                if(binding.networkingConversationMessage.text.trim().toString().isNotEmpty() && this::hash.isInitialized && this::userDetailsHash.isInitialized) {

                    // Local echo of the outgoing message. Its id is "0", and its date is the
                    // current epoch second so that it sorts among the other entries by date.
                    val objectConversation = MyConversation(
                        id = "0",
                        date = Instant.now().epochSecond,
                        received = false,
                        idSender = (Cache.getUserLogin(generalActivity).id!!.toInt()),
                        idEvent = 0,
                        idReceiver = 0,
                        idPartner = 0,
                        members = null,
                        hash = null,
                        message = binding.networkingConversationMessage.text.trim().toString(),
                        sender = null,
                        receiver = null,
                        idProduct = null
                    )

                    // The echo is added and shown before the post call, so it appears at once.
                    viewModel.conversation.add(objectConversation)
                    binding.networkingConversationRecyclerView.adapter = this.activity?.let {
                        NetworkingConversationAdapter(
                            generalActivity.applicationContext, (Cache.getUserLogin(generalActivity).id!!.toInt()),
                            viewModel.conversation.sortedByDescending { it.date!! })
                    }!!

                    // The posted text is the untrimmed field content, while the echoed entry holds
                    // the trimmed text.
                    viewModel.postConversationMessage(
                        Cache.getUserLogin(generalActivity.applicationContext).token!!,
                        generalActivity.eventId, hash, userDetailsHash, binding.networkingConversationMessage.text.toString()
                    )

                    // The field is cleared only after both the echo and the post have read it.
                    binding.networkingConversationMessage.text.clear()
                    this.hideKeyboard()
                }
            }
        }
    }

    /**
     * Uses the fragment's root view for its window token and does nothing once the view or
     * activity is gone.
     */
    private fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }
    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the soft keyboard with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
