/*
 * Reactive Streams publisher base whose subscribe entry points pass each subscriber through
 * subscribeSafely before subclass code in subscribeActual runs. Non-fatal failures are reported to
 * RxJavaPlugins and rethrown as a NullPointerException.
 */
package rx.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.subscribers.StrictSubscriber;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public abstract class BaseFlowable<T> implements Publisher<T> {

   public static final int bufferSize;

   static {
	   // Reads the rx2.buffer-size system property, defaults to 128 and never goes below 1; a
	   // property of 0 yields 1.
	   bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
   }

   public abstract void subscribeActual(Subscriber<? super T> subscriber);

   @Override
   public final void subscribe(Subscriber<? super T> s) {
      if (s instanceof FlowableSubscriber) {
    	  subscribeSafely((FlowableSubscriber<? super T>) s);
      } else {
         nullCheck(s);
         subscribeSafely(new StrictSubscriber<T>(s));
      }
   }

   public final LambdaSubscriber subscribeWithCallbacks(Consumer subscriber) {
      // The consumer handles onNext, the missing-error handler takes onError, completion is a
      // no-op, and on subscribe it requests Long.MAX_VALUE.
      LambdaSubscriber lambdaSubscriber = new LambdaSubscriber(subscriber, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      subscribeSafely(lambdaSubscriber);
      return lambdaSubscriber;
   }
   
   public final void subscribeSafely(FlowableSubscriber<? super T> s) {
      nullCheck(s);
      try {
         subscribeActual(s);
      } catch (NullPointerException npe) { // NOPMD
         throw npe;
      } catch (Throwable ex) {
         // Fatal errors are rethrown here; the rest go to the plugin error hook and are then
         // wrapped, since Reactive Streams lets subscribe throw only NullPointerException.
         Exceptions.throwIfFatal(ex);
         RxJavaPlugins.onError(ex);
         NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         npe.initCause(ex);
         throw npe;
      }
   }
   
   private static void nullCheck(Object p) {
      if (p == null) {
         throw new NullPointerException("s is null");
      }
   }
}
