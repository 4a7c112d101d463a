/*
 * Declares a single method that injects dependencies into a given SellerSurveyDialogFragment
 * instance.
 */
package ch.pelnebex.pelnebex.presentation.account.listing;

public interface SellerSurveyDialogFragment_GeneratedInjector {
  void injectSellerSurveyDialogFragment(SellerSurveyDialogFragment sellerSurveyDialogFragment);
}
