/*
 * Kinds a Prod can carry: SGL_ and PKG_ groups, LIMITED_CAT and UNDEFINED.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

enum class ProdType {
    SGL_TOP_POSITION,
    SGL_HIGHLIGHT,
    SGL_WEBSITE_LINK,
    SGL_GALLERY,
    SGL_AUTO_PROLONG,
    SGL_LIMITED_PICTURE,
    PKG_TURBO,
    PKG_MEGA_DEAL,
    LIMITED_CAT,
    UNDEFINED;
}
