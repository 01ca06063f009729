/*
 * Shows one e-poster of the current event. On create it asks the shared view model to load the
 * poster with the cached login token, the event id and the poster id from the fragment arguments.
 * When the observed response reaches an OK state, it fills the header, image, description, rating,
 * authors and favorite display. Taps on the favorite card and rating changes the user makes go
 * back to the view model, and the favorite states it then posts flip the star. The star's tag
 * records the favorite state, and onClick reads that tag to choose between add and remove.
 */
package com.cyteren.mobile.ui.event.eposters

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RatingBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentEposterBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EPoster
import com.cyteren.mobile.engine.model.data.Favorite
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.favorites.FavoritesType
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

class EPosterFragment : GeneralFragment(), View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * response value.
     */
    private val viewModel: EPostersViewModel by activityViewModels()
    private lateinit var binding: FragmentEposterBinding
    /**
     * Used to load the poster, to match favorites in populateScreen, and to add, remove or rate in
     * the listeners.
     */
    lateinit var ePosterId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // requireArguments throws if the fragment was created without an arguments bundle.
        ePosterId = requireArguments().getString("ePosterId").toString()
        // The load starts before any view exists; its result only reaches the screen through the
        // observer set in onViewCreated. The token is force-unwrapped, so a cached login without a
        // token throws here.
        viewModel.getEPoster(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId,
            ePosterId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEposterBinding.inflate(inflater, container, false)

        // Authors are listed side by side in one scrolling row.
        val horizontalLayoutManager =
            LinearLayoutManager(generalActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.eposterAuthorsRecyclerView.layoutManager = horizontalLayoutManager

        // The listener is attached before populateScreen sets the average rating, so
        // onRatingChanged must ignore changes made by code.
        binding.eposterRating.onRatingBarChangeListener = this
        binding.eposterCloseIcon.setOnClickListener(this)
        binding.eposterFavoriteCardView.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its latest value to a new observer at once, so a cached response refills
        // the screen when its view is made again (once per view, not on each resume).
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner){ mycResponse ->
            MycLogging.logDebug("EPosterFragment: Event details are received and title and icon are being updated set.")
            // LOADING shows the progress area and only populateScreen hides it; states in the else
            // branch leave the screen, spinner included, as it is.
            when(mycResponse.uiState){
                UiState.LOADING ->{
                    binding.eposterProgressBarArea.visibility = View.VISIBLE
                }
                UiState.OK_LOGGED_IN->{
                    populateScreen()
                }
                UiState.OK_NOT_LOGGED_IN->{
                    populateScreen()
                }
                // The favorite states only switch the star, its tag and its title; they do not
                // refill the rest of the screen.
                UiState.OK_FAVORITE_ADDED->{
                    updateUIFavoriteOn()
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "E Poster was added to your favorites"
                    )
                }
                UiState.OK_FAVORITE_REMOVED->{
                    updateUIFavoriteOFF()
                    generalActivity.displayCustomDialog(
                        generalActivity.supportFragmentManager,
                        "E Poster was removed from your favorites"
                    )
                }
                else->{

                }
            }
        }
    }

    override fun onResume() {

        super.onResume()

        // Used both as the corner radius and as the amount the outline reaches below the view.
        val curveRadius =60.0f

        // The outline reaches past the bottom edge, so only the top corners appear rounded
        binding.eposterMainTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius)
            }
        }

        // Without clipping, the outline would only shape shadows and the title would keep square
        // corners.
        binding.eposterMainTitle.clipToOutline = true
    }

    /**
     * Reads the view model's current response, not the observer's argument; both are the same
     * value when the observer calls this.
     */
    private fun populateScreen() {
        viewModel.response.value?.responseData?.user?.userProfile?.let {
            MycLogging.logDebug("EPosterFragment: userProfile is received.")
            context?.let { it1 ->
                Glide.with(it1)
                    .load(it.image)
                    .placeholder(R.drawable.avatar_dark)
                    .circleCrop()
                    .error(R.drawable.avatar_dark)
                    .into(binding.eposterProfileIcon)
            }
        }

        viewModel.response.value?.responseData?.event?.let {
            // Color.parseColor throws IllegalArgumentException if the skin colour string is not a
            // form it accepts.
            binding.eposterHeader.setBackgroundColor(Color.parseColor(it.skin.primaryColor))
            context?.let { it1 ->
                Glide.with(it1)
                    .load(it.logo)
                    .placeholder(R.drawable.avatar_dark)
                    .fitCenter()
                    .error(R.drawable.avatar_dark)
                    .into(binding.eposterLogo)
            }
        }

        val ePoster :EPoster? = viewModel.response.value?.responseData?.event?.ePoster

        // With no poster the text, image and rating keep their earlier values, but the progress
        // area is still hidden below.
        if (ePoster!=null){
            binding.eposterMainTitle.text = ePoster.title
            binding.eposterDescription.text = Utils.decodeHTMLToString(ePoster.description)
            binding.eposterRating.rating = ePoster.ratingAvg
            Glide.with(generalActivity)
                .load(ePoster.image)
                .into(binding.eposterImage)

            val adapter =
                if (generalActivity!=null &&ePoster.authorsAsObject!=null)
                    EPosterAuthorsAdapter(
                        generalActivity,
                        ePoster.authorsAsObject!!
                    ) else null
            // With no authors list, any adapter set by an earlier call stays attached.
            if (adapter != null) {
                binding.eposterAuthorsRecyclerView.adapter = adapter
            }
        }

        binding.eposterProgressBarArea.visibility = View.GONE

        // All three filters must match for the star to show as on. For example, a favorite whose
        // object_type is the EPOSTER type, whose id_event is the current event and whose id_object
        // equals ePosterId turns it on. A favorite for the same poster id under another event does
        // not. A missing list shows it as off.
        val favorites : List<Favorite>? = viewModel.response.value?.responseData?.favorites
        if (favorites!=null){
            val posterFavorites =  favorites.filter{ it.object_type==FavoritesType.EPOSTER.type}
            val eventPosterFavorites = posterFavorites.filter{it.id_event==generalActivity.eventId}
            val thisPosterFavorites = eventPosterFavorites.filter{it.id_object==ePosterId}
            if (thisPosterFavorites.isEmpty())
                updateUIFavoriteOFF()
            else
                updateUIFavoriteOn()
        }else{
            updateUIFavoriteOFF()
        }

    }

    private fun updateUIFavoriteOn(){
        binding.eposterFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_on_24)
        // onClick compares the tag with the off string, so these two literals must stay in step
        // with it.
        binding.eposterFavoriteIcon.tag = "FAVORITE_ITEM_ON"
        binding.eposterFavoriteTitle.text = "Remove from favorites"
    }

    private fun updateUIFavoriteOFF(){
        binding.eposterFavoriteIcon.setImageResource(R.drawable.baseline_star_rate_off_24)
        binding.eposterFavoriteIcon.tag = "FAVORITE_ITEM_OFF"
        binding.eposterFavoriteTitle.text = "Add to favorites"
    }

    override fun onClick(view: View?) {

        // A null view throws here.
        val viewId = view!!.id

        if (viewId == R.id.eposter_close_icon){
            generalActivity.exitEvent()
        }else if(viewId ==R.id.eposter_favorite_card_view){
            // Only the exact off tag adds a favorite; any other tag, including one that was never
            // set, sends a remove.
            if (binding.eposterFavoriteIcon.tag == "FAVORITE_ITEM_OFF"){
                viewModel.addFavorite(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    ePosterId,
                    FavoritesType.EPOSTER.type,
                    generalActivity.eventId
                )
            }else{

                // Removal is keyed by token and poster id alone, without the favorite type or the
                // event id.
                viewModel.removeFavorite(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    ePosterId
                )
            }
        }
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Showing the average rating on screen must not submit it as the user's own rating
        if (!fromUser) return
        // Sends the bar's current value as text, so a 3.5 star selection is sent as "3.5".
        viewModel.setRating(
            Cache.getUserLogin(generalActivity.applicationContext).token!!,
            generalActivity.eventId,
            ePosterId,
            binding.eposterRating.rating.toString()

        )
    }
}
