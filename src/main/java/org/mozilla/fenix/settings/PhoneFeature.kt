/*
 * Declares one constant, CAMERA, whose ordinal is therefore 0.
 */
package org.mozilla.fenix.settings

/**
 * A device feature that a site can ask permission to use.
 */
enum class PhoneFeature {
    CAMERA,
}
