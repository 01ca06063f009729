package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.MyResponseData
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {
    private lateinit var binding: FragmentAgendaSessionDetailsBinding
    private var isSubscribedToTrackChat: Boolean = false
    lateinit var sessionId: String
    lateinit var trackId: String
    private var interactionsQAQuestions: List<MyInteractionsQAQuestion>? = null


    private fun populateTrackChat() {
        if (viewModel.response.value == null) {
            return
        }
        val response: MyResponse? = viewModel.response.value
        val data: MyResponseData? = response?.responseData ?: return
        val trackChatResponse: List<MyTrackChat>? = data?.eventTrackChat ?: return
        // Replaces the list with a fresh copy of the server list, so messages added locally on
        // send are dropped unless the response also holds them.
        viewModel.trackChat = ArrayList<MyTrackChat>()
        viewModel.trackChat.addAll(trackChatResponse!!)
        // Subscribe to live track chat updates only once
        if (!isSubscribedToTrackChat) {
            viewModel.subscribeToTrackChat(
                trackId,
                Utils.generateSocketToken(
                    Cache.getUserLogin(getGeneralActivity().applicationContext),
                    getGeneralActivity().eventId
                ),
                getGeneralActivity().eventId
            )
            isSubscribedToTrackChat = true
        }
        // The adapter is rebuilt over the whole list on every populate rather than notified of
        // changes.
        val trackChatAdapter: AgendaTrackChatAdapter? = if (activity != null)
            AgendaTrackChatAdapter(
                getGeneralActivity().applicationContext,
                Cache.getUserLogin(getGeneralActivity()).id!!.toInt(),
                viewModel.trackChat
            )
        else null

        binding.agendaSessionChatRecyclerView.adapter = trackChatAdapter!!
        // Scrolls toward the end of the list so the newest message is in view.
        binding.agendaSessionChatRecyclerView.smoothScrollToPosition(trackChatAdapter.itemCount)
    }

    private fun setMenuBtnSelected(textView: TextView, view: View) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other views
        // that load the same resource.
        var menuPrimaryAccentColorRoundedButtonDrawable: Drawable = context!!.resources.getDrawable(
            R.drawable.rounded_medium_corner_blue_button
        ).mutate()

        DrawableCompat.setTint(
            menuPrimaryAccentColorRoundedButtonDrawable,
            Color.parseColor(Cache.getGeneralSkin(context!!).primaryAccentColor)
        )

        // Selected keeps the accent background with tertiary icon and text, and shows the matching
        // section.
        view.visibility = View.VISIBLE
        textView.background = menuPrimaryAccentColorRoundedButtonDrawable
        // Index 0 is the start-side compound drawable; each menu button is expected to carry one.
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

    private fun setMenuBtnUnselected(textView: TextView, view: View) {
        var menuTertiaryColorRoundedButtonDrawable: Drawable = context!!.resources.getDrawable(
            R.drawable.rounded_medium_corner_blue_button
        ).mutate()

        DrawableCompat.setTint(
            menuTertiaryColorRoundedButtonDrawable,
            Color.parseColor(Cache.getGeneralSkin(context!!).tertiaryColor)
        )

        // Unselected is the inverse of setMenuBtnSelected: tertiary background, primary icon and
        // text, and the section removed from layout.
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

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.agenda_session_menu_details -> {
                openDetails()
            }
            R.id.agenda_session_menu_chat -> {
                openChat()
            }
            R.id.agenda_session_chat_send_message -> {
                // Whitespace-only input is ignored.
                if (binding.agendaSessionChatMessage.text.trim().isEmpty()) {
                    return
                }
                // The message is built locally with id "0" and the current epoch seconds, so it
                // can be shown before the server answers.
                val message: MyTrackChat = MyTrackChat(
                    "0",
                    Cache.getUserLogin(getGeneralActivity())?.id!!.toInt(),
                    Cache.getUserLogin(getGeneralActivity())?.firstname ?: "",
                    Cache.getUserLogin(getGeneralActivity())?.lastname ?: "",
                    Cache.getUserLogin(getGeneralActivity()).image,
                    null,
                    0,
                    0,
                    0,
                    binding.agendaSessionChatMessage.text.toString(),
                    Instant.now().epochSecond
                )
                // Appended before posting so the sender sees it at once.
                viewModel.trackChat.add(message)
                val trackChatAdapter: AgendaTrackChatAdapter? = if (activity != null)
                    AgendaTrackChatAdapter(
                        getGeneralActivity().applicationContext,
                        Cache.getUserLogin(getGeneralActivity()).id!!.toInt(),
                        viewModel.trackChat
                    )
                else null

                binding.agendaSessionChatRecyclerView.adapter = trackChatAdapter!!
                binding.agendaSessionChatRecyclerView.smoothScrollToPosition(trackChatAdapter.itemCount)

                // The text must be read here, before the field is cleared below.
                viewModel.postTrackChatMessage(
                    Cache.getUserLogin(getGeneralActivity().applicationContext).token!!,
                    getGeneralActivity().eventId,
                    trackId,
                    binding.agendaSessionChatMessage.text.toString()
                )
                binding.agendaSessionChatMessage.text.clear()
                hideKeyboard()
            }
            R.id.agenda_session_menu_quiz -> {
                openQuiz()
            }
            R.id.agenda_session_quiz_submit_answer -> {
                // The button label decides the mode, so this string must match the label set when
                // an answer is shown; changing one without the other breaks the quiz flow.
                if (binding.agendaSessionQuizSubmitAnswer.text == "Next question") {
                    resetQuizCheckedAnswers()
                    resetQuizAnswersBackgroundColor()
                    populateQuizNextQuestion()
                } else {
                    submitQuizAnswer()
                }
            }
            R.id.agenda_session_menu_poll -> {
                // Poll is the only tab selected here, and the quiz voted message is hidden.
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
                // Sending needs Q&A data from the response; until it is loaded the tap does
                // nothing.
                if (binding.agendaSessionQaMessage.text.isNullOrEmpty() ||
                    interactionsQAQuestions == null
                ) {
                    return
                }
                //Send question to QA
                viewModel.sendQA(
                    Cache.getUserLogin(getGeneralActivity().applicationContext).token!!,
                    getGeneralActivity().eventId,
                    sessionId,
                    viewModel.response.value?.responseData?.eventSessionInteractions!!.qa!!._id,
                    binding.agendaSessionQaMessage.text.toString()
                )
                binding.agendaSessionQaMessage.text.clear()
                hideKeyboard()
                // The toast shows as soon as the request is made, not after it succeeds.
                Toast.makeText(
                    getGeneralActivity(),
                    "Your question has been submitted",
                    Toast.LENGTH_SHORT
                ).show()
            }
            R.id.agenda_session_close_icon -> {
                getGeneralActivity().onBackPressed()
            }
            R.id.agenda_session_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, getGeneralActivity())
            }
        }
    }
}
