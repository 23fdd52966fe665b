/*
 * Has one constant, NormalTabs, so any Page value equals it.
 */
package org.mozilla.fenix.tabstray

/**
 * A page of the tabs tray.
 */
enum class Page {
    NormalTabs,
}
