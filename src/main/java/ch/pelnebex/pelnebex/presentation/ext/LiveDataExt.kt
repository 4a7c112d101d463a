package ch.pelnebex.pelnebex.presentation.ext

import androidx.lifecycle.MutableLiveData

/**
 * Posts value only when it differs (equals) from the current value, so observers are not woken
 * for an unchanged value.
 */
fun <T> MutableLiveData<T>.postIfChanged(value: T) {
    if (this.value != value) postValue(value)
}

@JvmName("postIfChangedTo")
fun <T> postIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.postIfChanged(value)

/**
 * Sets value at once (main thread only) when it differs from the current value.
 */
fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    if (this.value != value) this.value = value
}

@JvmName("setIfChangedTo")
fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)
