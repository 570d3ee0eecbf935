/*
 * Switches the detail fragment to source i. When playback is running, it reads position and
 * duration first, then on the main dispatcher saves history and the current episode before calling
 * selectSource, so progress is stored before the switch.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playerProgressCoroutine(c: MovieDetailFragment3, i: Int) {
                        if (c.binding.detailPlayer.isPlaying) {
                            val position = c.binding.detailPlayer.currentPosition
                            val duration = c.binding.detailPlayer.duration.toString()

                            withContext(Dispatchers.Main) {
                                c.saveHistory(position, duration, false)
                                c.saveCurrentEpisode(c.currentMedia)
                                c.selectSource(i)
                            }

                        } else {
                            // Paused playback skips saving and selects the source on the caller's
                            // dispatcher.
                            c.selectSource(i)
                        }
                    }
