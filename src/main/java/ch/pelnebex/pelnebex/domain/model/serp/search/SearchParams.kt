package ch.pelnebex.pelnebex.domain.model.serp.search

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter

/**
 * Класс для параметров поиска
 * @param paramFilter Параметры фильтра
 * @param attrFilters аттрибуты, выбранные в фильтре
 */

data class SearchParams(
    val paramFilter: ParamFilter,
    val attrFilters: List<AttrFilter>,
)
