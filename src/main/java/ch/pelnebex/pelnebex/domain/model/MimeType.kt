/*
 * Exposes MIME type strings as compile-time constants; the jpg and jpeg image forms are kept as
 * separate values.
 */
package ch.pelnebex.pelnebex.domain.model

class MimeType {
    companion object {

        const val TYPE_ALL = "*/*"

        const val TYPE_IMAGE_JPG = "image/jpg"

        const val TYPE_IMAGE_JPEG = "image/jpeg"

        const val TYPE_IMAGE_PNG = "image/png"

        const val TYPE_PDF = "application/pdf"

        /**
         * Unlike the other constants, this value does not follow the type/subtype form.
         */
        const val TYPE_OTHER = "otherTypeOfFile"
    }
}
