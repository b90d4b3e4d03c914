package ca

/** Side of a channel that accepts elements and can be closed. */
interface o_2<E> {
    suspend fun a(element: E)
    fun c(element: E): Any
    /**
     * cause defaults to null, so close() may be called with no argument.
     */
    fun close(cause: Throwable? = null): Boolean
    fun b(handler: (cause: Throwable?) -> Unit)
}
