package unnamed;

import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * PhoneAreaChoosePopup's search filter (kind 2): keeps the phone areas whose Chinese name, English
 * name or dialling code contains the searched text.
 */
public final class MatchFilter implements Predicate<Object> {
    private final Pattern pattern;
    private final int kind;

    public MatchFilter(Pattern pattern, int kind) {
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        MetaPhoneAreaEntity area = (MetaPhoneAreaEntity) item;
        return pattern.matcher(area.getCn()).find() || pattern.matcher(area.getEn()).find()
                || pattern.matcher(area.getPhone_code()).find();
    }
}
