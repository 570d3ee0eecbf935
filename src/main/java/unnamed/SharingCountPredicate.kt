/*
 * A suspending test that holds true once at least one subscriber is present.
 */
package unnamed

class SharingCountPredicate : suspend (Int) -> Boolean {
  override suspend fun invoke(subCount: Int): Boolean {
    return subCount > 0
  }
}
