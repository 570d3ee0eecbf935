/*
 * Builds localized text for weekly watch rewards: one hint line for the next pending reward, and
 * one list entry per reward tier. buildGiftSummary totals this week's watch records from
 * LocalDataRepository, picks a pending reward and passes it to buildGiftTipText for the hint.
 * buildGiftItem is a separate entry point that renders a single tier. In all three methods, unit
 * type 1 means a movie amount, 2 means a short-video amount, and any other value, null included,
 * means a count of distinct watch days.
 */
package unnamed;

import com.metasteam.cn.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class GiftRewardHelper {

    /**
     * Picks the reward label from the gift type: 1 gives the VIP-days string, and anything else,
     * null included, gives the coin string. It then measures the target against watch (unit types
     * 1 and 2) or weekDayCount (any other unit type). When the target is reached it returns the
     * "got" tip. Otherwise it returns the shortfall, e.g. value 60 and watch 45 put "15" in the
     * tip.
     */
    public static String buildGiftTipText(
            GiftConfig gift,
            long watch,
            int weekDayCount
    ) {
        String unit;
        String giftType;
        if (gift.getGiftType() != null && gift.getGiftType() == 1) {
            giftType = AppContextHolder.context.getString(R.string.day_vip);
        } else {
            giftType = AppContextHolder.context.getString(R.string.coin);
        }
        if (gift.getUnitType() != null && gift.getUnitType() == 1) {
            //具体影片
            if (gift.getValue() <= watch) {
                //已达成
                String tipFormat = AppContextHolder.context.getString(R.string.get_tips);
                // The count passed to FormatUtils.format always equals the length of the argument
                // array: 2 here, 4 for the remaining-amount tips and 3 for the remaining-days tip.
                return FormatUtils.format(new Object[]{gift.getGift(), giftType}, 2, tipFormat, "format(...)");
            }
            unit = AppContextHolder.context.getString(R.string.movie);
            String moreFormat = AppContextHolder.context.getString(R.string.more_see_mins_tips);
            return FormatUtils.format(new Object[]{unit, String.valueOf(gift.getValue() - watch), gift.getGift().toString(), giftType}, 4, moreFormat, "format(...)");
        } else if (gift.getUnitType() != null && gift.getUnitType() == 2) {
            //具体短视频
            if (gift.getValue() <= watch) {
                //已达成
                String tipFormat = AppContextHolder.context.getString(R.string.get_tips);
                return FormatUtils.format(new Object[]{gift.getGift(), giftType}, 2, tipFormat, "format(...)");
            }
            unit = AppContextHolder.context.getString(R.string.small_video);
            String moreFormat = AppContextHolder.context.getString(R.string.more_see_mins_tips);
            return FormatUtils.format(new Object[]{unit, String.valueOf(gift.getValue() - watch), gift.getGift().toString(), giftType}, 4, moreFormat, "format(...)");
        } else {
            //观影天数
            String tipFormat;
            if (gift.getValue() <= weekDayCount) {
                //已达成
                tipFormat = AppContextHolder.context.getString(R.string.get_tips);
                return FormatUtils.format(new Object[]{gift.getGift().toString(), giftType}, 2, tipFormat, "format(...)");
            }
            tipFormat = AppContextHolder.context.getString(R.string.more_see_days_tips);
            // Day-based targets have no unit label, so this tip gets one argument fewer than the
            // movie and short-video tips.
            return FormatUtils.format(new Object[]{String.valueOf(gift.getValue() - weekDayCount), gift.getGift().toString(), giftType}, 3, tipFormat, "format(...)");
        }
    }

    /**
     * Builds the summary from this week's watch records. movieValue and smallVideoValue are weekly
     * totals. movieTargetValue counts only today's movie records, and it is passed as the progress
     * for the gift returned by getLastGiftNoGot(false).
     */
    public static GiftSummary buildGiftSummary() {
        long movieValue = 0;
        long smallValue = 0;
        long movieTargetValue = 0;

        GiftSummary summary = new GiftSummary();

        List<DailyWatchStat> watchDays = LocalDataRepository.INSTANCE.getWatchDaysThisWeek();
        String today = AppUtils.Companion.currentDay();
        // The summary's value and day-count fields are assigned only inside this branch, so a week
        // with no records leaves them as the GiftSummary constructor set them.
        if (!watchDays.isEmpty()) {
            // The map's values are never read. It only deduplicates days, so three records on two
            // dates give dayCount "2".
            HashMap<String, Integer> weekMap = new HashMap<>();
            for(DailyWatchStat s : watchDays){
                weekMap.put(s.day, 0);
                // Any source that isSmallVideoSource rejects is counted as movie watching.
                if (!AppConfig.INSTANCE.isSmallVideoSource(s.source)){
                    movieValue += s.value;
                    if (Objects.equals(today, s.day)) {
                        movieTargetValue += s.value;
                    }
                }else{
                    smallValue += s.value;
                }

            }
            summary.movieValue = movieValue;
            summary.smallVideoValue = smallValue;
            summary.dayCount = String.valueOf(weekMap.size());
        }

        GiftConfig giftDay  = LocalDataRepository.INSTANCE.getLastGiftNoGot(true);
        GiftConfig giftNoDay  = LocalDataRepository.INSTANCE.getLastGiftNoGot(false);

        Timber.Forest forest = Timber.Forest;
        Objects.toString(giftDay);
        forest.getClass();
        // The gift from getLastGiftNoGot(false) takes priority over the one from
        // getLastGiftNoGot(true). If both are null, tipText is not set.
        if(null != giftNoDay){
            String tip = buildGiftTipText(giftNoDay, movieTargetValue, Integer.parseInt(summary.dayCount));
            summary.tipText = tip;
        }else if(giftDay != null){
            // Any unit type other than 1, null included, is measured against the weekly
            // short-video total.
            long targetValue = summary.smallVideoValue;
            Integer unitType = giftDay.getUnitType();
            if (unitType != null && unitType.intValue() == 1) {
                targetValue = summary.movieValue;
            }
            String tip = buildGiftTipText(giftDay, targetValue, Integer.parseInt(summary.dayCount));
            summary.tipText = tip;
        }
        return summary;
    }

    /**
     * Renders one reward tier as a WeekGift from three texts: a requirement text (unitTypeTv), a
     * reward text (typeGiftDesc) and a progress text (typeGiftTv). A tier is enabled only when it
     * has not been awarded and its target is reached.
     */
    public static WeekGift buildGiftItem(
            GiftConfig gift,
            long watchMins,
            int weekDayCount,
            boolean isAwarded,
            long week,
            int weekDay
    ){
        String typeGiftTv;
        String typeGiftDesc;
        String unitTypeTv;
        StringBuilder stringBuilder = new StringBuilder();
        // This movie or short-video label is used only as the prefix of the requirement text for
        // unit types 1 and 2. Day-based tiers drop the prefix, and typeGiftTv is overwritten below
        // with the progress text.
        if (gift.getUnitType() != null && gift.getUnitType() == 1) {
            typeGiftTv = AppContextHolder.context.getString(R.string.movie);
        } else {
            typeGiftTv = AppContextHolder.context.getString(R.string.small_video);
        }
        String typePrefix = stringBuilder.append(typeGiftTv).append(' ').toString();
        if (gift.getUnitType() != null && gift.getUnitType() == 1
                || gift.getUnitType() != null && gift.getUnitType() == 2) {
            StringBuilder builder = new StringBuilder(typePrefix);
            String minTipFormat = AppContextHolder.context.getString(R.string.see_min_tips);
            String format = String.format(minTipFormat, Arrays.copyOf(new Object[]{gift.getValue().toString()}, 1));
            unitTypeTv = builder.append(format).toString();
        } else {
            String dayTipFormat = AppContextHolder.context.getString(R.string.see_days_tips);
            unitTypeTv = FormatUtils.format(new Object[]{gift.getValue().toString()}, 1, dayTipFormat, "format(...)");
        }

        // A null or non-1 gift type is shown as coins. The leading space is added to the label
        // here because the format arguments carry it.
        if (gift.getGiftType() == null || gift.getGiftType() != 1) {
            String tipFormat = AppContextHolder.context.getString(R.string.get_tips);
            Object giftValue = gift.getGift();
            StringBuilder coinText = new StringBuilder(" ").append(AppContextHolder.context.getString(R.string.coin));
            typeGiftDesc = FormatUtils.format(new Object[]{giftValue, coinText.toString()}, 2, tipFormat, "format(...)");
        } else {
            String tipFormat = AppContextHolder.context.getString(R.string.get_tips);
            typeGiftDesc = FormatUtils.format(new Object[]{gift.getGift(),new StringBuilder(" ").append(AppContextHolder.context.getString(R.string.day_vip)).toString()}, 2, tipFormat, "format(...)");
        }

        // Progress text: day-based tiers compare against weekDayCount and the others against
        // watchMins. For example, value 3 and weekDayCount 2 give a "1 more day" style text with
        // the value "1".
        if ((gift.getUnitType() == null || gift.getUnitType() != 1)
                && (gift.getUnitType() == null || gift.getUnitType() != 2)) {
            if (gift.getValue() <= weekDayCount) {
                Timber.Forest forest = Timber.Forest;
                gift.getUnitType();
                gift.getValue();
                forest.getClass();
                String giftTip = AppContextHolder.context.getString(R.string.get_gift);
                typeGiftTv = giftTip;
            } else {
                String giftTip2 = AppContextHolder.context.getString(R.string.more_days_tips);
                typeGiftTv = FormatUtils.format(new Object[]{String.valueOf(gift.getValue() - weekDayCount)}, 1, giftTip2, "format(...)");
            }
        } else if (gift.getValue() <= watchMins) {
            String giftTip3 = AppContextHolder.context.getString(R.string.get_gift);
            typeGiftTv = giftTip3;
        } else {
            String moreMinFormat = AppContextHolder.context.getString(R.string.more_min_tips);
            typeGiftTv = FormatUtils.format(new Object[]{String.valueOf(gift.getValue() - watchMins)}, 1, moreMinFormat, "format(...)");
        }



        WeekGift item = new WeekGift(unitTypeTv, typeGiftDesc, typeGiftTv, isAwarded, week, weekDay);

        // An awarded tier is always disabled and shows the "got" action text. Otherwise the tier
        // is enabled by the same threshold test that chose the progress text.
        if(isAwarded){
            item.setEnable(false);
            item.setActionText(AppContextHolder.context.getString(R.string.gift_got));
        }else  {
            if (gift.getUnitType() == null || gift.getUnitType() != 1 && gift.getUnitType() != 2) {
                item.setEnable(gift.getValue() <= weekDayCount);
            } else {
                item.setEnable(gift.getValue() <= watchMins);
            }
        }

        return item;

    }


}
