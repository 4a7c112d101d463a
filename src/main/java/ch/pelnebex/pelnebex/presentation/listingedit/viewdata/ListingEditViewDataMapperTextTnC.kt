/*
 * Acts as a string-producing function that assembles one HTML snippet from seven text lookups made
 * through mapper.manager.trm on every invoke.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingEditViewDataMapperTextTnC(private val mapper: ListingEditViewDataMapper) : () -> String {
    // Builds the intro text as HTML with links to the conditions and the rules
    override fun invoke(): String {
        return with(mapper.manager) {
            // The order is fixed: intro text, a space, the conditions link, a space, the connector
            // text, a space, then the rules link; both links open in a new window.
            trm.getText(TextResource::insertionLinksIntrotext) + " " +
                    "<a href=\"" + trm.getText(TextResource::insertionLinksConditionsUrl) + "\" target=\"_blank\">" +
                    trm.getText(TextResource::insertionLinksAnchorNew) +
                    "</a> " + trm.getText(TextResource::insertionLinksConditionsAnd) + " " +
                    "<a href=\"" + trm.getText(TextResource::insertionLinksRulesUrl) + "\" target=\"_blank\">" +
                    trm.getText(TextResource::insertionLinksRulesAnchor) +
                    "</a>"
        }
    }
}
