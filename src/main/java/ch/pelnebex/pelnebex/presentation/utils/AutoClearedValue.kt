/*
 * Property delegate for fragments that keeps a value only while the fragment's view exists. On the
 * fragment's create event it begins observing the view lifecycle owner, and for each new view it
 * adds an observer that sets the stored value to null when that view is destroyed.
 */
package ch.pelnebex.pelnebex.presentation.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T>(
    val fragment: Fragment,
) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        // Drops the held value whenever the fragment's view is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer {
                    it?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _value = null

                        }
                    })
                })
            }
        })
    }

    /**
     * No null check happens here, so before any set or after the view is destroyed this returns
     * null even when T is non-null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        _value as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}


/**
 * Use as var x by autoCleared<Type>() inside a fragment; creating the delegate registers the
 * lifecycle observer.
 */
fun <T> Fragment.autoCleared() = AutoClearedValue<T>(this)
