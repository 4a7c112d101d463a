/*
 * Entry point a component implements to inject fields into a ReportListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface ReportListingsActivity_GeneratedInjector {
  void injectReportListingsActivity(ReportListingsActivity unsafeCastToType);
}
