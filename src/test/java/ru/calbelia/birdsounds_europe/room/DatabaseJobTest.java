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
import ru.calbelia.birdsounds_europe.repository.model.Name;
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
        assertTrue(AppRun.waitUntil(() -> shadowOf(splash.get()).getNextStartedActivity() != null));
        assertEquals(100, ((LinearProgressIndicator) splash.get().findViewById(R.id.progress_bar)).getProgress());

        Map<String, List<Map<String, String>>> seed = seed(app);
        CacheRepository repository = repository(app, MainApp.getInstance(app).getDatabase());
        List<String> expected = new ArrayList<>();
        List<String> found = new ArrayList<>();

        for (Map<String, String> r : seed.get("groups"))
            expected.add("group " + r.get("group") + " " + r.get("count") + " " + r.get("virtual"));
        for (Map<String, String> r : seed.get("group_names"))
            expected.add("group " + r.get("key") + " " + r.get("lang") + " " + r.get("name"));
        for (Group g : repository.getGroups().subscribeOn(io()).blockingGet()) {
            found.add("group " + g.getGroup() + " " + g.getCount() + " " + g.getVirtual());
            for (Name n : g.getNames()) found.add("group " + g.getGroup() + " " + n.getLang() + " " + n.getName());
        }

        for (Map<String, String> r : seed.get("specs"))
            expected.add("spec " + r.get("spec") + " " + r.get("group") + " " + r.get("file") + " " + r.get("favorite"));
        for (Map<String, String> r : seed.get("spec_names"))
            expected.add("spec " + r.get("key") + " " + r.get("lang") + " " + r.get("name"));
        for (Map<String, String> r : seed.get("sounds")) {
            expected.add("sound " + r.get("spec") + "/" + r.get("key") + " " + r.get("sound") + " " + r.get("paid"));
            // sound_names attach by the spec number (data-layer.md M5)
            for (Map<String, String> n : seed.get("sound_names"))
                if (n.get("key").equals(r.get("spec")))
                    expected.add("sound " + r.get("spec") + "/" + r.get("key") + " " + n.get("lang") + " " + n.get("name"));
        }
        for (Spec s : repository.getSpecs().subscribeOn(io()).blockingGet()) {
            found.add("spec " + s.getSpec() + " " + s.getGroup() + " " + s.getFile() + " " + s.getFavorite());
            for (Name n : s.getNames()) found.add("spec " + s.getSpec() + " " + n.getLang() + " " + n.getName());
            for (Sound o : repository.getSounds(s.getSpec()).subscribeOn(io()).blockingGet()) {
                found.add("sound " + o.getSpec() + "/" + o.getKey() + " " + o.getSound() + " " + o.getPaid());
                for (Name n : o.getNames())
                    found.add("sound " + o.getSpec() + "/" + o.getKey() + " " + n.getLang() + " " + n.getName());
            }
            // the cell "null" is SQL NULL, not the text
            if (s.getSpec() == 9997) assertNull(s.getFile());
        }

        for (Map<String, String> r : seed.get("attrs"))
            expected.add("attr " + r.get("attr") + " " + r.get("count") + " " + r.get("color") + " " + r.get("visible"));
        for (Map<String, String> r : seed.get("attr_names"))
            expected.add("attr " + r.get("key") + " " + r.get("lang") + " " + r.get("name"));
        for (Map<String, String> r : seed.get("attr_keys")) {
            expected.add("attr " + r.get("attr") + " key " + r.get("key") + " " + r.get("value"));
            for (Map<String, String> n : seed.get("attr_key_names"))
                if (n.get("key").equals(r.get("key")))
                    expected.add("attr key " + r.get("key") + " " + n.get("lang") + " " + n.get("name"));
        }
        for (Attr a : repository.getAttrs().subscribeOn(io()).blockingGet()) {
            found.add("attr " + a.getAttr() + " " + a.getCount() + " " + a.getColor() + " " + a.isVisible());
            for (Name n : a.getNames()) found.add("attr " + a.getAttr() + " " + n.getLang() + " " + n.getName());
            for (AttrKey k : a.getKeys()) {
                found.add("attr " + k.getAttr() + " key " + k.getKey() + " " + k.getValue());
                for (Name n : k.getNames()) found.add("attr key " + k.getKey() + " " + n.getLang() + " " + n.getName());
            }
        }

        for (Map<String, String> r : seed.get("translates"))
            expected.add("translate " + r.get("key") + " " + r.get("sym") + " " + r.get("lang") + " " + r.get("name"));
        for (Translate t : repository.getTranslates().subscribeOn(io()).blockingGet())
            found.add("translate " + t.getKey() + " " + t.getSym() + " " + t.getLang() + " " + t.getName());

        Collections.sort(expected);
        Collections.sort(found);
        assertEquals(String.join("\n", expected), String.join("\n", found));
    }

    /** The repository as ActivityModule builds it over the given database. */
    public static CacheRepository repository(Context context, BRoomDb db) {
        EMapper mapper = Mappers.getMapper(EMapper.class);
        PrefRepository prefs = new PrefRepository(context);
        return new CacheRepositoryImpl(new CacheImpl(db, mapper, prefs, new AssetsManager(context)), mapper,
                new SchedulersProviderImpl(), prefs);
    }

    public static io.reactivex.Scheduler io() {
        return new SchedulersProviderImpl().io();
    }

    /** database.json as table -> rows of column -> cell text (JSON null as null). */
    public static Map<String, List<Map<String, String>>> seed(Context context) {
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
                        row.put(keys.get(i).getAsString(), cell.isJsonNull() ? null : cell.getAsString());
                    }
                    rows.add(row);
                }
                tables.put(table.get("name").getAsString(), rows);
            }
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        return tables;
    }
}
