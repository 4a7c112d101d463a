package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingEditViewDataMapperTextTnC(private val mapper: ListingEditViewDataMapper) : () -> String {
    // Builds the intro text as HTML with links to the conditions and the rules
    override fun invoke(): String {
        return with(mapper.manager) {
            // Texts and URLs go into the HTML unescaped, so they must be valid markup. Spaces
            // between parts are added here, and both links use target _blank.
            trm.getText(field = TextResource::insertionLinksIntrotext) + " " +
                    "<a href=\"" + trm.getText(field = TextResource::insertionLinksConditionsUrl) + "\" target=\"_blank\">" +
                    trm.getText(field = TextResource::insertionLinksAnchorNew) +
                    "</a> " + trm.getText(field = TextResource::insertionLinksConditionsAnd) + " " +
                    "<a href=\"" + trm.getText(field = TextResource::insertionLinksRulesUrl) + "\" target=\"_blank\">" +
                    trm.getText(field = TextResource::insertionLinksRulesAnchor) +
                    "</a>"
        }
    }
}
