package ca

import kotlinx.coroutines.CoroutineScope

/** Scope in which a producer coroutine sends its elements. */
interface l_2<E> : CoroutineScope, o_2<E>
