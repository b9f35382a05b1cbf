/*
 * Stores chat participants in the table participants, each row tied to its chat through
 * participantOf; a chat's participants are observed as a Flow that emits again after inserts and
 * updates.
 */
package com.ixdato.message.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.Participant
import kotlinx.coroutines.flow.Flow

@Dao
interface ParticipantsDao {

    @Query("DELETE FROM participants")
    suspend fun deleteParticipants()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParticipants(participants: List<Participant>)

    @Query("SELECT * FROM participants WHERE participantOf = :chatId")
    fun getParticipants(chatId: String): Flow<List<Participant>>

    @Query("UPDATE participants SET isApproachRequestAccepted = :accepted " +
            "WHERE userId = :userId AND participantOf = :chatId")
    suspend fun updateApproachRequest(accepted: Boolean, chatId: String, userId: String)

    /**
     * There is no participantOf filter, so one call sets the user's status in every chat they
     * belong to.
     */
    @Query("UPDATE participants SET onlineStatus = :onlineStatus " +
            "WHERE userId = :userId")
    suspend fun updateParticipants(onlineStatus: OnlineStatus, userId: String)
}
