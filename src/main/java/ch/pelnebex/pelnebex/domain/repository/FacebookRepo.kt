package ch.pelnebex.pelnebex.domain.repository

interface FacebookRepo {
    /**
     * For initializing the facebook sdk
     */
    fun initialize()
}
