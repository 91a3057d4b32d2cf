package rx.flowable;

import consumers.ItemConsumer;
import defaults.DefaultCallbacks;
import errors.FatalErrors;
import hooks.ErrorHooks;
import streams.StreamSource;
import streams.StreamSubscriber;
import subscribers.CallbackSubscriber;
import subscribers.CheckedSubscriber;

public abstract class BaseFlowable<T> implements StreamSource<T> {

   public static final int bufferSize;

   static {
	   // Reads the rx2.buffer-size property, default 128; values below 1 become 1, so 0 or -5 give
	   // 1.
	   bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
   }

   public abstract void subscribeActual(StreamSubscriber<? super T> subscriber);

   @Override
   public final void subscribe(StreamSubscriber<? super T> s) {
      // FlowableSubscriber instances are subscribed directly; other subscribers are null-checked
      // and wrapped first.
      if (s instanceof FlowableSubscriber) {
    	  subscribeSafely((FlowableSubscriber<? super T>) s);
      } else {
         nullCheck(s);
         subscribeSafely(new CheckedSubscriber<T>(s));
      }
   }

   public final CallbackSubscriber subscribeWithCallbacks(ItemConsumer subscriber) {
      CallbackSubscriber lambdaSubscriber = new CallbackSubscriber(subscriber, DefaultCallbacks.ERROR_MISSING);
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
         FatalErrors.throwIfFatal(ex);
         ErrorHooks.onError(ex);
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
