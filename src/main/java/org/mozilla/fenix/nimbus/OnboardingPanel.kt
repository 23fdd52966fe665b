package org.mozilla.fenix.nimbus

/**
 * Enum to help identify the onboarding panel(s) to display to the user.
 */
enum class OnboardingPanel {
    TCP,
    TOOLBAR_PLACEMENT,
    SYNC,
    PRIVACY_NOTICE,
    THEMES;
    companion object {
        /**
         * This maps configuration strings to panels. Looking up a string not listed here yields
         * null.
         */
        val enumMap: Map<String, OnboardingPanel> by lazy {
            mapOf(
                "tcp" to TCP,
                "toolbar-placement" to TOOLBAR_PLACEMENT,
                "sync" to SYNC,
                "privacy-notice" to PRIVACY_NOTICE,
                "themes" to THEMES,
            )
        }
    }
}
