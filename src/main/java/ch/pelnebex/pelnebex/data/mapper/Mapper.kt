/*
 * Base type for one-way conversions from an input of type T into an R.
 */
package ch.pelnebex.pelnebex.data.mapper

abstract class Mapper<T, R> {
  abstract fun map(input: T): R
}
