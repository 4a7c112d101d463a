package ch.pelnebex.pelnebex.data.tracking

import android.content.Context
import android.content.pm.PackageManager
import ch.pelnebex.pelnebex.data.repository.BranchRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Provides the deep-link SDK's wrapper. Its live and test keys are settings of the app: the
 * manifest meta-data [KEY_LIVE] and [KEY_TEST]; a key that is not set is empty.
 */
@Module
@InstallIn(SingletonComponent::class)
class TrackerModule {

    @Provides
    fun provideBranchWrapper(
        @ApplicationContext context: Context,
        logManager: LogManager,
        buildTypeRepo: BuildTypeRepo
    ): BranchRepoImpl {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return BranchRepoImpl(
            metaData?.getString(KEY_LIVE).orEmpty(),
            metaData?.getString(KEY_TEST).orEmpty(),
            context,
            logManager,
            buildTypeRepo
        )
    }

    companion object {
        const val KEY_LIVE = "io.branch.sdk.BranchKey"
        const val KEY_TEST = "io.branch.sdk.BranchKey.test"
    }
}
