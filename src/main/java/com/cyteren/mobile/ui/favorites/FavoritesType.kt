/*
 * Maps each favorite type string to a display label and a drawable icon. NONE is returned when a
 * lookup finds no match.
 */
package com.cyteren.mobile.ui.favorites

import com.cyteren.mobile.R

enum class FavoritesType(val type: String, val label: String, val image: Int ) {
        CONTACT("contact", "Contact", R.drawable.round_groups_24),
        SESSION("session", "Session", R.drawable.round_play_arrow_24),
        SPEAKER("speaker", "Speaker", R.drawable.round_people_alt_24),
        MARKETPLACE_PRODUCT("marketplace-product", "Marketplace product", R.drawable.baseline_shopping_cart_24),
        PARTNER("partner", "Partner", R.drawable.round_map_24),
        EPOSTER("e-poster", "E-Poster", R.drawable.round_image_24),
        NONE("", "", 0);

        companion object {
                /**
                 * Scans the entries in declaration order and returns the first whose type matches
                 * exactly and case-sensitively, so "e-poster" gives EPOSTER and "E-Poster" gives
                 * NONE.
                 */
                fun getSessionLabelByType(type: String): FavoritesType {
                        values().forEach {
                                if(type == it.type)
                                        return it
                        }
                        return NONE
                }

                // Returns the drawable resource of the type with the given label
                fun getSessionLabelByLabel(label: String): Int {
                        // Matches on label, not type, so "Partner" gives round_map_24; a label
                        // with no match gives NONE.image, which is 0 and not a real drawable.
                        values().forEach {
                                if(label == it.label)
                                        return it.image
                        }
                        return NONE.image
                }
        }
    }
