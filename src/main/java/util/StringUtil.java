package util;

/**
 * Gives the guide-data address. The hidden text that callers pass is not decoded: the address
 * comes from the setting {@code guide.data.url} (a system property), by default the guide data
 * served on this machine.
 */
public final class StringUtil {

    /**
     * hidden is ignored. Set guide.data.url before the call to change the address.
     */
    public static String convert(String hidden) {
        return System.getProperty("guide.data.url", "http://localhost:8080/guide.json");
    }
}
