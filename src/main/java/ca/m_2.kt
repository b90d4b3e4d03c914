package ca

import aa.n_2
import aa.s2_2
import fa.d0_2

/** مقبِض داخلي لأي انتظار على Channel */
internal class m_2<E> : s2_2 {
    @JvmField var b: n_2<g_2<out E>>? = null
    /**
     * Throws NullPointerException if b is still null when g is called.
     */
    override fun g(segment: d0_2<*>, index: Int) { b!!.g(segment, index) }
}
