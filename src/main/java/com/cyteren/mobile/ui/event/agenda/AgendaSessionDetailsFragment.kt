/*
 * Shows one agenda session and its live interactions, fed by the activity-scoped AgendaViewModel.
 * onCreate starts the requests and subscribes to the live poll and quiz channels. onViewCreated
 * observes the shared response and hands each UiState to a populate method, while other LiveData
 * carry chat posts, reactions, poll, quiz and Q&A updates. Five tab buttons share one pattern:
 * each handler selects its own button and panel and unselects the other four. Quiz progress lives
 * in currentInteractionsQuizQuestionIndex, which the render, validate and send methods all read,
 * so it is advanced only after an answer has been sent. onDestroy unsubscribes the channels and
 * clears the subscription flags.
 */
package com.cyteren.mobile.ui.event.agenda

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsPinPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsPollQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsQA
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.SessionDetails
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.MyResponseData
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shows the details of one agenda session: the header, the time and place, the content, the video,
 * the image, the speakers and optional reactions, with the chat, quiz, poll and Q&A tabs.
 * Quiz answers use ten fixed slots numbered 1 to 10 in the layout. A question with more answers
 * has no slot to show them.
 */
@AndroidEntryPoint(Fragment::class)
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every observer and populate method writes through it, so none may
     * run before the view exists. The observers use viewLifecycleOwner, which keeps that order.
     */
    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    /** The event screen or the video activity (YoutubeVideoActivity, VimeoVideoActivity) that hosts these details. */
    private lateinit var generalActivity: AppCompatActivity
    /**
     * Evaluated on every read, not cached: it takes the host GeneralActivity's eventId, otherwise
     * the host intent's "eventId" extra. It throws if the fragment is detached or the extra is
     * absent.
     */
    private val eventId get() = (activity as? GeneralActivity)?.eventId ?: activity!!.intent.getStringExtra("eventId")!!
    /**
     * Starts as the "trackId" argument and is replaced by the loaded session's id_track in
     * populateDetails. The chat fetch, the chat subscription and the unsubscribe in onDestroy all
     * use the value held at that time.
     */
    lateinit var trackId: String
    /**
     * Must be set before populateSessionDetails runs with reactions enabled.
     */
    lateinit var sessionId: String

    /**
     * Guards the single Q&A subscription in populateQa; onDestroy resets it.
     */
    var isSubcribedToInteractions = false
    /**
     * Guards the single track-chat subscription in populateTrackChat; onDestroy resets it.
     */
    var isSubscribedToTrackChat = false

    /**
     * The index of the quiz question to show next; it equals the number of distinct questions
     * already answered. Reaching the question count marks the quiz finished.
     */
    var currentInteractionsQuizQuestionIndex = 0
    /**
     * Holds the poll shown in the poll tab. It is set by the live observer and by
     * populateInteractions, and updatePollAndSendQuestionToServer changes it in place to show a
     * vote before the server answers.
     */
    private var interactionsPoll: MyInteractionsPoll? = null
    /**
     * Kept in a field so that populateQa can attach the same manager again when the Q&A list is
     * rebuilt.
     */
    var interactionsQALinearLayoutManager: LinearLayoutManager? = null
    /**
     * The quiz whose questions are indexed by currentInteractionsQuizQuestionIndex. Every quiz
     * method returns early or does nothing while it is null.
     */
    private var interactionsQuiz: MyInteractionsQuiz? = null
    /**
     * The latest reactions object from the live channel, stored after updateReactions has been
     * called on it.
     */
    private var interactionsReactions: MyInteractionsReactions? = null

    /**
     * Starts as the "userTicketId" argument. Because of toString, a missing argument becomes the
     * text "null" rather than null. populateDetails may replace it with the ticket found for this
     * event, and populateSessionDetails matches it against the session's ticket restrictions.
     */
    lateinit var userTicketId: String
    /**
     * Scoped to the host activity, so other fragments of the same activity share it. Its response
     * may already hold the event when this fragment starts, and onCreate checks exactly that.
     */
    private val viewModel: AgendaViewModel by activityViewModels()

    private var interactionsQAQuestions: List<MyInteractionsQAQuestion> = ArrayList()
    /**
     * Running total for each reaction type and the baseline that live updates are compared
     * against. LinkedHashMap keeps the order in which types were first inserted.
     */
    private var completeInteractionsReactions: LinkedHashMap<MyInteractionsReactionType, Int> = LinkedHashMap()
    /**
     * Only the increases since the last live update, one repeat count per type;
     * showReactionsAnimation plays these.
     */
    var newInteractionsReactions: HashMap<MyInteractionsReactionType, Int> = HashMap()
    var isFirstLoadOfQAQuestions = true
    private val args: AgendaSessionDetailsFragmentArgs by navArgs()
    private var firstTimePopulatingUser = true
    private var firstTimePopulatingFavorite = true
    private var favorite = false
    private var scaleFactor = 1f
    private var fileUri: Uri? = null
    private lateinit var session: SessionDetails
    private var interactionsQA: MyInteractionsQA? = null
    private var interactionsPinPoll: MyInteractionsPinPoll? = null
    private var currentInteractionsPinPollQuestionIndex = 0
    private val MINIMUM_ANSWERS_PER_QUESTION = 1


    /**
     * Reads the arguments, wires the back button, then starts the loads. When the shared view
     * model already has the event, only the session is fetched; otherwise the sequence is login,
     * profile, then event plus session. Interactions are requested in both cases, and results come
     * back as UiState values through the response observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A plain cast: the fragment cannot be created inside a host that is not an
        // AppCompatActivity, or while it is detached.
        generalActivity = activity as AppCompatActivity
        // arguments is force-unwrapped, so the fragment must be created with a bundle; missing
        // keys become the text "null" rather than failing.
        trackId = arguments!!.getString("trackId").toString()
        sessionId = arguments!!.getString("sessionId").toString()
        userTicketId = arguments!!.getString("userTicketId").toString()

        // The callback is bound to this fragment's lifecycle, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed. It forwards
        // to the host activity's back handling.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                generalActivity.onBackPressed()
            }.isEnabled = true

        // Reuse the already loaded event if present, otherwise log in and load everything
        if (viewModel.response.value?.responseData?.event != null) {
            // The cached login's token is force-unwrapped here, as at every request in this class;
            // a login cached without a token throws.
            viewModel.getAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                eventId,
                sessionId
            )
        } else {
            // These three calls run back to back. Their results reach the observer as
            // OK_LOGGED_IN, OK_GET_EVENT and OK_AGENDA_SESSION; the first two write the returned
            // user login back to the cache.
            viewModel.login(Cache.getUserLogin(generalActivity.applicationContext))
            viewModel.getUserProfile(Cache.getUserLogin(generalActivity.applicationContext))
            viewModel.getEventAndAgendaSession(
                Cache.getUserLogin(generalActivity.applicationContext).token!!,
                eventId,
                sessionId,
                trackId
            )
        }
        // Requested on both branches. The answer arrives as OK_AGENDA_SESSION_INTERACTIONS and
        // drives populateInteractions.
        viewModel.getAgendaSessionInteractions(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            eventId,
            sessionId
        )
        // Live poll and quiz changes; onDestroy unsubscribes.
        val socketToken = Utils.generateSocketToken(Cache.getUserLogin(generalActivity.applicationContext), eventId)
        // Both channels use the one socket token built from the cached login and this event. Their
        // payloads arrive through the interactionsPoll and interactionsQuiz LiveData observed in
        // onViewCreated.
        viewModel.subscribeToInteractionsPoll(sessionId, socketToken, eventId)
        viewModel.subscribeToInteractionsQuiz(sessionId, socketToken, eventId)


    }


    /**
     * Inflates the binding, routes all ten clickable views to onClick, and sets the layout
     * managers. No data is shown until the observers in onViewCreated fire.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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

        // Speakers are laid out two per row. Nested scrolling is off so that the grid scrolls with
        // the surrounding details panel instead of on its own.
        binding.agendaSessionSpeakersRecyclerView.layoutManager =
            GridLayoutManager(generalActivity, 2)
        binding.agendaSessionSpeakersRecyclerView.isNestedScrollingEnabled = false
        // stackFromEnd anchors the chat list at the bottom, so the newest messages sit next to the
        // input field.
        var layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager.stackFromEnd = true

        binding.agendaSessionChatRecyclerView.layoutManager = layoutManager
        interactionsQALinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.agendaSessionQaRecyclerView.layoutManager = interactionsQALinearLayoutManager

        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Only a GeneralActivity host has the horizontal event menu; the video activities skip this
     * call.
     */
    override fun onResume() {
        super.onResume()
        (activity as? GeneralActivity)?.eventKeepHorizontalMenuSelection()
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed even while
     * the fragment itself is kept alive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its current value to a new observer. A recreated view therefore
        // handles the latest state again, such as OK_AGENDA_SESSION, and redraws without a new
        // request.
        viewModel.response.observe(viewLifecycleOwner)
        {
            MycLogging.logDebug("AgendaSessionDetailsFragment: State + " + it.uiState)
            when (it.uiState) {
                UiState.LOADING -> {
                    // Hidden again only at the end of populateSessionDetails.
                    binding.agendaSessionProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_GET_EVENT, UiState.OK_LOGGED_IN -> {
                    // Both states write the returned login back to the cache so that later
                    // requests read the fresh token. The force unwrap throws if the response
                    // carries no user login.
                    Cache.setUserLogin(
                        generalActivity.applicationContext,
                        it.responseData?.user?.userLogin!!
                    )
                }
                UiState.OK_AGENDA_SESSION -> {
                    // The header images come first, then the session content, which also decides
                    // whether the chat tab appears.
                    populateScreen()
                    populateDetails()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS -> {
                    // Sets up the Q&A, poll and quiz tabs from the fetched interactions.
                    populateInteractions()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS_QA_QUESTIONS -> {
                    // Arrives after populateInteractions has requested the questions for the
                    // session's Q&A.
                    populateInteractionsQAQuestions()
                }

                UiState.OK_AGENDA_SESSION_INTERACTIONS_REACTIONS -> {
                    // Initial reaction totals; they become the baseline for the live animations.
                    populateInteractionsReactions()
                }

                UiState.OK_AGENDA_TRACK_CHAT -> {
                    // Arrives after populateDetails requests the chat, and again after each reload
                    // triggered by the trackChatItem observer.
                    populateTrackChat()
                }

                else -> {
                }
            }
        }

        // Each emission reloads the whole chat from the server instead of appending the item. The
        // reload replaces the locally echoed message that onClick added.
        viewModel.trackChatItem.observe(viewLifecycleOwner)
        {
            // Reload the track chat
            viewModel.getTrackChat(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, trackId)
            MycLogging.logDebug("AgendaSessionDetailsFragment: message sent successfully.")
        }

        // Applies a live reaction update: it notes per type how much the total grew, updates the
        // baseline, redraws the counters and then plays the animation for the growth only.
        viewModel.interactionsReactions.observe(viewLifecycleOwner){
                it?.let { it1 ->
                    it1.updateReactions()
                    interactionsReactions = it1
                    // Cleared first so that only increases from this update are animated.
                    newInteractionsReactions.clear()

                    interactionsReactions!!.reactions?.let { reactions ->
                        // Compare new reactions with the previous ones to show animation
                        reactions.forEach { reaction ->
                            val diff = reaction.total.toInt().minus(completeInteractionsReactions[reaction.type!!] ?: 0)
                            if (diff > 0) newInteractionsReactions[reaction.type!!] = diff

                            // The baseline is updated for every type, whether or not it grew, so
                            // the next update compares against this one.
                            completeInteractionsReactions[reaction.type!!] = reaction.total.toInt()
                        }

                        // The counters are redrawn before the animation starts, so the new totals
                        // show while the icons are still moving.
                        updateReactions()
                        showReactionsAnimation()
                    }
                }
        }

        // Poll changes are drawn at once.
        viewModel.interactionsPoll.observe(viewLifecycleOwner) { interactionsPoll = it; populatePoll() }
        // Quiz updates are only stored. The quiz panel picks them up the next time
        // populateQuizNextQuestion runs, from opening the tab or from submitting.
        viewModel.interactionsQuiz.observe(viewLifecycleOwner) { interactionsQuiz = it }

        // A Q&A update reruns populateInteractions. That requests the question list again and also
        // refreshes the poll and quiz from the view model.
        viewModel.updateQA.observe(viewLifecycleOwner)
        {
            // Update QA list of questions
            populateInteractions()
            MycLogging.logDebug("AgendaSessionDetailsFragment: updateQA sent successfully.")
        }
    }

    /**
     * For each type that grew, the type's view id is slid as many times as its increase.
     */
    private fun showReactionsAnimation() {
        newInteractionsReactions.forEach {
            moveView(it.key.viewId, it.value)
        }
    }

    /**
     * Posts one reaction of the given type for this session with the cached token.
     */
    internal fun sendInteractionsReaction(type: String) {
        viewModel.sendAgendaSessionInteractionsReaction(Cache.getUserLogin(generalActivity.applicationContext).token!!, eventId, sessionId, type)
    }

    /**
     * Replaces the whole compose content with the current totals; UpdateReactionsCallback receives
     * this fragment.
     */
    private fun updateReactions() {
        binding.agendaSessionComposeView.setContent {
            AgendaSessionComposables.Reactions(completeInteractionsReactions, UpdateReactionsCallback(this))
        }
    }

    /**
     * Acts by the quiz's answerBehaviour. Only 1, 2 and 4 have branches, so any other value, or a
     * null quiz, makes the submit button do nothing.
     */
    private fun submitQuizAnswer() {
        interactionsQuiz?.let {
            when (it.answerBehaviour) {
                1 /*(Show correct and wrong response and keep participant on screen)*/ -> {
                    // Mode 1 colours every answer by validity and sends the answer. It does not
                    // render the next question: the button now reads "Next question", and the next
                    // tap takes that branch in onClick.
                    updateQuizUIWithCorrectnessOfAnswers()
                    // Sending must come before the increment, because sendQuizAnswerToServer and
                    // getQuizCheckedAnswers read the current index. Incrementing first would send
                    // the following question's index, or index past the end on the last question.
                    sendQuizAnswerToServer()

                    currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                }

                2 /*(Let participant try again in case of wrong answer)*/ -> {
                    // Validate if answers can pass
                    updateQuizUIWithIncorrectAnswerMessage(false)
                    if (validateQuizAnswer()) {
                        sendQuizAnswerToServer()

                        currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                        populateQuizNextQuestion()
                    } else {
                        // A wrong answer sends nothing and keeps the index, so the same question
                        // stays with its boxes cleared and the error shown.
                        resetQuizCheckedAnswers()
                        updateQuizUIWithIncorrectAnswerMessage(true)
                    }
                }

                4 /*(Record answer silently and move on)*/ -> {
                    // Mode 4 records whatever was checked, right or wrong, and moves straight on.
                    sendQuizAnswerToServer()

                    currentInteractionsQuizQuestionIndex = currentInteractionsQuizQuestionIndex.inc()
                    populateQuizNextQuestion()
                }
            }
        }
    }

    private fun updateQuizUIWithIncorrectAnswerMessage(show: Boolean) {
        if (show) binding.agendaSessionQuizIncorrectAnswersMessage.visibility = View.VISIBLE else binding.agendaSessionQuizIncorrectAnswersMessage.visibility = View.GONE
    }

    /**
     * Converts sessionId and eventId to Int, so non-numeric ids throw NumberFormatException. The
     * question is identified by its zero-based position, along with the positions of the checked
     * answers.
     */
    private fun sendQuizAnswerToServer() {
        interactionsQuiz?.let {
            viewModel.sendAnswerForInteractionsQuiz(sessionId.toInt(), it.id, eventId.toInt(),
                currentInteractionsQuizQuestionIndex, getQuizCheckedAnswers())
        }
    }

    /**
     * Collects the zero-based positions of checked boxes, looking only at as many slots as the
     * question has answers. Example: three answers with slots 1 and 3 checked gives [0, 2]; a
     * stale check in slot 5 is ignored.
     */
    private fun getQuizCheckedAnswers() : List<Int> {
        val checkedAnswersList = ArrayList<Int>()
        interactionsQuiz?.apply {
            // The index must be below the question count, or this lookup throws.
            this.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { index, _ ->
                when (index) {
                    0 -> { if (binding.agendaSessionQuizAnswer1Title.isChecked) checkedAnswersList.add(0)}
                    1 -> { if (binding.agendaSessionQuizAnswer2Title.isChecked) checkedAnswersList.add(1)}
                    2 -> { if (binding.agendaSessionQuizAnswer3Title.isChecked) checkedAnswersList.add(2)}
                    3 -> { if (binding.agendaSessionQuizAnswer4Title.isChecked) checkedAnswersList.add(3)}
                    4 -> { if (binding.agendaSessionQuizAnswer5Title.isChecked) checkedAnswersList.add(4)}
                    5 -> { if (binding.agendaSessionQuizAnswer6Title.isChecked) checkedAnswersList.add(5)}
                    6 -> { if (binding.agendaSessionQuizAnswer7Title.isChecked) checkedAnswersList.add(6)}
                    7 -> { if (binding.agendaSessionQuizAnswer8Title.isChecked) checkedAnswersList.add(7)}
                    8 -> { if (binding.agendaSessionQuizAnswer9Title.isChecked) checkedAnswersList.add(8)}
                    9 -> { if (binding.agendaSessionQuizAnswer10Title.isChecked) checkedAnswersList.add(9)}
                }
            }
        }

        return checkedAnswersList
    }


    // An answer is correct only if every answer's checked state matches its validity.
    private fun validateQuizAnswer(): Boolean {
        // Example: validities [true, false, true] pass with slots 1 and 3 checked but fail with
        // slot 1 alone, at the third answer. Answers past the tenth have no slot and are not
        // compared.
        interactionsQuiz?.let { quiz ->
            quiz.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { i, answer ->
                when(i){
                    0-> if(binding.agendaSessionQuizAnswer1Title.isChecked != answer.validAsObject) return false
                    1-> if(binding.agendaSessionQuizAnswer2Title.isChecked != answer.validAsObject) return false
                    2-> if(binding.agendaSessionQuizAnswer3Title.isChecked != answer.validAsObject) return false
                    3-> if(binding.agendaSessionQuizAnswer4Title.isChecked != answer.validAsObject) return false
                    4-> if(binding.agendaSessionQuizAnswer5Title.isChecked != answer.validAsObject) return false
                    5-> if(binding.agendaSessionQuizAnswer6Title.isChecked != answer.validAsObject) return false
                    6-> if(binding.agendaSessionQuizAnswer7Title.isChecked != answer.validAsObject) return false
                    7-> if(binding.agendaSessionQuizAnswer8Title.isChecked != answer.validAsObject) return false
                    8-> if(binding.agendaSessionQuizAnswer9Title.isChecked != answer.validAsObject) return false
                    9-> if(binding.agendaSessionQuizAnswer10Title.isChecked != answer.validAsObject) return false
                }
            }
        }
        // Also reached when no quiz is loaded, which lets such a submit pass.
        return true
    }

    /**
     * Colours each answer slot green or red by validity, whatever was checked. The result is
     * always true and the only caller ignores it.
     */
    private fun updateQuizUIWithCorrectnessOfAnswers(): Boolean {
        // The label doubles as state: onClick compares it with "Next question" to choose between
        // advancing and submitting, so the two strings must stay identical.
        binding.agendaSessionQuizSubmitAnswer.text = "Next question"
        interactionsQuiz?.let { quiz ->
            quiz.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { i, answer ->
                when(i){
                    0-> binding.agendaSessionQuizAnswer1.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    1-> binding.agendaSessionQuizAnswer2.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    2-> binding.agendaSessionQuizAnswer3.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    3-> binding.agendaSessionQuizAnswer4.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    4-> binding.agendaSessionQuizAnswer5.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    5-> binding.agendaSessionQuizAnswer6.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    6-> binding.agendaSessionQuizAnswer7.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    7-> binding.agendaSessionQuizAnswer8.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    8-> binding.agendaSessionQuizAnswer9.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                    9-> binding.agendaSessionQuizAnswer10.setBackgroundColor(getQuizAnswerBackgroundColorByCorrectness(answer.validAsObject))
                }
            }
        }
        return true
    }

    /**
     * A null validity counts as wrong and gives red.
     */
    private fun getQuizAnswerBackgroundColorByCorrectness(isValid: Boolean?): Int {
        return ContextCompat.getColor(
            generalActivity, if (isValid == true) R.color.quizGreen else R.color.quizRed
        )
    }

    /**
     * It populates the next question of the current session quiz
     */
    private fun populateQuizNextQuestion() {

        // Read before the panel is hidden. The completion message therefore appears only when the
        // quiz tab was open, for example when openQuiz runs on an already finished quiz.
        val isVisible = binding.agendaSessionQuiz.visibility == View.VISIBLE

        val questions = interactionsQuiz
        questions?.let {
            // The index reaches the size after the last answer, or when populateInteractions
            // restores a finished quiz.
            if (currentInteractionsQuizQuestionIndex == questions.questions.size) {
                //we are done
                binding.agendaSessionQuiz.visibility = View.GONE
                if (isVisible) {
                    //we completed it so show the message saying vote has been sent
                    binding.agendaSessionQuizVotedMessage.visibility = View.VISIBLE
                    binding.agendaSessionQuizVotedMessage.text = interactionsQuiz!!.votedMessage
                }
            } else {
                // All ten slots are hidden and emptied first, and only the ones this question uses
                // are shown again. A three-answer question leaves slots 4 to 10 hidden.
                resetQuizAnswers()
                // Example: index 1 of 5 questions shows "2/5".
                binding.agendaSessionQuizQuestionNumber.text =
                    "${currentInteractionsQuizQuestionIndex + 1}/${interactionsQuiz!!.questions.size}"
                //Show next question
                binding.agendaSessionQuizQuestionTitle.text =
                    interactionsQuiz!!.questions[currentInteractionsQuizQuestionIndex].title
                // Also replaces a "Next question" label, which returns the button to submit mode,
                // for example "Submit answer (2/5)".
                binding.agendaSessionQuizSubmitAnswer.text =
                    "Submit answer (${(currentInteractionsQuizQuestionIndex + 1)}/${interactionsQuiz!!.questions.size})"
                // An answer past the tenth matches no branch and is not shown.
                interactionsQuiz!!.questions[currentInteractionsQuizQuestionIndex].answers.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            binding.agendaSessionQuizAnswer1.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer1Title.text = item.title
                        }
                        1 -> {
                            binding.agendaSessionQuizAnswer2.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer2Title.text = item.title
                        }
                        2 -> {
                            binding.agendaSessionQuizAnswer3.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer3Title.text = item.title
                        }
                        3 -> {
                            binding.agendaSessionQuizAnswer4.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer4Title.text = item.title
                        }
                        4 -> {
                            binding.agendaSessionQuizAnswer5.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer5Title.text = item.title
                        }
                        5 -> {
                            binding.agendaSessionQuizAnswer6.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer6Title.text = item.title
                        }
                        6 -> {
                            binding.agendaSessionQuizAnswer7.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer7Title.text = item.title
                        }
                        7 -> {
                            binding.agendaSessionQuizAnswer8.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer8Title.text = item.title
                        }
                        8 -> {
                            binding.agendaSessionQuizAnswer9.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer9Title.text = item.title
                        }
                        9 -> {
                            binding.agendaSessionQuizAnswer10.visibility = View.VISIBLE
                            binding.agendaSessionQuizAnswer10Title.text = item.title
                        }
                    }
                }
            }
        }
    }


    // Methods
    private fun resetQuizAnswers() {
        // Clears checks and colours, then hides each slot and empties its text, leaving a blank
        // panel for the next question to fill.
        resetQuizCheckedAnswers()
        resetQuizAnswersBackgroundColor()
        binding.agendaSessionQuizAnswer1.visibility = View.GONE
        binding.agendaSessionQuizAnswer1Title.isChecked = false
        binding.agendaSessionQuizAnswer1Title.text = ""
        binding.agendaSessionQuizAnswer2.visibility = View.GONE
        binding.agendaSessionQuizAnswer2Title.isChecked = false
        binding.agendaSessionQuizAnswer2Title.text = ""
        binding.agendaSessionQuizAnswer3.visibility = View.GONE
        binding.agendaSessionQuizAnswer3Title.isChecked = false
        binding.agendaSessionQuizAnswer3Title.text = ""
        binding.agendaSessionQuizAnswer4.visibility = View.GONE
        binding.agendaSessionQuizAnswer4Title.isChecked = false
        binding.agendaSessionQuizAnswer4Title.text = ""
        binding.agendaSessionQuizAnswer5.visibility = View.GONE
        binding.agendaSessionQuizAnswer5Title.isChecked = false
        binding.agendaSessionQuizAnswer5Title.text = ""
        binding.agendaSessionQuizAnswer6.visibility = View.GONE
        binding.agendaSessionQuizAnswer6Title.isChecked = false
        binding.agendaSessionQuizAnswer6Title.text = ""
        binding.agendaSessionQuizAnswer7.visibility = View.GONE
        binding.agendaSessionQuizAnswer7Title.isChecked = false
        binding.agendaSessionQuizAnswer7Title.text = ""
        binding.agendaSessionQuizAnswer8.visibility = View.GONE
        binding.agendaSessionQuizAnswer8Title.isChecked = false
        binding.agendaSessionQuizAnswer8Title.text = ""
        binding.agendaSessionQuizAnswer9.visibility = View.GONE
        binding.agendaSessionQuizAnswer9Title.isChecked = false
        binding.agendaSessionQuizAnswer9Title.text = ""
        binding.agendaSessionQuizAnswer10.visibility = View.GONE
        binding.agendaSessionQuizAnswer10Title.isChecked = false
        binding.agendaSessionQuizAnswer10Title.text = ""
    }

    /**
     * Unchecks every slot without hiding it. It is used on a wrong retry and before moving to the
     * next question.
     */
    private fun resetQuizCheckedAnswers() {
        binding.agendaSessionQuizAnswer1Title.isChecked = false
        binding.agendaSessionQuizAnswer2Title.isChecked = false
        binding.agendaSessionQuizAnswer3Title.isChecked = false
        binding.agendaSessionQuizAnswer4Title.isChecked = false
        binding.agendaSessionQuizAnswer5Title.isChecked = false
        binding.agendaSessionQuizAnswer6Title.isChecked = false
        binding.agendaSessionQuizAnswer7Title.isChecked = false
        binding.agendaSessionQuizAnswer8Title.isChecked = false
        binding.agendaSessionQuizAnswer9Title.isChecked = false
        binding.agendaSessionQuizAnswer10Title.isChecked = false
    }

    /**
     * White undoes the green and red from updateQuizUIWithCorrectnessOfAnswers.
     */
    private fun resetQuizAnswersBackgroundColor() {
        binding.agendaSessionQuizAnswer1.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer2.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer3.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer4.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer5.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer6.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer7.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer8.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer9.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
        binding.agendaSessionQuizAnswer10.setBackgroundColor(
            ContextCompat.getColor(
                generalActivity,
                R.color.white
            )
        )
    }

    /**
     * Runs when the fragment is destroyed, not just its view, so the channels survive view
     * recreation. Track chat and Q&A are unsubscribed even if never subscribed. trackId here is
     * the value populateDetails set, which is also the one populateTrackChat subscribed with.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribe from the chat and interaction channels
        viewModel.unsubscribeFromTrackChat(trackId)
        viewModel.unsubscribeFromInteractionsQuiz(sessionId)
        viewModel.unsubscribeFromInteractionsPoll(sessionId)
        viewModel.unsubscribeFromInteractionsQA(sessionId)
        // EventMenu adds this same instance again, so the next view subscribes anew.
        isSubscribedToTrackChat = false
        isSubcribedToInteractions = false
    }

    /**
     * Reads the event from the shared response, takes the session's track and the user's ticket
     * for this event, shows the chat tab only when the interactions_chat module equals 1, then
     * fills the session content.
     */
    private fun populateDetails() {
        viewModel.response.value?.responseData?.event?.also { event ->
            // The loaded session's track and the user's ticket (AgendaRedirect opens a session by its id alone).
            event.session?.also { trackId = it.id_track }
            // Tickets are looked up by eventId; without an entry, the argument value is kept.
            viewModel.response.value?.responseData?.user?.userProfile?.roles?.tickets?.get(eventId)?.also { userTicketId = it.idTicket.toString() }
            // Check if has enabled Interactions Chat
            if (event.modules?.get("interactions_chat") == 1) {
                // Runs after trackId was replaced above, so the chat belongs to the loaded
                // session's track. The result returns as OK_AGENDA_TRACK_CHAT.
                viewModel.getTrackChat(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    eventId,
                    trackId
                )
                binding.agendaSessionMenuChat.visibility = View.VISIBLE
            } else binding.agendaSessionMenuChat.visibility = View.GONE
            // Check if is to populate session
            event.session?.also { populateSessionDetails(it) }
        }
    }

    /**
     * This method is called to fill area of header with profile picture and event logo.
     */

    private fun populateScreen() {
        // The profile image loads only when the whole chain down to userProfile is present. It is
        // circle-cropped, with the dark avatar as placeholder and as fallback on error.
        if (viewModel.response.value as MyResponse? != null && (viewModel.response.value as MyResponse?)!!.responseData != null && (viewModel.response.value as MyResponse?)!!.responseData!!.user != null && (viewModel.response.value as MyResponse?)!!.responseData!!.user!!.userProfile != null) {
            MycLogging.logDebug(
                "AgendaSessionDetailsFragment: userProfile is received."
            )
            // context is null once the fragment is detached, and Glide then is not started.
            if (context != null) {
                context?.let {
                    Glide.with(it)
                        .load((viewModel.response.value as MyResponse?)!!.responseData!!.user!!.userProfile!!.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.agendaSessionProfileIcon)
                }
            }
        }

        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read, so
        // the event skin must give a valid one.
        if (viewModel.response.value as MyResponse? != null && (viewModel.response.value as MyResponse?)!!.responseData != null && (viewModel.response.value as MyResponse?)!!.responseData!!.event != null) {
            binding.agendaSessionHeader.setBackgroundColor(
                Color.parseColor(
                    (viewModel.response.value as MyResponse?)!!.responseData!!.event!!.skin.primaryColor
                )
            )


            if (context != null) {
                context?.let {
                    Glide.with(it)
                        .load((viewModel.response.value as MyResponse?)!!.responseData!!.event!!.logo)
                        .placeholder(R.drawable.logo)
                        .fitCenter()
                        .error(R.drawable.logo)
                        .into(binding.agendaSessionLogo)
                }
            }
        }
    }


    /**
     * This method is fills the content of the session.
     */

    private fun populateSessionDetails(session: SessionDetails) {
        // personalizeUI runs on both branches, so every session load opens the details tab.
        personalizeUI()
        // A session restricted for the user's ticket hides its video and shows the restriction notice.
        if (session.ticket_restrictions != null && session.ticket_restrictions.toString()
                .contains("\"" + userTicketId + "\"")
        ) {

            // The test above searches the restrictions' string form for the ticket id in double
            // quotes, so ticket 42 matches "42" but not "142". The video views belong to the host
            // activity's layout, not this binding, and each is checked for null because only some
            // hosts contain it.
            if (generalActivity.findViewById<View?>(R.id.agenda_session_video) != null) {
                generalActivity.findViewById<View>(R.id.agenda_session_video)!!.visibility = View.GONE
            }

            if (generalActivity.findViewById<View?>(R.id.vimeo_activity_container_video) != null) {
                generalActivity.findViewById<View>(R.id.vimeo_activity_container_video)!!.visibility =
                    View.GONE
            }

            // Restricted sessions skip every field below, so only the header and the restriction
            // notice remain.
            binding.sessionRestriction.visibility = View.VISIBLE

        } else {

            binding.sessionRestriction.visibility = View.GONE

            // With reactions enabled, the initial totals are fetched to seed the baseline, and
            // live updates are subscribed. sessionId must already be set, as its property doc
            // requires.
            if (session.enable_reactions != null && session.enable_reactions == 1) {
                viewModel.getAgendaSessionInteractionsReactions(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    eventId,
                    sessionId
                )
                viewModel.subscribeToInteractionsReactions(
                    sessionId,
                    Utils.generateSocketToken(
                        Cache.getUserLogin(generalActivity.applicationContext),
                        eventId
                    ),
                    eventId
                )
                binding.agendaSessionReactions.visibility = View.VISIBLE
            }

            // Session titles may contain HTML entities, so they are decoded before display.
            if (session.title != null && session.title.isNotEmpty()) {
                binding.agendaSessionTitle.text = Utils.decodeHTMLToString(session.title)
                binding.agendaSessionTitle.visibility = View.VISIBLE
            } else {
                binding.agendaSessionTitle.visibility = View.GONE
            }
            if (session.content != null && session.content.isNotEmpty()) {
                // populateWebViewWithContent ends by hiding the WebView, so it is shown again
                // here; swapping these two lines would leave the content hidden.
                populateWebViewWithContent(session.content)
                binding.agendaSessionContentWebview.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentWebview.visibility = View.GONE
            }

            // The fallback keeps the parsing below from failing on a missing value. The rows hide
            // when start is missing, but a present start with a missing end still shows a range
            // ending at the fallback.
            val sessionStart = session.start ?: "1970-01-01 00:00:00"
            val sessionEnd = session.end ?: "1970-01-01 00:00:00"
            // The string goes through Utils to a timestamp and back before parsing. Utils output
            // must match "yyyy-MM-dd HH:mm:ss", or parse throws DateTimeParseException.
            val sessionStartInDate = LocalDateTime.parse(
                Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionStart)),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            val sessionEndInDate = LocalDateTime.parse(
                Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionEnd)),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            // English short month name, such as "Mar", whatever the device locale.
            val sessionDateMonth =
                sessionStartInDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
            // Pads to two digits: day 5 becomes "05".
            val sessionDateDayOfMonth =
                if (sessionStartInDate.dayOfMonth < 10) "0" + sessionStartInDate.dayOfMonth else sessionStartInDate.dayOfMonth
                    .toString()
            // Hours and minutes are padded the same way, so 9:05 becomes "09:05" and a row reads "
            // 09:05 - 10:30".
            val sessionTimeStart =
                (if (sessionStartInDate.hour < 10) "0" + sessionStartInDate.hour else sessionStartInDate.hour
                    .toString()) + ":" +
                        if (sessionStartInDate.minute < 10) "0" + sessionStartInDate.minute else sessionStartInDate.minute
                            .toString()
            val sessionTimeEnd =
                (if (sessionEndInDate.hour < 10) "0" + sessionEndInDate.hour else sessionEndInDate.hour
                    .toString()) + ":" +
                        if (sessionEndInDate.minute < 10) "0" + sessionEndInDate.minute else sessionEndInDate.minute
                            .toString()

            if (session.start != null && !session.start.isEmpty()) {
                binding.agendaSessionContentTime.text = "  $sessionTimeStart - $sessionTimeEnd"
                binding.agendaSessionContentTime.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentTime.visibility = View.GONE
            }
            if (session.start != null && !session.start.isEmpty()) {
                // Shows the month name, the padded day, a comma and the year, preceded by two
                // spaces like the other rows.
                binding.agendaSessionContentDate.text = "  " + sessionDateMonth + " " + sessionDateDayOfMonth + ", " + sessionStartInDate.year
                binding.agendaSessionContentDate.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentDate.visibility = View.GONE
            }
            // The address row shows only when the outlet and its address are both present and
            // non-empty; the phone row below follows the same rule.
            if (session.outlet != null && session.outlet!!.address != null && !session.outlet!!.address.isEmpty()) {
                binding.agendaSessionContentAddress.text = "  " + session.outlet!!.address
                binding.agendaSessionContentAddress.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentAddress.visibility = View.GONE
            }
            if (session.outlet != null && session.outlet!!.contact_person_phone != null && !session.outlet!!.contact_person_phone.isEmpty()) {
                binding.agendaSessionContentPhone.text =
                    "  " + session.outlet!!.contact_person_phone
                binding.agendaSessionContentPhone.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentPhone.visibility = View.GONE
            }

            // Index 0 of compoundDrawablesRelative is the start drawable. Each row needs one in
            // the layout, or setTint throws on null.
            binding.agendaSessionContentTime.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentDate.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentAddress.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentPhone.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )

            // Without a video, the video WebView keeps the visibility set in the layout.
            if (session.video != null && session.video.isNotEmpty()) {
                populateVideoWebView(session.video)
            }

            // The image view is shown at once, while Glide fills it later.
            if (session.preview_image != null && session.preview_image.isNotEmpty()) {
                if (context != null) {
                    context?.let {
                        Glide.with(it)
                            .load(session.preview_image)
                            .into(binding.agendaSessionImage)
                    }
                }
                binding.agendaSessionImage.visibility = View.VISIBLE
            } else {
                binding.agendaSessionImage.visibility = View.GONE
            }
            // A fresh list holding session.speakers; the speakers title hides when it is empty.
            val speakers: MutableList<Speaker> =
                ArrayList()
            speakers.addAll(session.speakers)
            if (speakers.isEmpty()) {
                binding.agendaSessionSpeakersTitle.visibility = View.GONE
            } else {
                binding.agendaSessionSpeakersTitle.visibility = View.VISIBLE
            }
            // specify an adapter
            val mAdapter = if (activity != null) {
                AgendaSessionDetailsSpeakersAdapter(
                    generalActivity, speakers
                )
            } else {
                null
            }
            // The adapter is null only if the fragment was detached, and the force unwrap then
            // throws.
            binding.agendaSessionSpeakersRecyclerView.adapter = mAdapter!!
        }
        // Runs on both branches and ends the spinner started by LOADING.
        binding.agendaSessionProgressBarArea.visibility = View.GONE
    }


    /**
     * Any value containing "youtube" is treated as a YouTube link and reduced to its last path
     * segment, so a value ending in "/embed/abc123" gives "abc123". Any other value goes whole to
     * Utils.getVimeoContent. Both load the resulting HTML with no base URL.
     */
    private fun populateVideoWebView(videoToPlay: String?) {
        if (videoToPlay?.isNotEmpty() == true) {
            if (videoToPlay.contains("youtube")) {
                binding.agendaSessionVideoWv.visibility = View.VISIBLE
                // The embedded player needs JavaScript and DOM storage; file and content access
                // stay off.
                binding.agendaSessionVideoWv.settings.javaScriptEnabled = true
                binding.agendaSessionVideoWv.settings.allowContentAccess = false
                binding.agendaSessionVideoWv.settings.allowFileAccess = false
                binding.agendaSessionVideoWv.settings.domStorageEnabled = true
                binding.agendaSessionVideoWv.settings.loadWithOverviewMode = true
                // A transparent colour first, then the background drawable behind the player.
                binding.agendaSessionVideoWv.setBackgroundColor(0x00000000)
                binding.agendaSessionVideoWv.setBackgroundResource(R.drawable.cchbc_background)
                val videoid = videoToPlay.split("/")
                val video = videoid.last()
                val content = Utils.getYoutubeContent(video)
                // When Utils returns no HTML, the WebView stays visible but empty.
                if (content != null) {
                    binding.agendaSessionVideoWv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            } else {
                binding.agendaSessionVideoWv.visibility = View.VISIBLE
                binding.agendaSessionVideoWv.settings.javaScriptEnabled = true
                binding.agendaSessionVideoWv.settings.allowContentAccess = false
                binding.agendaSessionVideoWv.settings.allowFileAccess = false
                binding.agendaSessionVideoWv.settings.domStorageEnabled = true
                binding.agendaSessionVideoWv.settings.loadWithOverviewMode = true
                binding.agendaSessionVideoWv.setBackgroundColor(0x00000000)
                binding.agendaSessionVideoWv.setBackgroundResource(R.drawable.cchbc_background)
                val content = Utils.getVimeoContent(videoToPlay)
                binding.agendaSessionVideoWv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * Loads the session's HTML uncached and clears earlier form data and cache, so each session
     * starts fresh. Link taps never navigate inside the WebView.
     */
    private fun populateWebViewWithContent(content: String) {
        binding.agendaSessionContentWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.agendaSessionContentWebview.clearFormData()
        binding.agendaSessionContentWebview.clearCache(true)
        binding.agendaSessionContentWebview.settings.javaScriptEnabled = true
        binding.agendaSessionContentWebview.settings.allowContentAccess = false
        binding.agendaSessionContentWebview.settings.allowFileAccess = false
        binding.agendaSessionContentWebview.settings.domStorageEnabled = true;
        binding.agendaSessionContentWebview.setBackgroundColor(0x00000000)
        // Both overloads are overridden because Android calls the WebResourceRequest one from API
        // 24 and the String one before that; both take the same decisions.
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url.toString().contains("app_url")) {
                    // Links containing "app_url" go to an in-app section. Without a
                    // GeneralActivity host, the function returns true at once and nothing opens.
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        activity as? GeneralActivity ?: return true,
                        contentPageLink = request?.url.toString(),
                        isAppUrl = true
                    )
                } else {
                    // Every other link opens outside the app through Utils.openURL.
                    Utils.openURL(generalActivity.applicationContext, request?.url?.toString())
                }
                // Returning true tells the WebView not to load the URL itself, so the session
                // content stays on screen.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if ((url ?: "").contains("app_url")) {
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        activity as? GeneralActivity ?: return true,
                        contentPageLink = url ?: "",
                        isAppUrl = true
                    )
                } else {
                    Utils.openURL(generalActivity.applicationContext, url)
                }
                return true
            }
        }

        binding.agendaSessionContentWebview.webViewClient = webViewClient
        binding.agendaSessionContentWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        // Hidden until the caller shows it; populateSessionDetails does so right after this call.
        binding.agendaSessionContentWebview.visibility = View.GONE
    }

    /**
     * Selects the details tab, gives the quiz submit button the rounded drawable and shows the tab
     * header row.
     */
    private fun personalizeUI() {
        openDetails()
        val roundedSubmitButton =
            context!!.resources.getDrawable(R.drawable.rounded_medium_corner_blue_button).mutate()
        val roundedMenuButton =
            context!!.resources.getDrawable(R.drawable.rounded_corner_button_red).mutate()
        DrawableCompat.setTint(
            roundedMenuButton,
            Color.parseColor(
                Cache.getGeneralSkin(
                    context!!
                ).primaryAccentColor
            )
        )
        binding.agendaSessionQuizSubmitAnswer.background = roundedSubmitButton
        val quizStep =
            context!!.resources.getDrawable(R.drawable.ic_circle_24_blue).mutate()
        DrawableCompat.setTint(
            quizStep,
            Color.parseColor(
                Cache.getGeneralSkin(
                    context!!
                ).primaryAccentColor
            )
        )
        binding.agendaSessionMenuHeader.visibility = View.VISIBLE
    }

    /**
     * Reads the fetched interactions. A Q&A shows its tab and requests its questions, a poll shows
     * the poll tab, and a quiz shows the quiz tab and restores the user's progress from earlier
     * answers.
     */
    private fun populateInteractions() {
        val createdSessionInteractions =
            (viewModel.response.value as MyResponse?)?.responseData?.eventSessionInteractions
        if (createdSessionInteractions != null) {
            val qa = createdSessionInteractions.qa
            if (qa != null) {
                binding.agendaSessionMenuQa.visibility = View.VISIBLE
                // Requires the Q&A to have an id; a Q&A without one throws here.
                viewModel.getAgendaSessionInteractionsQAQuestions(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    eventId,
                    sessionId,
                    qa._id!!
                )
            }
            // The live copies (parsed with their JSON names) win over the first load.
            interactionsPoll = viewModel.interactionsPoll.value ?: createdSessionInteractions.poll
            if (interactionsPoll != null) {
                binding.agendaSessionMenuPoll.visibility = View.VISIBLE
            }
            this.interactionsQuiz = viewModel.interactionsQuiz.value ?: createdSessionInteractions.quiz
            if (interactionsQuiz != null) {
                // Example: answers for questions A, A and B in a four-question quiz count as two
                // distinct questions, so the index becomes 2 and the third question is next. More
                // answers than questions, such as 6 for 5, marks the quiz as finished.
                val userAnswers = interactionsQuiz!!.userAnswers
                if (userAnswers?.isNotEmpty() == true) {
                    if (userAnswers.size > interactionsQuiz!!.questions.size) {
                        currentInteractionsQuizQuestionIndex = interactionsQuiz!!.questions.size
                    } else {
                        val tempInteractionsQuizLatestUserAnswer =
                            userAnswers.distinctBy { it.idQuestion }
                        currentInteractionsQuizQuestionIndex = tempInteractionsQuizLatestUserAnswer.size;
                    }
                }
                // No quiz UI is drawn here; populateQuizNextQuestion draws it when the tab opens.
                binding.agendaSessionMenuQuiz.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the fetched questions and rebuilds the Q&A list, which also subscribes to live Q&A
     * once.
     */
    private fun populateInteractionsQAQuestions() {
        val response = (viewModel.response.value as MyResponse?)
        if (response?.responseData?.eventSessionInteractionsQAQuestions != null) {
            interactionsQAQuestions = response.responseData?.eventSessionInteractionsQAQuestions ?: listOf()
            populateQa()
        }
    }

    /**
     * Seeds the baseline totals, keyed by the type parsed from each reaction's _id, so the first
     * live update animates only the change from these numbers.
     */
    private fun populateInteractionsReactions() {
        val response = (viewModel.response.value as MyResponse?)
        if (response?.responseData?.eventSessionInteractionsReactions != null) {
            for (reaction in response.responseData?.eventSessionInteractionsReactions ?: listOf()) {
                completeInteractionsReactions[MyInteractionsReactionType.getReactionByStringId(reaction._id)] =
                    reaction.total
            }
            updateReactions()
        }
    }


    /**
     * Replaces the shared chat list with the fetched messages, subscribes to live chat once, and
     * shows the list in a new adapter scrolled toward its end.
     */
    private fun populateTrackChat() {
        if (viewModel.response.value == null) {
            return
        }
        val response: MyResponse? = viewModel.response.value
        // Returns quietly when the response carries no data or no chat list.
        val data: MyResponseData? = response?.responseData ?: return
        val trackChatResponse: List<MyTrackChat>? = data?.eventTrackChat ?: return
        viewModel.trackChat = ArrayList<MyTrackChat>()
        viewModel.trackChat.addAll(trackChatResponse!!)
        // Subscribe to live track chat updates only once
        if (!isSubscribedToTrackChat) {
            viewModel.subscribeToTrackChat(
                trackId,
                Utils.generateSocketToken(
                    Cache.getUserLogin(generalActivity.applicationContext),
                    eventId
                ),
                eventId
            )
            isSubscribedToTrackChat = true
        }
        // The adapter receives the user's id as Int, so the cached id must be numeric.
        val trackChatAdapter: AgendaTrackChatAdapter? = if (activity != null)
            AgendaTrackChatAdapter(
                generalActivity.applicationContext,
                Cache.getUserLogin(generalActivity).id!!.toInt(),
                viewModel.trackChat
            )
        else null

        binding.agendaSessionChatRecyclerView.adapter = trackChatAdapter!!
        binding.agendaSessionChatRecyclerView.smoothScrollToPosition(trackChatAdapter.itemCount)
    }

    /**
     * The selected style: accent-tinted background, panel shown, icon and text in the tertiary
     * colour. setMenuBtnUnselected swaps the roles of the tertiary and primary colours and hides
     * the panel.
     */
    private fun setMenuBtnSelected(textView: TextView, view: View) {
        // Each call mutates its own copy, so the selected and unselected buttons can carry
        // different tints from the same resource.
        var menuPrimaryAccentColorRoundedButtonDrawable: Drawable = context!!.resources.getDrawable(
            R.drawable.rounded_medium_corner_blue_button
        ).mutate()

        DrawableCompat.setTint(
            menuPrimaryAccentColorRoundedButtonDrawable,
            Color.parseColor(Cache.getGeneralSkin(context!!).primaryAccentColor)
        )

        view.visibility = View.VISIBLE
        textView.background = menuPrimaryAccentColorRoundedButtonDrawable
        // Index 0 is the start drawable; each tab button needs one.
        var menuIcon = textView.compoundDrawablesRelative[0]
        //Tint the icon with the tertiary color
        menuIcon.setTint(
            Color.parseColor(
                Cache.getGeneralSkin(context!!).tertiaryColor
            )
        )
        textView.setTextColor(
            Color.parseColor(
                Cache.getGeneralSkin(context!!).tertiaryColor
            )
        )
    }

    /**
     * Every tab handler calls this for the four tabs it does not select.
     */
    private fun setMenuBtnUnselected(textView: TextView, view: View) {
        var menuTertiaryColorRoundedButtonDrawable: Drawable = context!!.resources.getDrawable(
            R.drawable.rounded_medium_corner_blue_button
        ).mutate()

        DrawableCompat.setTint(
            menuTertiaryColorRoundedButtonDrawable,
            Color.parseColor(Cache.getGeneralSkin(context!!).tertiaryColor)
        )

        view.visibility = View.GONE
        textView.background = menuTertiaryColorRoundedButtonDrawable
        var menuIcon = textView.compoundDrawablesRelative[0]
        //Tint the icon with the primary color
        menuIcon.setTint(
            Color.parseColor(
                Cache.getGeneralSkin(context!!).primaryColor
            )
        )
        textView.setTextColor(
            Color.parseColor(
                Cache.getGeneralSkin(context!!).primaryColor
            )
        )
    }

    /**
     * Dispatches on the clicked view's id. The view is force-unwrapped, so only real clicks are
     * expected.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.agenda_session_menu_details -> {
                openDetails()
            }
            R.id.agenda_session_menu_chat -> {
                openChat()
            }
            R.id.agenda_session_chat_send_message -> {
                // Blank or whitespace-only messages are ignored.
                if (binding.agendaSessionChatMessage.text.trim().isEmpty()) {
                    return
                }
                // A local echo built from the cached user, with id "0" and the current epoch
                // second, is added to the shared list and shown before the server replies. The
                // later reload from trackChatItem replaces the list with the server's copy.
                val message: MyTrackChat = MyTrackChat(
                    "0",
                    Cache.getUserLogin(generalActivity)?.id!!.toInt(),
                    Cache.getUserLogin(generalActivity)?.firstname ?: "",
                    Cache.getUserLogin(generalActivity)?.lastname ?: "",
                    Cache.getUserLogin(generalActivity).image,
                    null,
                    0,
                    0,
                    0,
                    binding.agendaSessionChatMessage.text.toString(),
                    Instant.now().epochSecond
                )
                viewModel.trackChat.add(message)
                val trackChatAdapter: AgendaTrackChatAdapter? = if (activity != null)
                    AgendaTrackChatAdapter(
                        generalActivity.applicationContext,
                        Cache.getUserLogin(generalActivity).id!!.toInt(),
                        viewModel.trackChat
                    )
                else null

                binding.agendaSessionChatRecyclerView.adapter = trackChatAdapter!!
                binding.agendaSessionChatRecyclerView.smoothScrollToPosition(trackChatAdapter.itemCount)

                // The text is read before the field is cleared below; reversing the two steps
                // would post an empty message.
                viewModel.postTrackChatMessage(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    eventId,
                    trackId,
                    binding.agendaSessionChatMessage.text.toString()
                )
                binding.agendaSessionChatMessage.text.clear()
                hideKeyboard(this)
            }
            R.id.agenda_session_menu_quiz -> {
                openQuiz()
            }
            R.id.agenda_session_quiz_submit_answer -> {
                // The label tells a finished mode-1 question ("Next question") from a pending one.
                if (binding.agendaSessionQuizSubmitAnswer.text == "Next question") {
                    resetQuizCheckedAnswers()
                    resetQuizAnswersBackgroundColor()
                    populateQuizNextQuestion()
                } else {
                    submitQuizAnswer()
                }
            }
            // The same tab switch as the openX methods, written inline; populatePoll then redraws
            // from the current poll.
            R.id.agenda_session_menu_poll -> {
                setMenuBtnUnselected(binding.agendaSessionMenuDetails, binding.agendaSessionDetails)
                setMenuBtnUnselected(binding.agendaSessionMenuChat, binding.agendaSessionChat)
                setMenuBtnUnselected(binding.agendaSessionMenuQuiz, binding.agendaSessionQuiz)
                binding.agendaSessionQuizVotedMessage.visibility = View.GONE
                setMenuBtnSelected(binding.agendaSessionMenuPoll, binding.agendaSessionPoll)
                setMenuBtnUnselected(binding.agendaSessionMenuQa, binding.agendaSessionQa)
                populatePoll()
            }
            R.id.agenda_session_menu_qa -> {
                openQA()
            }
            R.id.agenda_session_qa_send_message -> {
                // An empty question field sends nothing.
                if (binding.agendaSessionQaMessage.text.isNullOrEmpty() ||
                    interactionsQAQuestions == null
                ) {
                    return
                }
                //Send question to QA
                viewModel.sendQA(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    eventId,
                    sessionId,
                    viewModel.response.value?.responseData?.eventSessionInteractions!!.qa!!._id!!,
                    binding.agendaSessionQaMessage.text.toString()
                )
                // Cleared only after sendQA has read the text. The force unwraps above throw if
                // the loaded interactions have no Q&A id.
                binding.agendaSessionQaMessage.text.clear()
                hideKeyboard(this)
                // The toast shows right after the request is made, not after the server confirms
                // it.
                Toast.makeText(
                    generalActivity,
                    "Your question has been submitted",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Closing behaves the same as the back button.
            R.id.agenda_session_close_icon -> {
                generalActivity.onBackPressed()
            }
            R.id.agenda_session_profile_icon -> {
                (activity as? GeneralActivity)?.let { SectionsRedirectEngine.redirectTo(Section.PROFILE, it) }
            }
        }
    }

    /**
     * Hides the quiz completion message too, since it sits outside the quiz panel and would stay
     * visible otherwise.
     */
    private fun openDetails() {
        setMenuBtnSelected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
    }

    /**
     * Rebuilds the Q&A list on opening, which also makes sure the live subscription exists.
     */
    private fun openQA() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
        populateQa()
    }

    /**
     * Leaves the completion message alone, because populateQuizNextQuestion decides whether to
     * show it.
     */
    private fun openQuiz() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
        populateQuizNextQuestion()
    }

    /**
     * Only switches the visible panel; the chat list is already filled by populateTrackChat.
     */
    private fun openChat() {
        setMenuBtnUnselected(
            binding.agendaSessionMenuDetails,
            binding.agendaSessionDetails
        )
        setMenuBtnSelected(
            binding.agendaSessionMenuChat,
            binding.agendaSessionChat
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQuiz,
            binding.agendaSessionQuiz
        )
        binding.agendaSessionQuizVotedMessage.visibility = View.GONE
        setMenuBtnUnselected(
            binding.agendaSessionMenuPoll,
            binding.agendaSessionPoll
        )
        setMenuBtnUnselected(
            binding.agendaSessionMenuQa,
            binding.agendaSessionQa
        )
    }


    /**
     * Subscribes to live Q&A on the first call, reads show_profiles, then rebuilds the list with a
     * new adapter over the current questions.
     */
    private fun populateQa() {

        // Subscribing happens once until onDestroy clears the flag; later calls only rebuild the list.
        if (!isSubcribedToInteractions) {
            viewModel.subscribeToInteractionsQA(
                Utils.generateSocketToken(
                    Cache.getUserLogin(
                        generalActivity.applicationContext
                    ), eventId
                ),
                eventId,
                sessionId
            )
            isSubcribedToInteractions = true
        }

        // profiles are shown unless the Q&A settings say otherwise
        var displayProfile = true

        if (viewModel.response.value?.responseData?.eventSessionInteractions?.qa != null) {
            viewModel.response.value?.responseData?.eventSessionInteractions!!.qa!!.show_profiles
            // Profiles show only when show_profiles equals 1; any other value, null included,
            // hides them.
            if (viewModel.response.value?.responseData?.eventSessionInteractions!!.qa!!.show_profiles != 1) {
                displayProfile = false
            }
        }

        if (interactionsQAQuestions != null) {

            // create an instance of the adapter to set it on the RecyclerView
            val interactionsQAQuestionsAdapter = (if (activity != null) {
                // The adapter receives the current user's id, the questions, the profile flag and
                // a click handler that does nothing.
                AgendaSessionInteractionsQAQuestionsAdapter(
                    generalActivity as AppCompatActivity,
                    Cache.getUserLogin(generalActivity.applicationContext).id!!,
                    interactionsQAQuestions!!,
                    displayProfile,
                    { }
                )
            } else {
                null
            })!!

            // From the second load on, the kept layout manager is set again before the new
            // adapter.
            if (!isFirstLoadOfQAQuestions) {
                binding.agendaSessionQaRecyclerView.layoutManager =
                    interactionsQALinearLayoutManager
            }
            isFirstLoadOfQAQuestions = false

            binding.agendaSessionQaRecyclerView.adapter = interactionsQAQuestionsAdapter
        }
    }

    // POLL

    private fun updatePollUIQuestion(
        index: Int,
        pollQuestion: MyInteractionsPollQuestion,
        pollQuestionConstraintLayout: ConstraintLayout,
        pollQuestionTitleTextView: TextView,
        pollQuestionPercentTextView: TextView,
        pollQuestionProgressBar: ProgressBar,
        pollActionLayout: ConstraintLayout,
        pollAnswerYesAction: RelativeLayout,
        pollAnswerNoAction: RelativeLayout
    ) {

        // Each redraw starts with the confirm row closed and the option row visible.
        pollActionLayout.visibility = View.GONE
        pollQuestionConstraintLayout.visibility = View.VISIBLE

        pollQuestionTitleTextView.text = pollQuestion.title

        // calculate total votes
        if (interactionsPoll != null) {
            // Sums the votes of all options; every option's percentage is measured against this
            // total.
            var totalVotes = 0
            for (votes in interactionsPoll!!.questionsAsObject!!) {
                totalVotes += votes.votes
            }

            // After voting, the chosen option turns blue and every option shows its share. Before
            // voting, a tap on an option opens the yes/no confirm row.
            if (interactionsPoll!!.hasVoted == true) {

                // Blue color
                if (!interactionsPoll!!.votedQuestion.isNullOrEmpty() && interactionsPoll!!.votedQuestion!!.toInt() == index) {
                    // votedQuestion holds the option's position as text and is compared with this
                    // row's index.
                    pollQuestionTitleTextView.setTextColor(
                        ContextCompat.getColor(
                            generalActivity.applicationContext,
                            R.color.interactionsBlue
                        )
                    )
                    pollQuestionPercentTextView.setTextColor(
                        ContextCompat.getColor(
                            generalActivity.applicationContext,
                            R.color.interactionsBlue
                        )
                    )
                    pollQuestionProgressBar.progressDrawable =
                        ContextCompat.getDrawable(
                            generalActivity,
                            R.drawable.interactions_poll_progress_bar_blue
                        )
                }

                // percentage
                var percentVotes = 0
                // Rounds half up. Example: 1 of 3 votes gives 33 with a remainder fraction of
                // 0.33, so 33%; 2 of 3 gives 66 with 0.67, so 67%. With no votes every option
                // shows 0%.
                if (totalVotes > 0) {
                    percentVotes =
                        (interactionsPoll!!.questionsAsObject!![index].votes * 100) / totalVotes
                    val rest =
                        ((interactionsPoll!!.questionsAsObject!![index].votes * 100).toDouble() % totalVotes.toDouble()) / totalVotes.toDouble()
                    if (rest >= 0.5) {
                        percentVotes++
                    }
                }

                pollQuestionPercentTextView.text =
                    "${percentVotes}%"
                pollQuestionProgressBar.progress = percentVotes

                pollQuestionPercentTextView.visibility = View.VISIBLE
                pollQuestionProgressBar.visibility = View.VISIBLE

                // An empty listener replaces the confirm handler, so taps on a voted poll do
                // nothing.
                pollQuestionConstraintLayout.setOnClickListener {
                }

            } else {
                // The yes and no listeners are set anew on each tap. Yes records the vote for this
                // row's position; no closes the row.
                pollQuestionConstraintLayout.setOnClickListener {
                    pollActionLayout.visibility = View.VISIBLE
                    pollAnswerYesAction.setOnClickListener {
                        updatePollAndSendQuestionToServer(index)
                    }
                    pollAnswerNoAction.setOnClickListener {
                        pollActionLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Fills the poll card: title, voted message and up to ten questions
    private fun populatePoll(){
        // A local copy of the field lets the null check smart-cast.
        val interactionsPoll = interactionsPoll

        if (interactionsPoll != null) {
            binding.agendaSessionPollTitle.text = interactionsPoll.title
            if(interactionsPoll.hasVoted == true){
                // There is no else branch, so once shown the voted message stays visible until the
                // view is recreated.
                binding.agendaSessionPollVotedMessage.visibility = View.VISIBLE
                binding.agendaSessionPollVotedMessage.text = interactionsPoll.votedMessage
            }
            // Options past the tenth have no row; a null option throws at the force unwrap.
            interactionsPoll.questionsAsObject?.forEachIndexed { index, question ->
                when (index) {
                    0 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion1,
                        binding.agendaSessionPollQuestion1Title,
                        binding.agendaSessionPollQuestion1Percent,
                        binding.agendaSessionPollQuestion1ProgressBar,
                        binding.agendaSessionPollQuestion1QuestionAction,
                        binding.agendaSessionPollQuestion1VoteYes,
                        binding.agendaSessionPollQuestion1VoteNo
                    )
                    1 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion2,
                        binding.agendaSessionPollQuestion2Title,
                        binding.agendaSessionPollQuestion2Percent,
                        binding.agendaSessionPollQuestion2ProgressBar,
                        binding.agendaSessionPollQuestion2QuestionAction,
                        binding.agendaSessionPollQuestion2VoteYes,
                        binding.agendaSessionPollQuestion2VoteNo
                    )
                    2 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion3,
                        binding.agendaSessionPollQuestion3Title,
                        binding.agendaSessionPollQuestion3Percent,
                        binding.agendaSessionPollQuestion3ProgressBar,
                        binding.agendaSessionPollQuestion3QuestionAction,
                        binding.agendaSessionPollQuestion3VoteYes,
                        binding.agendaSessionPollQuestion3VoteNo
                    )
                    3 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion4,
                        binding.agendaSessionPollQuestion4Title,
                        binding.agendaSessionPollQuestion4Percent,
                        binding.agendaSessionPollQuestion4ProgressBar,
                        binding.agendaSessionPollQuestion4QuestionAction,
                        binding.agendaSessionPollQuestion4VoteYes,
                        binding.agendaSessionPollQuestion4VoteNo
                    )
                    4 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion5,
                        binding.agendaSessionPollQuestion5Title,
                        binding.agendaSessionPollQuestion5Percent,
                        binding.agendaSessionPollQuestion5ProgressBar,
                        binding.agendaSessionPollQuestion5QuestionAction,
                        binding.agendaSessionPollQuestion5VoteYes,
                        binding.agendaSessionPollQuestion5VoteNo
                    )
                    5 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion6,
                        binding.agendaSessionPollQuestion6Title,
                        binding.agendaSessionPollQuestion6Percent,
                        binding.agendaSessionPollQuestion6ProgressBar,
                        binding.agendaSessionPollQuestion6QuestionAction,
                        binding.agendaSessionPollQuestion6VoteYes,
                        binding.agendaSessionPollQuestion6VoteNo
                    )
                    6 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion7,
                        binding.agendaSessionPollQuestion7Title,
                        binding.agendaSessionPollQuestion7Percent,
                        binding.agendaSessionPollQuestion7ProgressBar,
                        binding.agendaSessionPollQuestion7QuestionAction,
                        binding.agendaSessionPollQuestion7VoteYes,
                        binding.agendaSessionPollQuestion7VoteNo
                    )
                    7 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion8,
                        binding.agendaSessionPollQuestion8Title,
                        binding.agendaSessionPollQuestion8Percent,
                        binding.agendaSessionPollQuestion8ProgressBar,
                        binding.agendaSessionPollQuestion8QuestionAction,
                        binding.agendaSessionPollQuestion8VoteYes,
                        binding.agendaSessionPollQuestion8VoteNo
                    )
                    8 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion9,
                        binding.agendaSessionPollQuestion9Title,
                        binding.agendaSessionPollQuestion9Percent,
                        binding.agendaSessionPollQuestion9ProgressBar,
                        binding.agendaSessionPollQuestion9QuestionAction,
                        binding.agendaSessionPollQuestion9VoteYes,
                        binding.agendaSessionPollQuestion9VoteNo
                    )
                    9 -> updatePollUIQuestion(
                        index, question!!,
                        binding.agendaSessionPollQuestion10,
                        binding.agendaSessionPollQuestion10Title,
                        binding.agendaSessionPollQuestion10Percent,
                        binding.agendaSessionPollQuestion10ProgressBar,
                        binding.agendaSessionPollQuestion10QuestionAction,
                        binding.agendaSessionPollQuestion10VoteYes,
                        binding.agendaSessionPollQuestion10VoteNo
                    )
                }
            }
        }
    }


    /**
     * Records the vote locally first: it marks the poll as voted, stores the position, adds one
     * vote and redraws, then sends. Example: votes [2, 1] and a vote for position 1 give [2, 2],
     * shown as 50% each.
     */
    private fun updatePollAndSendQuestionToServer(idQuestion: Int) {
        interactionsPoll?.let { poll ->
            poll.hasVoted = true
            poll.votedQuestion = idQuestion.toString()
            val question = poll.questionsAsObject?.get(idQuestion)
            (question as MyInteractionsPollQuestion).votes += 1
            populatePoll()
            sendPollQuestionToServer(idQuestion)
        }
    }

    private fun sendPollQuestionToServer(idQuestion: Int) {
        if(interactionsPoll == null) { return }
        // Without a ticket for this event, nothing is sent, although the local vote stays on
        // screen.
        val ticketId = viewModel.response.value?.responseData?.user?.userProfile?.roles?.tickets?.get(eventId)?.id ?: return
        viewModel.sendAnswerForInteractionsPoll(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            eventId,
            sessionId,
            interactionsPoll!!._id,
            idQuestion.toString(),
            ticketId)
    }

    /**
     * Does nothing when the fragment has no view or no activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let { hideKeyboard(it, view) }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Slides the view up from 300 pixels below into place over two seconds and repeats until the
     * count runs out; a count of 3 gives three slides, six seconds in all. The view is looked up
     * in the host activity and must exist there, or the force unwrap throws.
     */
    internal fun moveView(viewToMoveId: Int, numberOfTimes: Int) {
        if (numberOfTimes > 0) {
            val viewToMove = activity!!.findViewById<ImageView>(viewToMoveId)!!
            viewToMove.visibility = View.VISIBLE
            val animation = ObjectAnimator.ofFloat(viewToMove, "translationY", 300f, 0f)
            animation.duration = 2000
            animation.start()

            // Once the slide finishes, hide the view and run the remaining repetitions
            animation.doOnEnd {
                // INVISIBLE keeps the view's layout space, so the reactions row does not shift
                // between repetitions.
                viewToMove.visibility = View.INVISIBLE
                moveView(viewToMoveId, numberOfTimes - 1)
            }
        }
    }
}
