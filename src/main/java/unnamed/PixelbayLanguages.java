package unnamed;

import java.util.Arrays;
import java.util.List;

/** Language codes accepted by the Pixabay image API, and the one chosen at start-up. */
public final class PixelbayLanguages {
    public static final List<String> languageCodes = Arrays.asList(
            "zh", "en", "cs", "da", "de", "es", "fr", "id", "it", "hu", "nl", "no", "pl", "pt", "ro",
            "sk", "fi", "sv", "tr", "vi", "th", "bg", "ru", "el", "ja", "ko");
    public static final List<String> languageList = languageCodes;
    public static final List<String> allowedLanguages = languageCodes;
    public static String selectedLanguage;
}
