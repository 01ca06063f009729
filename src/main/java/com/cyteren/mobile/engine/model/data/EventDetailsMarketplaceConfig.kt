package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Bound with Gson names, unlike the Jackson-bound menu classes. Each Int flag shows at 1 and hides
 * at 0, the default.
 */
data class EventDetailsMarketplaceConfig (

    /**
     * Moneda del evento
     */

    @SerializedName("currency")
    val currency: String = "",

    /**
     * Entero que indica si se muestra (1) o no (0) el precio
     */

    @SerializedName("show_price")
    val showPrice: Int = 0,

    /**
     * Entero que indica si se muestra (1) o no (0) el botón de texto en la ficha del producto
     */

    @SerializedName("text_for_each_product")
    val textForEachProduct: Int = 0,

    /**
     * Entero que indica si se muestra (1) o no (0) el botón de videollamada en la ficha del producto
     */

    @SerializedName("video_chat_for_each_product")
    val videoChatForEachProduct: Int = 0

)
