/*
 * Orders menu entries by ascending order value; a null order sorts first, and a null entry throws.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.data.EventDetailsCustomMenusConfigMenu

class EventFragmentMenuOrderComparator : Comparator<EventDetailsCustomMenusConfigMenu> {
    override fun compare(menu1: EventDetailsCustomMenusConfigMenu?, menu2: EventDetailsCustomMenusConfigMenu?): Int = compareValues(menu1!!.order, menu2!!.order)
}
