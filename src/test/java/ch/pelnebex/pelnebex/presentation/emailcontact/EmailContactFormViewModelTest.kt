package ch.pelnebex.pelnebex.presentation.emailcontact

import android.os.Looper
import ch.pelnebex.pelnebex.data.repository.EmailContactRepoImpl
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.listing.EmailContactUseCase
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel.Status
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7: contact the seller by e-mail, through the view model, use case and repository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailContactFormViewModelTest {

    private val graph = SignedInTestGraph()
    private val useCase = EmailContactUseCase(EmailContactRepoImpl(SharedPrefHelper(graph.context), graph.apiHelper, graph.api))

    @After
    fun stop() = graph.stop()

    private fun EmailContactFormViewModel.send(message: String): Status {
        contactSeller(5001, "Anna", "anna@example.com", message, false, emptyList())
        val until = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = status.value
            if (s == Status.SUCCESS || s == Status.ERROR) return s
            Thread.sleep(20)
        }
        return status.value!!
    }

    @Test
    fun emptyMessageIsRefusedThenTheMessageIsSentAndTheSenderKeptForNextTime() {
        val viewModel = EmailContactFormViewModel(useCase, graph.manager)

        assertEquals(Status.ERROR, viewModel.send(" "))
        assertEquals("", EmailContactFormViewModel(useCase, graph.manager).lastContactNameInfo.orEmpty())

        assertEquals(Status.SUCCESS, viewModel.send("Is it still available?"))
        val next = EmailContactFormViewModel(useCase, graph.manager)
        assertEquals("Anna", next.lastContactNameInfo)
        assertEquals("anna@example.com", next.lastContactEmailInfo)
    }
}
