package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.FragmentWeekGiftBinding
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Weekly and daily watch gifts (CommonFragmentActivity type 17). WeekGiftWatchLoader sums this
 * week's watch minutes and days and hands over the gifts; a gift's button runs
 * CheckGiftTypeCoroutine, which shows GiftGetPopup; claiming it (markShared, or the rewarded ad
 * of GiftRequestSuspendLambda) ends in giftSuccess. After a claim the buttons wait until the next
 * reward-ad time (startCountdown / showCountdown).
 */
class WeekGiftFragment : LazyBindingFragment<FragmentWeekGiftBinding>() {

    /** This week's watch minutes of movies and of small videos, and the number of days watched. */
    @JvmField var movieMinutes: Long = 0
    @JvmField var smallVideoMinutes: Long = 0
    @JvmField var watchDayCount: Int = 0

    /** The weekly list (recyclerView); adapter is the same object under the name other callers use. */
    lateinit var mAdapter: WeekGiftAdapter
    lateinit var adapter: WeekGiftAdapter

    /** The daily list (recyclerViewDaily); dailyAdapter is the same object. */
    lateinit var mDailyAdapter: WeekGiftAdapter
    lateinit var dailyAdapter: WeekGiftAdapter

    private var countdown: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = WeekGiftAdapter()
        adapter = mAdapter
        mDailyAdapter = WeekGiftAdapter()
        dailyAdapter = mDailyAdapter
        mAdapter.setOnItemChildClickListener { _, _, position -> checkGiftType(true, position) }
        mDailyAdapter.setOnItemChildClickListener { _, _, position -> checkGiftType(false, position) }
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerViewDaily.layoutManager = LinearLayoutManagerWrapper(context)
        binding.recyclerViewDaily.adapter = mDailyAdapter
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) { WeekGiftWatchLoader(this@WeekGiftFragment).load() }
    }

    private fun checkGiftType(weekly: Boolean, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = CheckGiftTypeCoroutine(weekly, this, position, null) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(Dispatchers.IO, block = block)
    }

    suspend fun showDailyGifts(left: Long, gifts: List<WeekGiftWithNextTime>) = withContext(Dispatchers.Main) {
        mDailyAdapter.waitSeconds = left
        mDailyAdapter.setList(gifts)
    }

    suspend fun showWeeklyGifts(left: Long, gifts: List<WeekGiftWithNextTime>) = withContext(Dispatchers.Main) {
        mAdapter.waitSeconds = left
        mAdapter.setList(gifts)
    }

    /** Starts the wait of left seconds from a background caller. */
    suspend fun startCountdown(left: Long) = withContext(Dispatchers.Main) { showCountdown(left) }

    /** Counts left seconds down on the buttons of both lists, then enables them again. */
    fun showCountdown(left: Long) {
        countdown?.cancel()
        countdown = object : CountDownTimer(left * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setWait((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                setWait(0)
            }
        }.start()
    }

    private fun setWait(seconds: Long) {
        mAdapter.waitSeconds = seconds
        mDailyAdapter.waitSeconds = seconds
        refreshUi()
    }

    /** Redraws both lists. */
    fun refreshUi() {
        mAdapter.notifyDataSetChanged()
        mDailyAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        countdown?.cancel()
        countdown = null
        super.onDestroyView()
    }

    companion object {
        const val CLINIT = 0
        const val CLINIT_MARKER = 0
        const val REQUEST_CODE = 0

        /**
         * The gift at position (weekly or daily list) has been earned by sharing or taking it:
         * record userGiftId as got and update the row.
         */
        @JvmStatic
        fun markShared(fragment: WeekGiftFragment, position: Int, title: String?, userGiftId: Long, isWeekly: Boolean) {
            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.giftSuccess(userGiftId, isWeekly, position) }
        }
    }
}
