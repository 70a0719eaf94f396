/*
 * Room access to the SearchEntity table: reads return Flows that emit again when the table
 * changes, and writes run as suspend or plain calls.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {

    @Query("SELECT * FROM SearchEntity")
    fun getAll(): Flow<List<SearchEntity>>

    /**
     * Since id is the primary key, this list holds at most one row.
     */
    @Query("SELECT * FROM SearchEntity WHERE id = :id")
    fun getById(id: String): Flow<List<SearchEntity>>

    @Query("SELECT COUNT(title) FROM SearchEntity")
    fun getCount(): Int?

    @Insert
    suspend fun insert(person: SearchEntity)

    @Delete
    suspend fun delete(person: SearchEntity)

    @Query("DELETE FROM SearchEntity")
    fun deleteAll()

    @Update
    suspend fun update(person: SearchEntity)

    @Query("DELETE FROM SearchEntity WHERE id = :id")
    suspend fun deleteById(id: String)

}
