/*
 * Shows an empty-listings screen whose texts and retry flag arrive as one Parcelable argument
 * stored by newInstance. onCreateView copies those values into the data-binding layout.
 * onViewCreated then installs the layout's toolbar as the activity's action bar with the up button
 * shown. It also wires the action text to the host activity's retry callback, which is reached
 * only when that activity implements RetryListener.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ch.pelnebex.pelnebex.presentation.base.BaseFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingsEmptyBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

class ListingsEmptyFragment : BaseFragment() {
    companion object {
        val TAG: String = ListingsEmptyFragment::class.java.simpleName

        private const val EXTRA_ARGS = "args"

        fun newInstance(args: ListingsEmptyArgs) = ListingsEmptyFragment().apply {
            arguments = bundleOf(EXTRA_ARGS to args)
        }
    }

    private var binding: FragmentListingsEmptyBinding? by autoCleared()

    /**
     * Read lazily on first use; when there are no arguments or the key is absent, a default
     * instance with empty texts and no retry is used instead.
     */
    private val args: ListingsEmptyArgs by lazy {
        arguments?.getParcelable(EXTRA_ARGS) ?: ListingsEmptyArgs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListingsEmptyBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            screenTitle = args.screenTitle
            emptyTitle = args.title
            emptyDescription = args.description
            action = args.action
            showRetry = args.showRetry
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupAction()
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupAction() {
        // Taps do nothing when the host activity doesn't implement RetryListener.
        binding?.tvEmptyAction?.setOnClickListener { (activity as? RetryListener)?.onRetry() }
    }

    interface RetryListener {
        fun onRetry()
    }

    data class ListingsEmptyArgs(
        val screenTitle: String = "",
        val title: String = "",
        val description: String = "",
        val action: String = "",
        val showRetry: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Field order here must match the read order in createFromParcel; showRetry is stored as
         * an Int, 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screenTitle)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(action)
            parcel.writeInt(if (showRetry) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListingsEmptyArgs> {
                // Reads the four strings in write order; each !! relies on the string having been
                // written non-null, which the constructor's non-null types guarantee. Any nonzero
                // int reads back as true.
                override fun createFromParcel(parcel: Parcel): ListingsEmptyArgs = ListingsEmptyArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<ListingsEmptyArgs?> = arrayOfNulls(size)
            }
        }
    }
}
