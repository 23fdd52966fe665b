/*
 * An enum of one constant, so every value is SelectTabs.
 */
package org.mozilla.fenix.collections

/**
 * The step that the collection creation screen opens on.
 */
enum class SaveCollectionStep {
    SelectTabs,
}
