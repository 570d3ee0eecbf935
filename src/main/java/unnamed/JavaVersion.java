package unnamed;

/**
 * Utility class for interacting with the Java SE version.
 */
public final class JavaVersion {

  /**
   * The major java version, i.e. the 'A' in 'A.B.C', but also for "1.A.B.C".
   */
  public static final int version;

  static {
    String javaVersion = System.getProperty("java.version");
    // Read once at class load; if no number can be parsed, the version is 6.
    version = parseMajorJavaVersion(javaVersion);
  }

  /**
   * Parses the Java major version from the java.version system property.
   */
  private static int parseMajorJavaVersion(String javaVersion) {
    // "1.8.0_292" gives 8 and "11.0.2" gives 11. "17-ea" fails the dotted parse, and the
    // leading-digit scan then yields 17.
    int version = parseDotted(javaVersion);
    if (version == -1) {
      version = extractBeginningInt(javaVersion);
    }
    if (version == -1) {
      // Fall back to 6 when no version number could be read.
      version = 6;
    }
    return version;
  }

  /**
   * Parses dotted version numbers. Legacy major versions are like "1.5" or "1.6",
   * modern versions are like "11.0.2".
   */
  private static int parseDotted(String javaVersion) {
    try {
      String[] parts = javaVersion.split("[._]");
      // Legacy "1.x" version number correction, if it exists.
      int firstPart = Integer.parseInt(parts[0]);
      // A bare "1" has no second part and returns 1.
      if (firstPart == 1 && parts.length > 1) {
        return Integer.parseInt(parts[1]);
      }
      return firstPart;
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /**
   * Grabs an integer from the beginning of a string.
   */
  private static int extractBeginningInt(String javaVersion) {
    try {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < javaVersion.length(); i++) {
        char c = javaVersion.charAt(i);
        if (!Character.isDigit(c)) {
          break;
        }
        result.append(c);
      }
      // With no leading digits the string is empty, parseInt throws, and the result is -1.
      return Integer.parseInt(result.toString());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
