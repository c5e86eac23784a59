/*
 * Serves stored data by delegating each read to a DAO fetched once from BRoomDb, returning DAO
 * results unchanged. A species write goes through EMapper before the DAO update, article text is
 * read from bundled assets through AssetsManager inside a lazy Single, and images are handed to
 * GlideUrl.
 */
package ru.calbelia.birdsounds_europe.repository.cache;

import android.text.TextUtils;
import android.widget.ImageView;

import io.reactivex.Single;

import java.nio.charset.Charset;
import java.util.List;

import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.room.AttrDao;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.room.GroupDao;
import ru.calbelia.birdsounds_europe.room.SettingDao;
import ru.calbelia.birdsounds_europe.room.SettingGroupDao;
import ru.calbelia.birdsounds_europe.room.SoundDao;
import ru.calbelia.birdsounds_europe.room.SoundDetailDao;
import ru.calbelia.birdsounds_europe.room.SpecDao;
import ru.calbelia.birdsounds_europe.room.SpecSynonymDao;
import ru.calbelia.birdsounds_europe.room.TranslateDao;

import timber.log.Timber;

public class CacheImpl implements Cache {

    private final SpecDao specDao;
    private final AttrDao attrDao;
    private final GroupDao groupDao;
    private final SoundDao soundDao;
    private final SoundDetailDao soundDetailDao;
    private final TranslateDao translateDao;
    private final SettingDao settingDao;
    private final SettingGroupDao settingGroupDao;
    private final SpecSynonymDao specSynonymDao;

    private final EMapper mapper;
    private final PrefRepository prefs;
    private final AssetsManager assets;

    /**
     * Every DAO is pulled from the database once here and reused by later calls; a null assets
     * makes getText yield an empty string.
     */
    public CacheImpl(BRoomDb roomDb, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
        this.specDao = roomDb.specDao();
        this.attrDao = roomDb.attrDao();
        this.groupDao = roomDb.groupDao();
        this.soundDao = roomDb.soundDao();
        this.soundDetailDao = roomDb.soundDetailDao();
        this.translateDao = roomDb.translateDao();
        this.settingDao = roomDb.settingDao();
        this.settingGroupDao = roomDb.settingGroupDao();
        this.specSynonymDao = roomDb.specSynonymDao();

        this.mapper = mapper;
        this.prefs = prefs;
        this.assets = assets;
    }

    @Override
    public List<Spec> getSpecs() {
        return specDao.items();
    }

    @Override
    public List<Spec> getSpecs(int group, boolean notLike) {
        // false runs items(group) for species in the group, true runs itemsExcept(group) for the
        // rest.
        return !notLike ? specDao.items(group) : specDao.itemsExcept(group);
    }

    @Override
    public List<Spec> getSpecs(boolean isFavorite) {
        return specDao.items(isFavorite);
    }

    @Override
    public Accessor<Spec> getSpec(long id) {
        // getSpec(5L) lands here and queries by long id, while getSpec(5) resolves to the int
        // overload below.
        return Accessor.create(specDao.item(id));
    }

    @Override
    public Accessor<Spec> getSpec(int spec) {
        return Accessor.create(specDao.item(spec));
    }

    @Override
    public int updateSpec(Spec item) {
        // EMapper converts the Spec model into the form the DAO update takes, and the DAO's int
        // result is returned as is.
        return specDao.update(mapper.fromSpec(item));
    }

    @Override
    public List<Name> getSynonyms(int spec) {
        return specSynonymDao.items(spec);
    }

    @Override
    public List<Attr> getAttrs() {
        return attrDao.items();
    }

    @Override
    public List<Group> getGroups() {
        return groupDao.items();
    }

    @Override
    public List<Group> getGroups(int virtual) {
        return groupDao.items(virtual);
    }

    @Override
    public Accessor<Group> getGroup(int group) {
        return Accessor.create(groupDao.item(group));
    }

    @Override
    public List<Sound> getSounds(int spec) {
        return soundDao.items(spec);
    }

    @Override
    public List<Name> getDetails(int spec) {
        return soundDetailDao.items(spec);
    }

    @Override
    public List<Translate> getTranslates() {
        return translateDao.items();
    }

    @Override
    public List<Translate> getGroupNames() {
        return null;
    }

    @Override
    public List<Translate> getSoundNames() {
        return null;
    }

    @Override
    public List<Translate> getSpecNames() {
        return null;
    }

    @Override
    public List<SettingGroup> getSettingGroups() {
        return settingGroupDao.items();
    }

    @Override
    public List<Setting> getSettings() {
        return settingDao.items();
    }

    @Override
    public Single<String> getText(String url) {
        // fromCallable defers the read until subscription, so it runs on whichever scheduler the
        // caller subscribes on.
        return Single.fromCallable(() -> {
            try {
                // The Single never fails: null assets, an empty url, a null read or any exception
                // all produce an empty string, with exceptions only logged.
                if (assets == null || TextUtils.isEmpty(url)) return "";
                String path = AssetsManager.assetPath(url);
                // Decoded with the device default charset, unlike the JSON readers in
                // AssetsManager, which use UTF-8.
                String text = assets.fromAssets(path, Charset.defaultCharset());
                return text != null ? text : "";
            } catch (Exception e) {
                Timber.d(e);
                return "";
            }
        });
    }

    @Override
    public void getImage(ImageView imageView, String url) {
        GlideUrl.with(imageView, url);
    }
}
