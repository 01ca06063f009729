/*
 * Shows an event content page in a WebView, either from HTML passed in the arguments or by
 * fetching a page by id through the ContentPagesViewModel shared with the activity. Each onResume
 * reads the arguments, records the page id on a stack of visited ids and asks the view model to
 * load it. The observer on viewModel.response then fills the profile icon, the event logo and,
 * when an id is set, the web view. Links tapped in the page go to SectionsRedirectEngine when they
 * contain "app_url" and to Utils.openURL otherwise. Back and the close icon both go through
 * exitContenPage, which walks the stack back to the previous id or leaves for event info.
 */
package com.cyteren.mobile.ui.event.contentpages

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentContentPagesBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import com.cyteren.mobile.ui.utils.MycStack

class ContentPagesFragment : GeneralFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so response can still hold data from an earlier load when this
     * fragment resumes.
     */
    private val viewModel: ContentPagesViewModel by activityViewModels()
    private lateinit var binding: FragmentContentPagesBinding

    private var contentPageLink = ""
    /**
     * Stays empty when the page arrives as HTML; populateScreen only loads the web view from the
     * response when this is set.
     */
    private var contentPageId = ""
    private var contentHTML = ""
    private var menuRestriction = ""

    private val listOfIds: MycStack<String> = MycStack()
    /**
     * Mirrors the id on top of listOfIds so that a repeated onResume for the same link does not
     * push it twice; it is reset to "" when the stack runs out.
     */
    private var lastPushedId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not a GeneralActivity; setting it here makes it available
        // to onResume and to the callbacks below.
        generalActivity = activity as GeneralActivity

        // Prepares the object, which when the user taps the Back button, the exitContenPage()
        // method is called.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitContenPage()
        }.isEnabled = true

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is kept in a field because the observer, the WebView setup and the click
        // handler all reach the views through it.
        binding = FragmentContentPagesBinding.inflate(inflater, container, false)

        binding.contentPagesCloseIcon.setOnClickListener(this)
        binding.contentPagesProfileIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onResume() {
        super.onResume()

        generalActivity.eventKeepHorizontalMenuSelection()

        // Cleared on every resume so that an HTML argument does not leave an id from an earlier
        // page, which would make populateScreen reload it.
        contentPageId = ""

        // arguments!! throws if the fragment was created without arguments.
        if (arguments!!.getString("contentPageLink").isNullOrEmpty()) {
            contentHTML = arguments!!.getString("contentHTML").toString()
            // The HTML is shown directly, and the view model is still refreshed so that the
            // observer can fill in the profile icon and logo.
            viewModel.refreshLoggedInResponse()
            populateWebViewWithContent(contentHTML)
        } else {
            contentPageLink = arguments!!.getString("contentPageLink").toString()
            // The id is the path segment after "content/"; for example, ".../content/42/view"
            // gives "42". A link without "content/" yields its own text up to the first "/".
            contentPageId = contentPageLink.split("content/")
                .last().split("/").first()

            // The stack holds the ids of pages opened so far, the newest on top; exitContenPage
            // walks back through it. An id equal to the one on top is not pushed again.
            if (contentPageId != lastPushedId) {
                listOfIds.push(contentPageId)
                lastPushedId = contentPageId
            }

            getContentPage(contentPageId)
        }

        // Calling toString on a missing value gives the string "null", not an empty string.
        menuRestriction = arguments?.getString("menuRestriction").toString()

        // Dropping earlier observers first keeps repeated resumes from stacking several observers
        // on the same view lifecycle.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) {
            MycLogging.logDebug("ContentPagesFragment: Event details are received and title and icon are being updated set.")
            // Other states are ignored, so the progress area stays as it is.
            when (it.uiState) {
                UiState.LOADING -> {
                    binding.contentPagesProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_LOGGED_IN -> {
                    populateScreen()
                }

                UiState.OK_NOT_LOGGED_IN -> {
                    populateScreen()
                }
                else -> {

                }
            }

        }
    }

    private fun getContentPage(contentPageId: String) {
        // The !! throws if the cached login has no token.
        val token: String = Cache.getUserLogin(generalActivity.applicationContext).token!!

        viewModel.getContentPage(
            token = token,
            eventId = generalActivity.eventId,
            contentPageId = contentPageId
        )
    }

    private fun populateScreen() {

        // Reads the view model's current value rather than the emitted one; both are the same
        // during the observer call.
        val userProfile = viewModel.response.value?.responseData?.user?.userProfile
        if (userProfile != null) {
            MycLogging.logDebug("ContentPagesFragment: userProfile is received.")
            context?.let {
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_light)
                    .circleCrop()
                    .error(R.drawable.avatar_light)
                    .into(binding.contentPagesProfileIcon)
            }
        }

        val eventLogo = viewModel.response.value?.responseData?.event

        if (eventLogo != null) {

            context?.let {
                Glide
                    .with(it)
                    .load(eventLogo.logo)
                    .fitCenter()
                    .into(binding.contentPagesLogo)
            }

        }

        // Only a page fetched by id takes its HTML from the response.
        if (contentPageId.isNotEmpty()) {
            populateWebView()
        }
    }

    private fun populateWebView() {
        val contentPage = viewModel.response.value?.responseData?.event?.contentPage

        // The skin's tertiary colour must be a colour string such as "#RRGGBB"; a null or
        // malformed value makes parseColor throw.
        binding.contentPagesHeader.setBackgroundColor(
            Color.parseColor(
                viewModel.response.value?.responseData?.event?.skin?.tertiaryColor
            )
        )

        if (contentPage != null) {
            populateWebViewWithContent(contentPage.content)
        }



    }

    private fun populateWebViewWithContent(content: String) {
        binding.contentPagesWebView.settings.apply {

            // Each load starts without cached resources or saved form data.
            cacheMode = WebSettings.LOAD_NO_CACHE
            binding.contentPagesWebView.clearFormData()
            binding.contentPagesWebView.clearCache(true)

            // Page scripts and DOM storage are allowed, while file and content provider URLs are
            // blocked.
            javaScriptEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            domStorageEnabled = true
            // A wide viewport with overview mode fits the page width to the screen; pinch zoom
            // works but the on-screen zoom buttons are hidden.
            loadWithOverviewMode = true
            displayZoomControls = false
            builtInZoomControls = true
            useWideViewPort = true
            setSupportZoom(true)
        }

        binding.contentPagesWebView.setBackgroundColor(Color.TRANSPARENT)
        // This drawable replaces the transparent colour set on the previous line.
        binding.contentPagesWebView.setBackgroundResource(R.drawable.cchbc_background)

        binding.contentPagesWebView.webViewClient = object : WebViewClient() {

            // Older variant of the callback, receiving the URL as a string.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true below means the WebView never follows a link itself. A null url
                // becomes "" here and then goes to openURL as null.
                if ((url ?: "").contains("app_url")) {
                    SectionsRedirectEngine.redirectTo(
                        destination = Section.NONE,
                        generalActivity = generalActivity,
                        contentPageLink = url ?: "",
                        isAppUrl = true
                    )
                } else {
                    Utils.openURL(generalActivity.applicationContext, url)
                }

                return true
            }

            // Variant of the callback receiving a WebResourceRequest; both need to be
            // overridden.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request, toString gives "null", which fails the check and reaches
                // the else branch.
                if (request?.url.toString().contains("app_url")) {
                    val url =  request?.url?.toString() ?: ""

                    SectionsRedirectEngine.redirectTo(
                        destination = Section.NONE,
                        generalActivity = generalActivity,
                        contentPageLink = url,
                        isAppUrl = true
                    )
                } else {
                    Utils.openURL(generalActivity.applicationContext, request?.url?.toString())
                }

                return true
            }
        }

        // The HTML is loaded with no base URL, so relative links in it have nothing to resolve
        // against.
        binding.contentPagesWebView.loadDataWithBaseURL(
            null,
            content,
            "text/html", "utf-8", null
        )

        // The progress area is hidden as soon as loading starts, not when the page finishes.
        binding.contentPagesProgressBarArea.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // The !! throws for a null view; ids other than the two icons are ignored.
        when (view!!.id) {
            R.id.content_pages_close_icon -> {
                exitContenPage()
            }
            R.id.content_pages_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }

    /**
     * The first pop drops the page on screen and the second takes the one before it. A null id
     * leaves the content pages for event info. The earlier id is pushed back and loaded again.
     */
    private fun exitContenPage() {

        // Trace: with the stack [A, B, C] and C on top, C and then B are popped, B is pushed back
        // and loaded, leaving [A, B]. With only [A], the second pop returns null.
        listOfIds.pop()

        val nextId = listOfIds.pop()

        if (nextId == null) {
            lastPushedId = ""
            SectionsRedirectEngine.redirectTo(Section.EVENT_INFO, generalActivity)
        } else {

            listOfIds.push(nextId)
            lastPushedId = nextId
            // The reload arrives through viewModel.response, and the observer then calls
            // populateScreen; contentPageId still holds the id from the last onResume, so
            // populateWebView runs.
            getContentPage(nextId)
        }

    }

}
