package unnamed;

/**
 * This week's watch totals for the gift row of the recommend page (built by
 * GiftRewardHelper.buildGiftSummary): minutes watched of movies and of small videos, the number of
 * days watched, and the tip text of the next gift.
 */
public final class GiftSummary {
    public long movieValue;
    public long smallVideoValue;
    public String dayCount = "0";
    public String tipText;

    @Override
    public String toString() {
        return "GiftSummary(movieValue=" + movieValue + ", smallVideoValue=" + smallVideoValue
                + ", dayCount=" + dayCount + ", tipText=" + tipText + ")";
    }
}
