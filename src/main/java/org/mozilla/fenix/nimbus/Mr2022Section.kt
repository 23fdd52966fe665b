/*
 * Enumerates the Mr2022 sections and maps each kebab-case configuration key to its constant.
 */
package org.mozilla.fenix.nimbus

enum class Mr2022Section {
    SYNC_CFR,
    HOME_ONBOARDING_DIALOG_EXISTING_USERS,
    WALLPAPERS_SELECTION_TOOL,
    TCP_FEATURE,
    JUMP_BACK_IN_CFR,
    TCP_CFR,
    ;

    companion object {
        /**
         * Built on first access. A key missing from this map has no constant, so it is dropped
         * when sections are resolved.
         */
        val enumMap: Map<String, Mr2022Section> by lazy {
            mapOf(
                "sync-cfr" to SYNC_CFR,
                "home-onboarding-dialog-existing-users" to HOME_ONBOARDING_DIALOG_EXISTING_USERS,
                "wallpapers-selection-tool" to WALLPAPERS_SELECTION_TOOL,
                "tcp-feature" to TCP_FEATURE,
                "jump-back-in-cfr" to JUMP_BACK_IN_CFR,
                "tcp-cfr" to TCP_CFR,
            )
        }
    }
}
