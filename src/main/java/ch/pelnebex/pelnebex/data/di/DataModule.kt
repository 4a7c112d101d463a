/*
 * Supplies Dagger with one lenient Gson and with SharedPreferences instances, most of them told
 * apart by @Named qualifiers so that each injection site picks a preference file by name. Only
 * Gson is scoped as a singleton. Each SharedPreferences provider runs again on every injection and
 * asks the Context for its file by name.
 */
package ch.pelnebex.pelnebex.data.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import ch.pelnebex.pelnebex.data.utils.ContextHelper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings. One shared instance serves every injection point.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(
            context
        )

    /**
     * The file name joins the appId from ContextHelper with a fixed suffix, so with appId "a.b" it
     * becomes "a.b.remoteStatics". Changing either part opens a different, empty file, and the
     * values stored under the old name are no longer read.
     */
    @Provides
    @Named("remoteStatics")
    fun provideDataSharedPreferences(contextHelper: ContextHelper): SharedPreferences =
        contextHelper.context.getSharedPreferences(
            contextHelper.appId + ".remoteStatics",
            Context.MODE_PRIVATE
        )

    /**
     * The suffix here is all lowercase, ".remotesettings", while the qualifier is
     * "remoteSettings". The file name has to stay exactly as written for existing data to be
     * found.
     */
    @Provides
    @Named("remoteSettings")
    fun provideSettingsSharedPreferences(contextHelper: ContextHelper): SharedPreferences =
        contextHelper.context.getSharedPreferences(
            contextHelper.appId + ".remotesettings",
            Context.MODE_PRIVATE
        )

    @Provides
    @Named("development")
    fun provideDevSharedPreferences(contextHelper: ContextHelper): SharedPreferences =
        contextHelper.context.getSharedPreferences(
            contextHelper.appId + ".development",
            Context.MODE_PRIVATE
        )

    @Provides
    @Named("languageSelection")
    fun provideLngSharedPreferences(contextHelper: ContextHelper): SharedPreferences =
        contextHelper.context.getSharedPreferences(
            contextHelper.appId + ".languageSelection",
            Context.MODE_PRIVATE
        )

    @Provides
    @Named("coachmarks")
    fun provideCoachMarkSharedPreferences(contextHelper: ContextHelper): SharedPreferences =
        contextHelper.context.getSharedPreferences(
            contextHelper.appId + ".coachmarks",
            Context.MODE_PRIVATE
        )

    /**
     * This provider and the two below use fixed file names with no appId prefix. They are taken
     * directly from the application Context rather than from ContextHelper.
     */
    @Provides
    @Named("DefaultSRF")
    fun provideDefaultSrfSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(
            "DefaultSRF",
            Context.MODE_PRIVATE
        )

    @Provides
    @Named("email_hash_srf_name")
    fun provideEmailHashSrfSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(
            "email_hash_srf_name",
            Context.MODE_PRIVATE
        )

    @Provides
    @Named("pelnebex_app")
    fun providePelnebexAppSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(
            "pelnebex_app",
            Context.MODE_PRIVATE
        )

}
