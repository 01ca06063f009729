/*
 * Fetches the event through the data source and unwraps the server response with extractData,
 * returning only the event details.
 */
package com.cyteren.mobile.ui.header

import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.utils.extractData

class ScaffoldRepositoryImpl( private val scaffoldDataSource: ScaffoldDataSource) : ScaffoldRepository {

    override suspend fun getEventDetails(eventId: String): EventDetails {
        return scaffoldDataSource.getEvent( eventId).extractData()
    }
}
