/*
 * Fetches one user's info by delegating to the repository and returning its CallResult unchanged.
 */
package ch.pelnebex.pelnebex.domain.interactor.users

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.users.User
import ch.pelnebex.pelnebex.domain.repository.UsersRepo
import javax.inject.Inject

class UsersUseCase @Inject constructor(
    private val usersRepo: UsersRepo,
) {

    /**
     * The id goes through unchecked, and the call suspends for as long as the repository call
     * does.
     */
    suspend fun getUserInfo(id: Int): CallResult<User> {
        return usersRepo.getUserInfo(id)
    }

    companion object {
        private val TAG = UsersUseCase::class.java.simpleName
    }
}
