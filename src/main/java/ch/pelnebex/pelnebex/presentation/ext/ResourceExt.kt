package ch.pelnebex.pelnebex.presentation.ext

import ch.pelnebex.pelnebex.domain.model.Resource

/**
 * Keeps the status and maps the data, which may be null, into view data.
 */
fun <T, E, R> Resource<T, E>.mapToViewData(transform: (T?) -> R?): Resource<R, E> =
    Resource(status, transform(data))
