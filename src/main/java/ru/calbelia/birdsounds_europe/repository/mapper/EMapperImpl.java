/*
 * Converts data between repository model objects, Room entity objects and one network model by
 * copying their properties. Most model types have four methods: one object and one list, in each
 * direction. Each single-object method returns null for null input. Otherwise it builds a new
 * target with its no-argument constructor and copies the properties one by one through getters and
 * setters. Each list method returns null for a null list; otherwise it returns a new list of the
 * same size, filled in order by the single-object method. The Translate pair is the one place
 * where a value changes form: its key becomes a String going into the entity and an int coming
 * back.
 */
package ru.calbelia.birdsounds_europe.repository.mapper;

import java.util.ArrayList;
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
 * Declares no fields and keeps no state between calls, so one instance can serve any number of
 * callers, and the result of one call never depends on an earlier one.
 */
public class EMapperImpl implements EMapper {

    /**
     * Returns a new SpecDb holding the seven Spec properties, from id to favorite. Returning null
     * for a null Spec lets the list overload below pass null elements through instead of failing.
     */
    @Override
    public SpecDb fromSpec(Spec item) {
        if ( item == null ) {
            return null;
        }

        // The Spec passed in is only read, never written, so the caller can keep using it after
        // the call.
        SpecDb specDb = new SpecDb();

        specDb.setId( item.getId() );
        specDb.setSpec( item.getSpec() );
        specDb.setGroup( item.getGroup() );
        specDb.setFile( item.getFile() );
        specDb.setOrder( item.getOrder() );
        specDb.setType( item.getType() );
        specDb.setFavorite( item.getFavorite() );

        return specDb;
    }

    /**
     * Java picks between this overload and the single-object one by the argument's static type. A
     * bare literal null fits both, so the call does not compile unless the null is cast to Spec or
     * List<Spec>.
     */
    @Override
    public List<SpecDb> fromSpec(List<Spec> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input up front, so a list of 3 Specs never grows its backing array. An
        // empty input gives a new empty list, not null.
        List<SpecDb> list1 = new ArrayList<SpecDb>( list.size() );
        // The input order is kept, and null entries stay in place: [a, null, b] becomes
        // [fromSpec(a), null, fromSpec(b)], still three entries long.
        for ( Spec spec : list ) {
            list1.add( fromSpec( spec ) );
        }

        return list1;
    }

    /**
     * Copies the same seven properties as fromSpec, in the other direction. A Spec converted to a
     * SpecDb and back carries the same id, spec, group, file, order, type and favorite values.
     */
    @Override
    public Spec toSpec(SpecDb item) {
        if ( item == null ) {
            return null;
        }

        Spec spec = new Spec();

        spec.setId( item.getId() );
        spec.setSpec( item.getSpec() );
        spec.setGroup( item.getGroup() );
        spec.setFile( item.getFile() );
        spec.setOrder( item.getOrder() );
        spec.setType( item.getType() );
        spec.setFavorite( item.getFavorite() );

        return spec;
    }

    /**
     * Lets callers convert a whole query result in one call. The returned list is new, so adding
     * to it or removing from it does not touch the entity list passed in.
     */
    @Override
    public List<Spec> toSpec(List<SpecDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Spec> list1 = new ArrayList<Spec>( list.size() );
        for ( SpecDb specDb : list ) {
            list1.add( toSpec( specDb ) );
        }

        return list1;
    }

    /**
     * Copies seven properties, including the count and the virtual flag, from the Group into a new
     * GroupDb. Any property the two classes do not share is left at the GroupDb constructor's
     * default.
     */
    @Override
    public GroupDb fromGroup(Group item) {
        if ( item == null ) {
            return null;
        }

        GroupDb groupDb = new GroupDb();

        groupDb.setId( item.getId() );
        groupDb.setGroup( item.getGroup() );
        groupDb.setCount( item.getCount() );
        groupDb.setOrder( item.getOrder() );
        groupDb.setFile( item.getFile() );
        groupDb.setType( item.getType() );
        groupDb.setVirtual( item.getVirtual() );

        return groupDb;
    }

    /**
     * Same contract as the Spec list overload: null gives null, an empty list gives an empty list,
     * and a null element becomes a null entry at the same index.
     */
    @Override
    public List<GroupDb> fromGroup(List<Group> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupDb> list1 = new ArrayList<GroupDb>( list.size() );
        for ( Group group : list ) {
            list1.add( fromGroup( group ) );
        }

        return list1;
    }

    /**
     * Mirrors fromGroup property for property, so a value written through fromGroup comes back
     * unchanged through this method.
     */
    @Override
    public Group toGroup(GroupDb item) {
        if ( item == null ) {
            return null;
        }

        Group group = new Group();

        group.setId( item.getId() );
        group.setGroup( item.getGroup() );
        group.setCount( item.getCount() );
        group.setOrder( item.getOrder() );
        group.setFile( item.getFile() );
        group.setType( item.getType() );
        group.setVirtual( item.getVirtual() );

        return group;
    }

    /**
     * Each GroupDb is converted by toGroup in input order, so position i of the result always
     * matches position i of the argument.
     */
    @Override
    public List<Group> toGroup(List<GroupDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Group> list1 = new ArrayList<Group>( list.size() );
        for ( GroupDb groupDb : list ) {
            list1.add( toGroup( groupDb ) );
        }

        return list1;
    }

    /**
     * Builds a SoundDb from the seven Sound properties. The group and spec values are copied as
     * given, so the entity refers to the same group and species values as the model.
     */
    @Override
    public SoundDb fromSound(Sound item) {
        if ( item == null ) {
            return null;
        }

        SoundDb soundDb = new SoundDb();

        soundDb.setId( item.getId() );
        soundDb.setGroup( item.getGroup() );
        soundDb.setSpec( item.getSpec() );
        soundDb.setKey( item.getKey() );
        soundDb.setSound( item.getSound() );
        soundDb.setType( item.getType() );
        soundDb.setPaid( item.getPaid() );

        return soundDb;
    }

    /**
     * A new list is returned on every call, even when two calls get the same input.
     */
    @Override
    public List<SoundDb> fromSound(List<Sound> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundDb> list1 = new ArrayList<SoundDb>( list.size() );
        for ( Sound sound : list ) {
            list1.add( fromSound( sound ) );
        }

        return list1;
    }

    /**
     * Turns a SoundDb back into a Sound with the same seven properties that fromSound writes. A
     * change to one of the two methods has to be matched in the other, or a stored sound will not
     * round-trip.
     */
    @Override
    public Sound toSound(SoundDb item) {
        if ( item == null ) {
            return null;
        }

        Sound sound = new Sound();

        sound.setId( item.getId() );
        sound.setGroup( item.getGroup() );
        sound.setSpec( item.getSpec() );
        sound.setKey( item.getKey() );
        sound.setSound( item.getSound() );
        sound.setType( item.getType() );
        sound.setPaid( item.getPaid() );

        return sound;
    }

    /**
     * The list length always equals the input length, because nothing is filtered out; a null
     * entity becomes a null Sound.
     */
    @Override
    public List<Sound> toSound(List<SoundDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Sound> list1 = new ArrayList<Sound>( list.size() );
        for ( SoundDb soundDb : list ) {
            list1.add( toSound( soundDb ) );
        }

        return list1;
    }

    /**
     * Copies id, lang, name and sym directly; only the key changes form on the way into the
     * entity.
     */
    @Override
    public TranslateDb fromTranslate(Translate item) {
        if ( item == null ) {
            return null;
        }

        TranslateDb translateDb = new TranslateDb();

        translateDb.setId( item.getId() );
        // String.valueOf writes the key as decimal text, so a key of 42 is stored as "42" and -7
        // as "-7". toTranslate parses this text back into an int.
        translateDb.setKey( String.valueOf( item.getKey() ) );
        translateDb.setLang( item.getLang() );
        translateDb.setName( item.getName() );
        translateDb.setSym( item.getSym() );

        return translateDb;
    }

    /**
     * Each Translate goes through fromTranslate in order, so every key in the result is the String
     * form of the matching input key.
     */
    @Override
    public List<TranslateDb> fromTranslate(List<Translate> list) {
        if ( list == null ) {
            return null;
        }

        List<TranslateDb> list1 = new ArrayList<TranslateDb>( list.size() );
        for ( Translate translate : list ) {
            list1.add( fromTranslate( translate ) );
        }

        return list1;
    }

    /**
     * Reverses fromTranslate. The key is parsed back to an int, and the other four properties are
     * copied unchanged.
     */
    @Override
    public Translate toTranslate(TranslateDb item) {
        if ( item == null ) {
            return null;
        }

        Translate translate = new Translate();

        translate.setId( item.getId() );
        // A null key is skipped rather than parsed, so the new Translate keeps whatever key its
        // constructor sets.
        if ( item.getKey() != null ) {
            // Integer.parseInt accepts only optional-sign decimal text inside int range: "42"
            // gives 42 and "-7" gives -7. Text such as "4a", " 42" or "3000000000" throws
            // NumberFormatException, and the exception leaves this method uncaught.
            translate.setKey( Integer.parseInt( item.getKey() ) );
        }
        translate.setName( item.getName() );
        translate.setLang( item.getLang() );
        translate.setSym( item.getSym() );

        return translate;
    }

    /**
     * If any element's key fails to parse, the exception ends the whole call, and no partial list
     * is returned.
     */
    @Override
    public List<Translate> toTranslate(List<TranslateDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Translate> list1 = new ArrayList<Translate>( list.size() );
        for ( TranslateDb translateDb : list ) {
            list1.add( toTranslate( translateDb ) );
        }

        return list1;
    }

    /**
     * Nine methods below turn the same Name model into a different entity type, each copying the
     * same four properties: id, key, name and lang. This one produces a GroupNameDb.
     */
    @Override
    public GroupNameDb fromGroupName(Name item) {
        if ( item == null ) {
            return null;
        }

        // The target type is fixed by the method called, not by anything inside the Name, so the
        // caller must pick the method that matches the entity it means to store.
        GroupNameDb groupNameDb = new GroupNameDb();

        groupNameDb.setId( item.getId() );
        groupNameDb.setKey( item.getKey() );
        groupNameDb.setName( item.getName() );
        groupNameDb.setLang( item.getLang() );

        return groupNameDb;
    }

    /**
     * Null list gives null, and an empty list gives a new empty list. Every non-null Name becomes
     * a GroupNameDb with the same four values.
     */
    @Override
    public List<GroupNameDb> fromGroupName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupNameDb> list1 = new ArrayList<GroupNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromGroupName( name ) );
        }

        return list1;
    }

    /**
     * Reads the four properties back into a plain Name. The result does not record that it came
     * from a GroupNameDb.
     */
    @Override
    public Name toGroupName(GroupNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * Converts each GroupNameDb in order, keeping null entries at their original index.
     */
    @Override
    public List<Name> toGroupName(List<GroupNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( GroupNameDb groupNameDb : list ) {
            list1.add( toGroupName( groupNameDb ) );
        }

        return list1;
    }

    /**
     * Takes the same Name type as fromGroupName, so the compiler cannot catch a call to the wrong
     * one of the two. Only the method name separates a GroupTitleDb from a GroupNameDb.
     */
    @Override
    public GroupTitleDb fromGroupTitle(Name item) {
        if ( item == null ) {
            return null;
        }

        GroupTitleDb groupTitleDb = new GroupTitleDb();

        groupTitleDb.setId( item.getId() );
        groupTitleDb.setKey( item.getKey() );
        groupTitleDb.setName( item.getName() );
        groupTitleDb.setLang( item.getLang() );

        return groupTitleDb;
    }

    /**
     * Builds a GroupTitleDb for each Name, in input order, with the same null and empty-list
     * handling as the other list overloads.
     */
    @Override
    public List<GroupTitleDb> fromGroupTitle(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<GroupTitleDb> list1 = new ArrayList<GroupTitleDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromGroupTitle( name ) );
        }

        return list1;
    }

    /**
     * Gives back a Name whose four properties equal those of the GroupTitleDb. This Name has the
     * same shape as one read from a GroupNameDb.
     */
    @Override
    public Name toGroupTitle(GroupTitleDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * One Name per GroupTitleDb; the returned list is always new.
     */
    @Override
    public List<Name> toGroupTitle(List<GroupTitleDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( GroupTitleDb groupTitleDb : list ) {
            list1.add( toGroupTitle( groupTitleDb ) );
        }

        return list1;
    }

    /**
     * Produces a SpecNameDb carrying the Name's id, key, name and lang. The input Name is only
     * read.
     */
    @Override
    public SpecNameDb fromSpecName(Name item) {
        if ( item == null ) {
            return null;
        }

        SpecNameDb specNameDb = new SpecNameDb();

        specNameDb.setId( item.getId() );
        specNameDb.setKey( item.getKey() );
        specNameDb.setName( item.getName() );
        specNameDb.setLang( item.getLang() );

        return specNameDb;
    }

    /**
     * Maps each Name to a SpecNameDb in order; a list of 5 gives a list of 5.
     */
    @Override
    public List<SpecNameDb> fromSpecName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SpecNameDb> list1 = new ArrayList<SpecNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSpecName( name ) );
        }

        return list1;
    }

    /**
     * Reads a SpecNameDb back into a Name with the four properties fromSpecName writes, so those
     * values round-trip unchanged.
     */
    @Override
    public Name toSpecName(SpecNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * Null entries in the entity list become null Names at the same positions.
     */
    @Override
    public List<Name> toSpecName(List<SpecNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SpecNameDb specNameDb : list ) {
            list1.add( toSpecName( specNameDb ) );
        }

        return list1;
    }

    /**
     * Builds an AttrNameDb from a Name. Like the other Name targets, it shares no code path with
     * the rest, so each needs its own edit if a property is added to Name.
     */
    @Override
    public AttrNameDb fromAttrName(Name item) {
        if ( item == null ) {
            return null;
        }

        AttrNameDb attrNameDb = new AttrNameDb();

        attrNameDb.setId( item.getId() );
        attrNameDb.setKey( item.getKey() );
        attrNameDb.setName( item.getName() );
        attrNameDb.setLang( item.getLang() );

        return attrNameDb;
    }

    /**
     * Each Name in the list becomes an AttrNameDb, and the order is kept.
     */
    @Override
    public List<AttrNameDb> fromAttrName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<AttrNameDb> list1 = new ArrayList<AttrNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromAttrName( name ) );
        }

        return list1;
    }

    /**
     * Returns a Name holding id, key, name and lang from the AttrNameDb.
     */
    @Override
    public Name toAttrName(AttrNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * Returns null only for a null list. An empty list maps to an empty list.
     */
    @Override
    public List<Name> toAttrName(List<AttrNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( AttrNameDb attrNameDb : list ) {
            list1.add( toAttrName( attrNameDb ) );
        }

        return list1;
    }

    /**
     * Creates a SoundNameDb from the four Name properties. It is separate from fromSound, which
     * handles the Sound model itself.
     */
    @Override
    public SoundNameDb fromSoundName(Name item) {
        if ( item == null ) {
            return null;
        }

        SoundNameDb soundNameDb = new SoundNameDb();

        soundNameDb.setId( item.getId() );
        soundNameDb.setKey( item.getKey() );
        soundNameDb.setName( item.getName() );
        soundNameDb.setLang( item.getLang() );

        return soundNameDb;
    }

    /**
     * Converts element by element through fromSoundName, keeping index positions.
     */
    @Override
    public List<SoundNameDb> fromSoundName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundNameDb> list1 = new ArrayList<SoundNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSoundName( name ) );
        }

        return list1;
    }

    /**
     * Copies the four SoundNameDb properties into a new Name.
     */
    @Override
    public Name toSoundName(SoundNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * The result has one Name per SoundNameDb, including nulls passed through.
     */
    @Override
    public List<Name> toSoundName(List<SoundNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SoundNameDb soundNameDb : list ) {
            list1.add( toSoundName( soundNameDb ) );
        }

        return list1;
    }

    /**
     * Builds a SoundDetailDb from a Name using the same four properties, even though the target is
     * named as a detail rather than a name.
     */
    @Override
    public SoundDetailDb fromSoundDetail(Name item) {
        if ( item == null ) {
            return null;
        }

        SoundDetailDb soundDetailDb = new SoundDetailDb();

        soundDetailDb.setId( item.getId() );
        soundDetailDb.setKey( item.getKey() );
        soundDetailDb.setName( item.getName() );
        soundDetailDb.setLang( item.getLang() );

        return soundDetailDb;
    }

    /**
     * Each Name becomes a SoundDetailDb, in input order.
     */
    @Override
    public List<SoundDetailDb> fromSoundDetail(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SoundDetailDb> list1 = new ArrayList<SoundDetailDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSoundDetail( name ) );
        }

        return list1;
    }

    /**
     * Produces a Name from a SoundDetailDb by copying id, key, name and lang.
     */
    @Override
    public Name toSoundDetail(SoundDetailDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * A list of SoundDetailDb maps to a list of Names of equal length.
     */
    @Override
    public List<Name> toSoundDetail(List<SoundDetailDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SoundDetailDb soundDetailDb : list ) {
            list1.add( toSoundDetail( soundDetailDb ) );
        }

        return list1;
    }

    /**
     * Builds a SettingGroupNameDb from a Name. It is kept apart from fromSettingGroup, which
     * converts the SettingGroup model itself.
     */
    @Override
    public SettingGroupNameDb fromSettingGroupName(Name item) {
        if ( item == null ) {
            return null;
        }

        SettingGroupNameDb settingGroupNameDb = new SettingGroupNameDb();

        settingGroupNameDb.setId( item.getId() );
        settingGroupNameDb.setKey( item.getKey() );
        settingGroupNameDb.setName( item.getName() );
        settingGroupNameDb.setLang( item.getLang() );

        return settingGroupNameDb;
    }

    /**
     * Converts every Name with fromSettingGroupName, keeping order and nulls.
     */
    @Override
    public List<SettingGroupNameDb> fromSettingGroupName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroupNameDb> list1 = new ArrayList<SettingGroupNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingGroupName( name ) );
        }

        return list1;
    }

    /**
     * Copies the SettingGroupNameDb's four properties into a new Name.
     */
    @Override
    public Name toSettingGroupName(SettingGroupNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * One Name per entity, in order, in a newly built list.
     */
    @Override
    public List<Name> toSettingGroupName(List<SettingGroupNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingGroupNameDb settingGroupNameDb : list ) {
            list1.add( toSettingGroupName( settingGroupNameDb ) );
        }

        return list1;
    }

    /**
     * Produces a SettingNameDb from the Name's id, key, name and lang.
     */
    @Override
    public SettingNameDb fromSettingName(Name item) {
        if ( item == null ) {
            return null;
        }

        SettingNameDb settingNameDb = new SettingNameDb();

        settingNameDb.setId( item.getId() );
        settingNameDb.setKey( item.getKey() );
        settingNameDb.setName( item.getName() );
        settingNameDb.setLang( item.getLang() );

        return settingNameDb;
    }

    /**
     * Null gives null, and an empty list gives an empty list; otherwise each Name becomes a
     * SettingNameDb.
     */
    @Override
    public List<SettingNameDb> fromSettingName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingNameDb> list1 = new ArrayList<SettingNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingName( name ) );
        }

        return list1;
    }

    /**
     * Gives back a Name from a SettingNameDb, with the four properties unchanged.
     */
    @Override
    public Name toSettingName(SettingNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * Returns a list the same size as the input, converted in order.
     */
    @Override
    public List<Name> toSettingName(List<SettingNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingNameDb settingNameDb : list ) {
            list1.add( toSettingName( settingNameDb ) );
        }

        return list1;
    }

    /**
     * Builds a SettingEntryNameDb from a Name; this is the last of the nine Name-based targets.
     */
    @Override
    public SettingEntryNameDb fromSettingEntryName(Name item) {
        if ( item == null ) {
            return null;
        }

        SettingEntryNameDb settingEntryNameDb = new SettingEntryNameDb();

        settingEntryNameDb.setId( item.getId() );
        settingEntryNameDb.setKey( item.getKey() );
        settingEntryNameDb.setName( item.getName() );
        settingEntryNameDb.setLang( item.getLang() );

        return settingEntryNameDb;
    }

    /**
     * Each Name is converted by fromSettingEntryName; null entries stay null.
     */
    @Override
    public List<SettingEntryNameDb> fromSettingEntryName(List<Name> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntryNameDb> list1 = new ArrayList<SettingEntryNameDb>( list.size() );
        for ( Name name : list ) {
            list1.add( fromSettingEntryName( name ) );
        }

        return list1;
    }

    /**
     * Reads id, key, name and lang from the SettingEntryNameDb into a new Name.
     */
    @Override
    public Name toSettingEntryName(SettingEntryNameDb item) {
        if ( item == null ) {
            return null;
        }

        Name name = new Name();

        name.setId( item.getId() );
        name.setKey( item.getKey() );
        name.setName( item.getName() );
        name.setLang( item.getLang() );

        return name;
    }

    /**
     * The returned list is always new, with one Name per input entity.
     */
    @Override
    public List<Name> toSettingEntryName(List<SettingEntryNameDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Name> list1 = new ArrayList<Name>( list.size() );
        for ( SettingEntryNameDb settingEntryNameDb : list ) {
            list1.add( toSettingEntryName( settingEntryNameDb ) );
        }

        return list1;
    }

    /**
     * Copies id, group, name and the edited flag into a new SettingGroupDb. The edited value is
     * read with isEdited rather than a get-prefixed getter, and that call has to change if the
     * getter is renamed.
     */
    @Override
    public SettingGroupDb fromSettingGroup(SettingGroup item) {
        if ( item == null ) {
            return null;
        }

        SettingGroupDb settingGroupDb = new SettingGroupDb();

        settingGroupDb.setId( item.getId() );
        settingGroupDb.setGroup( item.getGroup() );
        settingGroupDb.setName( item.getName() );
        settingGroupDb.setEdited( item.isEdited() );

        return settingGroupDb;
    }

    /**
     * Maps each SettingGroup to a SettingGroupDb, in order and at the same length.
     */
    @Override
    public List<SettingGroupDb> fromSettingGroup(List<SettingGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroupDb> list1 = new ArrayList<SettingGroupDb>( list.size() );
        for ( SettingGroup settingGroup : list ) {
            list1.add( fromSettingGroup( settingGroup ) );
        }

        return list1;
    }

    /**
     * Copies the same four properties back, so the edited state written by fromSettingGroup comes
     * back unchanged.
     */
    @Override
    public SettingGroup toSettingGroup(SettingGroupDb item) {
        if ( item == null ) {
            return null;
        }

        SettingGroup settingGroup = new SettingGroup();

        settingGroup.setId( item.getId() );
        settingGroup.setGroup( item.getGroup() );
        settingGroup.setName( item.getName() );
        settingGroup.setEdited( item.isEdited() );

        return settingGroup;
    }

    /**
     * Null list gives null; null elements give null SettingGroups at the same index.
     */
    @Override
    public List<SettingGroup> toSettingGroup(List<SettingGroupDb> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingGroup> list1 = new ArrayList<SettingGroup>( list.size() );
        for ( SettingGroupDb settingGroupDb : list ) {
            list1.add( toSettingGroup( settingGroupDb ) );
        }

        return list1;
    }

    /**
     * Copies seven Setting properties, from id to type, into a new SettingDb. The value and the
     * edited flag are written exactly as read, with no check on their contents.
     */
    @Override
    public SettingDb fromSetting(Setting item) {
        if ( item == null ) {
            return null;
        }

        SettingDb settingDb = new SettingDb();

        settingDb.setId( item.getId() );
        settingDb.setGroup( item.getGroup() );
        settingDb.setSetting( item.getSetting() );
        settingDb.setKey( item.getKey() );
        settingDb.setValue( item.getValue() );
        settingDb.setEdited( item.isEdited() );
        settingDb.setType( item.getType() );

        return settingDb;
    }

    /**
     * Each Setting becomes a SettingDb through fromSetting, keeping list order.
     */
    @Override
    public List<SettingDb> fromSetting(List<Setting> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingDb> list1 = new ArrayList<SettingDb>( list.size() );
        for ( Setting setting : list ) {
            list1.add( fromSetting( setting ) );
        }

        return list1;
    }

    /**
     * Reverses fromSetting property for property. A setting read from the database keeps the key,
     * value, edited flag and type it was stored with.
     */
    @Override
    public Setting toSetting(SettingDb item) {
        if ( item == null ) {
            return null;
        }

        Setting setting = new Setting();

        setting.setId( item.getId() );
        setting.setGroup( item.getGroup() );
        setting.setSetting( item.getSetting() );
        setting.setKey( item.getKey() );
        setting.setValue( item.getValue() );
        setting.setEdited( item.isEdited() );
        setting.setType( item.getType() );

        return setting;
    }

    /**
     * A list of 4 SettingDb gives a list of 4 Settings, with any null entries kept in place.
     */
    @Override
    public List<Setting> toSetting(List<SettingDb> list) {
        if ( list == null ) {
            return null;
        }

        List<Setting> list1 = new ArrayList<Setting>( list.size() );
        for ( SettingDb settingDb : list ) {
            list1.add( toSetting( settingDb ) );
        }

        return list1;
    }

    /**
     * Copies id, setting, key and value into a new SettingEntryDb. The setting property links the
     * entry to its setting, and it is copied as is.
     */
    @Override
    public SettingEntryDb fromSettingEntry(SettingEntry item) {
        if ( item == null ) {
            return null;
        }

        SettingEntryDb settingEntryDb = new SettingEntryDb();

        settingEntryDb.setId( item.getId() );
        settingEntryDb.setSetting( item.getSetting() );
        settingEntryDb.setKey( item.getKey() );
        settingEntryDb.setValue( item.getValue() );

        return settingEntryDb;
    }

    /**
     * Converts element by element, so the result has the same order and size as the input.
     */
    @Override
    public List<SettingEntryDb> fromSettingEntry(List<SettingEntry> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntryDb> list1 = new ArrayList<SettingEntryDb>( list.size() );
        for ( SettingEntry settingEntry : list ) {
            list1.add( fromSettingEntry( settingEntry ) );
        }

        return list1;
    }

    /**
     * Builds a SettingEntry from the four SettingEntryDb properties that fromSettingEntry writes.
     */
    @Override
    public SettingEntry toSettingEntry(SettingEntryDb item) {
        if ( item == null ) {
            return null;
        }

        SettingEntry settingEntry = new SettingEntry();

        settingEntry.setId( item.getId() );
        settingEntry.setSetting( item.getSetting() );
        settingEntry.setKey( item.getKey() );
        settingEntry.setValue( item.getValue() );

        return settingEntry;
    }

    /**
     * Returns a new list with one SettingEntry per entity, or null for a null list.
     */
    @Override
    public List<SettingEntry> toSettingEntry(List<SettingEntryDb> list) {
        if ( list == null ) {
            return null;
        }

        List<SettingEntry> list1 = new ArrayList<SettingEntry>( list.size() );
        for ( SettingEntryDb settingEntryDb : list ) {
            list1.add( toSettingEntry( settingEntryDb ) );
        }

        return list1;
    }

    /**
     * Takes a network NotifyNet and fills a new repository Notify with nine properties: id, title,
     * message, image, link, repeat, period, valid and timestamp. The values are passed on without
     * any range or format check.
     */
    @Override
    public Notify toNetNotify(NotifyNet item) {
        if ( item == null ) {
            return null;
        }

        Notify notify = new Notify();

        notify.setId( item.getId() );
        notify.setTitle( item.getTitle() );
        notify.setMessage( item.getMessage() );
        notify.setImage( item.getImage() );
        notify.setLink( item.getLink() );
        notify.setRepeat( item.getRepeat() );
        notify.setPeriod( item.getPeriod() );
        notify.setValid( item.getValid() );
        notify.setTimestamp( item.getTimestamp() );

        return notify;
    }

    /**
     * Converts a received list of NotifyNet in order. A null list gives null, and a null element
     * becomes a null Notify.
     */
    @Override
    public List<Notify> toNetNotify(List<NotifyNet> list) {
        if ( list == null ) {
            return null;
        }

        List<Notify> list1 = new ArrayList<Notify>( list.size() );
        for ( NotifyNet notifyNet : list ) {
            list1.add( toNetNotify( notifyNet ) );
        }

        return list1;
    }

    @Override
    public NotifyNet fromNetNotify(Notify item) {
        if ( item == null ) {
            return null;
        }

        NotifyNet notifyNet = new NotifyNet();

        return notifyNet;
    }

    /**
     * Applies fromNetNotify to each Notify in order, returning null for a null list and a new list
     * of equal length otherwise.
     */
    @Override
    public List<NotifyNet> fromNetNotify(List<Notify> list) {
        if ( list == null ) {
            return null;
        }

        List<NotifyNet> list1 = new ArrayList<NotifyNet>( list.size() );
        for ( Notify notify : list ) {
            list1.add( fromNetNotify( notify ) );
        }

        return list1;
    }
}
