/*
 * Carries a range filter input's labels, the from and to values as nullable strings, its options
 * and optional integer bounds.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputinfo

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption

/**
 * minValue and maxValue are null unless the caller passes them.
 */
data class InputInfoRange(
    val textTitle: String,
    val textDone: String,
    val textFromHint: String,
    val textToHint: String,
    val valueFrom: String?,
    val valueTo: String?,
    val valueOptions: List<AttrFilterElementOption>,
    val minValue: Int? = null,
    val maxValue: Int? = null,
)
