package rx.flowable;

/**
 * Instances of this type are subscribed without the CheckedSubscriber wrapper.
 */
public interface FlowableSubscriber<T> extends io.reactivex.FlowableSubscriber<T> {

}
