/*
 * Shows a form for sending a name, an email and a message about a listing, and passes validated
 * input to EmailContactFormViewModel.contactSeller. onCreate binds the layout and wires observers
 * and listeners. It then closes the screen when the args carry no positive listing id, and
 * prefills name and email from the view model. A send starts from either the button or the toolbar
 * action, and the view model's status then drives the toasts; on success the form is cleared and
 * the activity finishes.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityEmailContactFormBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailContactFormActivity : Hilt_EmailContactFormActivity() {

    companion object {
        const val BUNDLE_KEY_ARGS = "email_contact_form_args"
    }

    private val viewModel by viewModels<EmailContactFormViewModel>()
    lateinit var binding: ActivityEmailContactFormBinding

    /**
     * Read lazily from the intent. A missing extra yields a default-constructed
     * EmailContactFormArgs, which processBundle then checks.
     */
    private val args: EmailContactFormArgs by lazy {
        intent?.getParcelableExtra<EmailContactFormArgs>(BUNDLE_KEY_ARGS) ?: EmailContactFormArgs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run first because every later step reads the lateinit binding.
        init()
        initViews()
        // Calling finish() here does not stop onCreate, so loadLastContactInfo still runs when the
        // listing id is invalid.
        processBundle()
        loadLastContactInfo()
    }

    private fun init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_contact_form)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Statuses other than the three handled ones cause no UI reaction.
        viewModel.status.observe(this) {status ->
            when (status) {
                EmailContactFormViewModel.Status.LOADING -> {
                    Toast.makeText(this, viewModel.sending, Toast.LENGTH_SHORT).show()
                }
                EmailContactFormViewModel.Status.SUCCESS -> {
                    Toast.makeText(this, viewModel.messageSendSuccess, Toast.LENGTH_SHORT).show()
                    // Fields are cleared only on SUCCESS; after an ERROR the entered text stays so
                    // the user can send again.
                    clearInputFields()
                    finish()
                }
                EmailContactFormViewModel.Status.ERROR -> {
                    Toast.makeText(this, viewModel.messageSendFailNew, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        binding.btnSendMessage.setOnClickListener {
            sendMessage()
        }

        // Each watcher clears only its own field's error when the text changes, so an error set by
        // sendMessage goes away as soon as the user edits that field.
        binding.etxtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.tilName.error = null
            }

        })

        binding.etxtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.tilEmail.error = null
            }
        })

        binding.etxtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.tilMessage.error = null
            }

        })
    }

    private fun processBundle() {
        // Example: listingId 0 fails takeIf, so run calls finish and returns; any value above 0
        // passes and nothing else happens.
        args.listingId.takeIf { it > 0 } ?: run {
            finish()
            return
        }
    }

    private fun loadLastContactInfo() {
        binding.etxtName.setText(viewModel.lastContactNameInfo)
        binding.etxtEmail.setText(viewModel.lastContactEmailInfo)

        // Focus moves to the message field when both the prefilled name and email are non-blank,
        // and to the email field when only the name is. With a blank name, no focus is requested.
        if ( binding.etxtName.text.toString().trim().isNotEmpty() ) {
            if (binding.etxtEmail.text.toString().trim().isNotEmpty() ) {
                binding.etxtMessage.requestFocus()
            } else {
                binding.etxtEmail.requestFocus()
            }
        }
    }

    private fun clearInputFields() {
        binding.etxtName.setText("")
        binding.etxtEmail.setText("")
        binding.etxtMessage.setText("")
        binding.cbReceiveEmailCopy.isChecked = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.contact_form_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home acts as back. The method returns true for every item, including items it
                // does not handle.
                onBackPressed()
            }
            R.id.action_send -> sendMessage()
        }
        return true
    }

    /**
     * All three checks run without stopping at the first failure, so every empty field shows its
     * error at once. Values are trimmed, so whitespace-only input counts as empty, and the email
     * is checked only for emptiness.
     */
    private fun sendMessage() {
        val stringFieldName = binding.etxtName.text.toString().trim()
        val stringFieldEmail = binding.etxtEmail.text.toString().trim()
        val stringFieldMessage = binding.etxtMessage.text.toString().trim()
        var fieldsHaveErrors = false

        if (stringFieldName.isEmpty()) {
            fieldsHaveErrors = true
            binding.tilName.error = viewModel.messageMissingName
        }

        if (stringFieldEmail.isEmpty()) {
            fieldsHaveErrors = true
            binding.tilEmail.error = viewModel.messageMissingEmail
        }

        if (stringFieldMessage.isEmpty()) {
            fieldsHaveErrors = true
            binding.tilMessage.error = viewModel.messageMissingComment
        }

        // Only the trimmed strings, the copy checkbox and the listing id and tracking categories
        // from args reach the view model.
        if (!fieldsHaveErrors) {
            viewModel.contactSeller(
                args.listingId,
                stringFieldName,
                stringFieldEmail,
                stringFieldMessage,
                binding.cbReceiveEmailCopy.isChecked,
                args.trackCategories
            )
        }
    }
}
