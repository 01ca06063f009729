package com.cyteren.mobile.ui.event.auctions

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Object for redirecting to the auction screens of the events menu.
 */
object AuctionsRedirect
{
  /**
   * Function for redirecting to the auction list.
   *
   * @param generalActivity is a parent activity holding menu fragments.
   */
  fun goToAuctionList(generalActivity: GeneralActivity)
  {
    generalActivity.closeUserEventQRCode()
    EventMenu.changeMenuOption(
      generalActivity,
      EventMenu.auctionsFragment
    )
  }

  /**
   * Function for redirecting to a specific auction lot item.
   *
   * @param generalActivity is a parent activity holding menu fragments.
   * @param lotItemId is the id of the auction lot item; nothing happens when it is null.
   */
  fun goToAuction(
    generalActivity: GeneralActivity,
    lotItemId: String? = null,
  )
  {
    generalActivity.closeUserEventQRCode()
    val bundle = Bundle()
    // With a null id the QR code is still closed, but the bundle stays unused and no navigation
    // happens.
    lotItemId?.let {
      bundle.putString("auctionLotItemId", lotItemId)
      // Unlike openAuctionLotItem, this bundle carries no "currency" entry.
      EventMenu.auctionFragment.arguments = bundle
      EventMenu.changeMenuOption(
        generalActivity,
        EventMenu.auctionFragment
      )
    }

  }
}
