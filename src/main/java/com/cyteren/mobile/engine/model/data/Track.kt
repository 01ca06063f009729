/*
 * Holds one track's text fields and its mutable ordered session list; Gson reads
 * interaction_background into interactionBackground.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class Track (
    val id: String,
    val order: String,
    val title: String,
    val description: String,
    @SerializedName("interaction_background")
    val interactionBackground: String,
    var sessions: LinkedList<Session>
)
