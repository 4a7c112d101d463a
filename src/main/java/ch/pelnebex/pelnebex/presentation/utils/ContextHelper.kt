package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The presentation layer's name for data.utils.ContextHelper, which holds all of it.
 */
@Singleton
class ContextHelper @Inject
constructor(@ApplicationContext context: Context) : ch.pelnebex.pelnebex.data.utils.ContextHelper(context)
