/*
 * Room access to saved search subscriptions, each looked up and deleted by its full search query
 * string. Saving a subscription whose key is already stored leaves the existing row unchanged.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SubscriptionsDao {

    @Query("DELETE FROM ${SubscriptionDto.SUBSCRIPTIONS_TABLE_NAME}")
    suspend fun deleteAllSubscriptions()

    @Query("DELETE FROM ${SubscriptionDto.SUBSCRIPTIONS_TABLE_NAME} WHERE fullSearchParamQuery = :fullSearchParamQuery")
    suspend fun deleteSubscription(fullSearchParamQuery: String)

    /**
     * Returns null when no subscription matches this query string.
     */
    @Query("SELECT * FROM ${SubscriptionDto.SUBSCRIPTIONS_TABLE_NAME} WHERE fullSearchParamQuery = :fullSearchParamQuery")
    suspend fun getSubscription(fullSearchParamQuery: String) : SubscriptionDto?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveSubscription(subscriptionDto: SubscriptionDto)
}
