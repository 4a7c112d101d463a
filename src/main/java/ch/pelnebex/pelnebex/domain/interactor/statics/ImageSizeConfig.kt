/*
 * Lists the fixed image sizes, each with an int code and a fallback size string used when no
 * downloaded size variant exists.
 */
package ch.pelnebex.pelnebex.domain.interactor.statics

enum class ImageSizeConfig(val size: Int, val defaultReplacer: String) {
    THUMB(0, "64x48/0/50"),
    TINY(1, "155x116/0/60"),
    SMALLER_LOW(2, "232x174/0/60"),
    SMALL(3, "280x210/0/60"),
    BELOW_NORMAL_HIGH(4, "380x285/0/60"),
    NORMAL_HIGH(5, "464x348/0/60"),
    MEDIUM_HIGH(6, "512x384/3/60"),
    LARGE_HIGH(7, "720x540/3/60"),
    LARGER_HIGH(8, "1024x768/3/60"),
    HUGE_HIGH(9, "2048x1536/3/70"),
}
