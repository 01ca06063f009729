package com.cyteren.mobile.ui.event

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.EventExtendedSubmenuBinding
import com.cyteren.mobile.engine.model.data.EventDetailsCustomMenusConfigMenu
import com.cyteren.mobile.engine.model.data.GeneralSkin
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Extended submenu adapter
 */
class EventExtendedSubmenuAdapter(
    val context: Context,
    private val menuElements: List<EventDetailsCustomMenusConfigMenu>,
    private val skin: GeneralSkin,
    private val generalActivity: GeneralActivity,
    val eventId: String,
    val unreadConversations: Int
): RecyclerView.Adapter<EventExtendedSubmenuAdapter.EventExtendedSubmenuViewHolder>() {

    private var menuArguments: Bundle = Bundle()

    inner class EventExtendedSubmenuViewHolder(val binding: EventExtendedSubmenuBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventExtendedSubmenuViewHolder {
        val binding = EventExtendedSubmenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventExtendedSubmenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuElements.size
    }

    override fun onBindViewHolder(holder: EventExtendedSubmenuViewHolder, position: Int) {
        val menu = menuElements[position]
        val name = menu.name
        val displayName = if (menu.new_name != null && menu.new_name!!.isNotEmpty()) {
            menu.new_name
        } else {
            name
        }
        holder.binding.eventExtendedSubmenuElement.text = displayName

        // Icon resource name is the second token when present, otherwise the first
        val icon = menu.icon?.split(" ")
        val iconName = (if (icon != null && icon.size > 1) icon[1] else icon?.get(0))?.replace("-", "_")
        val iconId = if (iconName != null) {
            try {
                val idField = R.string::class.java.getDeclaredField(iconName)
                idField.getInt(idField)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        } else {
            -1
        }
        if (iconId != -1) {
            holder.binding.eventExtendedSubmenuElementIcon.setTextColor(Color.parseColor(this.skin.primaryColor))
            holder.binding.eventExtendedSubmenuElementIcon.text = generalActivity.getString(iconId)
        }
        holder.binding.eventExtendedSubmenuElement.setTextColor(Color.parseColor(this.skin.secondaryColor))

        if (menu.section == "networking") {
            if (unreadConversations > 0) {
                holder.binding.eventExtendedSubmenuElementNumber.visibility = View.VISIBLE
            } else {
                holder.binding.eventExtendedSubmenuElementNumber.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            SectionsRedirectEngine.redirectTo(
                Section.getSectionById(menu.section ?: ""),
                generalActivity,
                contentPageLink = menu.custom_link ?: ""
            )
        }

    }

    private fun changeMenuOption(activity: GeneralActivity, fragment: Fragment) {
        fragment.arguments = this@EventExtendedSubmenuAdapter.menuArguments
        EventMenu.changeMenuOption(activity as AppCompatActivity, fragment)
    }

    fun <T : Class<*>> T.getId(resourceName : String): Int{
        return try {
            val idField = this.getDeclaredField(resourceName)
            idField.getInt(idField)
        } catch (e : Exception) {
            e.printStackTrace()
            -1
        }
    }

}
