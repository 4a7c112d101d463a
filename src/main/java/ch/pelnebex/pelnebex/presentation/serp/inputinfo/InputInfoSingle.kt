/*
 * Carries a single-choice filter input's title, search label and options, plus one selected option
 * that may be null.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputinfo

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption

data class InputInfoSingle(
    val textTitle: String,
    val textSearch: String,
    val valueOptions: List<AttrFilterElementOption>,
    val valueSelected: AttrFilterElementOption?,
)
