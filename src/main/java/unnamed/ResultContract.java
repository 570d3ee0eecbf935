/*
 * Base contract that builds an Intent from an input and turns a result code plus the returned
 * Intent into an output. The default getImmediateResult of null offers no result that skips
 * launching.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public abstract class ResultContract<I, O> {
   public abstract Intent createIntent(ActivityContext context, Object input);

   public abstract O parseResult(int resultCode, Intent intent);

   public ImmediateResult getImmediateResult(ActivityContext context, Object input) {
      return null;
   }

   public static final class ImmediateResult<T> {
      public final T value;

      public ImmediateResult(Serializable value) {
         this.value = (T)value;
      }
   }
}
