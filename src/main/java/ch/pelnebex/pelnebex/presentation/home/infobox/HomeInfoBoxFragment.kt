/*
 * Builds the home info box text by inserting the link text into a template and making the inserted
 * part clickable so it opens the configured URL. onViewCreated runs initViews before
 * initObservers. If either text is missing, or building the text throws, the view model is asked
 * to dismiss the box. initObservers hides the root view when the dismissal event arrives. A
 * dismissal posted from initViews still reaches that observer, because LiveData.postValue delivers
 * on a later main-thread pass, after the observer has been registered.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeInfoBoxBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeInfoBoxFragment : Hilt_HomeInfoBoxFragment() {

    /**
     * The binding is nullable, so every access below uses safe calls.
     */
    private var binding: FragmentHomeInfoBoxBinding? by autoCleared()
    private val viewModel by viewModels<InfoBoxViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeInfoBoxBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initViews() {
        val infoBoxTemplate = viewModel.homeInfoBoxTemplate
        val linkText = viewModel.homeInfoBoxLinkText
        // Both texts are needed to build the box, so a null or empty value for either one
        // dismisses it.
        if (infoBoxTemplate.isNullOrEmpty() || linkText.isNullOrEmpty()) {
            viewModel.dismissInfoBox()
            return
        }

        // A bad format specifier or out-of-range span offsets land in the catch below and dismiss
        // the box.
        try {
            // we insert linkText into infoBoxTemplate
            val finalText = String.format(infoBoxTemplate, linkText)
            // For the template "Read %s now" and the link text "our guide", the result is "Read
            // our guide now". The first '%' in the template is at index 5, so the span covers 5 to
            // 14, which is exactly "our guide". This holds only while no '%' comes before the
            // specifier that receives the link text.
            val spannableString = SpannableString(finalText)

            // we apply our linkText with a clickable span so we can navigate to its target url.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.urlHelper.openWebLink(requireContext(), viewModel.homeInfoBoxLinkUrl)
                    }

                    // super keeps the default link styling, and only the underline is turned off.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                infoBoxTemplate.indexOf(REPLACEABLE_CHARACTER_START),
                infoBoxTemplate.indexOf(REPLACEABLE_CHARACTER_START) + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // we make our textView spannable aware.
            binding?.tvInfoBox?.text = spannableString
            // Without this movement method, the TextView does not pass touches to the
            // ClickableSpan, so the link would not respond.
            binding?.tvInfoBox?.movementMethod = LinkMovementMethod.getInstance()

        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.dismissInfoBox()
        }
    }

    private fun initObservers() {
        // Layout expressions read the view model, and LiveData in the layout is observed with the
        // view's lifecycle.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.infoBoxDismissed.observe(viewLifecycleOwner) {
            // isGone sets the root to GONE, so the box also stops taking up layout space.
            binding?.root?.isGone = true
        }
    }

    companion object {
        private const val REPLACEABLE_CHARACTER_START = "%"
    }

}
