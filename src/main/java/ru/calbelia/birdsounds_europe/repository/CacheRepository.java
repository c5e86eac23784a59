/*
 * Defines the local data source for species, groups, attributes, sounds, translations and
 * settings, each read returned as a Single, plus text loading and image loading into a view.
 */
package ru.calbelia.birdsounds_europe.repository;

import android.widget.ImageView;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;

/**
 * cache
 */
public interface CacheRepository {
    Single<List<Spec>> getSpecs();

    Single<List<Spec>> getSpecs(int group, boolean isVirtual);

    /**
     * Single-item lookups return an Accessor whose value may be absent; in CacheRepositoryImpl the
     * int overload of getSpec also fills in the species' sounds.
     */
    Single<Accessor<Spec>> getSpec(long spec);

    Single<Accessor<Spec>> getSpec(int spec);

    Single<Boolean> updateSpec(Spec spec);

    Single<List<Attr>> getAttrs();

    Single<List<Group>> getGroups();

    Single<List<Group>> getGroups(int type);

    Single<Accessor<Group>> getGroup(int group);

    Single<List<Sound>> getSounds(int spec);

    Single<List<Translate>> getTranslates();

    Single<List<Translate>> getSpecNames();

    Single<List<Translate>> getGroupNames();

    Single<List<Translate>> getSoundNames();

    Single<List<Name>> getDetails(int spec);

    Single<List<SettingGroup>> getSettingGroups();

    Single<List<Setting>> getSettings();

    Single<String> loadText(String url);

    /**
     * Returns nothing: the image is written into imageView directly.
     */
    void loadImage(ImageView imageView, String url);
}
