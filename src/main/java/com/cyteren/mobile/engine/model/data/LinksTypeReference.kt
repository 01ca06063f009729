/*
 * Captures the type List<EventLayoutElementLink> at runtime so the links field binds as typed
 * entries.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class LinksTypeReference : TypeReference<List<EventLayoutElementLink>>() {

}
