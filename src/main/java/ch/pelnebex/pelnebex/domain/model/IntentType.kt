/*
 * Exposes intent type strings as compile-time constants on a companion object.
 */
package ch.pelnebex.pelnebex.domain.model

class IntentType {
    companion object {

        const val TYPE_IMAGE = "image/*"

        const val TYPE_PDF = "application/pdf"
    }
}
