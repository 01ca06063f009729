/*
 * Pairs a required category title with the list of partners grouped under it.
 */
package com.cyteren.mobile.engine.model.data

data class PartnerCategory(val title: String, val partners: List<Partner>)
