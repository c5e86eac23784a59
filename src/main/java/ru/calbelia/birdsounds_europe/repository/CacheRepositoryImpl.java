/*
 * Serves data from the Cache, wrapping each read in Single.fromCallable. The query therefore runs
 * only on subscription, on the subscriber's scheduler, and any exception ends the Single with
 * onError. That includes a NullPointerException from a null list. After reading, each model's
 * update methods (updateNames, updateSynonyms and the like) are called before it is emitted. The
 * single-species and single-group reads zip two queries run on provider.io(), attaching sounds to
 * a species or species to a group. Text and image loading are handed straight to the cache.
 */
package ru.calbelia.birdsounds_europe.repository;

import android.widget.ImageView;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.views.common.Common;

/**
 * в памяти
 */
public class CacheRepositoryImpl implements CacheRepository {
    private Cache cache;
    private PrefRepository prefs;
    private EMapper mapper;
    /**
     * Supplies the io scheduler on which both halves of each zip run.
     */
    private SchedulersProvider provider;

    public CacheRepositoryImpl(Cache cache, EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
        this.cache = cache;
        this.mapper = mapper;
        this.provider = provider;
        this.prefs = prefs;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
    }

    private DateFormat dateFormat;

    @Override
    public Single<List<Spec>> getSpecs() {
        return Single.fromCallable(() -> {
            List<Spec> specs = cache.getSpecs();
            for (Spec spec : specs) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return specs;
        });
    }

    @Override
    public Single<List<Spec>> getSpecs(int group, boolean isVirtual) {
        return Single.fromCallable(() -> {
            List<Spec> specs;
            // Favourites ignore isVirtual and come from cache.getSpecs(true); every other id uses
            // the group and flag as given.
            if (group == Common.DATABASE_GROUP_FAVORITE) { // favorites group
                specs = cache.getSpecs(true);
            } else {
                specs = cache.getSpecs(group, isVirtual);
            }
            for (Spec spec : specs) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return specs;
        });
    }

    @Override
    public Single<Accessor<Spec>> getSpec(long spec_id) {
        return Single.fromCallable(() -> {
            // accessor.get() returns null when the id is not found, which is handled; the accessor
            // itself is expected to be non-null.
            Accessor<Spec> accessor = cache.getSpec(spec_id);
            Spec spec = accessor.get();
            if (spec != null) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return accessor;
        });
    }

    /**
     * Same read as getSpec(long) but keyed by int, used as the species half of the zip in
     * getSpec(int).
     */
    private Single<Accessor<Spec>> getSpecSingle(int spec_id) {
        return Single.fromCallable(() -> {
            Accessor<Spec> accessor = cache.getSpec(spec_id);
            Spec spec = accessor.get();
            if (spec != null) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return accessor;
        });
    }

    @Override
    public Single<Accessor<Spec>> getSpec(int spec_id) {
        // Both sources subscribe on io, so the species and its sounds are read concurrently; zip
        // emits after both succeed and errors if either fails. Sounds are attached only when the
        // species exists and the list is non-empty, so an empty list leaves whatever the species
        // already held.
        return Single.zip(getSpecSingle(spec_id).subscribeOn(provider.io()), getSounds(spec_id).subscribeOn(provider.io()), (accessor, sounds) -> {
            if (accessor.get() != null && !sounds.isEmpty()) {
                Spec _spec = accessor.get();
                if (_spec != null)
                    _spec.updateSounds(sounds);
            }
            return accessor;
        });
    }

    @Override
    public Single<Boolean> updateSpec(Spec spec) {
        return Single.fromCallable(() -> {
            int count = cache.updateSpec(spec);
            // Any non-zero count from the cache means success: 1 gives true, 0 gives false.
            return count != 0;
        });
    }

    @Override
    public Single<List<Attr>> getAttrs() {
        return Single.fromCallable(() -> {
            List<Attr> attrs = cache.getAttrs();
            for (Attr attr : attrs) {
                attr.updateNames();
                // getKeys() is iterated without a null check, so every attribute needs a key list.
                for (AttrKey key : attr.getKeys()) {
                    key.updateNames();
                }
            }
            return attrs;
        });
    }

    @Override
    public Single<List<Group>> getGroups() {
        return Single.fromCallable(() -> {
            List<Group> groups = cache.getGroups();
            for (Group group : groups) {
                group.updateNames();
            }
            return groups;
        });
    }

    @Override
    public Single<List<Group>> getGroups(int onFeed) {
        return Single.fromCallable(() -> {
            List<Group> groups = cache.getGroups(onFeed);
            for (Group group : groups) {
                group.updateNames();
            }
            return groups;
        });
    }

    /**
     * Public, but used here only as the group half of the zip in getGroup.
     */
    public Single<Accessor<Group>> getGroupSingle(int group_id) {
        return Single.fromCallable(() -> {
            Accessor<Group> accessor = cache.getGroup(group_id);
            Group group = accessor.get();
            if (group != null)
                group.updateNames();
            return accessor;
        });
    }

    @Override
    public Single<Accessor<Group>> getGroup(int group_id) {
        // The all-birds group asks for virtual species and every other group for non-virtual ones;
        // the favourites id still reaches the favourites branch of getSpecs whatever flag is
        // passed.
        return Single.zip(getGroupSingle(group_id).subscribeOn(provider.io()),
                group_id == Common.DATABASE_GROUP_BIRDS_ALL ?
                        getSpecs(group_id, true).subscribeOn(provider.io())
                        : getSpecs(group_id, false).subscribeOn(provider.io())
                , (accessor, specs) -> {
                    Group group = accessor.get();
                    if (group != null) {
                        // A missing group emits its empty accessor, and the species list is
                        // dropped.
                        group.setSpecs(specs);
                    }
                    return accessor;
                });
    }

    @Override
    public Single<List<Sound>> getSounds(int spec_id) {
        return Single.fromCallable(() -> {
            List<Sound> sounds = cache.getSounds(spec_id);
            for (Sound sound : sounds) {
                // Null entries are skipped but stay in the returned list.
                if (sound == null)
                    continue;
                sound.updateNames();
                sound.updateDetails();
            }
            return sounds;
        });
    }

    @Override
    public Single<List<Name>> getDetails(int key) {
        // Returned as the cache gives it, with no name refresh.
        return Single.fromCallable(() -> cache.getDetails(key));
    }

    @Override
    public Single<List<Translate>> getTranslates() {
        return Single.fromCallable(() -> {
            return cache.getTranslates();
        });
    }

    @Override
    public Single<List<Translate>> getSpecNames() {
        return null;
    }

    @Override
    public Single<List<Translate>> getGroupNames() {
        return null;
    }

    @Override
    public Single<List<Translate>> getSoundNames() {
        return null;
    }

    @Override
    public Single<List<SettingGroup>> getSettingGroups() {
        return Single.fromCallable(() -> {
            List<SettingGroup> groups = cache.getSettingGroups();
            for (SettingGroup group : groups) {
                // Every level is null-checked; null groups, settings or entries are left in the
                // lists untouched.
                if (group == null)
                    continue;
                group.updateNames();
                if (group.getSettings() == null)
                    continue;
                for (Setting setting : group.getSettings()) {
                    if (setting == null)
                        continue;
                    setting.updateNames();
                    if (setting.getEntries() == null)
                        continue;
                    for (SettingEntry entry : setting.getEntries()) {
                        if (entry == null)
                            continue;
                        entry.updateNames();
                    }
                }
            }
            return groups;
        });
    }

    @Override
    public Single<List<Setting>> getSettings() {
        return Single.fromCallable(() -> {
            List<Setting> settings = cache.getSettings();
            for (Setting setting : settings) {
                setting.updateNames();
                // Unlike getSettingGroups, neither settings nor their entry lists are null-checked
                // here, so a null one ends the Single with a NullPointerException.
                for (SettingEntry entry : setting.getEntries()) {
                    entry.updateNames();
                }
            }
            return settings;
        });
    }

    @Override
    public Single<String> loadText(String url) {
        // Returned straight from the cache, with no fromCallable wrapper or name refresh.
        return cache.getText(url);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        cache.getImage(imageView, url);
    }
}
