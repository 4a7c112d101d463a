/*
 * Wraps an optional list of MediaData, where a null list and an empty list remain distinct values.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class MediaResponse(val mediaData: List<MediaData>?)
