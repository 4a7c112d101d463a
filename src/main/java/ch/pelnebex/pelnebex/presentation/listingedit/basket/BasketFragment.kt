/*
 * Shows the basket screen of the listing edit flow and turns the basket view model's events into
 * navigation. Input args are read from the fragment arguments and handed to the view model once
 * the view exists. Each resume reloads the basket. Payment runs in a separate activity whose
 * result goes back to the view model through onActivityResult. Successful payment and listing
 * creation end the host activity with a result intent.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentBasketBinding
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentActivity
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherDialogFragment
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment(), InputVoucherDialogFragment.ProductVoucherListener {
    companion object {
        const val BUNDLE_KEY_BASKET_INPUT = "basketInputArgs"
        /**
         * Request code that onActivityResult uses to tell the payment result apart from other
         * results.
         */
        private const val RC_DATATRANS = 100

        /**
         * The arguments are copied into a new Bundle before the args are added. A freshly built
         * fragment has no arguments, so the copy starts empty.
         */
        fun newInstance(arg: BasketInputArgs): BasketFragment {
            return BasketFragment().apply {
                arguments = Bundle(getArguments() ?: Bundle()).also {
                    it.putParcelable(BUNDLE_KEY_BASKET_INPUT, arg)
                }
            }
        }
    }

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    private var viewBinding: FragmentBasketBinding? by autoCleared()
    private var basketAdapter by autoCleared<BasketAdapter>()
    private val basketViewModel: BasketViewModel by viewModels()
    /**
     * Read once, on first access. It is null when the fragment was created without newInstance,
     * and then no input args reach the view model.
     */
    private val args: BasketInputArgs? by lazy { arguments?.getParcelable(BUNDLE_KEY_BASKET_INPUT) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentBasketBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = basketViewModel
        }
        return viewBinding?.root
    }

    /**
     * The toolbar is set up before the title observer can write the activity title. The list and
     * observers are wired before the view model receives the input args.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupProductList()
        setupObservers()
        initInputArgs()
    }

    private fun initInputArgs() = args?.let { basketViewModel.setInputArgs(it) }

    /**
     * Runs on every resume, including returning from ProductActivity, which is started without a
     * result. This reloads the basket so changed products show up.
     */
    override fun onResume() {
        super.onResume()
        basketViewModel.getBasketInfo()
        basketViewModel.onBasketPageOpened()
    }

    private fun setupProductList() {
        this.basketAdapter = BasketAdapter(this.basketViewModel)
        this.viewBinding?.rcvProducts?.adapter = this.basketAdapter
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(viewBinding?.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupObservers() {
        viewBinding?.loadingIndicator?.let { setLinearIndicator(basketViewModel, it) }
        // A single event stream drives all navigation. Each BasketEvent subtype maps to one
        // handler here.
        basketViewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                is BasketEvent.OpenHtml -> showHtmlPage(it.htmlArgs)
                is BasketEvent.InputVoucher -> showInputVoucher()
                is BasketEvent.ModifyProducts -> showModifyProducts(it)
                is BasketEvent.ScrollToTop -> scrollToTop()
                is BasketEvent.StartPurchase -> showDatatrans(it.paymentArgs)
                is BasketEvent.PaymentSucceed -> onPaymentSucceeded()
                is BasketEvent.EmptyBasket -> activity?.onBackPressed()
                is BasketEvent.CreateListing -> createListing()
            }
        })

        basketViewModel.txtScreenTitle.observe(viewLifecycleOwner, {
            activity?.title = it
        })
        basketViewModel.bannerError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }

    /**
     * Returns the initial listing id to the caller, or 0 when there are no args, then closes the
     * host activity.
     */
    private fun onPaymentSucceeded() {
        activity?.let {

            val resultIntent = Intent("actionInformSuccess").apply {
                putExtra("listingId", args?.initialListingId ?: 0)
            }
            it.setResult(Activity.RESULT_OK, resultIntent)

            it.finish()
        }
    }

    private fun createListing() {
        activity?.let {
            val resultIntent = Intent("actionCreateListing")
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    private fun scrollToTop() {
        viewBinding?.rcvProducts?.smoothScrollToPosition(0)
    }

    private fun showErrorMessage(msg: String) {
        viewBinding?.root?.let { snackbarHelper.showRedColor(it, msg) }
    }

    /**
     * Started for a result so that onActivityResult can pass the payment outcome back under
     * RC_DATATRANS.
     */
    private fun showDatatrans(info: PaymentInputArgs) {
        with(Intent(requireContext(), PaymentActivity::class.java)) {
            putExtra("paymentInputArgs", info)
            startActivityForResult(this, RC_DATATRANS)
        }
    }

    private fun showInputVoucher() {
        InputVoucherDialogFragment.newInstance().show(childFragmentManager, InputVoucherDialogFragment.TAG)
    }

    /**
     * Does nothing when args are missing, because editMode is taken from them.
     */
    private fun showModifyProducts(modifyInfo: BasketEvent.ModifyProducts) {
        this.args?.editMode?.let { editMode ->
            with(Intent(requireContext(), ProductActivity::class.java)) {
                putExtra("productArgs", ProductInputArgs(modifyInfo.listingId, editMode))
                startActivity(this)
            }
        }
    }

    private fun showHtmlPage(args: HtmlArgs) {
        HtmlDialogFragment.newInstance(args)
                .show(childFragmentManager, HtmlDialogFragment.TAG)
    }

    /**
     * Missing data or extras give null reference and error strings, and those nulls go to
     * finishTransaction unchanged along with the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_DATATRANS) {
            basketViewModel.finishTransaction(
                resultCode,
                data?.extras?.getString(PaymentActivity.EXTRA_RESULT_REF_NO),
                data?.extras?.getString(PaymentActivity.EXTRA_RESULT_ERROR_MSG))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called by the voucher dialog after a voucher is applied, so the basket totals are reloaded.
     */
    override fun onApplyVoucherSuccess() {
        basketViewModel.getBasketInfo()
    }
}
