/*
 * Record of a product id and its ProdType, where config defaults to null when the caller omits it.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class UnpaidProduct(
    val id: Int,
    val type: ProdType,
    val config: ProductConfig? = null
)
