/*
 * Captures the type List<EventLayoutElementPartner> at runtime for the flat, uncategorised partner
 * path.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class PartnerCategoriesPartnersTypeReference : TypeReference<List<EventLayoutElementPartner>>() {

}
