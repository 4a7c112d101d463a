/*
 * Fetches a user by Int id as a CallResult, suspending until done.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.users.User

interface UsersRepo {
    suspend fun getUserInfo(id: Int): CallResult<User>
}
