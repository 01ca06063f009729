/*
 * Shows the user's saved favorites grouped by item type or by event, and lets the user flip the
 * grouping, open a filter list and search by title. Data comes from a FavoritesViewModel shared at
 * activity scope. onCreateView asks it to refresh unless a restriction text was passed, and
 * onResume observes its response LiveData and calls populateScreen the first time a logged-in or
 * not-logged-in result arrives. populateScreen loads the images and hands the favorites to
 * populateFavoritesRecyclerView, which builds FavoritesTypeObject entries for a Compose view. The
 * groupBy field, changed together with the toggle button's tag in onClick, decides which grouping
 * is built and which filter list the selection container opens.
 */
package com.cyteren.mobile.ui.favorites

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentFavoritesBinding
import com.cyteren.mobile.engine.model.data.Favorite
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging

/**
 * A single onClick serves the close icon, the grouping toggle, the selection container and the
 * search button, dispatching on the clicked view's id.
 */
class FavoritesFragment : GeneralFragment(), View.OnClickListener {

    /**
     * Starts empty, and onCreate replaces it with the argument text or the literal "null".
     */
    private var menuRestriction = ""
    private lateinit var binding: FragmentFavoritesBinding
    private val viewModel: FavoritesViewModel by activityViewModels()
    /**
     * Holds either "EVENT" or "TYPE". onClick changes it together with the toggle button's tag,
     * and populateFavoritesRecyclerView and the selection-container click read it.
     */
    private var groupBy = "EVENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored here so that exitEvent and the filter adapters can use the host later. The cast
        // throws ClassCastException if the host is any other activity type.
        generalActivity = activity as GeneralActivity
        // When the argument is absent, getString yields null and toString turns that into the
        // string "null", which is why onCreateView also rejects that literal.
        menuRestriction = arguments?.getString("menuRestriction").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion makes view creation throw if no binding is returned.
        binding = getPersistentFavoritesBinding(inflater, container)!!
        val layoutManager = LinearLayoutManager(context)
        binding.favoritesEventsRecyclerView.layoutManager = layoutManager
        binding.favoritesEventsRecyclerView.setNestedScrollingEnabled(false)
        val layoutManager2 = LinearLayoutManager(context)
        binding.favoritesTypesRecyclerView.layoutManager = layoutManager2
        binding.favoritesTypesRecyclerView.setNestedScrollingEnabled(false)
        // When a restriction text is present, the restriction banner shows it and no refresh is
        // requested. The observer in onResume then reacts only to whatever the shared view model
        // already holds.
        if (menuRestriction.isNotEmpty() && menuRestriction != "null") {
            binding.favoritesRestriction.visibility = View.VISIBLE
            binding.favoritesRestrictionDescription.text = menuRestriction
        } else {
            // The refreshed result arrives through viewModel.response, which onResume observes.
            viewModel.refreshResponse()
        }

        binding.favoritesCloseIcon.setOnClickListener(this)
        binding.favoritesGroupContentByContainer.setOnClickListener(this)
        binding.favoritesGroupContentSelectedContainer.setOnClickListener(this)
        binding.favoritesSearchButton.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toggle starts in the off state and tagged "EVENT", matching the initial groupBy.
        // onClick reads this tag, not groupBy, to decide which way to flip.
        binding.favoritesGroupContentByButton.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!.applicationContext,
                R.drawable.outline_toggle_off_24
            )
        )
        binding.favoritesGroupContentByButton.tag = "EVENT"
    }

    override fun onResume() {
        super.onResume()

        // banner corners rounding
        val curveRadius = 60f
        // The rounded rectangle reaches curveRadius below the view's bottom, so only the top
        // corners show as rounded. For a 1080x300 view the rectangle is 0,0,1080,360 with radius
        // 60, and the rounded bottom corners fall outside the view.
        binding.favoritesMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        // Without clipToOutline the outline would only shape shadows, and the view's content would
        // not be clipped.
        binding.favoritesMainTitle.clipToOutline = true


        // Create the observer which updates the UI.
        val resultObserver = Observer<MyResponse> { myResponse ->
            MycLogging.logDebug("FavoritesFragment: Event details are received and title and icon are being updated set.")

            // LOADING shows the progress bar only before the first population. Both OK states
            // populate the screen once, and every other state is ignored.
            when (myResponse.uiState) {
                UiState.LOADING -> {
                    // The favoritesHasInitializedBinding flag keeps populateScreen to a single
                    // run. While it is true, later responses, including refreshes, do not rebuild
                    // the lists.
                    if (!favoritesHasInitializedBinding) {
                        binding.favoritesProgressBar.visibility = View.VISIBLE
                    }
                }
                UiState.OK_NOT_LOGGED_IN, UiState.OK_LOGGED_IN -> {
                    if (!favoritesHasInitializedBinding) {
                        favoritesHasInitializedBinding = true
                        populateScreen()
                    }
                }
                else -> {
                }
            }

        }
        // onResume runs every time the fragment returns to the foreground. Clearing this owner's
        // observers first stops each resume from stacking another observer that would handle the
        // same emission again.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner, resultObserver)
    }

    /**
     * Reads the view model's current value rather than the observer's argument. Each null link in
     * the chain (user profile, event, favorites) simply skips that part of the screen.
     */
    private fun populateScreen(){

        // set icons
        if (viewModel.response.value?.responseData?.user?.userProfile != null) {
            MycLogging.logDebug("FavoritesFragment: userProfile is received.")
            // The context check keeps Glide from being started on a detached fragment. The dark
            // avatar is used both while loading and when the image fails.
            if (context != null) {
                Glide.with(context!!)
                    .load(viewModel.response.value?.responseData?.user?.userProfile?.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.favoritesProfileIcon)
            }
        }
        if (viewModel.response.value?.responseData?.event != null) {
            if (context != null) {
                Glide.with(context!!)
                    .load(viewModel.response.value?.responseData?.event?.logo)
                    .fitCenter()
                    .into(binding.favoritesLogo)
            }
        }

        // populate recycler view
        viewModel.response.value?.responseData?.favorites?.also { favorites ->
            populateFavoritesRecyclerView(favorites = favorites)
        }

    }

    /**
     * Receives either the full favorites list or a search result. It rebuilds the Compose content
     * from scratch on every call and hides the progress area at the end.
     */
    private fun populateFavoritesRecyclerView(favorites: List<Favorite>) {

        val favoritesTypeObjectList: MutableList<FavoritesTypeObject> = mutableListOf()

        // TYPE grouping makes one entry per distinct object_type. A group whose key is null is
        // dropped by the ?.let further down.
        if (groupBy == "TYPE") {

            // Group Favorites by their object_type
            val favoritesTypesGroupedByEvent = mutableMapOf<String?, MutableList<Favorite>>()
            for (favorite in favorites) {
                // mutableMapOf keeps insertion order, so groups follow the order in which each
                // type first appears. For types [A, B, A] the result is A:[1st, 3rd] then B:[2nd].
                favoritesTypesGroupedByEvent.getOrPut(favorite.object_type) { mutableListOf() }.add(favorite)
            }
            for (favoritesTypesGroupedByEventItem in favoritesTypesGroupedByEvent) {
                // This rescan only serves to read element 0's object_type, which equals the key.
                // Index 0 always exists because every map group holds at least one favorite. The
                // entry's favorites and size come from the map.
                val favoritesGroupedSorted: MutableList<Favorite> = mutableListOf()
                for (favorite in favorites) {
                    if (favoritesTypesGroupedByEventItem.key == favorite.object_type) {
                        favoritesGroupedSorted.add(favorite)
                    }
                }
                val favoritesTypeObject = favoritesGroupedSorted[0].object_type?.let {
                    FavoritesTypeObject(
                        label = FavoritesType.getSessionLabelByType(
                            it
                        ).label,
                        favorites = favoritesTypesGroupedByEvent[favoritesTypesGroupedByEventItem.key]
                            ?: listOf(),
                        size = favoritesTypesGroupedByEvent[favoritesTypesGroupedByEventItem.key]?.size ?: 0
                    )
                }
                if (favoritesTypeObject != null) {
                    favoritesTypeObjectList.add(favoritesTypeObject)
                }
            }

            // set recycler view content
            binding.favoritesComposeView.setContent {
                FavoritesComposables.FavoritesFilteredByEvent(list = favoritesTypeObjectList)
            }

        } else {

            // Group Favorites by their object_type
            val favoritesTypesGroupedByEvent = mutableMapOf<String?, MutableList<Favorite>>()
            // EVENT grouping works in two levels. Favorites are first grouped by object_type, and
            // each type's list is then split by id_event into nested entries.
            for (favorite in favorites) {
                favoritesTypesGroupedByEvent.getOrPut(favorite.object_type) { mutableListOf() }.add(
                    favorite
                )
            }
            // Further group sub-lists by their id_event
            for (favoritesTypesGroupedByEventItem in favoritesTypesGroupedByEvent) {
                // Kotlin's groupBy also keeps first-occurrence order, and a null id_event forms
                // its own group.
                val favoritesGroupedByEvent =
                    favoritesTypesGroupedByEventItem.value.groupBy { it.id_event }
                val favoritesTypeObjectEventsList: MutableList<FavoritesTypeObject> = mutableListOf()
                // Whatever sub-list is created has been filtered by event as the next step
                for (favoritesGroupedByEventItem in favoritesGroupedByEvent) {
                    val favoritesGroupedSorted: MutableList<Favorite> = mutableListOf()
                    // Matches on id_event across the whole favorites list, not just this type's
                    // group, and only the first match's title is used as the label. With favorites
                    // {A, event 7, "X"} and {B, event 7, "Y"}, type B's event-7 entry is labelled
                    // "X".
                    for (favorite in favorites) {
                        if (favoritesGroupedByEventItem.key == favorite.id_event) {
                            favoritesGroupedSorted.add(favorite)
                        }
                    }
                    // An event entry whose first matching title is null is left out, yet its
                    // favorites still count toward the type's size below.
                    val favoritesTypeObjectEvent = favoritesGroupedSorted[0].title?.let { title ->
                        FavoritesTypeObject(
                            label = title,
                            favorites = favoritesGroupedByEvent[favoritesGroupedByEventItem.key]
                                ?: listOf(),
                            size = favoritesGroupedByEvent[favoritesGroupedByEventItem.key]?.size ?: 0
                        )
                    }
                    if (favoritesTypeObjectEvent != null) {
                        favoritesTypeObjectEventsList.add(favoritesTypeObjectEvent)
                    }
                }
                // The type entry carries its per-event entries in favoriteObjects rather than
                // favorites. Its size is the whole type group's count, and a null type key is
                // looked up as "".
                val favoritesTypeObject = FavoritesTypeObject(
                    label = FavoritesType.getSessionLabelByType(
                        favoritesTypesGroupedByEventItem.key ?: ""
                    ).label,
                    favoriteObjects = favoritesTypeObjectEventsList,
                    size = favoritesTypesGroupedByEvent[favoritesTypesGroupedByEventItem.key]?.size ?: 0
                )
                favoritesTypeObjectList.add(favoritesTypeObject)
            }
            // Add unique types from the Enum if they're not already present
            for (favoritesType in FavoritesType.values()) {
                val isContained = favoritesTypesGroupedByEvent.containsKey(favoritesType.type)
                if (!isContained && favoritesType.label != FavoritesType.NONE.label) {
                    val favoritesTypeObject = FavoritesTypeObject(
                        label = FavoritesType.getSessionLabelByType(favoritesType.type ?: "").label,
                        favorites = listOf()
                    )
                    favoritesTypeObjectList.add(favoritesTypeObject)
                }
            }

            // set recycler view content
            binding.favoritesComposeView.setContent {
                FavoritesComposables.FavoritesFilteredByEvent(list = favoritesTypeObjectList)
            }

        }

        // hide progress bar
        binding.favoritesProgressBarArea.visibility = View.GONE

    }

    /**
     * Builds the event filter list with one entry per distinct id_event. Each entry takes the
     * first favorite's logo, title and dates, null fields become "", and every entry starts
     * selected.
     */
    private fun populateFavoritesEventsRecyclerView() {
        viewModel.response.value?.responseData?.favorites?.also { favorites ->
            val list: MutableList<FavoritesFilterEvent> = mutableListOf()
            val idEventSet: MutableSet<String?> = mutableSetOf()
            val uniqueEventsList: MutableList<Favorite> = mutableListOf()
            for (item in favorites) {
                // Set.add returns false for an id already seen, so only the first favorite of each
                // event is kept. All favorites with a null id_event count as one event.
                if (idEventSet.add(item.id_event)) {
                    uniqueEventsList.add(item)
                }
            }

            for (favorite in uniqueEventsList) {
                list.add(
                    FavoritesFilterEvent(
                        image = favorite.logo ?: "",
                        title = favorite.title ?: "",
                        startDate = favorite.start_date ?: "",
                        endDate = favorite.end_date ?: "",
                        selected = true
                    )
                )
            }
            // The adapter gets the host's application context, the host itself and its eventId.
            val adapter = if (activity != null) {
                FavoritesEventsAdapter(
                    generalActivity.applicationContext,
                    list,
                    generalActivity as AppCompatActivity,
                    generalActivity.eventId
                )
            } else {
                null
            }
            binding.favoritesEventsRecyclerView.setAdapter(adapter!!)
        }
    }

    /**
     * Builds the type filter list: one selected entry per type present, in first-occurrence order,
     * then the missing FavoritesType values except NONE. A null type is looked up as "".
     */
    private fun populateFavoritesTypesRecyclerView() {
        viewModel.response.value?.responseData?.favorites?.also { favorites ->
            val list: MutableList<FavoritesFilterTypeObject> = mutableListOf()

            // Group Favorites by their object_type
            val favoritesTypesGroupedByEvent = mutableMapOf<String?, MutableList<Favorite>>()
            for (favorite in favorites) {
                favoritesTypesGroupedByEvent.getOrPut(favorite.object_type) { mutableListOf() }.add(
                    favorite
                )
            }
            for (uniqueType in favoritesTypesGroupedByEvent.keys) {
                list.add(
                    FavoritesFilterTypeObject(
                        label = FavoritesType.getSessionLabelByType(
                            uniqueType ?: ""
                        ).label,
                        selected = true
                    )
                )
            }
            // Add unique types from the Enum if they're not already present
            for (favoritesType in FavoritesType.values()) {
                val isContained = favoritesTypesGroupedByEvent.containsKey(favoritesType.type)
                if (!isContained && favoritesType.label != FavoritesType.NONE.label) {
                    list.add(
                        FavoritesFilterTypeObject(
                            label = FavoritesType.getSessionLabelByType(favoritesType.type ?: "").label,
                            selected = true
                        )
                    )
                }
            }

            val adapter = if (activity != null) {
                FavoritesTypesAdapter(
                    generalActivity.applicationContext,
                    list,
                    generalActivity as AppCompatActivity,
                    generalActivity.eventId
                )
            } else {
                null
            }
            binding.favoritesTypesRecyclerView.setAdapter(adapter!!)
        }
    }

    /**
     * The non-null assertion means a null view throws instead of being ignored.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.favorites_close_icon) {
            generalActivity.exitEvent()
        } else if (id == R.id.favorites_group_content_by_container) {
            val poppinsFont =
                ResourcesCompat.getFont(activity!!.applicationContext, R.font.poppins)
            val poppinsSemiBoldFont =
                ResourcesCompat.getFont(activity!!.applicationContext, R.font.poppins_semibold)
            // Each branch swaps the icon, the tag, the bold label and both header texts, sets
            // groupBy to match, then rebuilds from the full favorites list, so any search filter
            // is dropped when grouping changes.
            if (binding.favoritesGroupContentByButton.tag == "EVENT") {
                binding.favoritesGroupContentByButton.setImageResource(R.drawable.outline_toggle_on_24)
                binding.favoritesGroupContentByButton.tag = "TYPE"
                binding.favoritesGroupContentByEventLabel.typeface = poppinsFont
                binding.favoritesGroupContentByTypeLabel.typeface = poppinsSemiBoldFont
                binding.favoritesGroupContentSelectedLabel.text = "Selected category:"
                binding.favoritesGroupSelectedItemLabel.text = "Select category (All)"

                // update recycler view
                groupBy = "TYPE"
                // populate recycler view
                viewModel.response.value?.responseData?.favorites?.also { favorites ->
                    populateFavoritesRecyclerView(favorites = favorites)
                }
            } else {
                binding.favoritesGroupContentByButton.setImageResource(R.drawable.outline_toggle_off_24)
                binding.favoritesGroupContentByButton.tag = "EVENT"
                binding.favoritesGroupContentByEventLabel.typeface = poppinsSemiBoldFont
                binding.favoritesGroupContentByTypeLabel.typeface = poppinsFont
                binding.favoritesGroupContentSelectedLabel.text = "Selected event:"
                binding.favoritesGroupSelectedItemLabel.text = "Select event (All)"

                // update recycler view
                groupBy = "EVENT"
                // populate recycler view
                viewModel.response.value?.responseData?.favorites?.also { favorites ->
                    populateFavoritesRecyclerView(favorites = favorites)
                }
            }
        } else if (id == R.id.favorites_group_content_selected_container) {
            // All four areas are hidden first. Then only the filter list matching groupBy is
            // rebuilt with a new adapter and shown.
            binding.favoritesFiltersContainer.visibility = View.GONE
            binding.favoritesFiltersEventsContainer.visibility = View.GONE
            binding.favoritesFiltersTypesContainer.visibility = View.GONE
            binding.favoritesContentArea.visibility = View.GONE
            if (groupBy == "EVENT") {
                populateFavoritesEventsRecyclerView()
                binding.favoritesFiltersEventsContainer.visibility = View.VISIBLE
            } else {
                populateFavoritesTypesRecyclerView()
                binding.favoritesFiltersTypesContainer.visibility = View.VISIBLE
            }
        } else if (id == R.id.favorites_search_button) {
            // Keeps favorites whose objectData title contains the typed text, a case-sensitive
            // match. Favorites with a null title are excluded, and empty input matches every
            // non-null title because every string contains "".
            var favoritesSearched: List<Favorite>? = null
            viewModel.response.value?.responseData?.favorites?.also { favorites ->
                val searchInput = binding.favoritesSearch.text
                favoritesSearched = favorites.filter {
                    it.objectData!!.title?.contains(searchInput!!) ?: false
                }
            }
            // The result is shown in the current grouping. It stays null only when the response
            // has no favorites list, in which case the display is left unchanged.
            if (favoritesSearched != null) {
                populateFavoritesRecyclerView(favorites = favoritesSearched!!)
            }

            // Dismisses the soft keyboard once the search has been applied.
            hideKeyboard(this)
        }
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity, so it is
     * harmless after detachment.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let { activity ->
                hideKeyboard(activity, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment root's window token with no flags, and returns without effect if the
        // keyboard is not showing.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
