/*
 * Shows one project from a partner's collection, using the five text values passed in the fragment
 * arguments, together with the user's avatar and the event header taken from the activity-scoped
 * PartnersViewModel. onCreate reads the arguments, onCreateView inflates the binding and wires
 * both icons to onClick, and onResume calls populateScreen to fill the views. The arguments must
 * be present when the fragment is created, and the binding must exist before onResume runs.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPartnerCollectionProjectBinding
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

/** PartnerCollectionProjectFragment shows a single project of a partner's collection
 *
 * the users can exit the event by clicking on the close icon
 * or they can redirect to the 'profile screen' by clicking on the profile icon
 */
class PartnerCollectionProjectFragment : GeneralFragment(), View.OnClickListener {
     /**
      * Scoped to the host activity, so it holds data loaded elsewhere in that activity;
      * populateScreen reads its current value once and does not observe it.
      */
     private val viewModel: PartnersViewModel by activityViewModels()
     private lateinit var binding: FragmentPartnerCollectionProjectBinding
    //Description, image, title, url and file are the data passed in the fragment arguments
     private lateinit var description: String
     private lateinit var image: String
     private lateinit var title: String
     private lateinit var url: String
     private lateinit var file: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Stored for onClick; the cast throws if the host activity is not a GeneralActivity.
            generalActivity = activity as GeneralActivity
        // arguments!! throws when no bundle was passed; a missing key gives null, which toString()
        // turns into the text "null" instead of failing.
        title = arguments!!.getString("title").toString()
        description = arguments!!.getString("description").toString()
        url = arguments!!.getString("url").toString()
        file = arguments!!.getString("file").toString()
        image = arguments!!.getString("image").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartnerCollectionProjectBinding.inflate(inflater, container, false)
        // Both icons share this fragment as listener, and onClick tells them apart by view id.
        binding.partnersCollectionProjectCloseIcon.setOnClickListener(this)
        binding.partnersCollectionProjectProfileIcon.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume shows whatever the view model holds at that moment.
        populateScreen()
    }

    private fun populateScreen() {
        // If any link in this chain is null, the avatar load is skipped entirely.
        viewModel.response.value?.responseData?.user?.userProfile?.let { userProfile ->
            MycLogging.logDebug("PartnerCollectionProjectFragment: userProfile is received.")
            context?.let {
                Glide.with(it)
                    .load(userProfile.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnersCollectionProjectProfileIcon)
            }
        }


        viewModel.response.value?.responseData?.event?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; a
            // value such as "#1A2B3C" works.
            binding.partnersCollectionProjectHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))
            context?.let { it1 ->
                Glide.with(it1)
                    .load(it.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnersCollectionProjectEventLogo)
            }
        }

        binding.partnersCollectionProjectTitle.text = Utils.decodeHTMLToString(title)
        // The description is rendered as HTML with JavaScript and DOM storage enabled, while file
        // and content access stay off.
        binding.partnersCollectionProjectDescription.settings.javaScriptEnabled = true
        binding.partnersCollectionProjectDescription.settings.allowContentAccess = false
        binding.partnersCollectionProjectDescription.settings.allowFileAccess = false
        binding.partnersCollectionProjectDescription.settings.domStorageEnabled = true
        binding.partnersCollectionProjectDescription.settings.loadWithOverviewMode = true
        binding.partnersCollectionProjectDescription.loadData(description, "text/html", "utf-8")

        // The project image has no placeholder or error drawable, unlike the avatar and logo loads
        // above.
        context?.let { Glide.with(it).load(image).into(binding.partnersCollectionProjectIcon) }
        // The progress area is hidden once the loads have started; Glide finishes them
        // asynchronously.
        binding.partnersCollectionProjectProgressBarArea.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; ids other than the two icons are ignored.
        when (v!!.id) {
            R.id.partners_collection_project_close_icon -> {generalActivity.exitEvent()}
            R.id.partners_collection_project_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }


}
