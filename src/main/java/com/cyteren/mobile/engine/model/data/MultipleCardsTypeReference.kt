/*
 * Captures the type List<EventLayoutElementMultipleCard> at runtime for Jackson binding of card
 * lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class MultipleCardsTypeReference : TypeReference<List<EventLayoutElementMultipleCard>>() {

}
