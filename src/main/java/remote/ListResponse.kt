package remote

/**
 * The template server's pack list (also read back from its cached JSON).
 */
class ListResponse(
    val items: List<ListItemInfo>?
)
