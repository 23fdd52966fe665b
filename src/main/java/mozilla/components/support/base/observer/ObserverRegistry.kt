/*
 * Keeps observers in a LinkedHashSet under the instance lock; notifyObservers copies the set under
 * the lock and runs the block outside it, so an observer may unregister during notification.
 */
package mozilla.components.support.base.observer

/**
 * An [Observable] that keeps its observers in registration order; an observer registers once.
 */
class ObserverRegistry<T> : Observable<T> {
    private val observers = LinkedHashSet<T>()

    @Synchronized
    override fun register(observer: T) {
        observers.add(observer)
    }

    @Synchronized
    override fun unregister(observer: T) {
        observers.remove(observer)
    }

    override fun notifyObservers(block: T.() -> Unit) {
        synchronized(this) { observers.toList() }.forEach(block)
    }
}
