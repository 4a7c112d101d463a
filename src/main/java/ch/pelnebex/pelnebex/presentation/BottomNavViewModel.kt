/*
 * Holds mutable fields with zero and empty-string defaults that callers set and read; the class
 * does no work itself.
 */
package ch.pelnebex.pelnebex.presentation

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class BottomNavViewModel @Inject constructor(
) : ViewModel() {

    var openMessageFrom: Int = 0

    var channelUrl: String = ""
    var listingId: String = ""
    var buyerId: String = ""
    var sellerId: String = ""

}
