/*
 * Declares a reactive contract for Play billing. It covers connecting a BillingClient, streaming
 * purchase updates, querying purchases, subscriptions and history, consuming a token, and building
 * and launching a purchase flow.
 */
package ch.tutti.billing.client

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Suppress("TooManyFunctions")
public interface RxBilling {
  public fun connect(): Flowable<BillingClient>

  /**
   * Each update arrives as a Success, Canceled or Failed PurchasesUpdate.
   */
  public fun observeUpdates(): Flowable<PurchasesUpdate>

  public fun getPurchaseHistory(): Single<List<PurchaseHistoryRecord>>

  public fun getSubscriptionHistory(): Single<List<PurchaseHistoryRecord>>

  public fun getPurchases(): Single<List<Purchase>>

  public fun getSubscriptions(): Single<List<Purchase>>

  /**
   * Takes a purchase token and signals only completion or error.
   */
  public fun consumeProduct(purchaseToken: String): Completable

  public fun getBillingFlowParams(ids: List<String>, type: String): Single<BillingFlowParams>

  public fun launchFlow(activity: Activity, params: BillingFlowParams): Completable
}
