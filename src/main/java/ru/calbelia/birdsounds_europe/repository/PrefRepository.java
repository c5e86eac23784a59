/*
 * Caches the app's settings from the default SharedPreferences, where every value is stored as a
 * string and parsed when read, with keys and defaults taken from string resources. The constructor
 * calls setup, which loads each setting into a field. Most setters write the preference with apply
 * and then re-read it into its field, so getters return cached values. Asset-pack counters and
 * payment-access flags are int arrays indexed by position in a resource array, each with a map
 * from name to position. Guide-demo tries and per-sound demo plays are rate-limited through stored
 * timestamps, and static helpers wrap an instance with null checks.
 */
package ru.calbelia.birdsounds_europe.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.model.Notify;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.LangManagerImpl;

import timber.log.Timber;

public class PrefRepository {

    /**
     * A missing context or repository counts as already checked, so callers skip the check;
     * otherwise the result is true only when the stored flag equals "1".
     */
    static public boolean isMemoryChecked(Context context, PrefRepository pr) {
        if (context == null || pr == null)
            return true;
        return "1".equals(pr.getString(context, R.string.global_check_memory_key, R.string.global_check_memory_default));
    }

    /**
     * Writes the "1" that isMemoryChecked looks for; a null context reaches the instance
     * setString, which then writes nothing.
     */
    static public void setMemoryChecked(Context context, PrefRepository pr) {
        if (pr == null)
            return;
        pr.setString(context, R.string.global_check_memory_key, "1");
    }

    //-- Migration

    /**
     * The stored value "2" marks a completed migration.
     */
    static public boolean isMigrated(Context context, PrefRepository pr) {
        // Without a repository the migration counts as not done.
        if (pr == null)
            return false;
        String migration = pr.getString(context, R.string.global_first_time_key, R.string.global_first_time_default);
        return String.valueOf(2).equals(migration);
    }

    /**
     * Writes the same marker value that isMigrated compares against.
     */
    static public void setMigrated(Context context, PrefRepository pr) {
        if (pr == null)
            return;
        pr.setString(context, R.string.global_first_time_key, String.valueOf(2));
    }

    /**
     * Falls back to the system default language when there is no repository or the cached value is
     * empty; otherwise the cached value is upper-cased again with the default locale.
     */
    static public String getCurrentLanguage(PrefRepository pr) {
        String defaultLang = LangManagerImpl.defaultSystemLanguage();
        if (pr == null)
            return defaultLang;
        String lang = pr.getCurrentLanguage();
        if (TextUtils.isEmpty(lang))
            return defaultLang;
        return lang.toUpperCase();
    }

    /**
     * Turns an empty cached URL into null, so callers only have to test for null.
     */
    static public String getNotificationBaseURL(PrefRepository pr) {
        if (pr == null)
            return null;
        String url = pr.getNotificationBaseURL();
        if (TextUtils.isEmpty(url))
            return null;
        return url;
    }

    /**
     * Does nothing unless all three arguments are non-null; only the notification's id is stored.
     */
    static public void setNotificationId(Context context, PrefRepository pr, Notify notify) {
        if (context == null || pr == null || notify == null)
            return;
        pr.setNotificationId(context, notify.getId());
    }

    /**
     * Passes the current time in milliseconds; the instance setter stores whole seconds, so the
     * cached value loses its milliseconds, e.g. 5999 becomes "5" and reads back as 5000.
     */
    static public void setNotificationLastUpdate(Context context, PrefRepository pr) {
        if (context == null || pr == null)
            return;
        pr.setNotificationLastUpdate(context, System.currentTimeMillis());
    }

    /**
     * Delegates to the instance method, which rebuilds the pack map from resources and writes zero
     * for every pack.
     */
    static public boolean clearPlayAssetsFinished(Context context, PrefRepository pr) {
        if (context == null || pr == null)
            return false;
        return pr.clearPlayAssetsFinished(context);
    }

    /**
     * Selects the packs whose cached counter has reached 3 or more; names missing from the pack
     * map read as 0 and are never selected. Always returns a list, empty when the input or
     * repository is null.
     */
    static public List<String> getPlayAssetsFinished(List<String> packNames, PrefRepository pr) {
        List<String> updatedNames = new ArrayList<>();
        if (packNames == null || pr == null)
            return updatedNames;

        for (String name : packNames) {
            int counter = pr.getPlayAssetsFinished(name);
            if (counter >= 3) {
                updatedNames.add(name);
            }
        }
        return updatedNames;
    }

    /**
     * Adds one to each named pack's stored counter; names missing from the pack map are skipped
     * without error.
     */
    static public void updatePlayAssetsFinished(List<String> packNames, PrefRepository pr) {
        if (packNames == null || pr == null)
            return;

        for (String name : packNames) {
            pr.setPlayAssetsFinished(name);
        }
    }

    static public void setCurrentLanguage(Context context, PrefRepository pr, String lang) {
        if (pr == null)
            return;
        pr.setCurrentLanguage(context, lang);
    }

    //-- Data
    private final SharedPreferences sp;

    /**
     * The common font and color fields are loaded only in setup and have no setters, so a changed
     * preference shows here only after setup runs again.
     */
    private int commonFontSize;
    public int getCommonFontSize() { return commonFontSize; }

    private String commonFontColor;
    public String getCommonFontColor() { return commonFontColor; }

    private String commonImageBackground;
    public String getCommonImageBackground() { return commonImageBackground; }

    private String commonLinkColor;
    public String getCommonLinkColor() { return commonLinkColor; }

    private long notificationValidPeriod;
    public long getNotificationValidPeriod() { return notificationValidPeriod; }
    /**
     * The stored value is in seconds and is scaled to milliseconds, e.g. "3600" gives 3600000; an
     * unparsable value gives -1 and so -1000.
     */
    private void updateNotificationValidPeriod(Context context) {
        if (context == null) return;
        notificationValidPeriod = 1000L * getInt(context, R.string.notification_valid_period_key, R.string.notification_valid_period_default);
    }

    private String notificationBaseURL;
    public String getNotificationBaseURL() { return notificationBaseURL; }
    /**
     * Re-reads the preference into the cached field; a null context leaves the old value.
     */
    private void updateNotificationBaseURL(Context context) {
        if (context == null) return;
        notificationBaseURL = getString(context, R.string.notification_base_url_key, R.string.notification_base_url_default);
    }
    /**
     * Empty URLs are ignored so a blank value is never saved; after writing, the field is
     * refreshed from the preference.
     */
    public void setNotificationBaseURL(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url))
            return;
        setString(context, R.string.notification_base_url_key, url);
        updateNotificationBaseURL(context);
    }

    private long notificationId;
    public long getNotificationId() { return notificationId; }
    /**
     * Parsed as a long; an unparsable value gives -1.
     */
    private void updateNotificationId(Context context) {
        if (context == null) return;
        notificationId = getLong(context, R.string.notification_id_key, R.string.notification_id_default);
    }
    /**
     * Stored as a decimal string and read back through long parsing into the cached id.
     */
    public void setNotificationId(Context context, long id) {
        // The id is written first and then read back, so the cached field always matches what the
        // preference holds.
        if (context == null)
            return;
        //-- save
        setString(context, R.string.notification_id_key, String.valueOf(id));
        //-- load a new notificationId
        updateNotificationId(context);
    }

    private long notificationLastUpdate;
    public long getNotificationLastUpdate() { return notificationLastUpdate; }
    /**
     * Multiplying by 1000L makes the product a long, so a seconds value near the int limit does
     * not overflow when scaled to milliseconds.
     */
    private void updateNotificationLastUpdate(Context context) {
        if (context == null) return;
        notificationLastUpdate = 1000L * getInt(context, R.string.notification_last_update_key, R.string.notification_last_update_default);
    }
    /**
     * Integer division drops the milliseconds before saving, matching the seconds that
     * updateNotificationLastUpdate expects.
     */
    private void setNotificationLastUpdate(Context context, long time) {
        if (context == null)
            return;
        //-- save (in seconds)
        setString(context, R.string.notification_last_update_key, String.valueOf(time / 1000));
        //-- load a new notificationLastUpdate
        updateNotificationLastUpdate(context);
    }

    private long notificationCheckPeriod;
    public long getNotificationCheckPeriod() {
        return notificationCheckPeriod;
    }
    /**
     * Same seconds-to-milliseconds scaling as the valid period.
     */
    private void updateNotificationCheckPeriod(Context context) {
        if (context == null) return;
        notificationCheckPeriod = 1000L * getInt(context, R.string.notification_check_period_key, R.string.notification_check_period_default);
    }

    /**
     * Holds one counter per name in scrolling_group_keys, each read from the preference
     * "<name>_key" with default 0. A group reports true only while its counter is 0, i.e. until
     * setScrollingGroup writes 1 for it; an unloaded array or an id out of range gives false.
     */
    private int[] scrollingGroups;
    public boolean getScrollingGroup(int groupId) {
        if (scrollingGroups == null || groupId < 0 || groupId >= scrollingGroups.length)
            return false;
        return scrollingGroups[groupId] == 0;
    }
    /**
     * A failure is logged and leaves the previous array in place.
     */
    private void updateScrollingGroups(Context context) {
        if (context == null) return;
        try {
            scrollingGroups = getInts(context, R.array.scrolling_group_keys, 0);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }
    /**
     * Writes "1" under the group's "<name>_key" preference and then reloads the whole array so
     * getScrollingGroup sees the change; ids outside the resource array are ignored.
     */
    public void setScrollingGroup(Context context, int groupId) {
        try {
            String[] packNames = getNames(context, R.array.scrolling_group_keys);
            if (packNames == null || groupId < 0 || groupId >= packNames.length)
                return;
            setString(toKey(packNames[groupId]), String.valueOf(1));
            updateScrollingGroups(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Both spec colors are parsed as hex once, in setup.
     */
    private int specFreeColor;
    public int getSpecFreeColor() { return specFreeColor; }
    private int specPaidColor;
    public int getSpecPaidColor() { return specPaidColor; }

    /**
     * Builds a per-sound key from the prefix and the spec number padded to three digits, e.g.
     * prefix "demo" and spec 7 give "demo_007_key"; Locale.ENGLISH keeps the digits ASCII.
     */
    private String formatSoundTimeKey(Sound sound) {
        return String.format(Locale.ENGLISH, "%s_%03d_key", soundDemoTimeKey, sound.getSpec());
    }
    /**
     * Returns the stored millisecond time of the sound's last demo play, or soundDemoTimeDefault
     * when none is stored. When the sound, prefix or preferences are missing, or the key cannot be
     * built, it returns the current time, so checkSoundDemoTime sees no time passed and refuses.
     */
    public long getSoundDemoTime(Sound sound) {
        long time = System.currentTimeMillis();
        if (sound == null || TextUtils.isEmpty(soundDemoTimeKey) || sp == null)
            return time;
        try {
            final String defaultValue = String.valueOf(soundDemoTimeDefault);
            String key = formatSoundTimeKey(sound);
            String timeStr = getString(key, defaultValue);
            return toLong(timeStr, 10);
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return time;
    }
    /**
     * Stores the time in milliseconds under the per-sound key, silently skipping when the sound,
     * prefix or preferences are missing.
     */
    private void setSoundDemoTime(Sound sound, long time) {
        try {
            if (sound == null || TextUtils.isEmpty(soundDemoTimeKey) || sp == null)
                return;
            setString(formatSoundTimeKey(sound), String.valueOf(time));
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }
    /**
     * Allows a demo play only when at least soundDemoTimeLimit milliseconds have passed since the
     * stored time, and records the new time only on success. With a limit of 60000 and a stored
     * time of 1000, a call at 50000 returns false and writes nothing, while a call at 61000
     * returns true and stores 61000.
     */
    public boolean checkSoundDemoTime(Sound sound) {
        long oldTime = getSoundDemoTime(sound);
        long time = System.currentTimeMillis();
        if (time - oldTime < soundDemoTimeLimit)
            return false;
        setSoundDemoTime(sound, time);
        return true;
    }

    private String soundDemoBaseURL;
    public String getSoundDemoBaseURL() { return soundDemoBaseURL; }
    /**
     * Same cached-URL pattern as the notification base URL.
     */
    private void updateSoundDemoBaseURL(Context context) {
        if (context == null) return;
        soundDemoBaseURL = getString(context, R.string.spec_sound_demo_base_url_key, R.string.spec_sound_demo_base_url_default);
    }
    /**
     * Empty URLs are ignored; the field is refreshed from the preference after writing.
     */
    public void setSoundDemoBaseURL(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url))
            return;
        setString(context, R.string.spec_sound_demo_base_url_key, url);
        updateSoundDemoBaseURL(context);
    }

    /**
     * These three fields are set only in setup; the key is a resource prefix, not a preference,
     * and the limit is compared with millisecond differences.
     */
    private String soundDemoTimeKey;
    private int soundDemoTimeDefault;
    private long soundDemoTimeLimit;

    private String guideLink;
    public String getGuideLink() {
        return guideLink;
    }

    /**
     * The try limit is a count of allowed tries; the wait limit is in seconds, because it is
     * compared with differences of currentTimeSeconds.
     */
    private int guideDemoTryLimit;
    private int guideDemoWaitLimit;
    /**
     * Seconds since the epoch narrowed to int, matching the int parsing that getInt applies to the
     * stored timestamps.
     */
    private int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }
    /**
     * The result is true when the used tries have reached the limit. With isCheck set it only
     * reports. Otherwise, once the wait since the last stored stamp has passed, the count is reset
     * to its default and restamped, and the result is false, whether or not the limit had been
     * reached. With a limit of 3 tries and a 3600 s wait, tries at 0, 100 and 200 leave the stamp
     * at 200, so the user is blocked at 3000 and reset at 3900.
     */
    private boolean checkGuideDemoTry(Context context, boolean isCheck) {
        int try_count = getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default);
        boolean result = try_count >= guideDemoTryLimit;
        if (isCheck) return result;
        //-- Clear data
        if (checkGuideDemoWait(context)) {
            setGuideDemoTry(context, toInt(context.getString(R.string.guide_demo_try_default), 10));
            updateGuideDemo(context);
            return false;
        }
        return result;
    }
    /**
     * Mutating form: a call may reset the counter as a side effect.
     */
    private boolean checkGuideDemoTry(Context context) {
        return checkGuideDemoTry(context, false);
    }
    /**
     * Blocked attempts are not counted; otherwise the stored count grows by one and, through
     * setGuideDemoTry, the wait stamp moves to now.
     */
    public void updateGuideDemoTry(Context context) {
        if (context == null) return;
        //-- CheckLimits
        if (checkGuideDemoTry(context))
            return;
        //-- Increment
        int try_new = getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default) + 1;
        setGuideDemoTry(context, try_new);
    }
    /**
     * Snapshots the guide-demo state for display after a possible reset. Tries left are clamped at
     * zero, e.g. a limit of 3 with 1 used gives 2, and 4 used gives 0.
     */
    public Container getContainer(Context context) {
        if (context == null) return null;
        boolean state = checkGuideDemoTry(context);
        int try_old = getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default);
        int count = (try_old >= guideDemoTryLimit) ? 0 : (guideDemoTryLimit - try_old);
        int hours = getGuideDemoWaitHours(context);
        return new Container(state, count, hours);
    }
    /**
     * Every write of the count also restamps the wait time, so the cool-down runs from the latest
     * change, not the first try.
     */
    private void setGuideDemoTry(Context context, int value) {
        setInt(context, R.string.guide_demo_try_key, value);
        updateGuideDemo(context);
    }
    /**
     * When no stamp is stored, the resource default stands in as the stamp.
     */
    public boolean checkGuideDemoWait(Context context) {
        long currentTime = currentTimeSeconds();
        long demoTime = getInt(context, R.string.guide_demo_wait_key, R.string.guide_demo_wait_default);
        return currentTime - demoTime >= guideDemoWaitLimit;
    }
    /**
     * Returns 0 when not blocked; otherwise the remaining wait is turned into whole hours rounded
     * down, with anything under 2 reported as 1. For a 36000 s wait, 10000 s elapsed gives 26000 /
     * 3600 = 7; 30000 s elapsed gives 1; an overdue wait also gives 1.
     */
    private int getGuideDemoWaitHours(Context context) {
        if (!checkGuideDemoTry(context, true)) return 0;
        long currentTime = currentTimeSeconds();
        long demoTime = getInt(context, R.string.guide_demo_wait_key, R.string.guide_demo_wait_default);
        long remainedTime = guideDemoWaitLimit - (currentTime - demoTime);
        int remainedHours = (int) (remainedTime / (60 * 60));
        return (remainedHours < 2) ? 1 : remainedHours;
    }
    /**
     * Records now, in seconds, as the start of the guide-demo wait.
     */
    private void updateGuideDemo(Context context) {
        if (context == null) return;
        setInt(context, R.string.guide_demo_wait_key, currentTimeSeconds());
    }

    /**
     * Immutable view of the guide-demo state: whether tries are used up, how many remain, and how
     * many hours are left to wait.
     */
    public static class Container {
        private final int count;
        private final int hours;
        private final boolean tryState;

        public Container(boolean tryState, int count, int hours) {
            this.tryState = tryState;
            this.count = count;
            this.hours = hours;
        }

        public boolean isTryState() {
            return tryState;
        }

        public int getCount() {
            return count;
        }

        public int getHours() {
            return hours;
        }
    }

    /**
     * Both info links are loaded only in setup and have no setters.
     */
    private String infoLinkResponse;
    public String getInfoLinkResponse() {
        return infoLinkResponse;
    }

    private String infoLinkCurrentApp;
    public String getInfoLinkCurrentApp() {
        return infoLinkCurrentApp;
    }

    private String currentLanguage;
    public String getCurrentLanguage() {
        return currentLanguage;
    }
    /**
     * Empty languages are ignored; the stored value is kept as given, and only the cached copy is
     * trimmed and upper-cased.
     */
    public void setCurrentLanguage(Context context, String lang) {
        if (context == null || TextUtils.isEmpty(lang))
            return;
        setString(context, R.string.lang_current_language_key, lang);
        updateCurrentLanguage(context);
    }
    /**
     * The context must be non-null here because it is used without a check.
     */
    public void updateCurrentLanguage(Context context) {
        currentLanguage = getString(context, R.string.lang_current_language_key, R.string.lang_current_language_default)
                .trim().toUpperCase();
    }

    private int quizButtonColorAccent;
    public int getQuizButtonColorAccent() { return quizButtonColorAccent; }
    /**
     * Colors are stored as hex text such as "0xFF336699"; an unparsable value gives 0.
     */
    private void updateQuizButtonColorAccent(Context context) {
        if (context == null) return;
        quizButtonColorAccent = toHex(getString(context, R.string.quiz_button_color_accent_key, R.string.quiz_button_color_accent_default), 16);
    }
    /**
     * A color of 0 is replaced by the resource default. %X prints a negative int as its unsigned
     * hex digits, and toHex narrows the parsed long back to int, so an opaque ARGB color comes
     * back as the same negative int.
     */
    public void setQuizButtonColorAccent(Context context, int color) {
        if (context == null) return;
        try {
            if (color == 0)
                color = toHex(context.getString(R.string.quiz_button_color_accent_default), 16);
            String value = String.format(Locale.ENGLISH, "0x%X", color);
            setString(context, R.string.quiz_button_color_accent_key, value);
            updateQuizButtonColorAccent(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    private int quizButtonColorLight;
    public int getQuizButtonColorLight() { return quizButtonColorLight;}
    /**
     * Same storage format as the accent color.
     */
    private void updateQuizButtonColorLight(Context context) {
        if (context == null) return;
        quizButtonColorLight = toHex(getString(context, R.string.quiz_button_color_light_key, R.string.quiz_button_color_light_default), 16);
    }
    /**
     * Same handling as setQuizButtonColorAccent, including 0 meaning the default.
     */
    public void setQuizButtonColorLight(Context context, int color) {
        if (context == null) return;
        try {
            if (color == 0)
                color = toHex(context.getString(R.string.quiz_button_color_light_default), 16);
            String value = String.format(Locale.ENGLISH, "0x%X", color);
            setString(context, R.string.quiz_button_color_light_key, value);
            updateQuizButtonColorLight(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    private boolean quizImageEnabled;
    public boolean getQuizImageEnabled() {
        return quizImageEnabled;
    }
    /**
     * Only the exact value "1" enables images; anything else, including an unparsable value,
     * disables them.
     */
    public void updateQuizImageEnabled(Context context) {
        if (context == null) return;
        quizImageEnabled = "1".equals(getString(context, R.string.quiz_image_enabled_key, R.string.quiz_image_enabled_default));
    }
    /**
     * Stores "1" or "0", the only values updateQuizImageEnabled distinguishes.
     */
    public void setQuizImageEnabled(Context context, boolean isEnabled) {
        if (context == null) return;
        try {
            setString(context, R.string.quiz_image_enabled_key, isEnabled ? "1" : "0");
            updateQuizImageEnabled(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    private int quizAnswers;
    public int getQuizAnswers() { return quizAnswers; }
    /**
     * A value outside the Common bounds, including the -1 from a parse failure, is replaced by the
     * resource default.
     */
    public void updateQuizAnswers(Context context) {
        if (context == null) return;
        quizAnswers = getInt(context, R.string.quiz_answers_number_key, R.string.quiz_answers_number_default);
        if (quizAnswers < Common.QUIZ_ANSWERS_MIN || quizAnswers > Common.QUIZ_ANSWERS_MAX)
            quizAnswers = toInt(context.getString(R.string.quiz_answers_number_default), 10);
    }
    /**
     * An out-of-range value is replaced by the default before saving, so the stored value is
     * either in range or the default.
     */
    public void setQuizAnswers(Context context, int value) {
        if (context == null) return;
        try {
            if (value < Common.QUIZ_ANSWERS_MIN || value > Common.QUIZ_ANSWERS_MAX)
                value = toInt(context.getString(R.string.quiz_answers_number_default), 10);
            setString(context, R.string.quiz_answers_number_key, String.valueOf(value));
            updateQuizAnswers(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    private int quizQuestions;
    public int getQuizQuestions() { return quizQuestions; }
    /**
     * Same bounds check as the answer count, using the question limits.
     */
    public void updateQuizQuestions(Context context) {
        if (context == null) return;
        quizQuestions = getInt(context, R.string.quiz_questions_number_key, R.string.quiz_questions_number_default);
        if (quizQuestions < Common.QUIZ_QUESTIONS_MIN || quizQuestions > Common.QUIZ_QUESTIONS_MAX)
            quizQuestions = toInt(context.getString(R.string.quiz_questions_number_default), 10);
    }
    /**
     * Same clamping as setQuizAnswers, using the question limits.
     */
    public void setQuizQuestions(Context context, int value) {
        if (context == null) return;
        try {
            if (value < Common.QUIZ_QUESTIONS_MIN || value > Common.QUIZ_QUESTIONS_MAX)
                value = toInt(context.getString(R.string.quiz_questions_number_default), 10);
            setString(context, R.string.quiz_questions_number_key, String.valueOf(value));
            updateQuizQuestions(context);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The play-assets array holds one counter per pack, in the order of group_asset_packs; the map
     * gives each pack name its index, and setupPlayAssetsFinished rebuilds both together.
     */
    private int[] playAssetsFinished;
    private final Map<String, Integer> playAssetsFinishedMap;

    /**
     * Re-reads one counter from the preference "<pack>_key", defaulting to 0, so the cache follows
     * the latest write.
     */
    private void updatePlayAssetsFinished(String packName, int pckId) {
        if (playAssetsFinished == null || pckId < 0 || pckId >= playAssetsFinished.length) return;
        playAssetsFinished[pckId] = toInt(getString(toKey(packName), String.valueOf(0)), 10);
    }

    /**
     * Reads the cached counter, not the preference; unknown names, indexes out of range or an
     * unloaded array give 0.
     */
    private int getPlayAssetsFinished(String packName) {
        try {
            Integer pckId = playAssetsFinishedMap.get(packName);
            if (playAssetsFinished == null || pckId == null || pckId < 0 || pckId >= playAssetsFinished.length)
                return 0;
            Timber.tag("TIME").d("PlayAssetsFinished: get name: %s counter: %d", packName, playAssetsFinished[pckId]);
            return playAssetsFinished[pckId];
        }
        catch (Exception e) {
            Timber.d(e);
            return 0;
        }
    }

    /**
     * Rebuilds the array and map from resources, then writes 0 for each pack and refreshes its
     * cached counter. Returns true once every pack has been written; a bad index returns false and
     * stops the loop.
     */
    private boolean clearPlayAssetsFinished(Context context) {
        try {
            setupPlayAssetsFinished(context);
            for (String packName : playAssetsFinishedMap.keySet()) {
                Integer pckId = playAssetsFinishedMap.get(packName);
                if (playAssetsFinished == null || pckId == null || pckId < 0 || pckId >= playAssetsFinished.length)
                    return false;
                setString(toKey(packName), String.valueOf(0));
                updatePlayAssetsFinished(packName, pckId);
                Timber.tag("TIME").d("PlayAssetsFinished: set name: %s counter: %d", packName, playAssetsFinished[pckId]);
            }
            return true;
        }
        catch (Exception e) {
            Timber.d(e);
            return false;
        }
    }

    /**
     * Increments from the cached value, e.g. 2 is saved as "3" and read back, at which point the
     * static getPlayAssetsFinished selects that pack.
     */
    private void setPlayAssetsFinished(String packName) {
        try {
            Integer pckId = playAssetsFinishedMap.get(packName);
            if (playAssetsFinished == null || pckId == null || pckId < 0 || pckId >= playAssetsFinished.length)
                return;
            setString(toKey(packName), String.valueOf(playAssetsFinished[pckId] + 1));
            updatePlayAssetsFinished(packName, pckId);
            Timber.tag("TIME").d("PlayAssetsFinished: set name: %s counter: %d", packName, playAssetsFinished[pckId]);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The map is cleared before refilling so removed packs do not linger; the names and counters
     * come from the same resource array, so their lengths match.
     */
    private void setupPlayAssetsFinished(Context context) {
        playAssetsFinished = getInts(context, R.array.group_asset_packs, 0);
        playAssetsFinishedMap.clear();
        if (playAssetsFinished == null)
            return;
        String[] packNames = getNames(context, R.array.group_asset_packs);
        for (int idx = 0; idx < playAssetsFinished.length; idx++) {
            playAssetsFinishedMap.put(packNames[idx], idx);
        }
    }

    //-- Mapping:
    //--- groupId ----> position
    //--- position ---> packName
    private int[] paymentAccesses;
    private final Map<String, Integer> paymentAccessGroupMap;//key: groupName ---- value: position

    /**
     * Returns a new LinkedHashMap, so the resource order of positions is kept; entries with a null
     * key or value are skipped, and null is returned only if an exception is raised.
     */
    public Map<Integer, String> getReversedPaymentAccessGroupMap() {
        //-- position ---> keyName
        try {
            if (paymentAccessGroupMap == null)
                return null;
            Set<Map.Entry<String, Integer>> entries = paymentAccessGroupMap.entrySet();
            Map<Integer, String> reversedMap = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> entry : entries) {
                if (entry == null || entry.getKey() == null || entry.getValue() == null) continue;
                reversedMap.put(entry.getValue(), entry.getKey());
            }
            return reversedMap;
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }

    /**
     * Appends "_key" to the name; a null or empty name gives null, which getString(String, String)
     * then answers with null.
     */
    private String toKey(String keyName) {
        if (TextUtils.isEmpty(keyName))
            return null;
        return keyName + "_key";
    }

    /**
     * Returns null when the context is null or the resource array is empty; otherwise a list,
     * possibly empty, of names that contain the subscription marker.
     */
    public List<String> subscriptionKeys(Context context) {
        List<String> keys = new ArrayList<>();
        if (context == null)
            return null;
        String[] packNames = getNames(context, R.array.payment_access_ids);
        if (packNames == null || packNames.length == 0)
            return null;
        for (String name : packNames) {
            if (name == null || !name.contains("full_access_sound_eu_subscription"))
                continue;
            keys.add(name);
        }
        return keys;
    }

    /**
     * Writes 0 for each subscription entry, which drops it below the 1000 that marks access.
     */
    public void resetSubscriptions(Context context) {
        try {
            List<String> keys = subscriptionKeys(context);
            if (keys == null || keys.isEmpty()) return;
            for (String key : keys) {
                setPaymentAccess(key, 0);
            }
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * True when the all-access entry is set, or when any single entry holds 1000.
     */
    public boolean getPaymentAccessAny() {
        if (getPaymentAccessAll())
            return true;
        if (paymentAccesses == null || paymentAccesses.length == 0)
            return false;
        for (int i = 0; i < paymentAccesses.length; i++) {
            if (getPaymentAccess(i))
                return true;
        }
        return false;
    }

    /**
     * Entry 0 of payment_access_ids serves as the all-access entry: when it holds 1000, every
     * per-item check also passes.
     */
    public boolean getPaymentAccessAll(boolean ignoreSubscription) {
        if (paymentAccesses == null || paymentAccesses.length == 0)
            return false;
        return paymentAccesses[0] == 1000;
    }

    public boolean getPaymentAccessAll() {
        return getPaymentAccessAll(true);
    }

    /**
     * Refreshes one cached entry from "<pack>_key", defaulting to 0.
     */
    private void updatePaymentAccess(String packName, int pckId) {
        if (paymentAccesses == null || pckId < 0 || pckId >= paymentAccesses.length) return;
        paymentAccesses[pckId] = toInt(getString(toKey(packName), String.valueOf(0)), 10);
    }

    /**
     * Only names present in the map are written; the value is saved as text and the cached entry
     * refreshed, where 1000 grants access and 0 revokes it.
     */
    public void setPaymentAccess(String packName, int value) {
        try {
            Integer pckId = paymentAccessGroupMap.get(packName);
            if (pckId == null) return;
            String key = toKey(packName);
            if (TextUtils.isEmpty(key)) return;
            setString(key, String.valueOf(value));
            updatePaymentAccess(packName, pckId);
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Grants access with the 1000 marker.
     */
    public void setPaymentAccess(String packName) {
        setPaymentAccess(packName, 1000);
    }

    /**
     * Grants access to the first name whose position equals groupId; the Integer value is unboxed
     * for the comparison, and no match means nothing is written.
     */
    public void setPaymentAccess(int groupId) {
        try {
            Set<Map.Entry<String, Integer>> entries = paymentAccessGroupMap.entrySet();
            for (Map.Entry<String, Integer> entry : entries) {
                if (entry.getValue() != groupId) continue;
                setPaymentAccess(entry.getKey());
                return;
            }
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * All-access is checked first; a null or out-of-range index gives false, and any exception is
     * logged and also gives false.
     */
    public boolean getPaymentAccess(Integer pckId) {
        try {
            if (getPaymentAccessAll())
                return true;
            if (pckId == null || pckId < 0 || pckId >= paymentAccesses.length)
                return false;
            return paymentAccesses[pckId] == 1000;
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return false;
    }

    /**
     * Unknown names map to a null index, which the Integer overload answers with false.
     */
    public boolean getPaymentAccess(String packName) {
        if (getPaymentAccessAll())
            return true;
        if (paymentAccessGroupMap == null)
            return false;
        return getPaymentAccess(paymentAccessGroupMap.get(packName));
    }

    /**
     * Same rebuild as setupPlayAssetsFinished: clear the map, read each entry, then map each name
     * to its position.
     */
    private void setupPaymentAccess(Context context) {
        paymentAccesses = getInts(context, R.array.payment_access_ids, 0);
        paymentAccessGroupMap.clear();
        if (paymentAccesses == null)
            return;
        String[] packNames = getNames(context, R.array.payment_access_ids);
        for (int idx = 0; idx < paymentAccesses.length; idx++) {
            paymentAccessGroupMap.put(packNames[idx], idx);
        }
    }

    /**
     * Preferences are opened with the application context so no shorter-lived context is held;
     * both maps exist before setup because its helpers clear and fill them.
     */
    public PrefRepository(Context context) {
        Context appCtx = context.getApplicationContext();
        this.sp = PreferenceManager.getDefaultSharedPreferences(appCtx);
        this.paymentAccessGroupMap = new LinkedHashMap<>();
        this.playAssetsFinishedMap = new LinkedHashMap<>();
        setup(context);
    }

    /**
     * Loads every cached field and can be called again to refresh them all; a null context leaves
     * everything unchanged. The play-asset and payment sections come last and rebuild their maps
     * from resources.
     */
    public void setup(Context context) {
        if (context == null) return;
        commonFontSize = getInt(context, R.string.common_font_size_key, R.string.common_font_size_default);
        commonFontColor = getString(context, R.string.common_font_color_key, R.string.common_font_color_default);
        commonImageBackground = getString(context, R.string.common_image_background_key, R.string.common_image_background_default).trim();
        commonLinkColor = getString(context, R.string.common_link_color_key, R.string.common_link_color_default);

        updateNotificationId(context);
        updateNotificationLastUpdate(context);
        updateNotificationCheckPeriod(context);
        updateNotificationBaseURL(context);
        updateNotificationValidPeriod(context);

        updateScrollingGroups(context);

        specFreeColor = getHex(context, R.string.spec_free_color_key, R.string.spec_free_color_default);
        specPaidColor = getHex(context, R.string.spec_paid_color_key, R.string.spec_paid_color_default);
        updateSoundDemoBaseURL(context);
        soundDemoTimeKey = context.getString(R.string.spec_sound_demo_time_key);
        soundDemoTimeDefault = getInt(context, R.string.spec_sound_demo_time_default, R.string.spec_sound_demo_time_default);
        soundDemoTimeLimit = getInt(context, R.string.spec_sound_demo_time_limit_key, R.string.spec_sound_demo_time_limit_default);

        guideLink = getString(context, R.string.guide_link_key, R.string.guide_link_default);
        guideDemoTryLimit = getInt(context, R.string.guide_demo_try_limit_key, R.string.guide_demo_try_limit_default);
        guideDemoWaitLimit = getInt(context, R.string.guide_demo_wait_limit_key, R.string.guide_demo_wait_limit_default);

        infoLinkResponse = getString(context, R.string.info_link_response_key, R.string.info_link_response_default);
        infoLinkCurrentApp = getString(context, R.string.info_link_current_app_key, R.string.info_link_current_app_default);

        currentLanguage = getString(context, R.string.lang_current_language_key, R.string.lang_current_language_default)
                .trim().toUpperCase();

        updateQuizButtonColorAccent(context);
        updateQuizButtonColorLight(context);
        updateQuizImageEnabled(context);
        updateQuizAnswers(context);
        updateQuizQuestions(context);

        setupPlayAssetsFinished(context);
        setupPaymentAccess(context);
    }

    /**
     * Returns the resource string array, or null when there is no context.
     */
    private String[] getNames(Context context, int resId) {
        if (context == null) return null;
        return context.getResources().getStringArray(resId);
    }

    /**
     * For each name in the array, reads "<name>_key" as a decimal number, using defaultValue when
     * it is absent and -1 when it cannot be parsed.
     */
    private int[] getInts(Context context, int resId, int defaultValue) {
        String[] packNames = getNames(context, resId);
        if (packNames == null)
            return null;
        int[] groupNums = new int[packNames.length];
        String defaultValueStr = String.valueOf(defaultValue);
        for (int i = 0; i < packNames.length; i++) {
            String key = toKey(packNames[i]);
            groupNums[i] = toInt(getString(key, defaultValueStr), 10);
        }
        return groupNums;
    }

    /**
     * Ints are saved as decimal strings, the form that getInt parses.
     */
    private void setInt(Context context, int resId, int value) {
        setString(context.getString(resId), String.valueOf(value));
    }

    /**
     * The resource default is parsed the same way as a stored value, so a non-numeric default also
     * gives -1.
     */
    private int getInt(Context context, int keyId, int defaultId) {
        String key = context.getString(keyId);
        String defaultValue = context.getString(defaultId);
        return toInt(sp.getString(key, defaultValue), 10);
    }

    /**
     * Like getInt but parses a long, giving -1 on failure.
     */
    private long getLong(Context context, int keyId, int defaultId) {
        String key = context.getString(keyId);
        String defaultValue = context.getString(defaultId);
        return toLong(sp.getString(key, defaultValue), 10);
    }

    /**
     * Parses the stored or default text as hex, giving 0 on failure.
     */
    public int getHex(Context context, int keyId, int defaultId) {
        String key = context.getString(keyId);
        String defaultValue = context.getString(defaultId);
        return toHex(sp.getString(key, defaultValue), 16);
    }

    /**
     * A null key returns null instead of querying the preferences.
     */
    public String getString(String key, String defaultValue) {
        if (key == null) return null;
        return sp.getString(key, defaultValue);
    }

    /**
     * Resolves both resource ids to strings before the lookup.
     */
    public String getString(Context context, int keyId, int defaultId) {
        return getString(context.getString(keyId), context.getString(defaultId));
    }

    /**
     * apply updates the in-memory preferences at once and saves to disk later, so the update
     * method called right after a write already reads the new value.
     */
    public void setString(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Resolves the key from the resource; a null context writes nothing.
     */
    public void setString(Context context, int resId, String value) {
        if (context == null) return;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(context.getString(resId), value);
        editor.apply();
    }

    /**
     * Keys and defaults are parallel resource arrays; a position outside either array gives null.
     */
    private String getString(Context context, int keyResId, int defaultResId, int pos) {
        if (context == null)
            return null;
        String[] keys = context.getResources().getStringArray(keyResId);
        String[] values = context.getResources().getStringArray(defaultResId);
        if (pos < 0 || pos >= keys.length || pos >= values.length)
            return null;
        String key = keys[pos];
        String defaultValue = values[pos];
        return sp.getString(key, defaultValue);
    }

    /**
     * Writes nothing for a null context or value, an out-of-range position or an empty key.
     */
    private void setString(Context context, int resId, int pos, String value) {
        if (context == null || value == null)
            return;
        String[] keys = context.getResources().getStringArray(resId);
        if (pos < 0 || pos >= keys.length)
            return;
        String key = keys[pos];
        if (TextUtils.isEmpty(key)) return;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removes every "0x", parses as a long so that values above Integer.MAX_VALUE such as
     * "FF000000" still parse, then keeps the low 32 bits; empty or unparsable text gives
     * defaultValue.
     */
    private int toHex(String str, int radix, int defaultValue) {
        try {
            if (TextUtils.isEmpty(str))
                return defaultValue;
            return (int) Long.parseLong(str.replace("0x", ""), radix);
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return defaultValue;
    }

    /**
     * Uses 0 as the fallback, the same value setQuizButtonColor* treat as "use default".
     */
    private int toHex(String str, int radix) {
        return toHex(str, radix, 0);
    }

    /**
     * Empty or unparsable text gives -1 rather than an exception, so callers must treat -1 as the
     * failure value.
     */
    private int toInt(String str, int radix) {
        try {
            if (TextUtils.isEmpty(str))
                return -1;
            return Integer.parseInt(str, radix);
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return -1;
    }

    /**
     * Same rules as toInt, for longs.
     */
    private long toLong(String str, int radix) {
        try {
            if (TextUtils.isEmpty(str))
                return -1;
            return Long.parseLong(str, radix);
        }
        catch (Exception e) {
            Timber.d(e);
        }
        return -1;
    }

}
