/*
 * Marker subtype of the Reactive Streams Subscriber that adds no methods.
 */
package rx.flowable;

import org.reactivestreams.Subscriber;

public interface FlowableSubscriber<T> extends Subscriber<T> {

}
