package ch.pelnebex.pelnebex.data.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.Date

/** The chat's dates come with seven fraction digits, in UTC with an offset or in Helsinki time. */
class StringExtTest {

    @Test
    fun sevenFractionDigitsAreReadAsTheirMilliseconds() {
        assertEquals(Date.from(Instant.parse("2024-03-01T09:00:00.999Z")), "2024-03-01T10:00:00.9999999+0100".toDateFollowUTCStandard())
        // Helsinki is two hours ahead of UTC in winter
        assertEquals(Date.from(Instant.parse("2024-03-01T08:00:00.123Z")), "2024-03-01T10:00:00.1234567Z".toDateFollowFinlandTimezone())
    }
}
