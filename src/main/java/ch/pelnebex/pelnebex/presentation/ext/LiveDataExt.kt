package ch.pelnebex.pelnebex.presentation.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Posts value to the main thread and applies it only when it differs (equals) from the value
 * current at that time, so observers are not woken for an unchanged value.
 */
fun <T> MutableLiveData<T>.postIfChanged(value: T) {
    mainHandler.post { setIfChanged(value) }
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
