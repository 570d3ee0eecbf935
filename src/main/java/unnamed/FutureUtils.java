/*
 * Waits on futures that are already done and acts on their outcome. getUninterruptibly calls get()
 * while deferring interrupts. TriggerRegistrationRunnable uses it to read a trigger-registration
 * future, then reports a failure to its TaskCallback or updates the callback's MeasurementService
 * on success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils extends FutureUtilsBase {
   /**
    * Precondition: the future must be done, checked through Checks.checkState with the future in
    * the message. The value is discarded. ExecutionException and unchecked exceptions from get()
    * pass to the caller.
    */
   public static void getUninterruptibly(Future future) throws ExecutionException {
      Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
      boolean interrupted = false;

      // retries get() after interrupts and restores the interrupt flag afterwards
      while (true) {
         try {
            future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            // Interrupt status is restored even on failure. For example, one interrupt followed by
            // an ExecutionException leaves the thread flagged and rethrows.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

            throw e;
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }

         return;
      }
   }

   /**
    * Reads the finished future's outcome without being interrupted and routes it to the callback.
    */
   public static final class TriggerRegistrationRunnable<V> implements Runnable {
      public final Future<V> future;
      public final TaskCallback callback;

      public TriggerRegistrationRunnable(ConversionResult future, TaskCallback callback) {
         this.future = (Future)future;
         this.callback = callback;
      }

      @Override
      public final void run() {
         Future<V> future = this.future;
         // A FailureAccessFuture can report its failure directly, which avoids get() and its
         // ExecutionException wrapping.
         boolean hasFailureAccess = future instanceof FailureAccessFuture;
         TaskCallback callback = this.callback;
         if (hasFailureAccess) {
            Throwable failure = ((FailureAccessFuture) future).tryGetFailure();
            if (failure != null) {
               callback.onFailure(failure);
               return;
            }
         }

         try {
            FutureUtils.getUninterruptibly(future);
         } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
         } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
         }

         ((MeasurementService) callback.service).checkOnWorkerThread();
         // On success, the TRIGGER_REGISTRATION flag picks the branch. Both branches clear
         // triggerInFlight and call processPendingTriggers. Only the enabled branch marks the
         // callback done, resets triggerAttempts to 1 and logs the success message before
         // processing.
         if (((MeasurementService) callback.service).getConfig().isEnabled(null, MeasurementFlags.TRIGGER_REGISTRATION)) {
            callback.markDone();
            MeasurementService service = (MeasurementService) callback.service;
            service.triggerInFlight = false;
            service.triggerAttempts = 1;
            MeasurementLog log = service.getLog();
            String label = ((ParcelableLabelValue) callback.trigger).label;
            log.verbose.log(label, "Successfully registered trigger URI");
            ((MeasurementService) callback.service).processPendingTriggers();
         } else {
            MeasurementService service = (MeasurementService) callback.service;
            service.triggerInFlight = false;
            service.processPendingTriggers();
            MeasurementLog log = ((MeasurementService) callback.service).getLog();
            String label = ((ParcelableLabelValue) callback.trigger).label;
            log.verbose.log(label, "registerTriggerAsync ran. uri");
         }
      }

      /**
       * Produces the simple class name followed by one unnamed entry holding the callback; the
       * entry is added by linking a ValueHolder at the helper's tail.
       */
      @Override
      public final String toString() {
         ObjectFormatting.ToStringHelper helper = new ObjectFormatting.ToStringHelper(TriggerRegistrationRunnable.class.getSimpleName());
         ObjectFormatting.ToStringHelper.ValueHolder holder = new ObjectFormatting.ToStringHelper.ValueHolder();
         helper.tail.next = holder;
         helper.tail = holder;
         holder.value = this.callback;
         return helper.toString();
      }
   }
}
