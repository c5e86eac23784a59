/*
 * Launches the splash on a fresh database and waits until it starts the next activity, then reads
 * every table back through a CacheRepository built over the app's own database. Both sides are
 * flattened into text lines: expect() writes one line per seed row from chosen columns, and
 * names() writes one line per language from repository objects. Each expect prefix is chosen to
 * match the prefix used by the loop that follows it. The two lists are sorted and compared as one
 * joined string, so query order does not matter and a mismatch shows as differing lines.
 */
package ru.calbelia.birdsounds_europe.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapstruct.factory.Mappers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CacheRepositoryImpl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.CacheImpl;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProviderImpl;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;

/**
 * Job: the database is created from assets/database.json at its first open (RoomDbCallback.onCreate
 * -> BaseMigration.insert), with its progress on the splash bar.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobTest {

    /** The launcher's first query creates the database; what it holds reads back as database.json. */
    @Test
    public void createdFromDatabaseJsonAtFirstOpen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedActivity stays null until the splash has launched its next screen;
        // waitUntil gives up after about 10 s and the assertion fails.
        assertTrue(AppRun.waitUntil(() -> shadowOf(splash.get()).getNextStartedActivity() != null));
        // The bar must have reached 100 by the time the next screen is started.
        assertEquals(100, ((LinearProgressIndicator) splash.get().findViewById(R.id.progress_bar)).getProgress());

        Map<String, List<Map<String, String>>> seed = seed(app);
        // The repository reads the database instance that MainApp holds, which is the one the
        // splash has just filled.
        CacheRepository repository = repository(app, MainApp.getInstance(app).getDatabase());
        List<String> expected = new ArrayList<>();
        List<String> found = new ArrayList<>();
        // Every lang value found in any table, sorted and without duplicates; names() asks each
        // object for its name in each of these languages.
        Set<String> langs = new TreeSet<>();
        for (List<Map<String, String>> rows : seed.values())
            for (Map<String, String> r : rows) if (r.get("lang") != null) langs.add(r.get("lang"));

        // A groups row with group 3, count 12 and virtual 0 becomes "group 3 12 0", the same text
        // the loop below builds from a Group with those values.
        expect(expected, seed.get("groups"), "group", "group", "count", "virtual");
        // Name rows share the "group" prefix with key in the place of the group number, so they
        // match the "group <group> <lang> <name>" lines from names().
        expect(expected, seed.get("group_names"), "group", "key", "lang", "name");
        expect(expected, seed.get("group_titles"), "group title", "key", "lang", "name");
        // subscribeOn(io()) runs the query on the app's io scheduler, and blockingGet makes the
        // test thread wait for its result.
        for (Group g : repository.getGroups().subscribeOn(io()).blockingGet()) {
            found.add("group " + g.getGroup() + " " + g.getCount() + " " + g.getVirtual());
            names(found, "group " + g.getGroup(), g::getName, langs);
            names(found, "group title " + g.getGroup(), g::getTitle, langs);
        }

        expect(expected, seed.get("specs"), "spec", "spec", "group", "file", "favorite");
        expect(expected, seed.get("spec_names"), "spec", "key", "lang", "name");
        expect(expected, seed.get("spec_synonyms"), "synonym", "key", "lang", "name");
        // A sound line carries spec, key, sound and paid, the same order the found loop writes
        // from Sound getters.
        expect(expected, seed.get("sounds"), "sound", "spec", "key", "sound", "paid");
        // sound_names attach to every sound of the spec by the spec number (data-layer.md M5)
        for (Map<String, String> r : seed.get("sounds"))
            for (Map<String, String> n : seed.get("sound_names"))
                if (n.get("key").equals(r.get("spec")))
                    expected.add("sound " + r.get("spec") + " " + r.get("key") + " " + n.get("lang") + " " + n.get("name"));
        for (Spec s : repository.getSpecs().subscribeOn(io()).blockingGet()) {
            found.add("spec " + s.getSpec() + " " + s.getGroup() + " " + s.getFile() + " " + s.getFavorite());
            names(found, "spec " + s.getSpec(), s::getName, langs);
            names(found, "synonym " + s.getSpec(), s::getSynonym, langs);
            // Sounds are fetched per spec, so a seed sound whose spec is not returned by getSpecs
            // gets no found line and the final comparison fails.
            for (Sound o : repository.getSounds(s.getSpec()).subscribeOn(io()).blockingGet()) {
                found.add("sound " + o.getSpec() + " " + o.getKey() + " " + o.getSound() + " " + o.getPaid());
                names(found, "sound " + o.getSpec() + " " + o.getKey(), o::getName, langs);
            }
            // the cell "null" is SQL NULL, not the text
            if (s.getSpec() == 9997) assertNull(s.getFile());
        }

        expect(expected, seed.get("attrs"), "attr", "attr", "count", "color", "visible");
        expect(expected, seed.get("attr_names"), "attr", "key", "lang", "name");
        expect(expected, seed.get("attr_keys"), "attr key", "attr", "key", "value");
        // Attr key names are matched by key alone, because the found lines use only k.getKey() in
        // their prefix.
        expect(expected, seed.get("attr_key_names"), "attr key name", "key", "lang", "name");
        for (Attr a : repository.getAttrs().subscribeOn(io()).blockingGet()) {
            found.add("attr " + a.getAttr() + " " + a.getCount() + " " + a.getColor() + " " + a.isVisible());
            names(found, "attr " + a.getAttr(), a::getName, langs);
            for (AttrKey k : a.getKeys()) {
                found.add("attr key " + k.getAttr() + " " + k.getKey() + " " + k.getValue());
                names(found, "attr key name " + k.getKey(), k::getName, langs);
            }
        }

        expect(expected, seed.get("translates"), "translate", "key", "sym", "lang", "name");
        for (Translate t : repository.getTranslates().subscribeOn(io()).blockingGet())
            found.add("translate " + t.getKey() + " " + t.getSym() + " " + t.getLang() + " " + t.getName());

        // Sorting removes order from the check but keeps duplicates, so a row doubled on one side
        // and missing on the other still fails.
        Collections.sort(expected);
        Collections.sort(found);
        // Joining with newlines makes a failure show the two full listings line by line.
        assertEquals(String.join("\n", expected), String.join("\n", found));
    }

    /** One line per row: the prefix, then the row's cells of the given columns. */
    private static void expect(List<String> expected, List<Map<String, String>> rows, String prefix, String... columns) {
        // A column missing from the row, or holding JSON null, appends "null", which is also how a
        // null getter value prints when the found lines are concatenated.
        for (Map<String, String> r : rows) {
            StringBuilder line = new StringBuilder(prefix);
            for (String column : columns) line.append(' ').append(r.get(column));
            expected.add(line.toString());
        }
    }

    /** One line per language the item has a name in. */
    private static void names(List<String> found, String prefix, Function<String, String> name, Set<String> langs) {
        // A language whose name is null adds no line, so a name line is expected only where the
        // seed has a row for that item and language.
        for (String lang : langs)
            if (name.apply(lang) != null) found.add(prefix + " " + lang + " " + name.apply(lang));
    }

    /** The repository as ActivityModule builds it over the given database. */
    public static CacheRepository repository(Context context, BRoomDb db) {
        // Mappers.getMapper loads the MapStruct-generated implementation of EMapper.
        EMapper mapper = Mappers.getMapper(EMapper.class);
        PrefRepository prefs = new PrefRepository(context);
        // The same mapper and PrefRepository instances go to both CacheImpl and
        // CacheRepositoryImpl.
        return new CacheRepositoryImpl(new CacheImpl(db, mapper, prefs, new AssetsManager(context)), mapper,
                new SchedulersProviderImpl(), prefs);
    }

    public static io.reactivex.Scheduler io() {
        // Each call creates a new SchedulersProviderImpl and returns its io scheduler.
        return new SchedulersProviderImpl().io();
    }

    /** database.json as table -> rows of column -> cell text (JSON null as null). */
    public static Map<String, List<Map<String, String>>> seed(Context context) {
        // The asset is a JSON array of tables; each table has a name, its column names under keys,
        // and its rows under values as arrays in key order.
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("database.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject table = e.getAsJsonObject();
                JsonArray keys = table.getAsJsonArray("keys");
                List<Map<String, String>> rows = new ArrayList<>();
                for (JsonElement v : table.getAsJsonArray("values")) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 0; i < keys.size(); i++) {
                        JsonElement cell = v.getAsJsonArray().get(i);
                        // getAsString gives numbers and booleans as text, so a cell 1 is stored as
                        // "1"; a JSON null is stored as null, not as the word.
                        row.put(keys.get(i).getAsString(), cell.isJsonNull() ? null : cell.getAsString());
                    }
                    rows.add(row);
                }
                // If the same table name appears twice, the later table's rows replace the earlier
                // ones.
                tables.put(table.get("name").getAsString(), rows);
            }
        } catch (Exception ex) {
            // Any read or parse failure fails the test with an AssertionError instead of returning
            // partial tables.
            throw new AssertionError(ex);
        }
        return tables;
    }
}
