/*
 * Exposes device facts from DeviceRepo for the domain layer.
 */
package ch.pelnebex.pelnebex.domain.interactor.device

import ch.pelnebex.pelnebex.domain.repository.DeviceRepo

import javax.inject.Inject

class DeviceUseCase @Inject constructor(
    private val deviceRepo: DeviceRepo
) {

    val googlePhotosAvailable get() = deviceRepo.isGooglePhotosAvailable()
    val googlePhotosPackageName get() = deviceRepo.getGooglePhotosPackageName()
    /**
     * Read from the repo once on first access and cached, while the two Google Photos values above
     * are queried again on every access.
     */
    val appPackageName: String by lazy { deviceRepo.getPackageName() }

}
