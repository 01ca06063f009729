/*
 * Shows a partner's menu entries as a list, each with an icon glyph and a tap action chosen by its
 * PartnerMenuItemType. The enum's icon name is looked up by reflection as a field of R.string. The
 * resulting string goes into the brands view for the five social media types and into the regular
 * icon view otherwise. Taps on PROJECTS and ACTIVE_REPRESENTATIVES pass partnerId in a Bundle to a
 * shared EventMenu fragment and switch to it. CHAT_ROOM does nothing, and every other type opens
 * item.action through Utils.openURL.
 */
package com.cyteren.mobile.ui.event.expoarea

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.PartnerMenuItemBinding
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.utils.Utils

class PartnerMenuAdapter
    (val context: Context,
                            private val partnerMenuItems: List<PartnerMenuItem>,
                            private val activity: AppCompatActivity,
                            val eventId: String,
                             val partnerId: String)
    : RecyclerView.Adapter<PartnerMenuAdapter.PartnerMenuViewHolder>() {

    inner class PartnerMenuViewHolder(val binding: PartnerMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerMenuViewHolder {
        val binding = PartnerMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartnerMenuViewHolder(binding)
    }

    override fun getItemCount() = partnerMenuItems.size

    override fun onBindViewHolder(holder: PartnerMenuViewHolder, position: Int) {
        val item = partnerMenuItems[position]

        // Resolve the icon name to a string resource id via reflection, -1 if not found
        val itemIcon = item.type.icon?.let {
            try {
                val fontResourcesRClass = R.string::class.java
                val drawableField = fontResourcesRClass.getDeclaredField(it)
                // getInt receives the field itself as its argument. For a static field of the
                // generated R class, that argument is ignored.
                drawableField!!.getInt(drawableField)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        } ?: run { -1 }
        // Both visibilities are set on every bind, because a recycled holder keeps the icon view
        // state of its previous item.
        when(item.type){
            PartnerMenuItemType.SOCIAL_MEDIA_LINKS_INSTAGRAM,
            PartnerMenuItemType.SOCIAL_MEDIA_LINKS_FACEBOOK,
            PartnerMenuItemType.SOCIAL_MEDIA_LINKS_LINKEDIN,
            PartnerMenuItemType.SOCIAL_MEDIA_LINKS_TIKTOK,
            PartnerMenuItemType.SOCIAL_MEDIA_LINKS_TWITTER -> {
                holder.binding.partnerMenuItemIcon.visibility = View.GONE
                holder.binding.partnerMenuItemIconBrands.visibility = View.VISIBLE
                // A -1 result, from a null icon or a failed lookup, leaves empty text instead of
                // calling getString.
                holder.binding.partnerMenuItemIconBrands.text = if(itemIcon != -1) activity.getString(itemIcon) else ""
            }
            else ->{
                holder.binding.partnerMenuItemIcon.visibility = View.VISIBLE
                holder.binding.partnerMenuItemIconBrands.visibility = View.GONE
                holder.binding.partnerMenuItemIcon.text = if(itemIcon != -1) activity.getString(itemIcon) else ""
            }
        }

        holder.itemView.setOnClickListener {
            when(item.type){
                // CHAT_ROOM is matched explicitly, so it does not fall into the else branch and
                // open its action as a URL.
                PartnerMenuItemType.CHAT_ROOM -> {}
                // The arguments are replaced on the shared fragment before switching, so it
                // receives this adapter's partnerId.
                PartnerMenuItemType.PROJECTS -> {
                    val bundle = Bundle()
                    bundle.putString("partnerId",partnerId)
                    EventMenu.partnerCollectionsFragment.arguments = bundle
                    EventMenu.changeMenuOption(activity, EventMenu.partnerCollectionsFragment)
                }
                PartnerMenuItemType.ACTIVE_REPRESENTATIVES -> {
                    val bundle = Bundle()
                    bundle.putString("partnerId",partnerId)
                    EventMenu.partnerActiveRepresentativesFragment.arguments = bundle
                    EventMenu.changeMenuOption(activity, EventMenu.partnerActiveRepresentativesFragment)
                }
                else -> { Utils.openURL(activity, item.action)}
            }
        }
    }


}
