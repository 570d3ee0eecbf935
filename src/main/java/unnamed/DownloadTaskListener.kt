/*
 * Receives download status callbacks and mirrors them onto the fragment's task list. Most status
 * callbacks look up the task's taskKey in fragment.taskKeys and ask mAdapter to redraw that row,
 * while a successful download removes both the key and the row. Batch progress is copied from
 * AppConfig.downloadTaskCache into each row's DownloadEntity. Every list change runs in a
 * coroutine on the fragment's lifecycleScope, which is cancelled when that lifecycle is destroyed.
 * Any exception is logged at debug level, not rethrown.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.studio.framework.download.listener.DownloadListener
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The fragment supplies taskKeys, mAdapter and lifecycleScope, and position i in taskKeys must
 * name adapter row i, because an index found in one is used on the other.
 */
class DownloadTaskListener(
    val fragment: DownloadingTaskFragment
) : DownloadListener {
    override fun onDownloadDefault(item: DownloadVideoTask) {
        Timber.d("onDownloadDefault: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                // indexOf gives -1 when the key is absent, and then nothing is redrawn; with
                // taskKeys [a, b, c] and taskKey b, pos is 1 and row 1 is refreshed.
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                // An exception from the lookup or the notify call is only logged, so that row
                // keeps its old look until a later callback.
                Timber.d(e)
            }
        }

    }

    /**
     * The error, parse, pause, pending, prepare and start callbacks below repeat this same lookup
     * and single-row redraw.
     */
    override fun onDownloadError(item: DownloadVideoTask) {
        Timber.d("onDownloadError: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadParseDone(item: DownloadVideoTask) {
        Timber.d("onDownloadParseDone: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadParseNext(item: DownloadVideoTask) {
        Timber.d("onDownloadParseNext: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadParsing(item: DownloadVideoTask) {
        Timber.d("onDownloadParsing: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadPause(item: DownloadVideoTask) {
        Timber.d("onDownloadPause: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadPending(item: DownloadVideoTask) {
        Timber.d("onDownloadPending: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadPrepare(item: DownloadVideoTask) {
        Timber.d("onDownloadPrepare: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Per-task progress is ignored here, so rows get progress only from the list overload at the
     * end of the class.
     */
    override fun onDownloadProgress(item: DownloadVideoTask) {
    }

    /**
     * Speed changes are only logged and trigger no redraw.
     */
    override fun onDownloadSpeed(item: DownloadVideoTask) {
        Timber.d("onDownloadSpeed: ${item.videoTitle}")
    }

    override fun onDownloadStart(item: DownloadVideoTask) {
        Timber.d("onDownloadStart: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    fragment.mAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onDownloadSuccess(item: DownloadVideoTask) {
        Timber.d("onDownloadSuccess: ${item.videoTitle}")
        fragment.lifecycleScope.launch {
            try {
                val pos = fragment.taskKeys.indexOf(item.taskKey)
                if (pos > -1) {
                    // The key and the row are removed together so both lists shift alike; removing
                    // b at pos 1 from [a, b, c] leaves c at pos 1 in each.
                    fragment.taskKeys.remove(item.taskKey)
                    fragment.mAdapter.removeItem(pos)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Only the size of items is used, and the values shown come from AppConfig.downloadTaskCache.
     */
    override fun onDownloadProgress(items: MutableList<DownloadVideoTask>) {

        Timber.d("onDownloadProgress: ${items.size}")

        // Copy progress of every cached task into its list entry, then refresh the row on the main thread
        fragment.lifecycleScope.launch {
            try {

                // A cache value that is not a DownloadVideoTask makes this cast throw, which ends
                // the whole pass through the catch below.
                AppConfig.downloadTaskCache.forEach { (key, cached) -> val value = cached as DownloadVideoTask
                    val pos = fragment.taskKeys.indexOf(key)
                    if (pos > -1) {
                        // This entry is mutated on the main thread, together with the row
                        // refresh below.
                        val item = fragment.mAdapter.list[pos] as DownloadEntity
                        item.apply {
                            speedString = value.speedString
                            // percent passes through toFloat and then toInt, which drops any
                            // fraction, so 42.7 becomes 42.
                            percent = value.percent.toFloat().toInt()
                            percentString = value.percentString
                            downloadSizeString = value.downloadSizeString
                        }


                        // Refreshed at once, with no suspension between the index lookup and
                        // the update, so pos still names this entry's row.
                        fragment.mAdapter.updateItem(pos, item)

                    }
                }
            } catch (e: Exception) {
                // One failing entry stops the loop, so cache entries after it keep their old
                // progress until the next batch.
                Timber.d(e)
            }
        }
    }



}
