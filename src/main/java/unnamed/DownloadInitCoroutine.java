/*
 * Runs the download worker's start-up as a coroutine body that finishes without suspending. It
 * marks the worker as started and subscribes the worker to EventBus. It initialises the download
 * subsystem if no download config exists, then restarts every pending task returned by the local
 * repository. When there are no tasks, it tells the worker to finish at once.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.os.Looper;

import com.studio.framework.download.utils.VideoDownloadUtils;
import com.studio.framework.worker.DownloadVideoWorker;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@DebugMetadata(
   c = "com.studio.framework.worker.DownloadVideoWorker$downloadInit$1",
   f = "DownloadVideoWorker.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DownloadInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Worker that receives EventBus events and whose startTask and finishWork are driven from
   // invokeSuspend.
   public final DownloadVideoWorker worker;

   public DownloadInitCoroutine(DownloadVideoWorker worker, Continuation<? super DownloadInitCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.worker = worker;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each create call returns a fresh instance bound to the same worker, as the coroutine
      // machinery needs for every launch.
      return (Continuation) new DownloadInitCoroutine(this.worker, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a new instance for the given continuation and runs its body immediately with Unit.
      return ((DownloadInitCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any side effect happens.
      ResultKt.throwOnFailure(result);
      AppConfig.INSTANCE.setMStartedDownloadWorker(true);
      EventBus.getDefault().register(this.worker);
      // Initialisation needs the application context; if AppContextHolder.context was never set,
      // this throws an uninitialised-property exception.
      if (VideoDownloadUtils.getDownloadConfig() == null) {
         Context context = AppContextHolder.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         DownloadInitializer.init(context);
      }

      // The argument 3 is passed through unchanged to the repository query.
      List<DownloadVideoTask> tasks = LocalDataRepository.INSTANCE.getNeedDownloadTaskVideoList(3);
      Iterator<DownloadVideoTask> iterator = tasks.iterator();

      while(iterator.hasNext()) {
         // Each task is reset to not paused with state -1 before its key is handed to the worker,
         // so the worker starts from that state.
         DownloadVideoTask task = iterator.next();
         task.setIsPaused(Boolean.FALSE);
         task.setTaskState(-1);
         this.worker.startTask(task.getTaskKey());
      }

      Timber.Forest forest = Timber.Forest;
      Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
      tasks.size();
      forest.getClass();

      // With nothing to download, the worker is finished right away.
      if (tasks.isEmpty()) {
         this.worker.finishWork();
      }

      return Unit.INSTANCE;
   }
}
