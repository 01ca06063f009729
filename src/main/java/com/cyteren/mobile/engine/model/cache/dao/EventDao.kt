/*
 * Room DAO for the events table. Bulk insert and single update both replace on conflict, reads
 * return every row, and delete clears the whole table.
 */
package com.cyteren.mobile.engine.model.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyteren.mobile.engine.model.data.Event

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setEvents(events: List<Event>)

    @Query("SELECT * FROM events")
    fun getEvents() : List<Event>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEvent(event : Event)

    @Query("DELETE FROM events")
    fun deleteEvents()
}
