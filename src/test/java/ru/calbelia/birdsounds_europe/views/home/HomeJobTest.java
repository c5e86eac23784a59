/*
 * Drives MainActivity's home screen: the group strip, the species list, the search field and
 * favourites. names creates and binds a holder for every adapter position, so a check sees every
 * row the adapter holds, not only the rows laid out on screen. Taps go through AppRun.click on
 * children of laid-out rows, and list updates that arrive later are waited for by item count
 * before names are compared.
 */
package ru.calbelia.birdsounds_europe.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** The names the list's adapter shows, row by row (the screen shows only the first rows). */
    public static List<String> names(RecyclerView list) {
        // The raw adapter type lets any row type be created and bound without knowing its holder
        // class.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a holder of its own view type; the holder is never attached, and
            // only its item_text is read, so every row layout must contain that id.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.item_text)).getText().toString());
        }
        return names;
    }

    @Test
    public void groupStripListsGroupsAndTapShowsTheGroup() {
        MainActivity main = AppRun.start().get();
        RecyclerView strip = main.findViewById(R.id.header_recycler);
        RecyclerView list = main.findViewById(R.id.recycler);
        TextView title = main.findViewById(R.id.text_title);
        // The strip lists its groups in this order.
        assertEquals(Arrays.asList("Songbirds", "Owls", "Western Europe", "Eastern Europe"), names(strip));
        assertEquals("Bird sounds of Europe", title.getText().toString());
        assertEquals(Color.BLACK, title.getCurrentTextColor());
        // The list starts with all 30 species.
        assertEquals(30, list.getAdapter().getItemCount());

        // getChildAt counts laid-out children, so index 1 is the second group only while the strip
        // is unscrolled.
        AppRun.click(strip.getChildAt(1).findViewById(R.id.item_image_front));
        // Tapping a group puts that group's title in the header.
        assertEquals("Strigiformes", title.getText().toString());
        assertEquals(Arrays.asList("Tawny Owl", "Barn Owl", "Eurasian Eagle-Owl", "Long-eared Owl", "Short-eared Owl",
                "Little Owl", "Eurasian Scops Owl", "Boreal Owl", "Eurasian Pygmy Owl", "Ural Owl"), names(list));

        // Index 3 is the fourth group; the expected list mixes songbirds and owls in adapter
        // order, 16 rows in all.
        AppRun.click(strip.getChildAt(3).findViewById(R.id.item_image_front));
        assertEquals("Region", title.getText().toString());
        assertEquals(Arrays.asList("Great Tit", "Common Chaffinch", "Song Thrush", "Thrush Nightingale", "Eurasian Skylark",
                "Willow Warbler", "White Wagtail", "Yellowhammer", "Eurasian Golden Oriole", "Common Rosefinch", "Barn Owl",
                "Eurasian Eagle-Owl", "Short-eared Owl", "Boreal Owl", "Eurasian Pygmy Owl", "Ural Owl"), names(list));
    }

    @Test
    public void quickFilterMatchesNamesAndSynonymsThenLatin() {
        MainActivity main = AppRun.start().get();
        RecyclerView strip = main.findViewById(R.id.header_recycler);
        RecyclerView list = main.findViewById(R.id.recycler);
        EditText edit = main.findViewById(R.id.search_edit);
        // A group is chosen first so the next step can show that focusing the field returns to all
        // birds.
        AppRun.click(strip.getChildAt(0).findViewById(R.id.item_image_front));

        // Focusing the field goes back to all birds; English name or synonym match.
        edit.requestFocus();
        // Upper-case input matches mixed-case names, so the filter ignores case; Common
        // Blackbird's English name lacks "Eurasian B", so it matches through a synonym.
        edit.setText("EURASIAN B");
        // The filtered list arrives later, so the count is polled.
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(Arrays.asList("Common Blackbird", "Eurasian Blue Tit", "Eurasian Blackcap"), names(list));

        // Latin name (Strix aluco, Strix uralensis) or Latin synonym (Strix alba, Strix bubo).
        edit.setText("strix");
        // Four rows: two by Latin name and two by Latin synonym, as the comment above lists.
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 4));
        assertEquals(Arrays.asList("Tawny Owl", "Barn Owl", "Eurasian Eagle-Owl", "Ural Owl"), names(list));

        edit.setText("");
        // Empty text brings back all 30.
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 30));
    }

    @Test
    public void favouriteFromTheCardShowsInFavouritesAndSurvivesRestart() {
        MainActivity main = AppRun.start().get();
        RecyclerView list = main.findViewById(R.id.recycler);
        // The first row's image opens the species card.
        AppRun.click(list.getChildAt(0).findViewById(R.id.item_image_front));
        assertEquals(R.id.fragment_spec, AppRun.nav(main).getCurrentDestination().getId());
        // Views here are found by the tag string, not by id.
        AppRun.click(AppRun.tagged(main, "R.id.image_favorite"));
        AppRun.click(AppRun.tagged(main, "R.id.image_close"));
        // Read after the card closes, since the home list is shown again.
        RecyclerView marked = main.findViewById(R.id.recycler);
        // On home, the favourite image switches the list to favourites.
        AppRun.click(AppRun.tagged(main, "R.id.image_favorite"));
        assertTrue(AppRun.waitUntil(() -> marked.getAdapter().getItemCount() == 1));
        assertEquals("Favourites", ((TextView) main.findViewById(R.id.text_title)).getText().toString());

        // A second start gives a new activity; the favourite must come from storage.
        main = AppRun.start().get();
        RecyclerView favourites = main.findViewById(R.id.recycler);
        AppRun.click(AppRun.tagged(main, "R.id.image_favorite"));
        assertTrue(AppRun.waitUntil(() -> favourites.getAdapter().getItemCount() == 1));
        // The row tapped first, European Robin, is the only favourite.
        assertEquals(Arrays.asList("European Robin"), names(favourites));

        // The heart on the favourites row unmarks it.
        AppRun.click(favourites.getChildAt(0).findViewById(R.id.item_image_favorite));
        assertTrue(AppRun.waitUntil(() -> favourites.getAdapter().getItemCount() == 0));
    }
}
