/*
 * Captures the type List<EventLayoutElementPartnerCategory> at runtime for the categorised partner
 * path.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class PartnerCategoriesTypeReference : TypeReference<List<EventLayoutElementPartnerCategory>>() {

}
