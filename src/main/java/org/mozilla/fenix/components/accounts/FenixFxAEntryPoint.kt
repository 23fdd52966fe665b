/*
 * An enum of one constant, so every value is HomeMenu.
 */
package org.mozilla.fenix.components.accounts

/**
 * Where the user entered the account sign-in flow from.
 */
enum class FenixFxAEntryPoint {
    HomeMenu,
}
