/*
 * Loads one user by id through the API: safeCall wraps the request and maps the response with the
 * shared UserMapper.instance, giving a CallResult<User> to the caller.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.UserMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.users.User
import ch.pelnebex.pelnebex.domain.repository.UsersRepo
import javax.inject.Inject

class UsersRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
) : UsersRepo {
    override suspend fun getUserInfo(id: Int): CallResult<User> =
        apiHelper.safeCall({ pelnebexApi.getUserInfoById(id) }, UserMapper.instance)
}
