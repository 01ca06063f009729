/*
 * Turns a per-category content-type function into one that takes a list index.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import com.cyteren.mobile.engine.model.data.MarketplaceCategory

class ItemContentTypeLambda(private val contentType: Function1<MarketplaceCategory, Any?>, private val items: List<MarketplaceCategory>): Function1<Int, Any?> {
	override fun invoke(it: Int): Any? {
		// The index must be within the bounds of items.
		return contentType.invoke(items[it])
	}
}
