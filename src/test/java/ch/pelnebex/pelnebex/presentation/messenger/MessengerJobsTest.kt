package ch.pelnebex.pelnebex.presentation.messenger

import android.content.ContentValues
import ch.pelnebex.pelnebex.presentation.account.logInOnTheForm
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.presentation.idleMainLooperUntil
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.texts
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentChangeNameBinding
import ch.pelnebex.pelnebex.presentation.databinding.FragmentMessageBinding
import ch.pelnebex.pelnebex.presentation.databinding.FragmentReasonSelectionBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemContextMenuBinding
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameDialogFragment
import ch.pelnebex.pelnebex.presentation.messenger.dialog.image.ImageDialogActivity
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.SelectReasonDialog
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageContextMenuOption
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageContextMenuViewData
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuBottomDialog
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelFragment
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.BaseMessage
import com.sendbird.android.ChatServer
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import com.squareup.picasso.PicassoProvider
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The messenger on MainActivity's messenger tab: the messenger's login, the channel list, a conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class MessengerJobsTest : BackendStubTest() {

    /** The image loader's provider from the manifest; Robolectric creates no manifest providers itself. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun reset() = ChatServer.reset()

    /** A screen test of another class may have left the chat connected, its channel handler that of an app gone. */
    @Before
    fun disconnectChat() = SendBird.disconnect(null)

    /** Also used by the tests of other jobs that reach the messenger (WorkersJobTest). */
    companion object {
        private fun waitFor(millis: Long = 4000, done: () -> Boolean) = idleMainLooperUntil(millis, done)

        /** The buyer's chat about listing 5001: opened at the backend, held by the chat server with the seller's question. */
        private fun backendCall(path: String, post: Boolean = false): JsonElement {
            val http = OkHttpClient()
            val token = http.newCall(Request.Builder().url(backend.baseUrl + "/Identity/token")
                .header("Authorization", Credentials.basic("test@example.org", "secret123")).build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
            val request = Request.Builder().url(backend.baseUrl + path).header("Authorization", "Bearer $token")
            if (post) request.post("{}".toRequestBody("application/json".toMediaType()))
            return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()) }
        }

        /** What the backend stand-in keeps (no route shows it): reports sent, users blocked. */
        fun backendStore(field: String): Any {
            val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
            return store.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(store)
        }

        fun chatAboutListing(): String {
            val channel = backendCall("/messenger/channels?listingId=5001", post = true).asJsonObject
            val url = channel.get("sid").asString
            ChatServer.createChannel(url, channel.get("friendly_name").asString, "", channel.get("attributes").asString, "1001", "1002")
            ChatServer.sendUserMessage(url, "1002", "Noch zu haben?", "")
            return url
        }

        private fun current(main: MainActivity): Fragment? =
            (main.supportFragmentManager.findFragmentById(R.id.messengerNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

        /** Opens the messenger tab logged out, logs in there, and opens the conversation from the channel list. */
        fun openConversation(): Pair<MainActivity, MessageFragment> {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("current_tab", 3)).setup().get()
            waitFor { current(main) is AccountFragment }
            logInOnTheForm((current(main) as AccountFragment).requireView())

            waitFor(10000) { ((current(main) as? ChannelFragment)?.view?.findViewById<RecyclerView>(R.id.rvChannel)?.childCount ?: 0) > 0 }
            val list = current(main)?.view?.findViewById<RecyclerView>(R.id.rvChannel)
            assertTrue("${current(main)}: ${current(main)?.view?.let { texts(it) }}", list != null && list.childCount > 0)
            list!!
            assertTrue(texts(list).toString(), "Noch zu haben?" in texts(list))
            // the list may start with the limit warning; the conversation is the row with the channel layout
            (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.foregroundLayout) }.performClick()

            waitFor { current(main) is MessageFragment && "Noch zu haben?" in texts(current(main)!!.requireView()) }
            assertTrue("${current(main)}: ${current(main)?.view?.let { texts(it) }}", current(main) is MessageFragment)
            return main to current(main) as MessageFragment
        }

        fun lastMessage(url: String): BaseMessage? {
            var last: BaseMessage? = null
            GroupChannel.getChannel(url) { channel, _ -> last = channel?.lastMessage }
            return last
        }
    }

    /** The buyer's chat about listing 5001 opened from the channel list, and an answer typed and sent in it. */
    private fun answerInConversation(): Triple<String, MainActivity, FragmentMessageBinding> {
        val url = chatAboutListing()
        val (main, conversation) = openConversation()
        val b = DataBindingUtil.getBinding<FragmentMessageBinding>(conversation.requireView())!!
        b.edtMessage.setText("Ja, ich komme morgen")
        b.btnSendMessage.performClick()
        waitFor { "Ja, ich komme morgen" in texts(b.rvMessages) }
        return Triple(url, main, b)
    }

    @Test
    fun loggedInBuyerAnswersInTheConversation() {
        val (url, main, b) = answerInConversation()
        assertTrue("Ja, ich komme morgen" in texts(b.rvMessages))
        assertEquals("Ja, ich komme morgen", (lastMessage(url) as UserMessage).message)

        // back in the channel list, the conversation's row shows the answer
        main.onBackPressedDispatcher.onBackPressed()
        val list = { (current(main) as? ChannelFragment)?.view?.findViewById<RecyclerView>(R.id.rvChannel) }
        waitFor { list()?.let { "Ja, ich komme morgen" in texts(it) } == true }
        assertTrue("${current(main)}: ${list()?.let { texts(it) }}", "Ja, ich komme morgen" in texts(list()!!))
    }

    /** The other side answers while the conversation is open: its read receipts settle, the rows are not redrawn without end. */
    @Test
    fun conversationInWhichBothSidesWriteStaysResponsive() {
        val (url, _, b) = answerInConversation()
        ChatServer.sendUserMessage(url, "1002", "Gut, bis morgen", "")
        // the main thread's due tasks run one by one, a bounded number, its clock moving on with the time waited,
        // until the answer shows and nothing more is due
        val looper = shadowOf(Looper.getMainLooper())
        val settled = { "Gut, bis morgen" in texts(b.rvMessages) && looper.isIdle }
        var tasks = 0
        var waits = 0
        while (!settled() && tasks < 1000 && waits < 1000) {
            if (looper.isIdle) ShadowSystemClock.advanceBy(Duration.ofMillis(10)).also { Thread.sleep(10); waits++ } else looper.runOneTask().also { tasks++ }
        }
        assertTrue("answer shown and the main thread at rest after $tasks tasks and $waits waits", settled())
        // the other side's first question still shows above, once the list is scrolled up
        b.rvMessages.scrollToPosition(0)
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(texts(b.rvMessages).toString(), "Noch zu haben?" in texts(b.rvMessages))
    }

    /** The messenger from a listing: its contact button, the login it asks for, then the conversation, whose header names the listing's place and price. */
    @Test
    fun conversationOpenedFromTheListingShowsItsPlaceInTheHeader() {
        val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java,
            Intent(context, ListingDetailActivity::class.java).putExtra("listingId", "5004")).setup().visible().get()
        waitFor(8000) { "Esstisch Eiche" in texts(detail.window.decorView) }
        detail.findViewById<View>(R.id.btnWriteMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val loginIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(AccountActivity::class.java, loginIntent).setup().visible().get()
        logInOnTheForm(login.supportFragmentManager.findFragmentById(R.id.flContainer)!!.requireView())
        waitFor(10000) { login.isFinishing }

        shadowOf(detail).receiveResult(loginIntent, shadowOf(login).resultCode, null)
        val header = { texts(detail.window.decorView).firstOrNull { "CHF 450.00" in it } }
        waitFor { header() != null }
        assertEquals("1003 Lausanne · CHF 450.00", header())
    }

    @Test
    fun imageIsSent() {
        val url = chatAboutListing()
        val (main, conversation) = openConversation()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the picker's answer: a media store entry whose stream the resolver hands out
        val photo = main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "velo.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") })!!
        shadowOf(main.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }

        conversation.onFilePickerSelected(listOf(photo))
        waitFor { lastMessage(url) is FileMessage }
        val sent = lastMessage(url) as FileMessage
        assertEquals("velo.png" to "image/png", sent.name to sent.type)

        // the image row shows the picture, not the spinner, and a tap opens it full screen
        val rows = DataBindingUtil.getBinding<FragmentMessageBinding>(conversation.requireView())!!.rvMessages
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.lastOrNull { it.findViewById<View>(R.id.rlSenderMedia)?.visibility == View.VISIBLE } }
        waitFor { row()?.findViewById<View>(R.id.prgSenderMediaLoading)?.visibility == View.GONE }
        assertEquals(View.VISIBLE to View.GONE, row()!!.findViewById<View>(R.id.ivSenderMedia).visibility to row()!!.findViewById<View>(R.id.prgSenderMediaLoading).visibility)
        assertFalse("an image row shows no text", row()!!.findViewById<View>(R.id.tvSenderMessage).isShown)
        row()!!.findViewById<View>(R.id.ivSenderMedia).performClick()
        assertEquals(ImageDialogActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** Picks an entry of the conversation's "more" menu; the reason dialog it opens is answered with the first reason. */
    private fun pickWithReason(main: MainActivity, conversation: MessageFragment, option: MessageContextMenuOption, note: String) {
        shadowOf(main).clickMenuItem(R.id.action_more)
        waitFor { conversation.childFragmentManager.findFragmentByTag(ContextMenuBottomDialog.TAG)?.view != null }
        val sheet = conversation.childFragmentManager.findFragmentByTag(ContextMenuBottomDialog.TAG)!!.requireView()
            .findViewById<RecyclerView>(R.id.rvList)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { (DataBindingUtil.getBinding<ItemContextMenuBinding>(it)!!.viewData as MessageContextMenuViewData).option == option }
            .performClick()
        waitFor { conversation.childFragmentManager.findFragmentByTag(SelectReasonDialog.TAG)?.view != null }
        val dialog = conversation.childFragmentManager.findFragmentByTag(SelectReasonDialog.TAG)!!
        val b = DataBindingUtil.getBinding<FragmentReasonSelectionBinding>(dialog.requireView())!!
        b.lvOptions.setItemChecked(0, true)
        b.edtNote.setText(note)
        b.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun conversationIsReportedAndTheSellerBlockedWithAReason() {
        val url = chatAboutListing()
        val (main, conversation) = openConversation()

        pickWithReason(main, conversation, MessageContextMenuOption.REPORT, "Zahlung per Link")
        @Suppress("UNCHECKED_CAST") val outbox = backendStore("outbox") as List<JsonObject>
        waitFor { outbox.any { it.get("channelUrl")?.asString == url } }
        assertEquals("Zahlung per Link", outbox.last { it.get("channelUrl")?.asString == url }.get("note")?.asString)

        pickWithReason(main, conversation, MessageContextMenuOption.BLOCK_USER, "")
        @Suppress("UNCHECKED_CAST") val blocked = backendStore("blocked") as Map<Int, Set<Int>>
        waitFor { blocked[1001]?.contains(1002) == true }
        assertEquals(setOf(1002), blocked[1001])
    }

    @Test
    fun memberRenamesHimselfForTheChat() {
        chatAboutListing()
        val (main, _) = openConversation()

        main.onShowUpdateNameDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(ChangeNameDialogFragment.TAG) as ChangeNameDialogFragment
        val b = DataBindingUtil.getBinding<FragmentChangeNameBinding>(dialog.requireView())!!

        // 37 letters pass the app's own check (up to 50); the server takes at most 30
        b.edtName.setText("Anna Maria Magdalena von Musterhausen")
        b.btnSave.performClick()
        waitFor { !b.tilName.error.isNullOrEmpty() }
        assertTrue(dialog.isAdded)

        b.edtName.setText("Anna Muster")
        b.btnSave.performClick()
        waitFor { !dialog.isAdded }
        assertEquals("Anna Muster", backendCall("/messenger/users?ids=1001").asJsonArray[0].asJsonObject["displayName"].asString)
    }
}
