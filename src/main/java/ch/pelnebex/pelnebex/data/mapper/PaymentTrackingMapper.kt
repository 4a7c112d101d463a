/*
 * Builds a purchase tracking event from a payment tracking DTO. The result has a primary and a
 * backup event name, top-level parameters taken from the DTO, and one item for each purchased
 * product. The listing id passed to the constructor picks which product, if any, supplies the
 * category-level parameters. The currency comes from the ecommerce block and is shared by the
 * event and every item.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.PaymentTrackingDto
import ch.pelnebex.pelnebex.domain.model.insertion.PurchaseTrackingInfo

/**
 * focusingListingId is compared as a string with each product id; for example, 42 matches a
 * product whose id is "42".
 */
class PaymentTrackingMapper(private val focusingListingId: Int) : Mapper<PaymentTrackingDto, PurchaseTrackingInfo>() {

  override fun map(input: PaymentTrackingDto): PurchaseTrackingInfo {
    // Falls back to CHF when the ecommerce block or its currency is absent, and this value is also
    // written on every item.
    val currency = input.eCommerce?.currency ?: "CHF"

    return PurchaseTrackingInfo(
      eventName = "purchase",
      backupEventName = "ecommerce_purchase"
    ).apply {
      /* ECommerce Object */
      input.eCommerce?.let { eCommerce ->
        /* Purchase object, will send if ECommerce object not null */
        eCommerce.purchase?.let { purchase ->
          /* Actions object, will send if Purchase object not null */
          purchase.action?.let { action ->
            setParam("transaction_id", action.transactionId)
            setParam("value", action.revenue)
            setParam("currency", currency)
            setParam("tax", action.tax)
            setParam("coupon", action.coupon)
          }
        }
      }

      // These event fields are set whether or not the ecommerce block exists, unlike the
      // transaction parameters above, which need ecommerce, purchase and action all to be
      // non-null.
      setParam("eventCategory", input.eventCategory)
      setParam("eventAction", input.eventAction)
      setParam("eventLabel", input.eventLabel)

      setParam("ecomPaymentType", input.eComPaymentType)
      setParam("countOfPurchases", input.countOfPurchases)
      setParam("conversionValue", input.conversionValue)
      setParam("firstlnsertion", input.firstInsertion)
      setParam("transactionType", input.transactionType)
      setParam("spending", input.spending)

      // Only the first product whose id equals the focusing listing id supplies the category
      // parameters; if no product matches, these parameters are never set.
      input.eCommerce?.purchase?.products?.find { it.id == focusingListingId.toString() }?.let { focusingProduct ->
        setParam("categoryLevelId1", focusingProduct.categoryLevelId1)
        setParam("categoryLevelId2", focusingProduct.categoryLevelId2)
        setParam("categoryLevelId3", focusingProduct.categoryLevelId3)

        setParam("categoryLevelNameGlobal1", focusingProduct.categoryLevelNameGlobal1)
        setParam("categoryLevelNameGlobal2", focusingProduct.categoryLevelNameGlobal2)
        setParam("categoryLevelNameGlobal3", focusingProduct.categoryLevelNameGlobal3)
      }

      /* Cart items list */
      input.eCommerce?.purchase?.products?.forEach { product ->
        /* Add Item Object, will send if products not null */
        addItem(
          PurchaseTrackingInfo.PurchaseItem().apply {
            // Every product becomes its own item, whatever its id; item_category2 and
            // item_category3 take the global category names, not the level ids.
            setParam("item_id", product.id)
            setParam("item_name", product.name)
            setParam("item_category", product.category)
            setParam("item_category2", product.categoryLevelNameGlobal2)
            setParam("item_category3", product.categoryLevelNameGlobal3)
            setParam("item_brand", product.brand)
            setParam("item_variant", product.variant)
            setParam("price", product.price)
            setParam("currency", currency)
            setParam("quantity", product.quantity)
            setParam("hasUpsale", product.hasUpsale)
            setParam("productAction", product.productAction)
            setParam("offerPrice", product.offerPrice)
          }
        )
      }
    }
  }
}
