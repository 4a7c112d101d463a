/*
 * Callable that produces the gallery intro subtitle. Each invoke delegates to
 * TextResourceManager.getText with ProductsEroticGalleryIntroSubtitleProperty and returns a
 * non-null String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsEroticGalleryIntroSubtitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsEroticGalleryIntroSubtitleProperty)
}
