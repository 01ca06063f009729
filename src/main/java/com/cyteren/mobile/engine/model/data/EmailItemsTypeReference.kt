/*
 * Captures the type List<EventLayoutElementEmail> at runtime so Jackson can bind email entry
 * lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class EmailItemsTypeReference : TypeReference<List<EventLayoutElementEmail>>() {

}
