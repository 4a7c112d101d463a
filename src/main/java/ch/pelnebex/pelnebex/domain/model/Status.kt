/*
 * Models an operation's state as loading, success or error, each carrying a status code, optional
 * error data and an optional message.
 */
package ch.pelnebex.pelnebex.domain.model

sealed class Status<out E>(
    open val code: StatusCode,
    open val errorData: E?,
    open val message: String? = null
) {

    /**
     * Equality ignores the subclass and compares only code, error data and message, so a Success
     * built with StatusCode.Loading equals a Loading with the same data.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Status<*>) {
            code == other.code &&
                    errorData == other.errorData &&
                    message == other.message
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (errorData?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * Loading always uses StatusCode.Loading and never sets a message.
     */
    class Loading<E>(override val errorData: E?) : Status<E>(StatusCode.Loading, errorData)
    class Success<E>(override val code: StatusCode, override val errorData: E?) :
        Status<E>(code, errorData)

    class Error<E>(
        override val code: StatusCode,
        override val errorData: E?,
        override val message: String?
    ) : Status<E>(code, errorData, message)
}
