/*
 * Holds the TopSchedulerInfo under edit in viewData and turns clicks into one-shot events carrying
 * the current info, which the fragment answers with pickers or by closing. Edits mutate that same
 * object in place and set selectedType to the kind just edited. Each edit then re-posts the object
 * so observers refresh. Every handler is a no-op until the post from setTopScheduler has reached
 * viewData.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import java.util.Locale
import javax.inject.Inject

class ProductModifyTopViewModel @Inject constructor(val manager: Manager) :
    BaseJobViewModel(manager) {

    private val _finishModify = LiveEvent<TopSchedulerInfo>()
    val finishModify: LiveData<TopSchedulerInfo> = _finishModify

    private val _selectFreqOption = LiveEvent<TopSchedulerInfo>()
    val selectFreqScheduler: LiveData<TopSchedulerInfo> = _selectFreqOption

    private val _selectDailyTime = LiveEvent<TopSchedulerInfo>()
    val selectDailyTime: LiveData<TopSchedulerInfo> = _selectDailyTime

    private val _viewData = MutableLiveData<TopSchedulerInfo>()
    val viewData: LiveData<TopSchedulerInfo> = _viewData

    /**
     * Looked up once, on first access from the layout.
     */
    val title by lazy { manager.trm.getText(TextResource::insertionProductsTitle) }

    fun onFinishClicked() {
        viewData.value?.let { _finishModify.postValue(it) }
    }

    fun onSelectFreqOptionsClicked() {
        viewData.value?.let { _selectFreqOption.postValue(it) }
    }

    fun onSelectDailyTimeClicked() {
        viewData.value?.let { _selectDailyTime.postValue(it) }
    }

    fun onTopTypeChanged(isChecked: Boolean, type: TopSchedulerInfo.TopType) {
        // A callback reporting false leaves the stored type unchanged, so only a newly checked
        // type is recorded.
        if (!isChecked) return
        viewData.value?.let {
            it.selectedType = type
            // Re-posting the same mutated object is what notifies observers, since LiveData cannot
            // see in-place changes.
            _viewData.postValue(it)
        }
    }

    fun setTopScheduler(info: TopSchedulerInfo) {
        _viewData.postValue(info)
    }

    fun updateFreqOption(option: ProductOptionViewData.FrequencyMins) {
        viewData.value?.let {
            it.freqSelected = option
            // Choosing a frequency also switches the schedule to frequency mode.
            it.selectedType = TopSchedulerInfo.TopType.FREQ_MINS
            _viewData.postValue(it)
        }
    }

    fun updateDailyTime(hourOfDay: Int, minute: Int) {
        viewData.value?.let {
            // For example, (9, 5) becomes "9:05" and (14, 30) becomes "14:30". Locale.ROOT keeps
            // the digits parseable by the fragment's split on ":".
            it.dailyTime = String.format(Locale.ROOT, "%d:%02d", hourOfDay, minute)
            it.selectedType = TopSchedulerInfo.TopType.DAILY_TIME
            _viewData.postValue(it)
        }
    }
}
