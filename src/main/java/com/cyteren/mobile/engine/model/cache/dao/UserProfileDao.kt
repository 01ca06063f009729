/*
 * Room DAO interface that declares no queries, inserts or other database operations.
 */
package com.cyteren.mobile.engine.model.cache.dao

import androidx.room.Dao

@Dao
interface UserProfileDao {
}
