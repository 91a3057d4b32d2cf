package app.base

import java.util.concurrent.CopyOnWriteArrayList
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import rx.flowable.BaseFlowable

/**
 * A hot flowable: emit hands the value to every current subscriber; a subscriber that cancels is
 * dropped. Nothing is replayed to later subscribers.
 */
class Subject<T : Any> : BaseFlowable<T>() {
    /**
     * Copy-on-write lets emit keep iterating while a subscriber cancels, without a
     * ConcurrentModificationException.
     */
    private val subscribers = CopyOnWriteArrayList<Subscriber<in T>>()

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        subscribers.add(subscriber)
        subscriber.onSubscribe(object : Subscription {
            // Demand is ignored: emit delivers whatever subscribers request, so there is no
            // backpressure.
            override fun request(n: Long) {}
            override fun cancel() {
                subscribers.remove(subscriber)
            }
        })
    }

    fun emit(value: T) {
        subscribers.forEach { it.onNext(value) }
    }
}
