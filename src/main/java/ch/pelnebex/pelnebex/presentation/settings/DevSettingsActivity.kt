/*
 * A developer settings screen that reads its current state from injected managers and use cases,
 * shows it in a spinner, checkboxes and three lists, and writes each user change straight back to
 * those same objects. onCreate only inflates the layout and keeps the device token passed in the
 * launching intent. onResume resets the spinner guard flag and rebuilds every section, so each
 * update method runs again on every resume and must tolerate repeat calls. The list sections use
 * DevSettingsAdapter with a callback that dispatches on the tapped row's title, so titles within
 * one list must be unique.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityDevSettingsBinding
import ch.pelnebex.pelnebex.presentation.settings.viewdata.DevSettingCheckItem
import ch.pelnebex.pelnebex.presentation.settings.viewdata.DevSettingTextItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DevSettingsActivity : Hilt_DevSettingsActivity() {

    @Inject
    lateinit var settingsUseCase: SettingsUseCase

    @Inject
    lateinit var apiHostManager: ApiHostManager

    @Inject
    lateinit var textResourceManager: TextResourceManager

    @Inject
    lateinit var devSettingsUseCase: DevSettingsUseCase

    @Inject
    lateinit var messengerUseCase: MessengerUseCase

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Empty when the launching intent carries no token; it is shown in the About list and used as
     * the shared text for the device token row.
     */
    private var deviceToken = ""
    /**
     * Guard flag for the spinner: false means the next onItemSelected callback comes from the
     * adapter and selection being set, not from the user.
     */
    private var serverInitialized = false

    /**
     * Assigned in onCreate; every update method reads it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityDevSettingsBinding

    /**
     * These strings are both the row titles and the keys matched in the About list callback, so
     * editing one keeps display and dispatch in step.
     */
    private val titleDeviceToken = "Device Token"
    private val titleFirebaseToken = "Firebase Instance Token"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_settings)
        binding.lifecycleOwner = this

        // The extra is read only here, so a token change needs a new launch, not a resume.
        deviceToken = intent.getStringExtra(ARG_KEY_DEVICE_TOKEN) ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Must be reset before updateServerApiInfo, which installs a new adapter and selection
        // that trigger one more callback to be swallowed.
        serverInitialized = false
        updateServerApiInfo()
        updateTextLabelsInfo()
        updateRemoteSettingsInfo()
        updateSupportTestingInfo()
        updateAboutInfo()
    }

    private fun updateServerApiInfo() {

        // Spinner positions map one to one onto hostOptions, so the position doubles as
        // selectedApiIndex.
        binding.spinnerServerApi.adapter = CustomSpinnerAdapter(this, apiHostManager.hostOptions)
        binding.spinnerServerApi.setSelection(apiHostManager.selectedApiIndex)
        binding.spinnerServerApi.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first callback comes from the initial selection, not from the user
                if (serverInitialized.not()) {
                    serverInitialized = true
                    return
                }

                // The raw position is stored, e.g. picking the third host stores 2.
                apiHostManager.selectedApiIndex = position
                // The row view can be null, in which case the host is still switched but no
                // warning toast appears.
                view?.context?.let {
                    Toast.makeText(it, "Switching API may make push notifications work incorrectly.", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // On a later resume the listener from the previous pass is still attached here, so setting
        // isChecked can only write back the value just read from apiHostManager.
        binding.cbUseProxy.isChecked = apiHostManager.useProxy
        binding.cbUseProxy.setOnCheckedChangeListener { _, isChecked ->
            apiHostManager.useProxy = isChecked
        }
    }

    private fun updateTextLabelsInfo() {
        // Same order as the proxy checkbox: state is loaded first, then the write-back listener is
        // replaced.
        binding.cbShowTextLabel.isChecked = textResourceManager.showTextKey
        binding.cbShowTextLabel.setOnCheckedChangeListener { _, isChecked ->
            textResourceManager.showTextKey = isChecked
        }
        binding.tvText.setOnClickListener {
            // The toast is shown as soon as this call returns, independent of how the download
            // ends.
            textResourceManager.updateTextsAsync()
            Toast.makeText(this, "Download text resources", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds one row per remote settings page; the subtitle joins each entry's second and third
     * components, e.g. entries with ("timeout","30") and ("retry","3") give "timeout = 30\nretry =
     * 3".
     */
    private fun updateRemoteSettingsInfo() {
        val list = arrayListOf<DevSettingTextItem>()

        settingsUseCase.getRemoteSettings().forEach { (page, pageSettings) ->
            val values = arrayListOf<String>()
            pageSettings.forEach { settings ->
                values.add("${settings.second} = ${settings.third}")
            }
            list.add(DevSettingTextItem(title = page, subTitle = values.joinToString("\n"), itemType = 0))
        }

        binding.rvData.layoutManager = LinearLayoutManager(this)
        // Without this check each resume would add another divider decoration to the same
        // RecyclerView.
        if (binding.rvData.itemDecorationCount == 0) binding.rvData.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvData.adapter = DevSettingsAdapter(list)
        binding.rvData.setHasFixedSize(true)
        binding.rvData.isNestedScrollingEnabled = false
    }

    /**
     * Shares the device token as plain text with subject "Token of " plus the phone info; the
     * chooser lets the user pick the target app. Any exception is printed and dropped, so a
     * failure leaves the screen unchanged.
     */
    private fun processDeviceTokenItemSelected() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        val emailSubject = "Token of " + devSettingsUseCase.getPhoneInfo()

        try {
            emailIntent.type = "text/plain"

            if (!TextUtils.isEmpty(emailSubject)) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            }
            emailIntent.putExtra(Intent.EXTRA_TEXT, deviceToken)

            //Open chooser to show list of send methods.
            startActivity(Intent.createChooser(emailIntent, "Share device token"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same share flow as the device token, but the subject and token are read inside
     * lifecycleScope, so the work stops if the activity is destroyed before it finishes.
     */
    private fun processFirebaseTokenItemSelected() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        lifecycleScope.launch {
            val emailSubject = "Token of " + devSettingsUseCase.getPhoneInfo()

            try {
                emailIntent.type = "text/plain"

                if (!TextUtils.isEmpty(emailSubject)) {
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                }
                emailIntent.putExtra(Intent.EXTRA_TEXT, devSettingsUseCase.firebaseInstanceToken())

                //Open chooser to show list of send methods.
                startActivity(Intent.createChooser(emailIntent, "Share Firebase Instance token"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one tappable text row followed by check rows whose checked state comes from the
     * current devSettingsUseCase flags. In this file itemType is 0 for text rows and 1 for check
     * rows.
     */
    private fun updateSupportTestingInfo() {
        val list = arrayListOf<Any>()

        val itemCoachMark =
            DevSettingTextItem(
                title = "Coach Marks",
                subTitle = "Click to reset coach marks",
                itemType = 0
            )
        list.add(itemCoachMark)

        val itemSimulateTimeout = DevSettingCheckItem(
            title = "Msg Timeout",
            subTitle = "Click to setup",
            isChecked = devSettingsUseCase.isReduceMsgGetChannelsTimeout(),
            itemType = 1
        )
        list.add(itemSimulateTimeout)

        val itemSimulateCreateChatFailed = DevSettingCheckItem(
            title = "Msg Create Chat Client Failed",
            subTitle = "Click to setup",
            isChecked = devSettingsUseCase.isAlwaysCreateChatClientFailed(),
            itemType = 1
        )
        list.add(itemSimulateCreateChatFailed)

        val itemHardcodeSMSValidation = DevSettingCheckItem(
            title = "Hardcode SMS validation URL",
            subTitle = "Click to setup",
            isChecked = devSettingsUseCase.isHardcodeSMSValidationUrl(),
            itemType = 1
        )
        list.add(itemHardcodeSMSValidation)

        val itemSend1stMsg = DevSettingCheckItem(
            title = "Send 1st Msg Failed",
            subTitle = "Click to setup",
            isChecked = devSettingsUseCase.isSend1stMsgFailed(),
            itemType = 1
        )
        list.add(itemSend1stMsg)

        val itemSub = DevSettingCheckItem(
            title = "Using Temp Url",
            subTitle = "Click to setup",
            isChecked = devSettingsUseCase.enableEscrowTempUrl(),
            itemType = 1
        )
        list.add(itemSub)

        binding.rvSupportTesting.layoutManager = LinearLayoutManager(this)
        if (binding.rvSupportTesting.itemDecorationCount == 0) binding.rvSupportTesting.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvSupportTesting.adapter = DevSettingsAdapter(
            list,
            object : DevSettingsAdapter.DevSettingsAdapterCallback {
                // Only the coach mark row reacts to taps; other titles fall through the when with
                // no action.
                override fun onListItemSelected(title: String) {
                    when (title) {
                        itemCoachMark.title -> processCoachMarkItemSelected()
                    }
                }

                override fun onSwitchStatusChanged(title: String, isChecked: Boolean) {
                    when (title) {
                        itemSimulateTimeout.title -> processMsgGetChannelTimeoutSelected(isChecked)
                        // When the failure flag is turned on, the messenger cleanup is launched on
                        // the IO dispatcher without waiting, so it can still be running after the
                        // flag below has been stored.
                        itemSimulateCreateChatFailed.title -> {
                            if (isChecked) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    messengerUseCase.cleanupAll()
                                }
                            }
                            processMsgCreateChatClientFailedSelected(isChecked)
                        }
                        itemHardcodeSMSValidation.title -> processHardcodeSMSValidationSelected(isChecked)
                        itemSend1stMsg.title -> processSend1stMsgFailedSelected(isChecked)
                        itemSub.title -> processEnableEscrowTempUrl(isChecked)
                    }
                }
            }
        )
        binding.rvSupportTesting.setHasFixedSize(true)
        binding.rvSupportTesting.isNestedScrollingEnabled = false
    }

    /**
     * Lists the coach marks already shown, all unchecked at first; selectedList tracks checkbox
     * state by index. On Reset only checked names are reset, e.g. with [a, b, c] and only b
     * checked, selectedList is [false, true, false] and reset(b) is called. Cancel resets nothing.
     */
    private fun processCoachMarkItemSelected() {
        val list = coachMarkManager.getShownList()

        val selectedList = BooleanArray(list.size)

        AlertDialog.Builder(this)
            .setMultiChoiceItems(list.toTypedArray<CharSequence>(), selectedList) { _, which, isChecked ->
                selectedList[which] = isChecked
            }
            .setTitle("Select to reset")
            .setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton("Reset") { dialogInterface, _ ->
                list.filter { selectedList[list.indexOf(it)] }.forEach {
                    coachMarkManager.reset(it)
                }
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * This and the following process methods pass the switch state straight to the matching
     * devSettingsUseCase setter with no extra logic.
     */
    private fun processMsgGetChannelTimeoutSelected(isChecked: Boolean) {
        devSettingsUseCase.setReduceMsgGetChannelsTimeout(isChecked)
    }

    private fun processMsgCreateChatClientFailedSelected(isChecked: Boolean) {
        devSettingsUseCase.setCreateChatClientFailed(isChecked)
    }

    private fun processHardcodeSMSValidationSelected(isChecked: Boolean) {
        devSettingsUseCase.setHardcodeSMSValidationUrl(isChecked)
    }

    private fun processSend1stMsgFailedSelected(isChecked: Boolean) {
        devSettingsUseCase.setSend1stMsgFailed(isChecked)
    }

    private fun processEnableEscrowTempUrl(isChecked: Boolean) {
        devSettingsUseCase.processEnableEscrowTempUrl(isChecked)
    }

    /**
     * All About values are gathered inside one lifecycleScope coroutine and the RecyclerView is
     * configured only after the last one is read, so the list appears all at once.
     */
    private fun updateAboutInfo() {
        lifecycleScope.launch {
            val list = arrayListOf<DevSettingTextItem>()

            list.add(DevSettingTextItem(title = titleDeviceToken, subTitle = deviceToken, itemType = 0))
            list.add(DevSettingTextItem(title = titleFirebaseToken, subTitle = devSettingsUseCase.firebaseInstanceToken(), itemType = 0))
            list.add(DevSettingTextItem(title = "App Version", subTitle = devSettingsUseCase.getVersion(), itemType = 0))
            list.add(DevSettingTextItem(title = "Package Name", subTitle = devSettingsUseCase.getPackageName(), itemType = 0))
            list.add(DevSettingTextItem(title = "Device", subTitle = devSettingsUseCase.getPhoneInfo(), itemType = 0))
            list.add((DevSettingTextItem(title = "Display", subTitle = devSettingsUseCase.getPhoneDisplay(), itemType = 0)))
            list.add((DevSettingTextItem(title = "Memory Info", subTitle = devSettingsUseCase.getMemoryInfo(), itemType = 0)))

            binding.rvAbout.layoutManager = LinearLayoutManager(this@DevSettingsActivity)
            if (binding.rvAbout.itemDecorationCount == 0) binding.rvAbout.addItemDecoration(DividerItemDecoration(this@DevSettingsActivity, DividerItemDecoration.VERTICAL))
            binding.rvAbout.adapter = DevSettingsAdapter(list,
                object : DevSettingsAdapter.DevSettingsAdapterCallback {
                    override fun onListItemSelected(title: String) {
                        when (title) {
                            // Only the two token rows are tappable; they are matched against the
                            // same title constants used to build them.
                            titleDeviceToken -> processDeviceTokenItemSelected()
                            titleFirebaseToken -> processFirebaseTokenItemSelected()
                        }
                    }

                    override fun onSwitchStatusChanged(title: String, isChecked: Boolean) {}
                }
            )
            binding.rvAbout.setHasFixedSize(true)
            binding.rvAbout.isNestedScrollingEnabled = false
        }
    }

    /**
     * Spinner adapter over (first, second) pairs: first fills the upper text line, second the
     * lower one, getItem returns second and the item id is the position. BaseAdapter's dropdown
     * view uses getView, so the open list shows the same two-line rows.
     */
    inner class CustomSpinnerAdapter(private val activity: Activity, private val data: List<Pair<String, String>>) :
        BaseAdapter(),
        SpinnerAdapter {
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            // A recycled row view is reused when the spinner passes one in; otherwise the platform
            // two-line list item is inflated.
            val view = view ?: LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, viewGroup, false)

            (view.findViewById<View>(android.R.id.text1) as TextView).text = data[i].first
            (view.findViewById<View>(android.R.id.text2) as TextView).text = data[i].second

            return view
        }

        override fun getItem(i: Int): Any {
            return data[i].second
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getCount(): Int {
            return data.size
        }
    }

    companion object {
        /**
         * Intent extra key that callers must use to pass the device token read in onCreate.
         */
        const val ARG_KEY_DEVICE_TOKEN = "device_token"
    }
}
