package com.cyteren.mobile.ui.event.agenda

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.drawable.DrawableCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgendaSessionDetailsFragment : Hilt_AgendaSessionDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    private var interactionsPoll: MyInteractionsPoll? = null
    private var interactionsQuiz: MyInteractionsQuiz? = null
    private var interactionsQAQuestions: List<MyInteractionsQAQuestion>? = null
    /**
     * Insertion order fixes the order in which reaction types are kept. This map must be
     * initialised before populateInteractionsReactions runs.
     */
    private lateinit var completeInteractionsReactions: LinkedHashMap<MyInteractionsReactionType, Int>

    /**
     * Points at the next quiz question to show. It equals the number of distinct questions already
     * answered.
     */
    private var currentInteractionsQuizQuestionIndex = 0

    private fun populateVideoWebView(videoToPlay: String?) {
        if (videoToPlay?.isNotEmpty() == true) {
            // Any URL containing "youtube" takes this branch. Every other non-empty URL is handed
            // to the Vimeo embed.
            if (videoToPlay.contains("youtube")) {
                binding.agendaSessionVideoWv.visibility = View.VISIBLE
                binding.agendaSessionVideoWv.settings.javaScriptEnabled = true
                binding.agendaSessionVideoWv.settings.allowContentAccess = false
                binding.agendaSessionVideoWv.settings.allowFileAccess = false
                binding.agendaSessionVideoWv.settings.domStorageEnabled = true
                binding.agendaSessionVideoWv.settings.loadWithOverviewMode = true
                binding.agendaSessionVideoWv.setBackgroundColor(0x00000000)
                binding.agendaSessionVideoWv.setBackgroundResource(R.drawable.cchbc_background)
                val videoid = videoToPlay.split("/")
                val video = videoid.last()
                val content = Utils.getYoutubeContent(video)
                // If no embed HTML comes back, the WebView stays visible but loads nothing.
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

    private fun populateWebViewWithContent(content: String) {
        // Caching is disabled and existing cache files are cleared, so the content is always
        // rendered fresh.
        binding.agendaSessionContentWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.agendaSessionContentWebview.clearFormData()
        binding.agendaSessionContentWebview.clearCache(true)
        binding.agendaSessionContentWebview.settings.javaScriptEnabled = true
        binding.agendaSessionContentWebview.settings.allowContentAccess = false
        binding.agendaSessionContentWebview.settings.allowFileAccess = false
        binding.agendaSessionContentWebview.settings.domStorageEnabled = true;
        binding.agendaSessionContentWebview.setBackgroundColor(0x00000000)
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Links containing "app_url" are routed inside the app. All other links open in an
                // external app through ACTION_VIEW. Returning true means the WebView itself never
                // navigates away from the content.
                if (request?.url.toString().contains("app_url")) {
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        generalActivity,
                        appUrl = request?.url.toString(),
                        redirectWithoutOpeningCurrentOne = true
                    )
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    // This flag is required because the activity is started from the application
                    // context, which is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    generalActivity.applicationContext.startActivity(intent)
                }
                return true
            }

            // Older API levels call only this String overload, so both overloads must route links
            // the same way.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if ((url ?: "").contains("app_url")) {
                    SectionsRedirectEngine.redirectTo(
                        Section.NONE,
                        generalActivity,
                        appUrl = url ?: "",
                        redirectWithoutOpeningCurrentOne = true
                    )
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    generalActivity.applicationContext.startActivity(intent)
                }
                return true
            }
        }

        binding.agendaSessionContentWebview.webViewClient = webViewClient
        binding.agendaSessionContentWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        // The content loads while the view stays hidden.
        binding.agendaSessionContentWebview.visibility = View.GONE
    }

    private fun personalizeUI() {
        openDetails()
        // mutate() gives this drawable its own state, so tinting it does not recolour other users
        // of the same resource.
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

    private fun populateInteractions() {
        // The value is null until a response has arrived, and then nothing is shown.
        val createdSessionInteractions =
            (viewModel.response.value as MyResponse?)?.responseData?.eventSessionInteractions
        if (createdSessionInteractions != null) {
            val qa = createdSessionInteractions.qa
            if (qa != null) {
                binding.agendaSessionMenuQa.visibility = View.VISIBLE
                // Questions load asynchronously, and populateInteractionsQAQuestions picks up the
                // result. A missing login token throws here.
                viewModel.getAgendaSessionInteractionsQAQuestions(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity.eventId,
                    sessionId,
                    qa._id
                )
            }
            interactionsPoll = createdSessionInteractions.poll
            if (interactionsPoll != null) {
                binding.agendaSessionMenuPoll.visibility = View.VISIBLE
            }
            this.interactionsQuiz = createdSessionInteractions.quiz
            if (interactionsQuiz != null) {
                val userAnswers = interactionsQuiz!!.userAnswers
                // A null or empty answer list leaves the index at 0, so the quiz starts from the
                // first question.
                if (userAnswers?.isNotEmpty() == true) {
                    // When there are more answers than questions, the index is capped at the
                    // question count, so the quiz counts as finished. For example, 3 questions
                    // with 5 stored answers gives 3.
                    if (userAnswers.size > interactionsQuiz!!.questions.size) {
                        currentInteractionsQuizQuestionIndex = interactionsQuiz!!.questions.size
                    } else {
                        // Repeat answers to one question count once. For example, answers to q1,
                        // q1 and q2 give index 2, so q3 is shown next.
                        val tempInteractionsQuizLatestUserAnswer =
                            userAnswers.distinctBy { it.idQuestion }
                        currentInteractionsQuizQuestionIndex = tempInteractionsQuizLatestUserAnswer.size;
                    }
                }
                binding.agendaSessionMenuQuiz.visibility = View.VISIBLE
            }
        }
    }

    private fun populateInteractionsQAQuestions() {
        val response = (viewModel.response.value as MyResponse?)
        if (response?.responseData?.eventSessionInteractionsQAQuestions != null) {
            interactionsQAQuestions = response.responseData?.eventSessionInteractionsQAQuestions ?: listOf()
            populateQa()
        }
    }

    private fun populateInteractionsReactions() {
        val response = (viewModel.response.value as MyResponse?)
        if (response?.responseData?.eventSessionInteractionsReactions != null) {
            for (reaction in response.responseData?.eventSessionInteractionsReactions ?: listOf()) {
                // Each reaction's total overwrites the count for its type. If a type appears
                // twice, the later total wins.
                completeInteractionsReactions[MyInteractionsReactionType.getReactionByStringId(reaction._id)] =
                    reaction.total
            }
            updateReactions()
        }
    }

}
