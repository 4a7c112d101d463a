/*
 * Builds SharedPrefsRepoImpl from an Android SharedPreferences and a SharedPrefHelper. Both are
 * resolved from providers only when get() runs, so creating the factory does not touch the
 * preferences. Each get() returns a new repository.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SharedPrefsRepoImpl_Factory implements Factory<SharedPrefsRepoImpl> {
    /**
     * Holds the SharedPreferences provider under the name defaultSrf; it supplies the first
     * argument passed on to the constructor.
     */
    private final Provider<SharedPreferences> defaultSrfProvider;

    private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

    public SharedPrefsRepoImpl_Factory(Provider<SharedPreferences> defaultSrfProvider,
                                             Provider<SharedPrefHelper> sharedPrefHelperProvider) {
        this.defaultSrfProvider = defaultSrfProvider;
        this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    }

    @Override
    public SharedPrefsRepoImpl get() {
        return newInstance(defaultSrfProvider.get(), sharedPrefHelperProvider.get());
    }

    public static SharedPrefsRepoImpl_Factory create(
            Provider<SharedPreferences> defaultSrfProvider,
            Provider<SharedPrefHelper> sharedPrefHelperProvider) {
        return new SharedPrefsRepoImpl_Factory(defaultSrfProvider, sharedPrefHelperProvider);
    }

    public static SharedPrefsRepoImpl newInstance(SharedPreferences defaultSrf,
                                                  SharedPrefHelper sharedPrefHelper) {
        // The argument order follows the SharedPrefsRepoImpl constructor: preferences first,
        // helper second.
        return new SharedPrefsRepoImpl(defaultSrf, sharedPrefHelper);
    }
}
