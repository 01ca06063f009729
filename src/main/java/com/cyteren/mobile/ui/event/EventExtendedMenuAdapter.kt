package com.cyteren.mobile.ui.event

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.EventExtendedMenuBinding
import com.cyteren.mobile.engine.model.data.EventDetailsCustomMenusConfigMenu
import com.cyteren.mobile.engine.model.data.GeneralSkin
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Extended menu adapter
 */
class EventExtendedMenuAdapter(
        val context: Context,
        private val menuElements: List<EventDetailsCustomMenusConfigMenu>,
        private val skin: GeneralSkin,
        private val generalActivity: GeneralActivity,
        private val fragment: EventFragment,
        val eventId: String,
        var unreadConversations: Int = 0
): RecyclerView.Adapter<EventExtendedMenuAdapter.EventExtendedMenuViewHolder>() {

    private var isSubmenuMenuOpen: Boolean = false

    inner class EventExtendedMenuViewHolder(val binding: EventExtendedMenuBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventExtendedMenuViewHolder {
        val binding = EventExtendedMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventExtendedMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuElements.size
    }

    override fun onBindViewHolder(holder: EventExtendedMenuViewHolder, position: Int) {
        val menu = menuElements[position]
        val section = if (Section.getSectionById(menu.section ?: "") == Section.NETWORKING_MENU) {
            Section.NETWORKING_MENU
        } else if (Section.getSectionById(menu.section ?: "") == Section.NETWORKING_MENU) {
            Section.NETWORKING_MENU
        } else {
            Section.getSectionById(menu.section ?: "")
        }
        val name = menu.name
        val displayName = if (menu.new_name != null && menu.new_name!!.isNotEmpty()) {
            menu.new_name
        } else {
            name
        }
        holder.binding.eventExtendedMenuElement.text = displayName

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
            holder.binding.eventExtendedMenuElementIcon.setTextColor(Color.parseColor(this.skin.primaryColor))
            holder.binding.eventExtendedMenuElementIcon.text = generalActivity.getString(iconId)
        }
        holder.binding.eventExtendedMenuElement.setTextColor(Color.parseColor(this.skin.secondaryColor))

        when (section) {
            Section.COLLAPSIBLE, Section.NETWORKING_MENU -> {
                holder.binding.eventExtendedMenuElementWithSubmenu.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.eventExtendedMenuElementWithSubmenu.visibility = View.GONE
            }
        }

        holder.binding.eventExtendedMenuElementWithSubmenu.setImageDrawable(
            ContextCompat.getDrawable(
                generalActivity,
                R.drawable.section_opened_right_arrow
            )
        )
        isSubmenuMenuOpen = false
        holder.binding.eventExtendedSubmenuContentArea.visibility = View.GONE
        holder.binding.eventExtendedMenuElementNumber.visibility = View.GONE

        if (section == Section.NETWORKING_MENU) {
            if (unreadConversations > 0) holder.binding.eventExtendedMenuElementNumber.visibility = View.VISIBLE
            else holder.binding.eventExtendedMenuElementNumber.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            when (section) {
                Section.COLLAPSIBLE, Section.NETWORKING_MENU -> {
                    if (!menu.getChildren().isNullOrEmpty()) {

                        holder.binding.eventExtendedSubmenuRecyclerView.layoutManager = LinearLayoutManager(context)
                        holder.binding.eventExtendedSubmenuRecyclerView.isNestedScrollingEnabled = false
                        when (Section.getSectionById(menu.section ?: "")) {
                            Section.COLLAPSIBLE -> {
                                if (generalActivity != null) {
                                    holder.binding.eventExtendedSubmenuRecyclerView.adapter =
                                        EventExtendedSubmenuAdapter(
                                            generalActivity.applicationContext,
                                            menu.getChildren()?.sortedBy { it.order }!!,
                                            skin,
                                            generalActivity,
                                            eventId,
                                            0
                                        )
                                }
                            }
                            Section.NETWORKING_MENU -> {
                                holder.binding.eventExtendedMenuElementNumber.visibility = if (unreadConversations > 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                if (generalActivity != null) {
                                    holder.binding.eventExtendedSubmenuRecyclerView.adapter =
                                        EventExtendedSubmenuAdapter(
                                            generalActivity.applicationContext,
                                            menu.getChildren()?.filter { it.section == "networking" || it.section == "attendees" }?.sortedBy { it.order }!!,
                                            skin,
                                            generalActivity,
                                            eventId,
                                            unreadConversations
                                        )
                                }
                            }
                            else -> { }
                        }

                        holder.binding.eventExtendedMenuElementWithSubmenu.visibility = View.VISIBLE
                        holder.binding.eventExtendedMenuElementWithSubmenu.setImageDrawable(
                            ContextCompat.getDrawable(
                                generalActivity,
                                R.drawable.avatar_dark
                            )
                        )
                        if (holder.binding.eventExtendedSubmenuContentArea.visibility == View.VISIBLE) {
                            holder.binding.eventExtendedMenuElementWithSubmenu.setImageDrawable(
                                ContextCompat.getDrawable(
                                    generalActivity,
                                    R.drawable.section_opened_right_arrow
                                )
                            )
                            holder.binding.eventExtendedSubmenuContentArea.visibility = View.GONE
                            if (section == Section.NETWORKING_MENU) {
                                holder.binding.eventExtendedMenuElementNumber.visibility = if (unreadConversations > 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        } else {
                            holder.binding.eventExtendedMenuElementWithSubmenu.setImageDrawable(
                                ContextCompat.getDrawable(
                                    generalActivity,
                                    R.drawable.section_closed_down_arrow
                                )
                            )
                            holder.binding.eventExtendedSubmenuContentArea.visibility = View.VISIBLE
                            holder.binding.eventExtendedMenuElementNumber.visibility = View.GONE
                        }
                        isSubmenuMenuOpen = !isSubmenuMenuOpen
                    }
                }
                Section.QR_CODE -> {
                    generalActivity.openUserEventQRCode(fragment)
                }
                Section.IDEA_SPACE -> {
                    generalActivity.closeAllMenus()
                    fragment.openFeedbackPopup()
                }
                else -> {
                    SectionsRedirectEngine.redirectTo(generalActivity, menu.custom_link, menu.section)
                }
            }
        }
    }

    private fun changeMenuOption(activity: GeneralActivity, fragment: Fragment, menuArguments: Bundle) {
        fragment.arguments = menuArguments
        EventMenu.changeMenuOption(activity as AppCompatActivity, fragment)
        resetSelectionVisibility()
    }

    private fun resetSelectionVisibility() {
    }

    private fun EventDetailsCustomMenusConfigMenu.applyRestrictions(menuArguments: Bundle, name: String): Bundle{
        val restriction = ""
        menuArguments.putString("menuRestriction", restriction)
        return menuArguments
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
