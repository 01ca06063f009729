/*
 * Shows an event's partners grouped by category, with a header styled from event data and a dialog
 * that filters partners by title. onCreate reads the menu restriction argument, and onCreateView
 * either shows that restriction text or asks the activity-scoped view model to load partners.
 * onResume observes the view model's response and, on the first OK state, fills the header and the
 * category list. The partnersHasInitializedBinding flag gates one-time setup, so the layout
 * manager and the list are set up only once. The filter dialog rebuilds the category groups from
 * the filtered partners and swaps in a new adapter.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentPartnersBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.Partner
import com.cyteren.mobile.engine.model.data.PartnerCategory
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

class PartnersFragment : GeneralFragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so the loaded response is shared with the activity and other
     * fragments using the same model.
     */
    private val viewModel: PartnersViewModel by activityViewModels()
    private lateinit var binding: FragmentPartnersBinding
    /**
     * Last applied filter text, put back into the dialog's input when the dialog reopens.
     */
    private var filterValue = ""
    private var menuRestriction = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalActivity = activity as GeneralActivity

        val bundle = this.arguments
        // A null bundle and a missing key both produce the string "null" here.
        menuRestriction = bundle?.getString("menuRestriction").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws if the helper returns null.
        binding = getPersistentPartnersBinding(inflater, container)!!

        val hasInitialized = partnersHasInitializedBinding
        // The layout manager is set only before the first population, so it is not reset on a
        // later view creation.
        if (!hasInitialized) {
            binding.partnersCategoriesRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.partnersCategoriesRecyclerView.isNestedScrollingEnabled = false
        }

        // A missing restriction arrives as the string "null"
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.partnersRestriction.visibility = View.VISIBLE
            binding.partnersRestrictionDescription.text = menuRestriction
        } else {
            // Partners load only when no restriction is shown. Throws if the cached login has no
            // token.
            viewModel.getPartners(
                Cache.getUserLogin(generalActivity.applicationContext).token!!, generalActivity.eventId
            )
        }

        // The fragment handles all three clicks itself and dispatches on view id in onClick.
        binding.partnersCloseIcon.setOnClickListener(this)
        binding.partnersProfileIcon.setOnClickListener(this)
        binding.partnersFilter.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        binding.partnersMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Extends the outline below the view so only the top corners are rounded
                if (outline != null) {
                    outline.setRoundRect(0, 0, view!!.width, (view.height + 60f).toInt(), 60f)
                }
            }
        }

        binding.partnersMainTitle.clipToOutline = true

        // onResume can run many times, so old observers are removed first to avoid stacking
        // duplicate callbacks.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner) { response: MyResponse ->
            MycLogging.logDebug("PartnersFragment: Event details are received and title and icon are being updated set.")

            // States other than loading and the two OK states are ignored.
            when (response.uiState) {
                UiState.LOADING -> {
                    // The progress bar appears only until the first successful population.
                    if (!partnersHasInitializedBinding) {
                        binding.partnersProgressBarArea.visibility = View.VISIBLE
                    }
                }

                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    if (!partnersHasInitializedBinding) {
                        // The flag is set before populating, so later OK emissions do not rebuild
                        // the list.
                        partnersHasInitializedBinding = true
                        populateScreen()
                    }
                }

                else -> {}
            }
        }
    }

    private fun populateScreen() {
        // Shows the logo placeholder while loading, the dark avatar if the load fails, and crops
        // the image to a circle.
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("PartnersFragment: userProfile is received.")

            context?.let { ctx ->
                Glide.with(ctx).load(it.image).placeholder(R.drawable.logo).circleCrop()
                    .error(R.drawable.avatar_dark).into(binding.partnersProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let {
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parsable
            // colour string.
            binding.partnersHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))

            context?.let { ctx ->

                Glide.with(ctx).load(it.logo).fitCenter().into(
                    binding.partnersLogo
                )
            }
        }

        populatePartnersRecyclerView()
    }

    /**
     * Builds one group per distinct non-null category, adding uncategorised partners to every
     * group. For example, A in "X", B in "Y" and C uncategorised give X: A, C and Y: B, C.
     */
    private fun populatePartnersRecyclerView() {
        viewModel.response.value?.responseData?.partners?.let { pList ->
            val listOfPartnersWithoutNullCategory = ArrayList<Partner>()

            for (partner in pList) {
                if (partner.category != null) {
                    listOfPartnersWithoutNullCategory.add(partner)
                }
            }

            // distinctBy keeps the first partner seen per category, so groups follow the order in
            // which categories first appear.
            val partnersListWithDistinctCategories = listOfPartnersWithoutNullCategory.distinctBy { it.category }
            val categoriesString = partnersListWithDistinctCategories.map { it.category as String }.toMutableList()

            if (categoriesString.isEmpty()) {
                // With no categories, one group named by the empty string holds only the
                // uncategorised partners, so they still show.
                categoriesString.add("")
            }

            val listOfPartnersSortedByCategories = ArrayList<PartnerCategory>()

            for (i in categoriesString) {
                val partnersListPerCategory = ArrayList<Partner>()

                // Partners without a category are listed under every category
                for (partner in pList) {
                    if (partner.category == i || partner.category == null) {
                        partnersListPerCategory.add(partner)
                    }
                }

                val partnerCategory = PartnerCategory(i, partnersListPerCategory)
                listOfPartnersSortedByCategories.add(partnerCategory)
            }

            val listAdapter = activity?.let {
                PartnersCategoriesAdapter(generalActivity as AppCompatActivity, generalActivity.eventId, listOfPartnersSortedByCategories)
            }
            // Throws if the fragment is detached, because the adapter is then null.
            binding.partnersCategoriesRecyclerView.adapter = listAdapter!!
            // The progress bar is hidden only after the adapter is attached.
            binding.partnersProgressBarArea.visibility = View.GONE
        }
    }

    override fun onClick(source: View?) {
        // Throws on a null view. Ids other than the three below do nothing.
        when (source!!.id) {
            R.id.partners_close_icon -> generalActivity.exitEvent()
            R.id.partners_profile_icon -> SectionsRedirectEngine.redirectTo(Section.PROFILE, generalActivity)
            R.id.partners_filter -> showFiltersDialog()
        }
    }

    private fun showFiltersDialog() {
        val alertDialogBuilder = AlertDialog.Builder(generalActivity, R.style.customDialog)
        MycLogging.logDebug("PartnersFragment: The filter Dialog is being opened.")

        val inflater = layoutInflater
        // Inflated with no parent because the dialog supplies its own container.
        val promptsView = inflater.inflate(R.layout.partners_filter, null)

        // Throws if the layout lacks this input view.
        val itemFilterInput = promptsView.findViewById<TextView>(R.id.partners_filer_by_value)!!
        itemFilterInput.text = filterValue

        alertDialogBuilder.setView(promptsView)
            .setPositiveButton("Apply Filter") { _ , _ ->
                viewModel.response.value?.responseData?.partners?.let { pList ->
                    val partnersFiltered = ArrayList<Partner>()
                    // Saved before filtering so that reopening the dialog shows the last applied
                    // text.
                    filterValue = itemFilterInput.text.toString()

                    // Case-insensitive match on the partner title; an empty filter keeps all partners
                    if (itemFilterInput.text.isEmpty()) partnersFiltered.addAll(pList)
                    else {
                        // Partner titles pass through toString, so a null title becomes "null" and
                        // can match a filter such as "nul".
                        for (partner in pList) {
                            if (partner.title.toString().lowercase()
                                    .contains(itemFilterInput.text.toString().lowercase())
                            ) {

                                partnersFiltered.add(partner)
                            }
                        }
                    }

                    // Repeats the grouping from populatePartnersRecyclerView over the filtered
                    // list. If the filter matches only uncategorised partners, one group named by
                    // the empty string holds them all.
                    val categoriesString = partnersFiltered.filter { it.category != null }
                        .distinctBy { it.category }.map { it.category as String }.toMutableList()
                    if (categoriesString.isEmpty()) categoriesString.add("")
                    val listOfPartnersSortedByCategories = ArrayList<PartnerCategory>()

                    for (i in categoriesString) {
                        val partnersListPerCategory = ArrayList<Partner>()

                        for (partner in partnersFiltered) {
                            if (partner.category == i || partner.category == null) {
                                partnersListPerCategory.add(partner)
                            }
                        }

                        val partnerCategory = PartnerCategory(i, partnersListPerCategory)
                        listOfPartnersSortedByCategories.add(partnerCategory)
                    }

                    val listAdapter = activity?.let {
                        PartnersCategoriesAdapter(
                            generalActivity as AppCompatActivity, generalActivity.eventId,
                            listOfPartnersSortedByCategories
                        )
                    }
                    // A new adapter replaces the old one. The progress bar is not changed here,
                    // and this throws if the fragment is detached.
                    binding.partnersCategoriesRecyclerView.adapter = listAdapter!!
                }
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

        // Creates and shows the dialog. The filter applies only when the positive button is
        // pressed.
        alertDialogBuilder.show()
        MycLogging.logDebug("PartnersFragment: The filter Dialog is successfully being opened.")
    }
}
