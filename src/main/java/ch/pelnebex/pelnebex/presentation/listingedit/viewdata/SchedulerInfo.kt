/*
 * Groups a TopSchedulerInfo, a mutable description and visibility flag with two fixed label
 * strings.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class SchedulerInfo(
    var topSchedulerInfo: TopSchedulerInfo, var description: String, var isShow: Boolean, val txtTitle:String,
    val txtModify:String
)
