/*
 * Shows one row per Favorite, labelled with the type from its object data, and on tap opens the
 * screen that matches the favorite's object_type. Navigation goes through EventMenu's shared
 * fragment instances. Each branch builds a Bundle, attaches it as that fragment's arguments, and
 * only then calls changeMenuOption, so the fragment reads the new id when it is shown.
 */
package com.cyteren.mobile.ui.favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.FavoritesFavoriteItemBinding
import com.cyteren.mobile.engine.model.data.Favorite
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.Utils

class FavoritesItemsAdapter(
    val context: Context,
    private val favorites: List<Favorite>,
    private val activity: AppCompatActivity,
    val eventId : String
) :
    RecyclerView.Adapter<FavoritesItemsAdapter.FavoriteViewHolder>() {
    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    inner class FavoriteViewHolder(val binding: FavoritesFavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = FavoritesFavoriteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    override fun onBindViewHolder(
        holder: FavoriteViewHolder,
        position: Int
    ) {
        val item: Favorite = favorites[position]
        // A null objectData or a null type shows an empty label instead of failing.
        val itemType = item.objectData?.type ?: ""
        holder.binding.favoritesFavoriteItemTypeLabel.text = itemType

        // The listener is set again on every bind, so a recycled holder opens the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(View.OnClickListener {

            val object_type = item.object_type
            // object_type is compared to the FavoritesType strings; a type with no branch here,
            // such as "marketplace-product", does nothing when tapped.
            if(object_type == FavoritesType.CONTACT.type) {
                val params = Bundle()
                params.putString("networkingAttendeeId", item.id_object)
                // The fragment instance is shared, so each tap replaces the arguments from earlier
                // taps.
                EventMenu.networkingAttendeeFragment.arguments = params
                EventMenu.changeMenuOption(activity, EventMenu.networkingAttendeeFragment)
            } else if(object_type == FavoritesType.SESSION.type) {
                val params = Bundle()
                // For a session, the user id opens the speaker screen, and then the session is
                // started; the !! on id_event and id_object throws NullPointerException if either
                // is null.
                params.putString("speakerId", item.id_user)
                EventMenu.speakerFragment.arguments = params
                EventMenu.changeMenuOption(activity, EventMenu.speakerFragment)
                Utils.startSession(activity, item.id_event!!, "", item.id_object!!, "", "")
            } else if(object_type == FavoritesType.SPEAKER.type) {
                val params = Bundle()
                params.putString("speakerId", item.id_object)
                EventMenu.speakerFragment.arguments = params
                EventMenu.changeMenuOption(activity, EventMenu.speakerFragment)
            } else if(object_type == FavoritesType.PARTNER.type) {
                val params = Bundle()
                params.putString("partnerId", item.id_object)
                EventMenu.partnerFragment.arguments = params
                EventMenu.changeMenuOption(activity, EventMenu.partnerFragment)
            } else if(object_type == FavoritesType.EPOSTER.type) {
                val params = Bundle()
                params.putString("ePosterId", item.id_object)
                EventMenu.ePosterFragment.arguments = params
                EventMenu.changeMenuOption(activity, EventMenu.ePosterFragment)
            }
        })
    }
}
