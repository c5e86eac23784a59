/*
 * Declares two-way conversions between the repository's domain models, the Room database models
 * and one network model, with no logic of its own; an implementing class supplies the bodies. Each
 * model kind gets four methods: a single-object form and a list form in each direction. The
 * from-methods produce the storage or network type, and the to-methods produce the domain type.
 * Nine database kinds share the domain type Name, so the method name, not the parameter type,
 * decides which table type is built.
 */
package ru.calbelia.birdsounds_europe.repository.mapper;

import java.util.List;

import ru.calbelia.birdsounds_europe.network.model.NotifyNet;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Notify;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.room.model.AttrNameDb;
import ru.calbelia.birdsounds_europe.room.model.GroupDb;
import ru.calbelia.birdsounds_europe.room.model.GroupNameDb;
import ru.calbelia.birdsounds_europe.room.model.GroupTitleDb;
import ru.calbelia.birdsounds_europe.room.model.SettingDb;
import ru.calbelia.birdsounds_europe.room.model.SettingEntryDb;
import ru.calbelia.birdsounds_europe.room.model.SettingEntryNameDb;
import ru.calbelia.birdsounds_europe.room.model.SettingGroupDb;
import ru.calbelia.birdsounds_europe.room.model.SettingGroupNameDb;
import ru.calbelia.birdsounds_europe.room.model.SettingNameDb;
import ru.calbelia.birdsounds_europe.room.model.SoundDb;
import ru.calbelia.birdsounds_europe.room.model.SoundDetailDb;
import ru.calbelia.birdsounds_europe.room.model.SoundNameDb;
import ru.calbelia.birdsounds_europe.room.model.SpecDb;
import ru.calbelia.birdsounds_europe.room.model.SpecNameDb;
import ru.calbelia.birdsounds_europe.room.model.TranslateDb;

/**
 * Each kind needs its own method names because Java erases generics: overloads taking
 * List<GroupDb> and List<SoundDb> under one shared name would have the same erased signature and
 * would not compile.
 */
public interface EMapper {

    //AttrNameDb

    AttrNameDb fromAttrName(Name name);
    /**
     * The list form can share the name of the single-object method because List<Name> and Name are
     * distinct parameter types.
     */
    List<AttrNameDb> fromAttrName(List<Name> names);
    Name toAttrName(AttrNameDb attrName);
    List<Name> toAttrName(List<AttrNameDb> attrNames);

    //GroupDb

    GroupDb fromGroup(Group group);
    List<GroupDb> fromGroup(List<Group> groups);
    Group toGroup(GroupDb group);
    List<Group> toGroup(List<GroupDb> groups);

    //GroupNameDb

    GroupNameDb fromGroupName(Name name);
    /**
     * This takes the same Name type as fromAttrName. A caller must pick the method that matches
     * the table the row will be stored in, since passing a Name to the wrong one still compiles.
     */
    List<GroupNameDb> fromGroupName(List<Name> names);
    Name toGroupName(GroupNameDb groupName);
    List<Name> toGroupName(List<GroupNameDb> groupNames);

    //GroupTitleDb

    GroupTitleDb fromGroupTitle(Name name);
    List<GroupTitleDb> fromGroupTitle(List<Name> names);
    Name toGroupTitle(GroupTitleDb groupTitle);
    List<Name> toGroupTitle(List<GroupTitleDb> groupTitles);

    //SettingDb

    SettingDb fromSetting(Setting setting);
    /**
     * Unlike the Name-based kinds, Group, Setting, SettingEntry, SettingGroup, Sound, Spec and
     * Translate each have a domain type of their own, so a mix-up between them is caught by the
     * compiler.
     */
    List<SettingDb> fromSetting(List<Setting> settings);
    Setting toSetting(SettingDb setting);
    List<Setting> toSetting(List<SettingDb> settings);

    //SettingEntryDb

    SettingEntryDb fromSettingEntry(SettingEntry settingEntry);
    List<SettingEntryDb> fromSettingEntry(List<SettingEntry> settingEntries);
    SettingEntry toSettingEntry(SettingEntryDb settingEntry);
    List<SettingEntry> toSettingEntry(List<SettingEntryDb> settingEntries);

    //SettingEntryNameDb

    SettingEntryNameDb fromSettingEntryName(Name name);
    List<SettingEntryNameDb> fromSettingEntryName(List<Name> names);
    Name toSettingEntryName(SettingEntryNameDb settingEntryName);
    List<Name> toSettingEntryName(List<SettingEntryNameDb> settingEntryNames);

    //SettingGroupDb

    SettingGroupDb fromSettingGroup(SettingGroup settingGroup);
    List<SettingGroupDb> fromSettingGroup(List<SettingGroup> settingGroups);
    SettingGroup toSettingGroup(SettingGroupDb settingGroup);
    List<SettingGroup> toSettingGroup(List<SettingGroupDb> settingGroups);

    //SettingGroupNameDb

    SettingGroupNameDb fromSettingGroupName(Name name);
    List<SettingGroupNameDb> fromSettingGroupName(List<Name> names);
    Name toSettingGroupName(SettingGroupNameDb settingGroupName);
    List<Name> toSettingGroupName(List<SettingGroupNameDb> settingGroupNames);

    //SettingNameDb

    SettingNameDb fromSettingName(Name name);
    List<SettingNameDb> fromSettingName(List<Name> names);
    Name toSettingName(SettingNameDb settingName);
    List<Name> toSettingName(List<SettingNameDb> settingNames);

    //SoundDb

    SoundDb fromSound(Sound sound);
    List<SoundDb> fromSound(List<Sound> Sounds);
    Sound toSound(SoundDb sound);
    List<Sound> toSound(List<SoundDb> Sounds);

    //SoundDetailDb

    SoundDetailDb fromSoundDetail(Name name);
    List<SoundDetailDb> fromSoundDetail(List<Name> names);
    /**
     * In the reverse direction every Name-based kind returns a plain Name, so the result type no
     * longer records which table the value came from.
     */
    Name toSoundDetail(SoundDetailDb SoundDetail);
    List<Name> toSoundDetail(List<SoundDetailDb> SoundDetails);

    //SoundNameDb

    SoundNameDb fromSoundName(Name name);
    List<SoundNameDb> fromSoundName(List<Name> names);
    Name toSoundName(SoundNameDb soundName);
    List<Name> toSoundName(List<SoundNameDb> soundNames);

    //SpecDb

    SpecDb fromSpec(Spec spec);
    List<SpecDb> fromSpec(List<Spec> Specs);
    Spec toSpec(SpecDb spec);
    List<Spec> toSpec(List<SpecDb> Specs);

    //SpecNameDb

    SpecNameDb fromSpecName(Name name);
    List<SpecNameDb> fromSpecName(List<Name> names);
    Name toSpecName(SpecNameDb specName);
    List<Name> toSpecName(List<SpecNameDb> specNames);

    //TranslateDb

    TranslateDb fromTranslate(Translate translate);
    /**
     * Translate follows the same four-method pattern as the other kinds, pairing the domain
     * Translate with the Room TranslateDb.
     */
    List<TranslateDb> fromTranslate(List<Translate> translates);
    Translate toTranslate(TranslateDb translate);
    List<Translate> toTranslate(List<TranslateDb> translates);

    //NotifyNet

    NotifyNet fromNetNotify(Notify notify);
    /**
     * This pair converts between the domain Notify and the network model NotifyNet rather than a
     * Room model. Despite the Net in both names, fromNetNotify builds the network object from
     * Notify and toNetNotify turns it back into Notify.
     */
    List<NotifyNet> fromNetNotify(List<Notify> notifies);
    Notify toNetNotify(NotifyNet notify);
    List<Notify> toNetNotify(List<NotifyNet> notifies);

}
