package remote

/**
 * One pack on the template server: its images are `app/data/download|thumb/<folder>/<filePrefix><i>.png`
 * for i from 4 to [count]; the indexes in [vipIndexes] are VIP items.
 */
class ListItemInfo(
    val name: String,
    val count: Int,
    val folder: String,
    val filePrefix: String,
    val vipIndexes: List<Int>
)
