/*
 * Top navigation entries paired with display labels. fromType maps a label back to its entry.
 */
package app.util

enum class TopNavigateType(val type: String) {
    SEARCH("Search"),
    HOME("Home"),
    LIVE_TV("Live TV"),
    MOVIES("Movies"),
    SHOWS("Series"),
    SETTINGS("Settings"),
    LOGOUT("Logout");

    companion object {
        fun fromType(value: Any): TopNavigateType {
            // Matching uses equals, so only an equal String matches. For example, "Series" gives
            // SHOWS, while "series" or a non-String falls back to HOME.
            return TopNavigateType.values().find { it.type == value }
                ?: HOME
        }
    }
}
