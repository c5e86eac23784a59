/*
 * Turns an exception into one of a fixed set of error names. Only the message of the exception's
 * cause is read. A regular expression finds numeric codes written as Error(<code>): and names
 * written as #<NAME>). Each match is tried first as a code looked up in CODES, then as an exact
 * name in NAMES. The first match that resolves wins, and UNKNOWN_ERROR is returned when none does.
 */
package ru.calbelia.birdsounds_europe.views.assets;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class PlayAssetsErrorParser {

    private static final int CODE_ACCESS_DENIED = -7;
    private static final int CODE_API_NOT_AVAILABLE = -5;
    private static final int CODE_APP_NOT_OWNED = -13;
    private static final int CODE_APP_UNAVAILABLE = -1;
    private static final int CODE_DOWNLOAD_NOT_FOUND = -4;
    private static final int CODE_INSUFFICIENT_STORAGE = -10;
    private static final int CODE_INTERNAL_ERROR = -100;
    private static final int CODE_INVALID_REQUEST = -3;
    private static final int CODE_NETWORK_ERROR = -6;
    private static final int CODE_NETWORK_UNRESTRICTED = -12;
    private static final int CODE_NO_ERROR = 0;
    private static final int CODE_PACK_UNAVAILABLE = -2;
    private static final int CODE_PLAY_STORE_NOT_FOUND = -11;
    private static final int CODE_UNKNOWN_ERROR = -400;

    private static final String NAME_ACCESS_DENIED = "ACCESS_DENIED";
    private static final String NAME_API_NOT_AVAILABLE = "API_NOT_AVAILABLE";
    private static final String NAME_APP_NOT_OWNED = "APP_NOT_OWNED";
    private static final String NAME_APP_UNAVAILABLE = "APP_UNAVAILABLE";
    private static final String NAME_DOWNLOAD_NOT_FOUND = "DOWNLOAD_NOT_FOUND";
    private static final String NAME_INSUFFICIENT_STORAGE = "INSUFFICIENT_STORAGE";
    private static final String NAME_INTERNAL_ERROR = "INTERNAL_ERROR";
    private static final String NAME_INVALID_REQUEST = "INVALID_REQUEST";
    private static final String NAME_NETWORK_ERROR = "NETWORK_ERROR";
    private static final String NAME_NETWORK_UNRESTRICTED = "NETWORK_UNRESTRICTED";
    private static final String NAME_NO_ERROR = "NO_ERROR";
    private static final String NAME_PACK_UNAVAILABLE = "PACK_UNAVAILABLE";
    private static final String NAME_PLAY_STORE_NOT_FOUND = "PLAY_STORE_NOT_FOUND";
    private static final String NAME_UNKNOWN_ERROR = "UNKNOWN_ERROR";
    private static final String NAME_WIFI_CANCELLED = "WIFI_CANCELLED";
    private static final String NAME_WIFI_ACCEPTED = "WIFI_ACCEPTED";

    // Codes and names share their index
    private static final int[] CODES = new int[] {
            CODE_ACCESS_DENIED,
            CODE_API_NOT_AVAILABLE,
            CODE_APP_NOT_OWNED,
            CODE_APP_UNAVAILABLE,
            CODE_DOWNLOAD_NOT_FOUND,
            CODE_INSUFFICIENT_STORAGE,
            CODE_INTERNAL_ERROR,
            CODE_INVALID_REQUEST,
            CODE_NETWORK_ERROR,
            CODE_NETWORK_UNRESTRICTED,
            CODE_NO_ERROR,
            CODE_PACK_UNAVAILABLE,
            CODE_PLAY_STORE_NOT_FOUND,
            CODE_UNKNOWN_ERROR
    };

    private static final String[] NAMES = {
            NAME_ACCESS_DENIED,
            NAME_API_NOT_AVAILABLE,
            NAME_APP_NOT_OWNED,
            NAME_APP_UNAVAILABLE,
            NAME_DOWNLOAD_NOT_FOUND,
            NAME_INSUFFICIENT_STORAGE,
            NAME_INTERNAL_ERROR,
            NAME_INVALID_REQUEST,
            NAME_NETWORK_ERROR,
            NAME_NETWORK_UNRESTRICTED,
            NAME_NO_ERROR,
            NAME_PACK_UNAVAILABLE,
            NAME_PLAY_STORE_NOT_FOUND,
            NAME_UNKNOWN_ERROR
    };

    // Matches a numeric code in "Error(<code>):" or a name in "#<NAME>)"
    private static final String REGEX_ERROR_MESSAGE = "(?<=Error\\()(-?\\d+)(?=\\):)|((?<=#)[\\w_]+(?=\\)))";

    private String matchName(final String message) {
        if (message == null) return null;
        try {
            // The candidate is trimmed and compared case-sensitively, so " NO_ERROR " matches but
            // "no_error" does not.
            String error = message.trim();
            for (String name : NAMES) {
                if (name.equals(error)) return name;
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
        return null;
    }

    private String nameOfCode(final String code) {
        if (code == null) return null;
        try {
            // A non-numeric candidate such as a name makes parseInt throw. That is logged and null
            // returned, so the caller falls back to matchName.
            int number = Integer.parseInt(code);
            for (int i = 0; i < CODES.length; i ++) {
                // CODES and NAMES are parallel, so the code's index gives the name: -6 sits at
                // index 8 and yields NETWORK_ERROR.
                if (number == CODES[i]) return NAMES[i];
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
        return null;
    }

    public String extractKey(final String error) {
        // Codes are tried before names; null comes back when the text is neither a listed code nor
        // a listed name.
        String name = nameOfCode(error);
        if (name != null) return name;
        return matchName(error);
    }

    public String extractKey(final Exception exception) {
        if (exception == null) return NAME_UNKNOWN_ERROR;
        // Only the cause carries the message parsed here; an exception without a cause is reported
        // as UNKNOWN_ERROR without looking at its own message.
        if (exception.getCause() == null) return NAME_UNKNOWN_ERROR;
        String error = exception.getCause().getMessage();
        if (error == null) return NAME_UNKNOWN_ERROR;
        try {
            Pattern pattern = java.util.regex.Pattern.compile(REGEX_ERROR_MESSAGE);
            Matcher matcher = pattern.matcher(error);
            // Matches are tried in order of appearance. One that resolves to nothing, such as an
            // unlisted code -99, is skipped and the search continues.
            while (matcher.find()) {
                String name = extractKey(matcher.group());
                if (name != null) return name;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return NAME_UNKNOWN_ERROR;
    }
}
