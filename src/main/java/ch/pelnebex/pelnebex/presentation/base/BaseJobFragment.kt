package ch.pelnebex.pelnebex.presentation.base

/**
 * A fragment whose screen is driven by a BaseJobViewModel: its loading and error output are
 * shown through BaseFragment's setLinearIndicator and setViewModelObserve.
 */
abstract class BaseJobFragment : BaseFragment()
