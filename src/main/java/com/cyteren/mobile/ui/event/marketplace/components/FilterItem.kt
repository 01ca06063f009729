package com.cyteren.mobile.ui.event.marketplace.components

/** One checkable option of a marketplace filter group: a subcategory or a tag value. */
data class FilterItem(val id: String, val title: String)
