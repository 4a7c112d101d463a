package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess

suspend fun ListingEditViewModel.awaitAndRemoveUploadJob(job: CacheOnSuccess) {
    // If getOrAwait throws, the job stays in _imageUploadJobs.
    job.getOrAwait()
    _imageUploadJobs.remove(job)
}
