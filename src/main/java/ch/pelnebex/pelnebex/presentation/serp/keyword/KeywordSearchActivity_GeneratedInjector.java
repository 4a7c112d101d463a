/*
 * Declares the single method through which Hilt injects dependencies into a KeywordSearchActivity.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword;

public interface KeywordSearchActivity_GeneratedInjector {
  void injectKeywordSearchActivity(KeywordSearchActivity keywordSearchActivity);
}
