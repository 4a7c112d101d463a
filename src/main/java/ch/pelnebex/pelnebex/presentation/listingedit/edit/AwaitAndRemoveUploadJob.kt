/*
 * Awaits an upload job's result, then removes the job from _imageUploadJobs and returns the
 * result.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess

suspend fun ListingEditViewModel.awaitAndRemoveUploadJob(job: CacheOnSuccess<*, *>): Any? {
    val result = job.getOrAwait()
    _imageUploadJobs.remove(job)
    return result
}
