/*
 * Holds two integer picture limits: a maximum number of insertion pictures and a maximum number of
 * free pictures.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class PictureSettings(
    val maxInsertionPictures: Int,
    val maxNumberOfFreePictures: Int
)
