/*
 * Holds the labels and the two option lists a multi-choice filter input needs; valueSelects is
 * kept as its own list, apart from valueOptions.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputinfo

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption

data class InputInfoMulti(
    val textTitle: String,
    val textSearch: String,
    val textDone: String,
    val textOk: String,
    val textCancel: String,
    val valueOptions: List<AttrFilterElementOption>,
    val valueSelects: List<AttrFilterElementOption>,
)
