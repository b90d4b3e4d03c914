// Stand-in for the analytics wrapper's ad event names.
package analytics

enum class AdEvent { AOA_SHOW_FROM_START }
