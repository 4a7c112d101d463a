/*
 * Extends Mapper with an overload that also receives an existing R model.
 */
package ch.pelnebex.pelnebex.data.mapper

abstract class ModelMapper<T, R> : Mapper<T, R>() {

  abstract fun map(input: T, model: R): R
}
