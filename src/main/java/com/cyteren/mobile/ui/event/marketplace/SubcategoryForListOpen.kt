/*
 * Click action for a subcategory that reads the category id and asks the fragment to open its
 * products, doing nothing when the fragment is null.
 */
package com.cyteren.mobile.ui.event.marketplace

import com.cyteren.mobile.engine.model.data.MarketplaceCategory

import kotlin.jvm.internal.Lambda

class SubcategoryForListOpen(
    private val item: MarketplaceCategory,
    private val fragment: MarketplaceSubcategoriesFragment?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val id = item.id
        fragment?.openProducts(id)
    }
}
