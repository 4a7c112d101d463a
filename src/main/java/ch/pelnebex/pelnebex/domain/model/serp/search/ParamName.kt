/*
 * String constants used as search parameter keys, so every caller builds and reads queries with
 * the same spelling for each key.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

object ParamName {
    const val CID = "cid"
    const val CTY = "cty"
    const val LID = "aid"
    const val MID = "mid"
    const val FTS = "fts"
    const val PS = "ps"
    const val PI = "pi"
    const val SO = "so"
    const val SF = "sf"
    const val SDESC = "sdesc"
    const val GALLERY_PAGING_MODE = "galleryPagingMode"
}
