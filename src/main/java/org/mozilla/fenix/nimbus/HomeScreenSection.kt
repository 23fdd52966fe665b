/*
 * Lists the home screen sections and maps each kebab-case configuration string to its constant.
 */
package org.mozilla.fenix.nimbus

enum class HomeScreenSection {
    TOP_SITES,
    POCKET,
    POCKET_SPONSORED_STORIES,
    RECENTLY_SAVED,
    JUMP_BACK_IN,
    RECENT_EXPLORATIONS,
    ;

    companion object {
        /**
         * Looking up a string that is not listed here gives null, so callers drop unknown section
         * names.
         */
        val enumMap: Map<String, HomeScreenSection> by lazy {
            mapOf(
                "top-sites" to TOP_SITES,
                "pocket" to POCKET,
                "pocket-sponsored-stories" to POCKET_SPONSORED_STORIES,
                "recently-saved" to RECENTLY_SAVED,
                "jump-back-in" to JUMP_BACK_IN,
                "recent-explorations" to RECENT_EXPLORATIONS,
            )
        }
    }
}
