package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.ui.general.GeneralActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    lateinit var trackId: String
    lateinit var sessionId: String

    var isSubcribedToInteractions = false
    var isSubscribedToTrackChat = false

    var currentInteractionsQuizQuestionIndex = 0
    private var interactionsPoll: MyInteractionsPoll? = null
    var interactionsQALinearLayoutManager: LinearLayoutManager? = null
    private var interactionsQuiz: MyInteractionsQuiz? = null
    private var interactionsReactions: MyInteractionsReactions? = null

    lateinit var userTicketId: String
    /**
     * Shared with the host activity, so an event loaded by an earlier screen is still here when
     * this fragment starts.
     */
    private val viewModel: AgendaViewModel by activityViewModels()

    private var interactionsQAQuestions: List<MyInteractionsQAQuestion> = ArrayList()
    /**
     * Keeps reaction types in insertion order, unlike the plain map below.
     */
    private var completeInteractionsReactions: LinkedHashMap<MyInteractionsReactionType, Int> = LinkedHashMap()
    var newInteractionsReactions: HashMap<MyInteractionsReactionType, Int> = HashMap()
    var isFirstLoadOfQAQuestions = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // Throws if the fragment has no arguments; a missing key becomes the text "null", not
        // null.
        trackId = arguments!!.getString("trackId").toString()
        sessionId = arguments!!.getString("sessionId").toString()
        userTicketId = arguments!!.getString("userTicketId").toString()

        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                generalActivity.onBackPressed()
            }.isEnabled = true

        // Reuse the already loaded event if present, otherwise log in and load everything
        if (viewModel.response.value?.responseData?.event != null) {
            // Throws if the cached login has no token.
            viewModel.getAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                sessionId
            )
        } else {
            viewModel.login(Cache.getUserLogin(generalActivity.applicationContext))
            viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
            // Only this path sends trackId, because the event itself still has to be loaded.
            viewModel.getEventAndAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                generalActivity.eventId,
                sessionId,
                trackId
            )
        }
        // Runs in both cases, so interactions are always requested on create.
        viewModel.getAgendaSessionInteractions(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId,
            sessionId
        )


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAgendaSessionDetailsBinding.inflate(inflater, container, false)

        binding.agendaSessionMenuDetails.setOnClickListener(this)
        binding.agendaSessionMenuChat.setOnClickListener(this)
        binding.agendaSessionMenuQuiz.setOnClickListener(this)
        binding.agendaSessionMenuPoll.setOnClickListener(this)
        binding.agendaSessionChatSendMessage.setOnClickListener(this)
        binding.agendaSessionQuizSubmitAnswer.setOnClickListener(this)
        binding.agendaSessionMenuQa.setOnClickListener(this)
        binding.agendaSessionQaSendMessage.setOnClickListener(this)
        binding.agendaSessionCloseIcon.setOnClickListener(this)
        binding.agendaSessionProfileIcon.setOnClickListener(this)

        // Two speakers per row; nested scrolling is off so the list scrolls with its parent.
        binding.agendaSessionSpeakersRecyclerView.layoutManager =
            GridLayoutManager(generalActivity, 2)
        binding.agendaSessionSpeakersRecyclerView.isNestedScrollingEnabled = false
        var layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Chat fills from the bottom, keeping the newest message in view.
        layoutManager.stackFromEnd = true

        binding.agendaSessionChatRecyclerView.layoutManager = layoutManager
        // Kept in a field, unlike the chat manager, so it can be reached after onCreateView.
        interactionsQALinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.agendaSessionQaRecyclerView.layoutManager = interactionsQALinearLayoutManager

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onPause() {
        super.onPause()
    }

}
