/*
 * Id-keyed product whose type, paid flag and config all default to null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class Product(
    val id: Int,
    val type: String? = null,
    val isPaid: Boolean? = null,
    val config: ProductConfig? = null,
)
