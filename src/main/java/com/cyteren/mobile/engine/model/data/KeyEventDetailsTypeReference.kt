/*
 * Captures the type List<EventLayoutElementKeyEventDetail> at runtime for Jackson binding of key
 * details.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class KeyEventDetailsTypeReference : TypeReference<List<EventLayoutElementKeyEventDetail>>() {

}
