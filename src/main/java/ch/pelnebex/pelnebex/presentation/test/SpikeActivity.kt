/*
 * Test screen that binds SpikeViewModel to the activity_spike layout through data binding and
 * passes the toolbar to setupSupportActionBar. Its two buttons each start another screen: one
 * opens the listings results, the other opens the basket in create mode.
 */
package ch.pelnebex.pelnebex.presentation.test

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivitySpikeBinding
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpikeActivity : Hilt_SpikeActivity() {
    private lateinit var viewBinding: ActivitySpikeBinding
    private val viewModel: SpikeViewModel by viewModels()

    override fun onCreate(savedInstantState: Bundle?) {
        super.onCreate(savedInstantState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_spike)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        setupSupportActionBar(viewBinding.toolbar, true)
        viewBinding.btnSerp.setOnClickListener {
            startActivity(Intent(this, SerpListingsActivity::class.java))
        }
        viewBinding.btnProductsSummary.setOnClickListener {
            startActivity(Intent(this, BasketActivity::class.java).apply {
                // The args go in under the key "basketArgs", so the basket screen must read that
                // same key; they carry CREATE, 0 and false.
                putExtra(
                    "basketArgs", BasketInputArgs(
                        ListingEditMode.CREATE, 0, false
                    )
                )
            })
        }
    }

}
