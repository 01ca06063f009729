/*
 * Holds one session's parsed fields. The moderators field stays untyped because it arrives as
 * either one value or an array, and getModerators_2 turns it into a list of strings through a
 * Jackson JSON round trip.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

data class SessionDetails(
    val id:String,
    val id_track:String,
    val id_event: String,
    val id_group: String,
    var groupDetails: GroupDetails?,
    val id_outlet: String,
    val preview_image: String?,
    val title: String,
    val content: String,
    val description: String,
    val type: String,
    val video: String,
    val start: String = "1970-01-01 00:00:00",
    val end: String = "1970-01-01 00:00:00",
    val speakers: List<Speaker>,
    //either a single moderator or an array of moderators, use getModerators_2() to get them as a list
    val moderators: Any?,
    val enable_reactions: Int?,
    val enabled_interactions: HashMap<String, Boolean>?,
    val ticket_restrictions: Any?,
    var outlet: SessionTreasureHuntOutlet?,
    val address: String?
) {

    fun getModerators_2(): List<String> {
        // Null or an empty string gives an empty list without calling Jackson.
        return if (moderators != null && "" != moderators) {

            val mapper = ObjectMapper()
            // Accepting a single value as an array turns a lone moderator such as "Ann" into the
            // one-element list ["Ann"].
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            // The raw value is written back to JSON text so that the configured mapper can read it
            // as a typed list.
            val string = ObjectMapper().writeValueAsString(moderators)
            mapper.readValue(string, object: TypeReference<List<String>>(){})
        }else{
            listOf()
        }
    }
}
