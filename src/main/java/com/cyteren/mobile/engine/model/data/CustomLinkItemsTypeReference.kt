/*
 * Captures the type List<EventLayoutElementCustomLink> at runtime so Jackson can bind custom link
 * lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class CustomLinkItemsTypeReference : TypeReference<List<EventLayoutElementCustomLink>>() {

}
