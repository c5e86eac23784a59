/*
 * Declares the data-access contract for species, groups, sounds, names, translations, attributes
 * and settings, plus loading asset text as a Single and images straight into an ImageView. Lookups
 * return lists or Accessor wrappers synchronously; only getText is asynchronous.
 */
package ru.calbelia.birdsounds_europe.repository.cache;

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

public interface Cache {
    List<Spec> getSpecs();

    /**
     * notLike false asks for species in the group, true for species outside it.
     */
    List<Spec> getSpecs(int group, boolean notLike);

    List<Spec> getSpecs(boolean isFavorite);

    /**
     * getSpec is overloaded on long id and int spec, so the argument type alone decides which
     * lookup runs.
     */
    Accessor<Spec> getSpec(long id);

    Accessor<Spec> getSpec(int spec);

    int updateSpec(Spec spec);

    List<Name> getSynonyms(int spec);

    List<Group> getGroups();

    List<Group> getGroups(int virtual);

    Accessor<Group> getGroup(int group);

    List<Sound> getSounds(int spec);

    List<Name> getDetails(int spec);

    List<Translate> getTranslates();

    List<Translate> getGroupNames();

    List<Translate> getSoundNames();

    List<Translate> getSpecNames();

    List<Attr> getAttrs();

    List<SettingGroup> getSettingGroups();

    List<Setting> getSettings();

    Single<String> getText(String path);

    void getImage(ImageView imageView, String path);
}
