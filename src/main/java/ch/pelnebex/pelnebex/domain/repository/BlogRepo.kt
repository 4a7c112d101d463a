/*
 * Declares a single contract for getting the home blog as a Flow of Resource values, with isForced
 * passed in by the caller.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.blog.HomeBlog
import kotlinx.coroutines.flow.Flow

interface BlogRepo {

    fun getBlog(isForced: Boolean): Flow<Resource<HomeBlog, Any>>
}
