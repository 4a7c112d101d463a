/*
 * Carries the state of the next-step section, including whether to show the terms and their link;
 * evaluate accepts every value.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class NextStepAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var showTnC: Boolean,
    var tncLink: String?,
) : AttributeViewData() {

    override fun evaluate(value: Any?) = true
}
