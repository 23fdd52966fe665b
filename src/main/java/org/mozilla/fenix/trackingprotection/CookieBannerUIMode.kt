/*
 * ENABLE is the only mode declared, so every value is ENABLE.
 */
package org.mozilla.fenix.trackingprotection

/**
 * What the cookie banner protection panel shows for the site.
 */
enum class CookieBannerUIMode {
    ENABLE,
}
