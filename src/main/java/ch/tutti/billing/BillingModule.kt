/*
 * Registers RxBilling in Koin as a factory, so each request gets a new RxBillingClient wrapping a
 * BillingClientFactory.
 */
package ch.tutti.billing

import ch.tutti.billing.client.RxBilling
import ch.tutti.billing.client.RxBillingClient
import ch.tutti.billing.connection.BillingClientFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val billingModulePlay: Module = module {
  factory<RxBilling> {
    RxBillingClient(
      BillingClientFactory(get())
    )
  }
}
