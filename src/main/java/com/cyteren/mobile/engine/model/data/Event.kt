/*
 * Room entity stored in the events table and parsed by Gson: id is the primary key, and the four
 * snake_case JSON keys double as column names while the Kotlin properties use camelCase. Every
 * other field is a nullable string defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "events")
data class Event(
    @PrimaryKey val id: String,
    val title: String? = null,
    @SerializedName("start_date") @ColumnInfo(name = "start_date") val startDate: String? = null,
    @SerializedName("end_date") @ColumnInfo(name = "end_date") val endDate: String? = null,
    @SerializedName("id_currency") @ColumnInfo(name = "id_currency") val idCurrency: String? = null,
    @SerializedName("user_role") @ColumnInfo(name = "user_role") val userRole: String? = null
)
