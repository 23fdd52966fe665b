/*
 * Contract for registering and unregistering observers of type T, and for running a block on each.
 */
package mozilla.components.support.base.observer

/**
 * Something that observers can register with, to be notified of its changes.
 */
interface Observable<T> {
    fun register(observer: T)

    fun unregister(observer: T)

    /**
     * Calls [block] on each registered observer.
     */
    fun notifyObservers(block: T.() -> Unit)
}
