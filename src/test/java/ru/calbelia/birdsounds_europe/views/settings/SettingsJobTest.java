/*
 * Reaches settings from the quiz toolbar and checks the rows that the settings table builds under
 * its group header. A list row opens a single-choice dialog on the stored value, and a switch row
 * flips on each tap; both write their value as a string to the default preferences. Returning to
 * the quiz shows that it rebuilds from those values.
 */
package ru.calbelia.birdsounds_europe.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/**
 * Settings from the quiz: the rows of the settings table under their group's header, a list row's
 * single-choice dialog and a switch row, each stored in the preferences and followed by the quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsStoreChoicesAndTheQuizFollows() {
        MainActivity activity = AppRun.start().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        AppRun.click(AppRun.tagged(activity, "R.id.image_quiz"));
        AppRun.click(AppRun.tagged(activity, "R.id.image_settings"));
        assertEquals(R.id.fragment_settings, AppRun.nav(activity).getCurrentDestination().getId());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Four rows are laid out: the group header, two list rows and the switch row, so index 2
        // is "Answers per question" and index 3 the switch.
        assertTrue(AppRun.waitUntil(() -> recycler.getChildCount() == 4));
        // Items 1 to 7 of the screen's texts give the title, the group header, and each row's
        // title followed by its summary, in row order.
        assertEquals("[Settings, Quiz, Questions per quiz, 10, Answers per question, 4, Show the bird image]",
                AppRun.texts(recycler.getRootView()).subList(1, 8).toString());

        // list row: single-choice dialog on the stored entry; choosing "3" stores it and redraws
        AppRun.click(recycler.getChildAt(2));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ListView list = dialog.getListView();
        // The dialog opens checked on the stored answer count 4 at position 1; position 0 is the
        // entry "3".
        assertEquals(1, list.getCheckedItemPosition());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Gives the dialog time to close and the row time to redraw its summary before the checks.
        AppRun.settle(150);
        assertFalse(dialog.isShowing());
        assertEquals("3", prefs.getString("quiz_answers_number_key", null));
        assertEquals("3", ((TextView) recycler.getChildAt(2).findViewById(R.id.item_summary)).getText().toString());

        // switch row: each tap flips the switch and stores 0 / 1
        SwitchMaterial switchView = recycler.getChildAt(3).findViewById(R.id.item_switch);
        assertTrue(switchView.isChecked());
        // The tap lands on the row's front image above the switch, not on the switch itself, and
        // the value is stored as the string "0" or "1", not as a boolean.
        AppRun.click(recycler.getChildAt(3).findViewById(R.id.item_image_front));
        assertFalse(switchView.isChecked());
        assertEquals("0", prefs.getString("quiz_image_enabled_key", null));
        AppRun.click(recycler.getChildAt(3).findViewById(R.id.item_image_front));
        assertEquals("1", prefs.getString("quiz_image_enabled_key", null));
        // A third tap turns the switch off again, so the quiz should open without the bird image.
        AppRun.click(recycler.getChildAt(3).findViewById(R.id.item_image_front));

        // back in the quiz: three answers, no bird image
        AppRun.click(AppRun.tagged(activity, "R.id.image_close"));
        assertEquals(R.id.fragment_quiz, AppRun.nav(activity).getCurrentDestination().getId());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.linear)).getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_spec).getVisibility());
    }
}
