/*
 * Holds one session's nullable fields, each defaulting to null; moderators is typed Any, leaving
 * its shape unchecked.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementSession(
     var id: String? = null,
     var end: String? = null,
     var type: String? = null,
     var start: String? = null,
     var title: String? = null,
     var partner: String? = null,
     var moderators : Any? = null,
     var description: String? = null,
     var partner_logo : String? = null
)
