/*
 * Hosts the basket screen: on creation it sets a data-bound layout, then, if the launching intent
 * carries basket arguments, places a BasketFragment built from them in the container.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ch.pelnebex.pelnebex.presentation.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BasketActivity : Hilt_BasketActivity() {

    companion object {
        /**
         * Extra key under which callers must put the BasketInputArgs parcelable.
         */
        const val BUNDLE_KEY_BASKET_ARGS = "basketArgs"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_basket)
        showBasketFrag()
    }

    private fun showBasketFrag(){
        // With no extras, or no args under that key, no fragment is added and the container stays
        // empty.
        intent.extras?.let {
            it.getParcelable<BasketInputArgs>(BUNDLE_KEY_BASKET_ARGS)?.let { args ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, BasketFragment.newInstance(args))
                    .commit()
            }
        }
    }

}
