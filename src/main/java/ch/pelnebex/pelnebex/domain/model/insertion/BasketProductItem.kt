/*
 * One product line: id, ProdType, description and an already formatted price.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class BasketProductItem(
    val prodId: Int,
    val prodType: ProdType,
    val description: String,
    val formattedPrice: String
)
