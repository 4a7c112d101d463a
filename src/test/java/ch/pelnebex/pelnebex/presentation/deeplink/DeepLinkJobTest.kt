package ch.pelnebex.pelnebex.presentation.deeplink

import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase.DestinationType
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.presentation.settings.SettingsJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A link routed by DeepLinkViewModel through DeepLinkUseCase to the screen that shows it (logged out). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    private val viewModel = SettingsJobsTest().manager().let { manager ->
        val logger = LoggerRepoImpl(manager.buildType, none<MemberAccountRepo>())
        val account = MemberAccountManager(none(), none(), none(), FavoritesManager(none(), none(), logger, none()), manager.tracking, logger)
        DeepLinkViewModel(manager, DeepLinkUseCase(account, manager.log))
    }

    @Test
    fun listingAndMessengerLinksOpenTheirScreens() {
        val detail = viewModel.execute("https://www.marketplace.example/fr/d-immobilier-appartements/joli-studio--4711.htm?mailid=m7")
        assertEquals(DestinationType.DETAIL, detail.destination)
        assertEquals("4711", detail.extrasMap!!["listingId"])
        assertFalse(detail.needLogin)

        val chat = viewModel.execute("https://www.marketplace.example/fr/member/messenger.aspx?id=channel_42")
        assertEquals(DestinationType.MESSENGER, chat.destination)
        assertEquals("channel_42", chat.extrasMap!!["channel_url"])
        assertEquals(2, chat.extrasMap!!["messenger_open_from"])
    }

    @Test
    fun myListingsNeedLoginAndUnknownLinksGoToTheDashboard() {
        val mine = viewModel.execute("https://www.marketplace.example/member/default.aspx")
        assertEquals(DestinationType.MY_LISTING, mine.destination)
        assertTrue(mine.needLogin)

        assertEquals(DestinationType.DASH_BOARD, viewModel.execute("not a uri ::").destination)
        assertEquals(DestinationType.DASH_BOARD, viewModel.execute("https://www.marketplace.example/fr/help").destination)
    }
}
