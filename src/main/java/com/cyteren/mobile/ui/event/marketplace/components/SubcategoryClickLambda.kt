/*
 * A click handler for one subcategory that first tells the view model the subcategory was
 * selected, then passes its id to the callback.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel

internal class SubcategoryClickLambda(private val viewModel: MarketplaceViewModel, private val subcategory: MarketplaceCategory, private val onSubcategoryClicked: Function1<Int, Unit>): Function0<Unit> {
	override fun invoke() {
		viewModel.onSubcategorySelected(subcategory)
		onSubcategoryClicked.invoke(subcategory.id)
	}
}
