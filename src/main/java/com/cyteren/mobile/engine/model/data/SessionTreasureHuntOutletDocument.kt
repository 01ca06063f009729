/*
 * Holds one document attached to an outlet; name and file may be null.
 */
package com.cyteren.mobile.engine.model.data

data class SessionTreasureHuntOutletDocument(
    val id: String,
    val id_event: String,
    val id_outlet: String,
    val file_name: String?,
    val file: String?
)
