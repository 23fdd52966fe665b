/*
 * Lists the kinds of onboarding card and maps their configuration strings to entries.
 */
package org.mozilla.fenix.nimbus

/**
 * Enum to help identify the type of onboarding card.
 */
enum class OnboardingCardType {
    DEFAULT_BROWSER,
    SYNC_SIGN_IN,
    NOTIFICATION_PERMISSION;
    companion object {
        /**
         * Any string not listed here looks up to null.
         */
        val enumMap: Map<String, OnboardingCardType> by lazy {
            mapOf(
                "default-browser" to DEFAULT_BROWSER,
                "sync-sign-in" to SYNC_SIGN_IN,
                "notification-permission" to NOTIFICATION_PERMISSION,
            )
        }
    }
}
