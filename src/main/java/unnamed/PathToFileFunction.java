/*
 * Stateless two-argument function, shared through instance, that turns a StoragePath into a
 * SingleProcessCoordinator. The coordinator is keyed by the path's string after the path is
 * rebuilt through StoragePath.Companion.get. The file system argument must be non-null but is
 * otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PathToFileFunction extends Lambda implements Function2 {
   public static final PathToFileFunction instance = new PathToFileFunction();

   public PathToFileFunction() {
      super(2);
   }

   @Override
   public final Object invoke(Object pathArg, Object fileSystemArg) {
      StoragePath path = (StoragePath) pathArg;
      StorageFileSystem fileSystem = (StorageFileSystem) fileSystemArg;
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");
      String normalized = StoragePath.Companion.get(path.toString(), true).toString();
      return new SingleProcessCoordinator(normalized);
   }
}
