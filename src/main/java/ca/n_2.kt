package ca

/** Side of a channel from which elements are taken. */
interface n_2<E> {
    /**
     * The result is typed Any, so callers must check its type themselves.
     */
    fun d(): Any
    suspend fun f(): E
    fun iterator(): e_2<E>
}
