/*
 * Plain exception used for native panics and unexpected call statuses.
 */
package org.mozilla.experiments.nimbus.internal

class InternalException(message: String) : Exception(message)
