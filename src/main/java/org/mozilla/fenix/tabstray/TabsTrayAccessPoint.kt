/*
 * Only None is declared, so every value here is None.
 */
package org.mozilla.fenix.tabstray

/**
 * Where the tabs tray was opened from.
 */
enum class TabsTrayAccessPoint {
    None,
}
