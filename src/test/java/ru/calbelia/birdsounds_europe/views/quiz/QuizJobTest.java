package ru.calbelia.birdsounds_europe.views.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

/**
 * Quiz and its result, from the app's start: home's quiz button, a question of answer rows with the
 * right bird's sound, Answer / Next through quiz_questions_number questions, then the result.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

    private static final int ACCENT = 0xFF2E7D32; // quiz_button_color_accent_default
    private static final int LIGHT = 0xFFC62828; // quiz_button_color_light_default

    @Test
    public void quizPlaysAsksAndCountsTheRightAnswer() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(5000, 0);
        });
        MainActivity activity = AppRun.start().get();
        online(activity);
        AppRun.click(AppRun.tagged(activity, "R.id.image_quiz"));
        assertEquals(R.id.fragment_quiz, destination(activity));
        LinearLayout linear = activity.findViewById(R.id.linear);
        assertEquals(4, linear.getChildCount()); // quiz_answers_number_default

        // the question's sound plays through the demo link (unpaid, online)
        ImageView play = (ImageView) AppRun.tagged(activity, "R.id.image_play");
        AppRun.click(play);
        assertEquals(1, played.size());
        assertEquals(R.drawable.ic_stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        // question 1 answered right, question 2 cleared, questions 3..10 wrong
        AppRun.click(AppRun.tagged(activity, "R.id.frame_button_answer"));
        int right = rightRow(linear);
        String rightName = rowText(linear, right);
        AppRun.click(linear.getChildAt(right));
        assertEquals(R.drawable.ic_round_512_selected,
                shadowOf(((ImageView) linear.getChildAt(right).findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
        for (int question = 2; question <= 10; question++) {
            AppRun.click(AppRun.tagged(activity, "R.id.frame_button_next"));
            assertEquals(R.id.fragment_quiz, destination(activity));
            AppRun.click(AppRun.tagged(activity, "R.id.frame_button_answer"));
            if (question == 2) {
                // a second tap on the right row clears the choice, so no answer is kept
                View row = linear.getChildAt(rightRow(linear));
                AppRun.click(row);
                AppRun.click(row);
                assertEquals(R.drawable.ic_round_512,
                        shadowOf(((ImageView) row.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
            } else {
                AppRun.click(linear.getChildAt((rightRow(linear) + 1) % 4));
            }
        }
        AppRun.click(AppRun.tagged(activity, "R.id.frame_button_next"));
        assertEquals(R.id.fragment_result, destination(activity));

        // one right of ten: ceil(7 * 1 / 10) stars, "1/10", ten rows, the wrong ones in light colour
        LinearLayout stars = activity.findViewById(R.id.linear_stars);
        assertEquals(1, stars.getChildCount());
        assertEquals("Right answers: 1/10", ((TextView) activity.findViewById(R.id.text_answers_number)).getText().toString());
        LinearLayout rows = activity.findViewById(R.id.linear);
        assertEquals(10, rows.getChildCount());
        assertEquals(rightName, rowText(rows, 0));
        assertNotEquals(LIGHT, rowColor(rows, 0));
        assertEquals(LIGHT, rowColor(rows, 1));

        // the first row opens the card of the bird whose sound question 1 played
        AppRun.click(rows.getChildAt(0));
        assertEquals(R.id.fragment_spec, destination(activity));
        String link = AppRun.nav(activity).getCurrentBackStackEntry().getArguments().getString("bundle_deep_link");
        int spec = Integer.parseInt(link.substring(link.lastIndexOf('/') + 1));
        assertEquals(DataSource.toDataSource(String.format(Locale.ENGLISH, "http://127.0.0.1:8765/sounds/%03d.mp3", spec)), played.get(0));
    }

    @Test
    public void resultOfAShortQuizRepeatsAndCloses() {
        MainActivity activity = AppRun.start().get();
        // five questions (a settings entry): up to seven, the stars and the text count plainly
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("quiz_questions_number_key", "5").commit();
        AppRun.click(AppRun.tagged(activity, "R.id.image_quiz"));
        toResult(activity, 5);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linear_stars)).getChildCount());
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.linear)).getChildCount());
        assertEquals("Right answers: 0", ((TextView) activity.findViewById(R.id.text_answers_number)).getText().toString());

        // repeat starts a new quiz: its result again has five rows, not ten
        AppRun.click(AppRun.tagged(activity, "R.id.frame_button_repeat"));
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.linear)).getChildCount());
        toResult(activity, 5);
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.linear)).getChildCount());

        AppRun.click(AppRun.tagged(activity, "R.id.frame_button_close"));
        assertEquals(R.id.fragment_home, destination(activity));
        AppRun.click(AppRun.tagged(activity, "R.id.image_quiz"));
        toResult(activity, 5);
        AppRun.click(AppRun.tagged(activity, "R.id.image_close"));
        assertEquals(R.id.fragment_home, destination(activity));
    }

    /** The questions left unanswered, then Next opens the result. */
    private static void toResult(MainActivity activity, int questions) {
        for (int question = 1; question <= questions; question++) {
            assertEquals(R.id.fragment_quiz, destination(activity));
            AppRun.click(AppRun.tagged(activity, "R.id.frame_button_next"));
        }
        assertEquals(R.id.fragment_result, destination(activity));
    }

    /** Tells the app's network callback that the default network is up (demo sounds need it). */
    private static void online(MainActivity activity) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        AppRun.settle(100);
    }

    /** The only answer row that Answer has accented. */
    private static int rightRow(LinearLayout linear) {
        int right = -1;
        for (int i = 0; i < linear.getChildCount(); i++) {
            if (rowColor(linear, i) == ACCENT) {
                assertEquals(-1, right);
                right = i;
            }
        }
        assertNotEquals(-1, right);
        return right;
    }

    private static int rowColor(LinearLayout linear, int row) {
        return ((TextView) linear.getChildAt(row).findViewById(R.id.item_text)).getCurrentTextColor();
    }

    private static String rowText(LinearLayout linear, int row) {
        return ((TextView) linear.getChildAt(row).findViewById(R.id.item_text)).getText().toString();
    }

    private static int destination(MainActivity activity) {
        return AppRun.nav(activity).getCurrentDestination().getId();
    }
}
