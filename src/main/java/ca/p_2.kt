package ca

import aa.s2_2

/** Wraps a single waiter. */
internal class p_2(@JvmField val a: s2_2) {
    override fun toString(): String {
        // Output reads WaiterEB(...) around the wrapped waiter's own string form.
        return "WaiterEB($a)"
    }
}
