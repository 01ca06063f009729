/*
 * Turns a per-category key function into one that takes an index, applying it to the item at that
 * position.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import com.cyteren.mobile.engine.model.data.MarketplaceCategory

class ItemKeyLambda(private val key: Function1<MarketplaceCategory, Any>, private val items: List<MarketplaceCategory>): Function1<Int, Any> {
	override fun invoke(it: Int): Any {
		return key.invoke(items[it])
	}
}
