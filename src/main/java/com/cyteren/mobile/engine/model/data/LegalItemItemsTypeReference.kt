/*
 * Captures the type List<EventLayoutElementLegalItem> at runtime so the legal field binds as typed
 * entries.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class LegalItemItemsTypeReference : TypeReference<List<EventLayoutElementLegalItem>>() {

}
