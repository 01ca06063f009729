/*
 * Holds one treasure hunt member, whose property names match its serialized keys directly.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.HashMap

/**
 * Jackson skips unknown JSON properties here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TreasureHuntMember(
    val id: String,
    val id_event: String,
    val id_user: String,
    val firstname: String,
    val lastname: String,
    val image: String?,
    val email: String?,
    val phone: String?,
    val custom_fields: HashMap<String, String>?,
)
