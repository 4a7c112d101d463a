/*
 * File name and schema version used to build the cache database.
 */
@file:JvmName("CacheDatabaseKt")

package ch.pelnebex.pelnebex.data.database.cache

const val CACHE_DB_NAME = "cache.sqlite"
const val CACHE_DB_VERSION = 2
