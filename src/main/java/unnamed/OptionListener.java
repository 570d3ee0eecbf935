package unnamed;

/** Receives the option a gift popup reports (AppSignPopup, GiftGetPopup, WatchAdsPopup). */
public interface OptionListener {
    void onOptionSelected(int option);
}
