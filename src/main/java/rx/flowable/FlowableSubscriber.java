package rx.flowable;

import streams.StreamSubscriber;

/**
 * Instances of this type are subscribed without the CheckedSubscriber wrapper.
 */
public interface FlowableSubscriber<T> extends StreamSubscriber<T> {

}
