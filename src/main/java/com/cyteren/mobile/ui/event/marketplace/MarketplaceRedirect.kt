package com.cyteren.mobile.ui.event.marketplace

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Utils to handle marketplace redirections
 */
object MarketplaceRedirect {
    /**
     * Handle marketplace redirect
     * @param generalActivity
     * @param openedFromSystem
     */
    fun goToMarketplace(
        generalActivity: GeneralActivity,
        openedFromSystem: Boolean = false,
        productId: String? = null,
    ) {
        // Close the user's event QR code
        generalActivity.closeUserEventQRCode()

        // A fresh bundle on every call replaces the fragment's previous arguments, so a productId
        // from an earlier redirect never lingers.
        val arguments: Bundle = Bundle()

        // Add handler option
        productId?.takeIf { it.isNotEmpty() }?.let {
            // The key is present only when a product was requested (the menu passes an empty id).
            arguments.putString("productId", productId)
            EventMenu.marketplaceCategoriesFragment.arguments = arguments
        }
        // Always written, so the flag is false unless a caller passes true.
        arguments.putBoolean("openedFromSystem", openedFromSystem)

        EventMenu.marketplaceCategoriesFragment.arguments = arguments

        /* Change to the marketplace categories fragment. */
        EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.marketplaceCategoriesFragment)
    }
}
