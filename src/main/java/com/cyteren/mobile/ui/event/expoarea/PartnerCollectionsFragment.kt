/*
 * Shows the expo-area partner collections screen: a header with the user's avatar, the event logo
 * and colour, and a list of the partner's project collections. All data comes from the current
 * value of the activity-scoped PartnersViewModel response, read once in populateScreen; later
 * changes to it are not observed. onCreateView reuses the binding from
 * getPersistentPartnersCollectionsBinding. The partnersCollectionsHasInitializedBinding flag
 * limits layout setup and population to the first onResume, until onDestroy clears it. The close
 * icon leaves the event and the profile icon redirects to the profile section.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPartnerCollectionsBinding
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class PartnerCollectionsFragment: GeneralFragment(), View.OnClickListener
{
    private lateinit var binding: FragmentPartnerCollectionsBinding
    private val viewModel: PartnersViewModel by activityViewModels()

    private var partnerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // populateScreen and onClick both use generalActivity, so they rely on onCreate having run
        // with a GeneralActivity host.
        generalActivity = (activity as GeneralActivity?)!!
        partnerId = "${arguments!!.getString("partnerId")}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = getPersistentPartnersCollectionsBinding(inflater, container)!!

        // When the flag is already set, the reused binding's recycler view is treated as
        // configured, and only the click listeners below are attached again.
        if(!partnersCollectionsHasInitializedBinding)
        {
            binding.partnersCollectionsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.partnersCollectionsRecyclerView.isNestedScrollingEnabled = false
        }

        binding.partnersCollectionsCloseIcon.setOnClickListener(this)
        binding.partnersCollectionsProfileIcon.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume()
    {
        super.onResume()

        // The flag is set before populating, so later resumes keep the existing list instead of
        // rebuilding it.
        if(!partnersCollectionsHasInitializedBinding)
        {
            partnersCollectionsHasInitializedBinding = true
            populateScreen()
        }
    }

    private fun populateScreen()
    {
        // Each block runs only when its part of the response is non-null; otherwise the default
        // views stay. The avatar shows avatar_dark while loading and on error. Glide is skipped
        // when the fragment has no context.
        viewModel.response.value?.responseData?.user?.userProfile?.let {

            MycLogging.logDebug("PartnerCollectionsFragment: userProfile is received.")

            context?.let { context_ ->
                Glide.with(context_)
                    .load(it.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnersCollectionsProfileIcon)
            }
        }
        viewModel.response.value?.responseData?.event?.let {

            // primaryColor has to be a colour string that Color.parseColor accepts, for example
            // "#RRGGBB".
            binding.partnersCollectionsHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))

            context?.let { context_ ->
                Glide.with(context_)
                    .load(it.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.partnersCollectionsEventLogo)
            }
        }
        viewModel.response.value?.responseData?.partner?.let {

            var adapter: PartnerCollectionsAdapter? = null
            // Projects are the map's values in its iteration order, and each one becomes one
            // collection row.
            activity?.let { it__ -> adapter = PartnerCollectionsAdapter(
                it__ as AppCompatActivity, generalActivity.eventId, it.projects.values.toList()
            )}

            binding.partnersCollectionsRecyclerView.adapter = adapter!!
        }

        // The progress area is hidden whether or not any part of the response was present.
        binding.partnersCollectionsProgressBarArea.visibility = View.GONE
    }

    override fun onClick(view: View?)
    {
        // Clicks are told apart by view id; any id other than the two icons does nothing.
        when(view!!.id)
        {
            R.id.partners_collections_close_icon -> {
                generalActivity.exitEvent()
            }
            R.id.partners_collections_profile_icon -> {
                SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            }
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Clearing the flag makes the next instance set up and populate the binding again on its
        // first resume.
        partnersCollectionsHasInitializedBinding = false
    }
}
