package ch.pelnebex.pelnebex.presentation.listing.activity

import androidx.appcompat.widget.Toolbar
import ch.pelnebex.pelnebex.presentation.base.BaseActivity

/**
 * An activity with its own toolbar as action bar: the up arrow is shown and acts as back.
 */
abstract class ToolbarActivity : BaseActivity() {

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
