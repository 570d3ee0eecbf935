/*
 * Reactive operator that turns an upstream error into a final value. Each subscriber gets its own
 * observer, which forwards items and completion unchanged and, on error, emits the fallback's
 * result instead.
 */
package unnamed;

public final class OnErrorReturn<T> extends d2<T, T> {
   public final jp1<? super Throwable, ? extends T> fallback;

   public OnErrorReturn(mn3 source) {
      super(source);
      // The fallback is always the shared wp1.a function; callers cannot supply one.
      this.fallback = (jp1<? super Throwable, ? extends T>) (jp1) wp1.a;
   }

   @Override
   public final void e(no3<? super T> observer) {
      OnErrorReturnObserver<T> parent = new OnErrorReturnObserver<>(observer, this.fallback);
      this.a.a(parent);
   }

   public static final class OnErrorReturnObserver<T> implements no3<T>, gx0 {
      public final no3<? super T> downstream;
      public final jp1<? super Throwable, ? extends T> fallback;
      public gx0 upstream;

      public OnErrorReturnObserver(no3<? super T> actual, jp1<? super Throwable, ? extends T> fallback) {
         this.downstream = actual;
         this.fallback = fallback;
      }

      @Override
      public final void b(gx0 d) {
         if (nx0.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.b(this);
         }
      }

      @Override
      public final void c(T t) {
         this.downstream.c(t);
      }

      @Override
      public final void onError(Throwable t) {
         Object v;
         try {
            v = this.fallback.apply(t);
         } catch (Throwable inner) {
            ux0.A(inner);
            this.downstream.onError(new za0(t, inner));
            return;
         }

         // A null fallback result becomes a NullPointerException caused by the original error, so
         // null is never emitted.
         if (v == null) {
            NullPointerException npe = new NullPointerException("The supplied value is null");
            npe.initCause(t);
            this.downstream.onError(npe);
         } else {
            // For example, if the fallback maps the error to 0, downstream sees c(0) and then
            // onComplete, never onError.
            this.downstream.c((T) v);
            this.downstream.onComplete();
         }
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }
   }
}
