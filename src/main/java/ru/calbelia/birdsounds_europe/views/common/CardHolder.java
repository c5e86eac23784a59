/*
 * Holds the data that card screens share: groups indexed by id, attributes, sounds keyed by spec,
 * a symbol-to-language translation map, setting groups, a selected group and a filtered copy of
 * the all-birds group. Most callers go through the static helpers, which accept a null holder and
 * then return false, null, "" or an empty list instead of throwing, and otherwise delegate to the
 * instance accessors. Setters are synchronized and refill the final collections in place, so a
 * collection reference obtained earlier sees later updates. The filtered-all group is derived by
 * replicating the group stored under Common.DATABASE_GROUP_BIRDS_ALL, so it can exist only after
 * setGroupList has supplied that group.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;

import timber.log.Timber;

public class CardHolder  {
    private boolean filteredState;
    /**
     * Replica of the all-birds group whose specs can be replaced by a filter result; null until it
     * is first requested or set.
     */
    private Group filteredAll;
    private final List<SettingGroup> settingGroupList;
    /**
     * Outer key is a translation symbol, inner key a language code, value the localized name, in
     * the shape toTranslateMap produces.
     */
    private final Map<String, Map<String, String>> translateMap;
    /**
     * Selected group, kept separately from groupList and groupMap.
     */
    private Group group;
    private final List<Group> groupList;
    /**
     * Index of groupList by Group.getGroup(), rebuilt together with the list in setGroupList.
     */
    private final Map<Integer, Group> groupMap;
    /**
     * Keyed by Sound.getSpec(); a later sound with the same spec replaces an earlier one.
     */
    private final Map<Integer, Sound> soundMap;
    private final List<Attr> attrList;
    private final List<Group> groupGeos;


    public CardHolder() {
        groupList = new ArrayList<>();
        groupMap = new HashMap<>();
        translateMap = new HashMap<>();
        soundMap = new HashMap<>();
        attrList = new ArrayList<>();
        settingGroupList = new ArrayList<>();
        groupGeos = new ArrayList<>();
    }

    /**
     * Reads the field directly, so unlike getFilteredAll it never creates the replica.
     */
    public static boolean isValidFilteredAll(@Nullable CardHolder holder) {
        // filtered-all is valid when it has not-empty specs.
        if (holder == null || holder.filteredAll == null) return false;
        final List<Spec> specs = holder.filteredAll.getSpecs();
        return specs != null && !specs.isEmpty();
    }

    public static boolean getFilteredState(@Nullable CardHolder holder) {
        return holder != null && holder.getFilteredState();
    }
    public static void setFilteredState(@Nullable CardHolder holder, boolean state) {
        if (holder == null) return;
        holder.setFilteredState(state);
    }

    @Nullable
    public static Group getFilteredAll(@Nullable CardHolder holder) {
        if (holder == null) return null;
        return holder.getFilteredAll();
    }
    /**
     * Passing null specs resets the filtered group to a fresh replica of the all-birds group.
     */
    public static void setFilteredAll(@Nullable CardHolder holder, @Nullable List<Spec> specs) {
        if (holder == null) return;
        holder.setFilteredAll(specs);
    }

    public static boolean isValidSettingGroupList(@Nullable CardHolder holder) {
        return holder != null && holder.settingGroupList != null && !holder.settingGroupList.isEmpty();
    }

    @Nullable
    public static List<SettingGroup> getSettingGroupList(@Nullable CardHolder holder) {
        if (!isValidSettingGroupList(holder)) return null;
        return holder.getSettingGroupList();
    }

    /**
     * Only fills an empty list: once the holder has a non-empty setting group list, later calls
     * are ignored, so the first non-empty list wins.
     */
    public static void setSettingGroupList(@Nullable CardHolder holder, @Nullable List<SettingGroup> items) {
        if (holder == null || isValidSettingGroupList(holder)) return;
        holder.setSettingGroupList(items);
    }

    /**
     * Valid only when the list is non-empty, has no null entries, and every non-virtual group
     * carries exactly getCount() specs; for example one group with count 3 but 2 specs makes the
     * whole list invalid.
     */
    public static boolean isValidGroupList(@Nullable CardHolder holder) {
        if (holder == null) return false;
        if (holder.groupList == null || holder.groupList.isEmpty()) return false;
        for (Group group : holder.groupList) {
            if (group == null) return false;
            // virtual groups are skipped.
            if (group.getVirtual()) continue;
            // a group is invalid when its specs don't match its count.
            if (group.getSpecs() == null || group.getSpecs().size() != group.getCount()) return false;
        }
        return true;
    }

    /**
     * Returns a new list holding only the non-virtual groups, or an empty list when the whole
     * group list fails isValidGroupList; changing the result does not touch the holder.
     */
    @NonNull
    public static List<Group> getGroupListFiltered(@Nullable CardHolder holder) {
        List<Group> list = new ArrayList<>();
        if (!isValidGroupList(holder)) return list;
        for (Group item : holder.groupList) {
            if (item.getVirtual()) continue;
            list.add(item);
        }
        return list;
    }

    @Nullable
    public static List<Group> getGroupList(@Nullable CardHolder holder) {
        if (holder == null) return null;
        return holder.getGroupList();
    }
    public static void setGroupList(@Nullable CardHolder holder, @Nullable List<Group> items) {
        if (holder == null) return;
        holder.setGroupList(items);
    }

    /**
     * Looks the group up by id in groupMap; null when groups are not loaded or the id is absent.
     */
    @Nullable
    public static Group getGroup(@Nullable CardHolder holder, int group) {
        if (holder == null) return null;
        return holder.getGroup(group);
    }
    @Nullable
    public static Group getGroup(@Nullable CardHolder holder) {
        if (holder == null) return null;
        return holder.getGroup();
    }
    public static void setGroup(@Nullable CardHolder holder, @Nullable Group item) {
        if (holder == null) return;
        holder.setGroup(item);
    }

    public static boolean isValidAttrs(@Nullable CardHolder holder) {
        return (holder != null && holder.attrList != null && !holder.attrList.isEmpty());
    }

    /** Resets selection and opened state of all attributes. */
    public static void clearAttrList(@Nullable CardHolder holder) {
        if (holder == null || holder.attrList == null) return;
        for (Attr attr : holder.attrList) { attr.setSelected(0); attr.setOpened(false); }
    }

    @Nullable
    public static List<Attr> getAttrList(@Nullable CardHolder holder) {
        if (holder == null) return null;
        return holder.getAttrList();
    }

    /**
     * Linear search returning the first non-null stored attribute whose getAttr() id equals the
     * input's, or null when there is none.
     */
    @Nullable
    private static Attr seekAttr(@Nullable List<Attr> list, @Nullable Attr attrInput) {
        if (list == null || attrInput == null) return null;
        final int attr = attrInput.getAttr();
        Attr attrTarget = null;
        Attr item;
        for (int i = 0; i < list.size(); ++i) {
            if ((item = list.get(i)) == null) continue;
            if (item.getAttr() != attr) continue;
            attrTarget = item;
            break;
        }
        return attrTarget;
    }

    /**
     * Copies opened and selected state from the given attribute onto the stored attribute with the
     * same id, mutating the object held in attrList. Returns false for a null holder, a null or
     * unmatched attribute, or any exception.
     */
    public static boolean updateAttr(@Nullable CardHolder holder, @Nullable Attr attr) {
        if (holder == null) return false;
        try {
            Attr item;
            if ((item = CardHolder.seekAttr(holder.getAttrList(), attr)) == null)
                return false;
            item.setOpened(attr.isOpened());
            item.setSelected(attr.getSelected());
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
        return true;
    }

    public static void setAttrList(@Nullable CardHolder holder, @Nullable List<Attr> items) {
        if (holder == null) return;
        holder.setAttrList(items);
    }

    /**
     * True only when every id in Common.SERVICE_SOUNDS has an entry; the keys are the spec ids set
     * by setSoundMap.
     */
    public static boolean isValidSounds(@Nullable CardHolder holder) {
        if (holder == null || holder.soundMap == null) return false;
        for (int id : Common.SERVICE_SOUNDS) {
            if (holder.soundMap.get(id) == null) return false;
        }
        return true;
    }

    @Nullable
    public static Sound getSound(@Nullable CardHolder holder, int id) {
        return holder != null && holder.soundMap != null ? holder.soundMap.get(id) : null;
    }

    public static boolean isValidTranslates(@Nullable CardHolder holder) {
        return holder != null && holder.getTranslateMap() != null && !holder.getTranslateMap().isEmpty();
    }

    /**
     * Never returns null: a null map, an empty language or a missing entry all give "".
     */
    public static String getName(@Nullable Map<String, String> map, @Nullable String lang) {
        if (map == null || TextUtils.isEmpty(lang)) return "";
        final String localize = map.get(lang);
        // a missing translation yields an empty string.
        if (localize == null) return "";
        return localize;
    }

    /**
     * Looks up the symbol's per-language map and picks the entry for the language stored in
     * preferences; a null map or null prefs gives "".
     */
    @Nullable
    public static String getTranslate(@Nullable Map<String, Map<String, String>> translates,
                                      @Nullable PrefRepository prefs, @Nullable String sym) {
        if (translates == null || prefs == null) return "";
        return getName(translates.get(sym), prefs.getCurrentLanguage());
    }

    @Nullable
    public static Map<String, Map<String, String>> getTranslates(@Nullable CardHolder holder) {
        if (!isValidTranslates(holder)) return null;
        return holder.getTranslateMap();
    }

    /**
     * An empty or unset translation map makes getTranslates return null, which the map overload
     * turns into "".
     */
    @Nullable
    public static String getTranslate(@Nullable CardHolder holder,
                                      @Nullable PrefRepository prefs, @Nullable String sym) {
        return getTranslate(getTranslates(holder), prefs, sym);
    }

    /**
     * Groups rows by symbol and then by language, skipping null rows and null symbols; the result
     * is always a new map. For rows (A,EN,x), (A,RU,y), (A,EN,z) the result is {A={EN=z, RU=y}},
     * because a duplicate symbol and language pair keeps the last name.
     */
    public static Map<String, Map<String, String>> toTranslateMap(@Nullable List<Translate> list) {
        Map<String, Map<String, String>> translateMap = new HashMap<>();
        if (list == null || list.isEmpty()) return translateMap;
        Map<String, String> map;
        for (Translate item : list) {
            if (item == null || item.getSym() == null) continue;
            map = translateMap.get(item.getSym());
            if (map == null) {
                map = new HashMap<>();
                translateMap.put(item.getSym(), map);
            }
            map.put(item.getLang(), item.getName());
        }
        return translateMap;
    }


    public synchronized void clear() {
    }

    public boolean getFilteredState() {
        return this.filteredState;
    }

    public synchronized void setFilteredState(boolean state) {
        this.filteredState = state;
    }

    /**
     * Built on first call from the all-birds group; when groups are not loaded yet it returns null
     * and tries again on the next call.
     */
    @Nullable
    public Group getFilteredAll() {
        if (filteredAll == null) {
            Group group = getGroup(Common.DATABASE_GROUP_BIRDS_ALL);
            if (group == null) return null;
            filteredAll = group.replicate();
        }
        return filteredAll;
    }

    /**
     * A replica is made when none exists or when the list is null; if the all-birds group is
     * missing, the method returns and leaves filteredAll unchanged.
     */
    public synchronized void setFilteredAll(@Nullable List<Spec> list) {
        if (filteredAll == null || list == null) {
            Group group = getGroup(Common.DATABASE_GROUP_BIRDS_ALL);
            if (group == null) return;
            filteredAll = group.replicate();
        }
        if (list != null) {
            filteredAll.setSpecs(list);
        }
    }

    public List<SettingGroup> getSettingGroupList() {
        return this.settingGroupList;
    }

    /**
     * Clears first, so null or an empty list leaves the setting groups empty.
     */
    public synchronized void setSettingGroupList(@Nullable List<SettingGroup> items) {
        this.settingGroupList.clear();
        if (items == null) return;
        this.settingGroupList.addAll(items);
    }

    public List<Attr> getAttrList() {
        return this.attrList;
    }

    public synchronized void setAttrList(@Nullable List<Attr> items) {
        this.attrList.clear();
        if (items == null) return;
        this.attrList.addAll(items);
    }

    public Map<Integer, Sound> getSoundMap() {
        return this.soundMap;
    }

    /**
     * Null entries are skipped; sounds are indexed by their spec id.
     */
    public synchronized void setSoundMap(@Nullable List<Sound> items) {
        this.soundMap.clear();
        if (items == null) return;
        for (Sound item : items) {
            if (item == null) continue;
            soundMap.put(item.getSpec(), item);
        }
    }

    @Nullable
    private Group getGroup() {
        return this.group;
    }

    private synchronized void setGroup(@Nullable Group item) {
        this.group = item;
    }

    public Map<String, Map<String, String>> getTranslateMap() {
        return translateMap;
    }

    /**
     * Copies the outer entries, while the inner per-language maps stay shared with the caller's
     * map; null or empty input leaves the map empty.
     */
    public synchronized void setTranslateMap(@Nullable Map<String, Map<String, String>> map) {
        translateMap.clear();
        if (map == null || map.isEmpty()) return;
        translateMap.putAll(map);
    }

    @Nullable
    private Group getGroup(int id) {
        return groupMap.isEmpty() ? null : groupMap.get(id);
    }

    private List<Group> getGroupList() {
        return this.groupList;
    }

    /**
     * groupList keeps null entries, which make isValidGroupList fail, but groupMap skips them;
     * when two groups share an id, both stay in the list and the map keeps the later one.
     */
    private synchronized void setGroupList(@Nullable List<Group> items) {
        this.groupList.clear();
        this.groupMap.clear();
        if (items == null) return;
        this.groupList.addAll(items);
        for (Group i : items) {
            if ( i == null) continue;
            this.groupMap.put(i.getGroup() , i);
        }
    }
}
