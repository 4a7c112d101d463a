/*
 * Wraps optional data together with a status that can also carry error data of a separate type;
 * the companion factories build the loading, success and error states.
 */
package ch.pelnebex.pelnebex.domain.model

data class Resource<out T, out E>(val status: Status<E>, val data: T?) {
    companion object {
        fun <T, E> loading(data: T?, errorData: E? = null) =
            Resource(Status.Loading(errorData), data)

        /**
         * A success result still carries a status code and may include error data.
         */
        fun <T, E> success(code: StatusCode, data: T?, errorData: E? = null) =
            Resource(Status.Success(code, errorData), data)

        /**
         * Only this factory takes a message, and the message has no default, so callers must pass
         * it explicitly, even when it is null.
         */
        fun <T, E> error(code: StatusCode, data: T?, errorData: E? = null, message: String?) =
            Resource(
                data = data,
                status = Status.Error(
                    code = code,
                    errorData = errorData,
                    message = message
                )
            )
    }
}
