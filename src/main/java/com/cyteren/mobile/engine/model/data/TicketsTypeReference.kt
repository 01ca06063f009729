/*
 * Captures the type List<EventLayoutElementTicket> at runtime so Jackson can bind ticket lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class TicketsTypeReference : TypeReference<List<EventLayoutElementTicket>>() {

}
