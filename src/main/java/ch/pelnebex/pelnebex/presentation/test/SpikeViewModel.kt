/*
 * View model for the test screen that adds nothing of its own and only hands the injected Manager
 * to BaseJobViewModel.
 */
package ch.pelnebex.pelnebex.presentation.test

import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class SpikeViewModel @Inject constructor(manager: Manager) :
    BaseJobViewModel(manager)
