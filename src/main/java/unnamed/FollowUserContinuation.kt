/*
 * Passes the fragment's video to MovieTagRepository, stores the returned flag in isFollowed, then
 * invalidates the menu on the main dispatcher so it redraws; video must be non-null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addOrCancelFollow(thisFollowUser:SmallVideoSearchFragment){
                        val isFav = MovieTagRepository.favOrDeleteSmallVideoUser(thisFollowUser.video!!)
                        thisFollowUser.isFollowed = isFav
                        withContext(Dispatchers.Main) { invalidateMenu(thisFollowUser) }
                    }
