/*
 * Collects the app's shared constants as public static final fields of one class with no methods:
 * millisecond timings, database group id ranges, translation keys, format strings and regular
 * expressions for asset paths, deep links and colors, and small integer codes for modes, types and
 * errors. Most are primitive or String compile-time constants, which Java inlines into every class
 * that reads them, so a changed value only reaches classes that are recompiled. Several values are
 * derived from others (the time units, DATABASE_GROUP_SUBSCRIPTION, SPLASH_NEXT_SIZE,
 * DEEP_LINK_MODE_PATH, the play-asset bounds), so editing a base constant also shifts the values
 * derived from it.
 */
package ru.calbelia.birdsounds_europe.views.common;

import ru.calbelia.birdsounds_europe.R;

public class Common {

    /**
     * Android packs colors as ARGB ints, so 0xFFFFFFFF is fully opaque white; as an int literal it
     * equals -1.
     */
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;
    public static final float SALE_BACKGROUND_STROKE_COLOR_SHIFT = 0.15f;

    public static final int EDIT_TEXT_SEARCH_DELAY = 500;   // ms
    public static final int UPDATE_TIME_PERIOD = 1000;      // ms
    /**
     * Two zero-padded fields separated by a colon: the arguments 5 and 7 give "05:07", while 125
     * gives "125" because width 2 is a minimum, not a cap.
     */
    public static final String FORMAT_UPDATE_TIME = "%02d:%02d";
    public static final int ANIMATE_TIME = 2500;            // ms
    public static final int ANIMATE_TIME_DELAY_250 = 250;   // ms
    public static final int ANIMATE_TIME_DELAY_500 = 500;   // ms

    public static final int ANIMATE_TIME_CONSTANT = 3;
    public static final int ANIMATE_OFFSET_START = 0;
    public static final int ANIMATE_OFFSET_END = 200;

    /**
     * Millisecond unit chain where each line multiplies the one before, so the minute is 60,000
     * and the hour 3,600,000; changing the second rescales both and NOTIFICATION_PERIOD_MIN
     * further down.
     */
    public static final int TIME_SECOND_ONE = 1000;
    public static final int TIME_MINUTE_ONE = 60 * TIME_SECOND_ONE;
    public static final int TIME_HOUR_ONE = 60 * TIME_MINUTE_ONE;

    /**
     * Holds an Android resource id from the generated R class, not a size in pixels or dp; it has
     * to be resolved through Resources, for example getDimensionPixelSize, before it can serve as
     * a padding.
     */
    public static final int ANIMATE_PADDING_48_DP = R.dimen.dimen_48dp;

    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "birds_database";
    /**
     * Group ids form contiguous inclusive ranges: 1 to 11 are eleven common groups, 12 to 15 four
     * GEO groups, and 16 the favorites; the bounds are separate literals, so inserting a group
     * means moving every later bound by hand.
     */
    public static final int DATABASE_GROUP_FIRST = 1;
    public static final int DATABASE_GROUP_LAST = 11;
    public static final int DATABASE_GROUP_GEO_FIRST = 12;
    public static final int DATABASE_GROUP_GEO_LAST = 15;
    public static final int DATABASE_GROUP_FAVORITE = 16;

    /**
     * Group type codes 0 to 3 are a separate numbering from the database group ids above, even
     * though both start their "all" value at 0.
     */
    public static final int GROUP_TYPE_ALL = 0;
    public static final int GROUP_TYPE_COMMON = 1;
    public static final int GROUP_TYPE_GEO = 2;
    public static final int GROUP_TYPE_FAVORITE = 3;

    public static final int DATABASE_GROUP_BIRDS_ALL = 0;
    /**
     * Refers to DATABASE_GROUP_FAVORITE instead of repeating 16, so the two stay equal if the
     * favorite id changes.
     */
    public static final int DATABASE_GROUP_SUBSCRIPTION = DATABASE_GROUP_FAVORITE;
    public static final int GROUP_ATTR_REGION = 1;

    /**
     * String forms of flag values: EMPTY_INTEGER_STRING and DEFAULT_INTEGER_FALSE are both "0" and
     * DEFAULT_INTEGER_TRUE is "1", so comparing against either zero constant gives the same
     * result.
     */
    public static final String EMPTY_INTEGER_STRING = "0";
    public static final String DEFAULT_INTEGER_FALSE = "0";
    public static final String DEFAULT_INTEGER_TRUE = "1";
    /**
     * -1 lies outside every group id range declared above, which keeps a failure result
     * distinguishable from a real id.
     */
    public static final int DEFAULT_INTEGER_FAIL = -1;
    public static final int DEFAULT_INTEGER_ZERO = 0;
    public static final String EMPTY_STRING = "";
    /**
     * Written in collation-rule syntax: & sets a reset point at е and < places ё directly after it
     * with a primary difference, so ё sorts as its own letter instead of a variant of е.
     */
    public static final String SEARCH_COLLATOR_RULE = "& е < ё";
    /**
     * Full tailoring over all 33 letters in order, again putting ё between е and ж; every < step
     * is a primary difference, so each letter sorts as a distinct base letter.
     */
    public static final String SEARCH_COLLATOR_RULE_FULL = "&а < б < в < г < д < е < ё < ж < з < и < й < к < л < м < н < о < п < р < с < т < у < ф < х < ц < ч < ш < щ < ъ < ы < ь < э < ю < я";
    /**
     * Alternation binds loosest, so $ anchors only the second branch; the first branch matches any
     * digit run with optional leading whitespace plus everything after it. For "Owls:  12" a
     * left-to-right search first succeeds at the colon through the second branch, matching ":
     * 12".
     */
    public static final String REGEX_GROUP_NAME = "(\\s*\\d+.*)|(:\\s*\\d+\\s*)$";

    /**
     * Each translation key repeats its constant's name without the TRANSLATE_ prefix; new keys in
     * this block keep that pattern.
     */
    public static final String TRANSLATE_API_NOT_AVAILABLE = "API_NOT_AVAILABLE";
    public static final String TRANSLATE_PREMIUM_ACCESS = "PREMIUM_ACCESS";
    public static final String TRANSLATE_PREMIUM_SUBSCRIPTION = "PREMIUM_SUBSCRIPTION";
    public static final String TRANSLATE_PAYMENT_ERROR_NO_SKU_DETAILS = "PAYMENT_ERROR_NO_SKU_DETAILS";
    public static final String TRANSLATE_PAYMENT_ERROR_PENDING = "PAYMENT_ERROR_PENDING";
    public static final String TRANSLATE_PAYMENT_ERROR_ALREADY_OWNED = "PAYMENT_ERROR_ALREADY_OWNED";
    public static final String TRANSLATE_INTERNAL_ERROR = "INTERNAL_ERROR";
    public static final String TRANSLATE_SYNONYMS = "SYNONYMS";
    public static final String TRANSLATE_NETWORK_ERROR = "NETWORK_ERROR";
    public static final String TRANSLATE_INSUFFICIENT_STORAGE = "INSUFFICIENT_STORAGE";
    public static final String TRANSLATE_DOWNLOAD_NOT_FOUND = "DOWNLOAD_NOT_FOUND";
    public static final String TRANSLATE_APP_UNAVAILABLE = "APP_UNAVAILABLE";
    public static final String TRANSLATE_PACK_UNAVAILABLE = "PACK_UNAVAILABLE";
    public static final String TRANSLATE_PLAY_STORE_NOT_FOUND = "PLAY_STORE_NOT_FOUND";
    public static final String TRANSLATE_APP_NOT_OWNED = "APP_NOT_OWNED";
    public static final String TRANSLATE_MEMORY_LIMIT = "MEMORY_LIMIT";
    public static final String TRANSLATE_INVALID_REQUEST = "INVALID_REQUEST";
    public static final String TRANSLATE_ACCESS_DENIED = "ACCESS_DENIED";
    public static final String TRANSLATE_WIFI_WAIT = "WIFI_WAIT";
    public static final String TRANSLATE_DEMO_WAIT = "DEMO_WAIT";
    public static final String TRANSLATE_DEMO_NO_NETWORK = "DEMO_NO_NETWORK";
    public static final String TRANSLATE_DOWNLOADING = "DOWNLOADING";
    public static final String TRANSLATE_SEARCH_SELECTED = "SEARCH_SELECTED";
    public static final String TRANSLATE_GROUP_ALL = "GROUP_ALL";
    public static final String TRANSLATE_RESULTS = "RESULTS";
    public static final String TRANSLATE_SPECS = "SPECS";
    public static final String TRANSLATE_RECORDS = "RECORDS";
    public static final String TRANSLATE_WRITE_REVIEW = "WRITE_REVIEW";
    public static final String TRANSLATE_EMAIL = "EMAIL";
    public static final String TRANSLATE_APPS = "APPS";
    public static final String TRANSLATE_PREMIUM = "PREMIUM";
    public static final String TRANSLATE_PLAY_MORE = "PLAY_MORE";
    public static final String TRANSLATE_PLAY_SAMPLE = "PLAY_SAMPLE";
    public static final String TRANSLATE_QUIZ = "QUIZ";
    public static final String TRANSLATE_WARNING_TITLE = "WARNING_TITLE";
    public static final String TRANSLATE_WARNING_BUTTON = "WARNING_BUTTON";
    public static final String TRANSLATE_WARNING_MESSAGE = "WARNING_MESSAGE";
    public static final String TRANSLATE_WARNING_HEADER = "WARNING_HEADER";
    public static final String TRANSLATE_SEARCH_ENGINE = "SEARCH_ENGINE";
    public static final String TRANSLATE_SHOW_IMAGE = "SHOW_IMAGE";
    public static final String TRANSLATE_LICENSE_ICON = "LICENSE_ICON";
    public static final String TRANSLATE_LICENSE_IMAGE = "LICENSE_IMAGE";
    public static final String TRANSLATE_LICENSE_MAP = "LICENSE_MAP";
    public static final String TRANSLATE_HELP = "HELP";
    public static final String TRANSLATE_SETTINGS = "SETTINGS";
    public static final String TRANSLATE_SELECT = "SELECT";
    public static final String TRANSLATE_LANGUAGE = "LANGUAGE";
    public static final String TRANSLATE_RECOGNIZE_SOUND = "RECOGNIZE_SOUND";
    public static final String TRANSLATE_RECOGNIZE_SOUND_IMAGE = "RECOGNIZE_SOUND_IMAGE";
    public static final String TRANSLATE_SEARCH = "SEARCH";
    public static final String TRANSLATE_PLAY_ONE = "PLAY_ONE";
    public static final String TRANSLATE_PLAY_ALL = "PLAY_ALL";
    public static final String TRANSLATE_PLAY_PAUSE = "PLAY_PAUSE";
    public static final String TRANSLATE_PLAY_PAUSE_20 = "PLAY_PAUSE_20";
    public static final String TRANSLATE_REPEAT = "REPEAT";
    public static final String TRANSLATE_UNLIMITED = "UNLIMITED";
    public static final String TRANSLATE_PAUSE = "PAUSE";
    public static final String TRANSLATE_STOP = "STOP";
    public static final String TRANSLATE_PURCHASE = "PURCHASE";
    public static final String TRANSLATE_DEMO = "DEMO";
    public static final String TRANSLATE_INFO = "INFO";
    public static final String TRANSLATE_CANCEL = "CANCEL";
    public static final String TRANSLATE_GROUP = "GROUP";
    public static final String TRANSLATE_CLOSE = "CLOSE";
    public static final String TRANSLATE_NEXT = "NEXT";
    public static final String TRANSLATE_ANSWER = "ANSWER";
    public static final String TRANSLATE_CLEAR_FORM = "CLEAR_FORM";
    public static final String TRANSLATE_MESSAGE_APP_TEXT = "MESSAGE_APP_TEXT";
    public static final String TRANSLATE_MESSAGE_APP_TITLE = "MESSAGE_APP_TITLE";
    public static final String TRANSLATE_QUESTIONS = "QUESTIONS";
    public static final String TRANSLATE_QUESTIONS_NUMBER = "QUESTIONS_NUMBER";
    public static final String TRANSLATE_ANSWERS = "ANSWERS";
    public static final String TRANSLATE_ANSWERS_NUMBER = "ANSWERS_NUMBER";
    public static final String TRANSLATE_VARIANTS_NUMBER = "VARIANTS_NUMBER";
    public static final String TRANSLATE_OPEN = "OPEN";
    public static final String TRANSLATE_APP_NAME = "APP_NAME";
    public static final String TRANSLATE_DISMISS = "DISMISS";
    /**
     * Placeholder text shown instead of a number, while FORMAT_DEMO_TIME pads a count to at least
     * two digits, so 9 becomes "09".
     */
    public static final String DEMO_TIME_INFINITE = "-.-";
    public static final String FORMAT_DEMO_TIME = "%02d";
    public static final String TRANSLATE_GUIDE_DEMO_TRY = "GUIDE_DEMO_TRY";
    public static final String TRANSLATE_GUIDE_DEMO_WAIT = "GUIDE_DEMO_WAIT";

    /**
     * Group and synonym formats put two spaces after the separator: FORMAT_GROUP_N_SUFFIX with
     * "Owls" and 12 gives "Owls:  12", the exact shape the second branch of REGEX_GROUP_NAME
     * matches.
     */
    public static final String FORMAT_SYNONYMS_NAME = "%s  %s";
    public static final String FORMAT_GROUP_NAME = "%s:  %s";
    /**
     * Starts with a space so it can be appended straight after a name: 12 and "x" give " - 12 x".
     */
    public static final String FORMAT_GROUP_NS_SUFFIX = " - %d %s";
    public static final String FORMAT_GROUP_N_SUFFIX = "%s:  %d";
    public static final String FORMAT_GROUP_SS_SUFFIX = "%d %s";
    public static final String FORMAT_SOUND_PAID_NAME = "%s: %s";
    public static final String FORMAT_QUIZ_TRANSLATES = "%s: %s";
    public static final String FORMAT_QUIZ_ANSWERS = "%d";
    /**
     * 4 and 7 give "4/7"; despite the name both placeholders are %d, and passing a Float throws
     * IllegalFormatConversionException.
     */
    public static final String FORMAT_QUIZ_ANSWERS_FLOAT = "%d/%d";
    /**
     * "name" and 7 give "name_007_key"; FORMAT_PAYMENT_SUFFIX_KEY is the same "_key" ending on its
     * own.
     */
    public static final String FORMAT_SOUND_TIME_KEY = "%s_%03d_key";
    public static final String FORMAT_PAYMENT_SUFFIX_KEY = "_key";
    public static final String FORMAT_PAY_COUNT = "%s: %d";
    public static final String FORMAT_INFO_EMAIL_BODY = "%s\n";
    /**
     * Matches from optional whitespace before the first colon to the end, so in "Tits : 5" the
     * match is " : 5".
     */
    public static final String FORMAT_REGEX_SPECS = "\\s*:.*$";
    /**
     * "Tits" and 5 give "Tits - 5", without the leading space of FORMAT_GROUP_NS_SUFFIX.
     */
    public static final String FORMAT_SEARCH_BUTTON_SPECS = "%s - %d";

    public static final String SETTING_TYPE_LIST = "list";
    public static final String SETTING_TYPE_SWITCH = "switch";
    /**
     * Same text as DEFAULT_INTEGER_TRUE but declared as its own literal, so changing one leaves
     * the other as it is.
     */
    public static final String SETTING_FIRST_TIME_OVER = "1";

    /**
     * "EN" also appears in LANG_CODES below.
     */
    public static final String DEFAULT_SYSTEM_LANG = "EN";
    /**
     * Both defaults reuse translation keys by reference, so their values are "PLAY_ONE" and
     * "QUIZ".
     */
    public static final String DEFAULT_TRANSLATE_PLAY = TRANSLATE_PLAY_ONE;
    public static final String DEFAULT_PLAY_QUIZ = TRANSLATE_QUIZ;
    public static final int DEFAULT_SOUND_KEY = 0;

    public static final int SPEC_TYPE_COMMON = 0;
    public static final int SPEC_TYPE_SERVICE = 1;
    public static final int SERVICE_SPEC = 9997;
    public static final int SERVICE_SPEC_EXT = 9998;

    /**
     * Lists exactly the two service ids above, SERVICE_SPEC first.
     */
    public static final int[] SERVICE_SOUNDS = {SERVICE_SPEC, SERVICE_SPEC_EXT};

    /**
     * Play error codes run from 0, meaning no error, to 4 without gaps.
     */
    public static final int PLAY_ERROR_NO = 0;
    public static final int PLAY_ERROR_INTERNAL = 1;
    public static final int PLAY_ERROR_DEMO_WAIT = 2;
    public static final int PLAY_ERROR_DEMO_NO_NETWORK = 3;
    public static final int PLAY_ERROR_DOWNLOADING = 4;

    public static final int QUIZ_FREE_PLAY_MAX = 2;
    public static final int QUIZ_QUESTIONS_MIN = 5;
    public static final int QUIZ_QUESTIONS_MAX = 100;
    public static final int QUIZ_ANSWERS_MIN = 3;
    public static final int QUIZ_ANSWERS_MAX = 7;
    /**
     * Reuses QUIZ_ANSWERS_MAX, so the star maximum is 7 and follows any change to the answer
     * maximum.
     */
    public static final int QUIZ_STARS_MAX = QUIZ_ANSWERS_MAX;
    public static final int QUIZ_RANDOM_TRIALS = 10;

    /**
     * Quiz modes 0 to 2 are independent of the play error codes above, although the numbers
     * overlap.
     */
    public static final int QUIZ_MODE_ANSWER = 0;
    public static final int QUIZ_MODE_STOP = 1;
    public static final int QUIZ_MODE_NEXT = 2;

    public static final int GUIDE_SWIPE_OFF_DELAY = 500;
    public static final float GUIDE_DEMO_BUTTON_ENABLED = 1.0f;
    public static final float GUIDE_DEMO_BUTTON_DISABLED = 0.7f;
    public static final int GUIDE_TRANSLATE_TITLE = 29;

    public static final int SPLASH_NEXT_SETTINGS = 0;
    public static final int SPLASH_NEXT_TRANSLATES = 1;
    public static final int SPLASH_NEXT_SERVICE_SOUNDS = 2;
    /**
     * Derived as the last step plus one, giving 3 for the steps 0, 1 and 2; a new final step needs
     * this expression pointed at it so the count stays right.
     */
    public static final int SPLASH_NEXT_SIZE = SPLASH_NEXT_SERVICE_SOUNDS + 1;

    public static final int SETTING_VIEW_TYPE_CATEGORY = 0;
    public static final int SETTING_VIEW_TYPE_LIST = 1;
    public static final int SETTING_VIEW_TYPE_SWITCH = 2;
    public static final int SETTING_VIEW_TYPE_EMPTY = 3;

    /**
     * -1 for the empty item keeps it apart from the header at 0 and the two payment types 1 and 2.
     */
    public static final int PAYMENT_ITEM_TYPE_EMPTY = -1;
    public static final int PAYMENT_ITEM_TYPE_HEADER = 0;
    public static final int PAYMENT_TYPE_SUBSCRIPTION = 1;
    public static final int PAYMENT_TYPE_PURCHASE = 2;
    public static final int PAYMENT_ACCESS_PREMIUM = 1000;
    public static final int PAYMENT_ACCESS_DEFAULT = 0;
    public static final int PAYMENT_SPEC_SOUND_COUNT = 6;

    public static final String PAYMENT_SUBSCRIPTION_MARKER = "full_access_sound_eu_subscription";
    /**
     * Evaluates to false: the trailing && false decides the result whatever the reference
     * comparison before it gives, so every reader of this flag sees the subscription as off.
     */
    public static final boolean PAYMENT_SUBSCRIPTION_ENABLED =
            EMPTY_STRING != PAYMENT_SUBSCRIPTION_MARKER && false;

    public static final String ASSETS_DATABASE_FILENAME = "database.json";
    /**
     * Android's WebView URL prefix for files packaged in the APK's assets folder.
     */
    public static final String ASSETS_BASE_URL = "file:///android_asset/";
    /**
     * Twenty-one upper-case language codes; the order is not strictly alphabetical, since HU
     * follows IT and FI follows SR.
     */
    public static final String[] LANG_CODES = {
            "BG", "CS", "DA", "DE", "EL", "EN", "ES", "FR", "IT", "HU", "NL", "NO",
            "PL", "RO", "RU", "SK", "SR", "FI", "SV", "TR", "UK"};

    /**
     * "EN" gives "public/EN", a relative path with no leading slash.
     */
    public static final String ASSETS_BASE_PATH_FORMAT = "public/%s";
    public static final String FORMAT_DEEP_NAME = "app://%s/";
    public static final String FORMAT_DEEP_NAME_INT = FORMAT_DEEP_NAME + "%s";
    public static final String FORMAT_DEEP_LINK_URL = "app://%s?url=%s";
    public static final String DEEP_SCHEME_MARKET = "market";
    public static final String DEEP_SCHEME_APP = "app";
    public static final String MARKET_PLAY_STORE_LINK = DEEP_SCHEME_MARKET + "://details?id=";
    public static final String MARKET_HTTP_LINK = "https://play.google.com/store/apps/details?id=";
    /**
     * %X prints a negative int as unsigned hex, so DEFAULT_COLOR formats to "0xFFFFFFFF", which
     * BACKGROUND_COLOR_REGEX accepts.
     */
    public static final String FORMAT_COLOR = "0x%X";
    /**
     * Needs at least one directory segment ending in "/" and a lower-case png, jpg, jpeg or bmp
     * extension: "images/bg.png" matches, "bg.png" and "a/b.PNG" do not.
     */
    public static final String BACKGROUND_IMAGE_REGEX = "(.+/)+.+\\.((png)|(jpg)|(jpeg)|(bmp)){1}$";
    /**
     * Accepts "0x", "#" or no prefix followed by exactly eight hex digits, so "#FF336699",
     * "0xFF336699" and "FF336699" all match; the next two patterns are its prefix and body halves
     * on their own.
     */
    public static final String BACKGROUND_COLOR_REGEX = "^((0x)|(#?))([0-9a-fA-F]{8})$";
    public static final String COLOR_PREFIX_REGEX = "^((0x)|(#?))";
    public static final String COLOR_BODY_REGEX = "([0-9a-fA-F]{8})$";
    /**
     * 3 gives "schemas/3.json", with no zero padding, unlike the play-asset formats.
     */
    public static final String ASSETS_SCHEME_FILE_FORMAT = "schemas/%d.json";

    /**
     * Borrow their numbers from the group type codes, 3 and 1, so changing those codes also moves
     * these values.
     */
    public static final int PLAY_ASSETS_PACK_FINISHED = GROUP_TYPE_FAVORITE;
    public static final int PLAY_ASSETS_START = GROUP_TYPE_COMMON;
    public static final int PLAY_ASSETS_END = 16;
    public static final int PLAY_ASSETS_ALL_START = 1;
    public static final int PLAY_ASSETS_ALL_END = 12;
    public static final int REGEX_PLAY_ASSETS_PACK_LENGTH = 30;
    /**
     * Folder and file numbers are padded to three digits: 3 and 42 give "003/sounds/042.mp3"; the
     * map image with 3, "map" and 2 gives "003/images/map-02.jpg", and the text format with 3,
     * "EN" and 42 gives "003/htmls/EN/042.html".
     */
    public static final String FORMAT_PLAY_ASSETS_SOUND = "%03d/sounds/%03d.mp3";
    public static final String FORMAT_PLAY_ASSETS_IMAGE = "%03d/images/%03d.jpg";
    public static final String FORMAT_PLAY_ASSETS_IMAGE_MAP = "%03d/images/%s-0%d.jpg";
    public static final String FORMAT_PLAY_ASSETS_TEXT = "%03d/htmls/%s/%03d.html";
    public static final String FORMAT_PLAY_ASSETS_PROGRESS = "%s";
    /**
     * "base/" and 42 give "base/042.mp3"; the prefix has to carry its own trailing slash.
     */
    public static final String FORMAT_PLAY_WEB_SOUND = "%s%03d.mp3";
    /**
     * The first branch greedily runs to the last "storage/", the second matches a single leading
     * slash; for "/storage/emulated/0/x" the first branch matches "/storage/" at the start.
     */
    public static final String ASSETS_PATH_REGEX = "(.*storage/)|^(/)";
    /**
     * These are plain text spelling resource names, not R.id integers, so renaming a view id does
     * not change them.
     */
    public static final String TAG_R_ID_BUTTON_ELEMENT = "R.id.item_element_multi";
    public static final String TAG_R_ID_BUTTON_HEADER = "R.id.item_element_single";
    public static final String TAG_R_ID_BUTTON_FRAME = "R.id.button_frame";
    public static final String TAG_R_ID_BUTTON_EMAIL = "R.id.button_email";
    public static final String TAG_R_ID_BUTTON_REVIEW = "R.id.button_review";
    public static final String TAG_R_ID_FRAME_BUTTON_CLOSE = "R.id.frame_button_close";
    public static final String TAG_R_ID_FRAME_BUTTON_NEXT = "R.id.frame_button_next";
    public static final String TAG_R_ID_FRAME_BUTTON_ANSWER = "R.id.frame_button_answer";
    public static final String TAG_R_ID_FRAME_BUTTON_CLEAR = "R.id.frame_button_clear";
    public static final String TAG_R_ID_FRAME_BUTTON_STOP = "R.id.frame_button_stop";
    public static final String TAG_R_ID_FRAME_BUTTON_REPEAT = "R.id.frame_button_repeat";
    public static final String TAG_R_ID_FRAME_BUTTON_SPECS = "R.id.frame_button_specs";
    public static final String TAG_R_ID_IMAGE_CLOSE = "R.id.image_close";
    public static final String TAG_R_ID_IMAGE_EMAIL = "R.id.image_email";
    public static final String TAG_R_ID_IMAGE_MARKET = "R.id.image_market";
    public static final String TAG_R_ID_IMAGE_PAYMENT = "R.id.image_payment";
    public static final String TAG_R_ID_IMAGE_INFO = "R.id.image_info";
    public static final String TAG_R_ID_IMAGE_SEARCH = "R.id.image_search";
    public static final String TAG_R_ID_IMAGE_FAVORITE = "R.id.image_favorite";
    public static final String TAG_R_ID_IMAGE_SPEC = "R.id.image_spec";
    public static final String TAG_R_ID_IMAGE_LANGUAGE = "R.id.image_language";
    public static final String TAG_R_ID_IMAGE_QUIZ = "R.id.image_quiz";
    public static final String TAG_R_ID_IMAGE_SETTINGS = "R.id.image_settings";
    public static final String TAG_R_ID_IMAGE_PLAY = "R.id.image_play";
    public static final String TAG_R_ID_IMAGE_PLAY_LOOP = "R.id.image_play_loop";
    public static final String TAG_R_ID_IMAGE_PLAY_LOOP_PAUSE = "R.id.image_play_loop_pause";
    public static final String TAG_R_ID_IMAGE_PLAY_LOOP_PAUSE_ALL = "R.id.image_play_loop_pause_all";
    public static final String TAG_R_ID_IMAGE_SHOW = "R.id.frame_image_show";

    public static final String DEEP_NAME_EMPTY_CARD = "empty_card";
    public static final String DEEP_NAME_INFO_CARD = "info_card";
    public static final String DEEP_NAME_RESULT_CARD = "result_card";
    public static final String DEEP_NAME_QUIZ_CARD = "quiz_card";
    public static final String DEEP_NAME_LANG_CARD = "lang_card";
    public static final String DEEP_NAME_MORE_CARD = "more_card";
    public static final String DEEP_NAME_SETTINGS_CARD = "settings_card";
    public static final String DEEP_NAME_SEARCH_CARD = "search_card";
    public static final String DEEP_NAME_HOME_CARD = "home_card";
    public static final String DEEP_NAME_DETAIL_CARD = "detail_card";
    public static final String DEEP_NAME_GUIDE_CARD = "guide_card";
    public static final String DEEP_NAME_PAY_CARD = "pay_card";
    public static final String DEEP_NAME_SOUND_CARD = "sound_card";
    public static final String DEEP_NAME_SPEC_CARD = "spec_card";
    public static final String DEEP_NAME_HOME_ACTION = "home_action";

    public static final String COLLECTION_GROUPS = "groups";
    public static final String COLLECTION_GROUP_TITLES = "group_titles";
    public static final String COLLECTION_GROUP_NAMES = "group_names";
    public static final String COLLECTION_ATTRS = "attrs";
    public static final String COLLECTION_ATTR_KEYS = "attr_keys";
    public static final String COLLECTION_ATTR_VALUES = "attr_values";
    public static final String COLLECTION_ATTR_NAMES = "attr_names";
    public static final String COLLECTION_ATTR_KEY_NAMES = "attr_key_names";
    public static final String COLLECTION_SPECS = "specs";
    public static final String COLLECTION_SPEC_NAMES = "spec_names";
    public static final String COLLECTION_SPEC_SYNONYMS = "spec_synonyms";
    public static final String COLLECTION_TRANSLATES = "translates";
    public static final String COLLECTION_SOUNDS = "sounds";
    public static final String COLLECTION_SOUND_NAMES = "sound_names";
    public static final String COLLECTION_SOUND_DETAILS = "sound_details";
    public static final String COLLECTION_BOOK = "books";
    public static final String COLLECTION_BOOK_CARD = "book_cards";
    public static final String COLLECTION_HOME_CARD = "home_cards";
    public static final String COLLECTION_SETTING_CARD = "setting_cards";
    public static final String COLLECTION_SETTINGS = "settings";
    public static final String COLLECTION_SETTING_NAMES = "setting_names";
    public static final String COLLECTION_SETTING_GROUPS = "setting_groups";
    public static final String COLLECTION_SETTING_GROUP_NAMES = "setting_group_names";
    public static final String COLLECTION_SETTING_ENTRIES = "setting_entries";
    public static final String COLLECTION_SETTING_ENTRY_NAMES = "setting_entry_names";

    /**
     * Relative paths with no scheme or host; the image path extends the notify path by "/images".
     */
    public static final String BASE_URL_NOTIFY = "eco/ntu";
    /**
     * 4 × 3,600,000 = 14,400,000 ms, computed in int, which fits below 2,147,483,647, then widened
     * to long.
     */
    public static final long NOTIFICATION_PERIOD_MIN = 4 * TIME_HOUR_ONE;
    public static final String BASE_URL_IMAGE = "eco/ntu/images";
    public static final int IMAGE_SPEC_LIST_SIZE = 5;

    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_ENTER = 1;
    public static final int ANIMATION_BACK = 2;
    public static final int ANIMATION_FULL = 3;

    /**
     * ANDing an ARGB color with the clear mask keeps only RGB: 0xFF123456 gives 0x00123456, below
     * the 0x808080 midpoint; the hint mask sets only the top alpha bit, 0x80.
     */
    public static final int TEXT_FONT_COLOR_THRESHOLD = 0x808080;
    public static final int TEXT_FONT_COLOR_CLEAR_MASK = 0x00FFFFFF;
    public static final int TEXT_FONT_COLOR_EDIT_HINT_MASK = 0x80000000;

    /**
     * Date-time pattern with a literal T and milliseconds but no time-zone field.
     */
    public static final String CACHE_UPDATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static final int DEEP_LINK_MODE_SCHEMA = 0;
    public static final int DEEP_LINK_MODE_HOST = 1;
    public static final int DEEP_LINK_MODE_QUERY = 2;
    public static final int DEEP_LINK_MODE_LAST = 3;
    /**
     * Derived as 4, one past DEEP_LINK_MODE_LAST, while DEEP_LINK_LAST_SEGMENT at -1 sits outside
     * the 0-to-4 mode range.
     */
    public static final int DEEP_LINK_MODE_PATH = DEEP_LINK_MODE_LAST + 1;
    public static final int DEEP_LINK_LAST_SEGMENT = -1;

    public static final String SEARCH_FILE_HOME_CARD_TOP = "home_card0";
    public static final String SEARCH_FILE_HOME_CARD_MAIN = "home_card1";
    public static final String SEARCH_FILE_SETTING_CARD = "setting_card0";
    public static final String SEARCH_FILE_BOOK_CARD = "morf";

    public static final String SEARCH_H_BUTTON = "h_button";
    public static final String SEARCH_V_BUTTON = "v_button";
    public static final String SEARCH_MODE_EXT = "ext";

    public static final int SOUND_PAID_MESSAGE = 17;

    public static final boolean TIME_COUNT_REVERSED = true;
    public static final int PROGRESS_INIT = 25;
    public static final int PROGRESS_SCALE = 1;
    public static final int PROGRESS_WINDOW = 100;
    public static final int SETTINGS_DEFAULT_FONT_SIZE = 16;
    public static final int SETTINGS_BOTTOM_MARGIN = 56;

    public static final int SCROLLING_GROUP_ENABLED = 0;
    public static final int SCROLLING_GROUP_DISABLED = 1;
    public static final int SALE_H_BUTTON_PAYMENT = 0;
    public static final int SALE_H_BUTTON_BACK = 1;
    public static final boolean HOME_SCROLLING_BACK = true;
    public static final boolean HOME_SCROLLING_BARS = false;
    public static final boolean HOME_SCROLLING_PREFS = false;
    public static final int HOME_ENTRY_CORNER = 16;
    public static final int LOOP_TIME_SHORT = 100;                  // ms -- loop interval

    public static final int TRANSFORM_CIRCLE = 0;
    public static final int TRANSFORM_CORNERS = 1;
    public static final int TRANSFORM_BLUR = 2;

    public static final int DI_DISPOSABLE_MANAGERS_MAX = 2;

    public static final String ERROR_LOAD_DATA = "Error: data loading";
    /**
     * Cyrillic literal declared separately from the English ERROR_LOAD_DATA text, so editing one
     * leaves the other unchanged.
     */
    public static final String SPLASH_V_MESSAGE = "Ошибка загрузки данных";

    public static final String BUNDLE_DEEP_LINK = "bundle_deep_link";
}
