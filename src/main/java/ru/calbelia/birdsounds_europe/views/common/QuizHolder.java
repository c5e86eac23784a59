/*
 * Drives a multiple-choice quiz. For each question, setupSpecs draws candidate specs, setupResult
 * picks one of them at random as the correct answer and appends a Result, and setupButtons renders
 * one button per candidate. The lists specs and buttons stay index-aligned, and a Result's answer
 * and selected values are indices into them, so updateButtons and accentButton rely on
 * setupButtons having run for the current specs. initResults resets the run to current -1, isValid
 * tells whether another question may follow, and getAnswers, setupStars and setupResults turn the
 * collected Results into a score, stars and a review list.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.Spec;

import timber.log.Timber;

public class QuizHolder {

    /**
     * Candidates for the current question; position i here is button i and answer index i.
     */
    private final List<Spec> specs;
    private final List<View> buttons;
    /**
     * One Result per question asked so far, in order; current points into it.
     */
    private final List<Result> results;
    private final PrefRepository prefs;
    private final LangManager langManager;
    private final CardHolder holder;
    private final Random random;
    /**
     * Index into results; initResults sets it to -1 until setupResult appends the first question.
     */
    private int current;

    public QuizHolder(CardHolder holder, PrefRepository prefs, LangManager langManager) {
        this.holder = holder;
        this.prefs = prefs;
        this.langManager = langManager;
        this.specs = new ArrayList<>();
        this.buttons = new ArrayList<>();
        this.results = new ArrayList<>();
        this.random = new Random();
        this.current = 0;
    }

    /**
     * Builds a spec_card deep link from the numeric id of the current question's correct spec, or
     * returns null when there is no Result at current or it has no spec.
     */
    public String currentSpecDeepLink() {
        if (results == null) return null;

        Result result = Utils.fromList(results, current);
        if (result == null) return null;
        if (result.spec == null) return null;

        return Utils.formatDeepLink("spec_card", result.spec.getSpec());
    }

    /**
     * Scores the run: each Result whose chosen index equals its answer counts once; unanswered
     * ones keep selected -1, which never equals an answer drawn by nextInt, e.g. 10 Results with 7
     * matches give Answers(10, 7, true).
     */
    public Answers getAnswers() {
        if (results == null) return new Answers();

        int questions = results.size();
        int answers = 0;

        for (Result result : results) {
            if (result == null) continue;

            answers += result.getAnswer() == result.getSelected() ? 1 : 0;
        }

        return new Answers(questions, answers, true);
    }

    /**
     * Replaces the layout's children with the given number of star views; zero or a negative count
     * leaves it empty and still returns true, while a failed view stops early with false.
     */
    public boolean setupStars(LinearLayout linear, int stars) {
        if (linear == null) return false;
        if (results == null) return false;
        if (linear.getContext() == null) return false;

        linear.removeAllViews();

        for (int i = 0; i < stars; i++) {
            View star = ButtonProducer.getElement(linear);
            if (star == null) return false;

            linear.addView(star);
        }

        return true;
    }

    /**
     * Appends one review button per Result; correct ones get color 0 and wrong or unanswered ones
     * the light quiz color, and a tap passes that question's correct spec to the listener.
     */
    public boolean setupResults(LinearLayout linear, Listener listener) {
        if (linear == null) return false;
        if (results == null) return false;
        if (prefs == null) return false;

        Context context = linear.getContext();
        if (context == null) return false;

        String lang = LangManager.getCurrentLanguage(context, langManager);

        for (Result result : results) {
            if (result == null) continue;

            int color = result.answer == result.selected ?
                    0 : prefs.getQuizButtonColorLight();

            View button = ButtonProducer.getElement(linear, result.spec, color, lang, v -> {
                if (listener == null) return;
                listener.onClick(result.spec);
            });

            if (button == null) continue;
            linear.addView(button);
        }

        return true;
    }

    private Spec answer() {
        if (prefs == null) return null;
        int number = random.nextInt(prefs.getQuizAnswers());
        if (specs != null && number >= 0 && number < specs.size()) {
            return specs.get(number);
        }

        return null;
    }

    private Spec selected() {
        if (specs == null) return null;
        if (specs.isEmpty()) return null;

        for (Spec spec : specs)
            if (spec.isSelected()) return spec;

        return null;
    }

    /**
     * Image link of the current question's spec; any failure, such as current still -1 after
     * initResults, is logged and yields null.
     */
    public String imageURL() {
        try {
            return results.get(current).getImageURL();
        } catch (Exception exx) {
            Timber.d(exx);
            return null;
        }
    }

    public Result getCurrentResult() {
        if (results == null) return null;
        if (current < 0 || current >= results.size()) return null;

        return results.get(current);
    }

    /**
     * Colors the text of the button at the correct answer's index with the accent color, revealing
     * the right choice; an index with no button or a missing text view leaves everything
     * unchanged.
     */
    public void accentButton() {
        try {
            if (results == null || prefs == null) return;

            Result result = results.get(current);
            if (result == null) return;

            int index = result.answer;

            View button = Utils.fromList(buttons, index);
            if (button == null) return;

            TextView textView = button.findViewById(R.id.item_text);

            int accent = prefs.getQuizButtonColorAccent();

            if (textView == null) return;
            textView.setTextColor(accent);
        } catch (Exception exx) {
            Timber.d(exx);
        }
    }

    /**
     * Handles a tap on a candidate button, whose index was stored by setupButtons under the
     * button_frame tag. The tapped spec toggles and every other spec is cleared, so at most one
     * stays selected, and the images are updated to match.
     */
    public void updateButtons(View view) {
        if (specs == null || buttons == null) return;
        // A size mismatch means the buttons were not built for the current specs, so indices would
        // not line up.
        if (specs.size() != buttons.size()) return;

        Integer id = (Integer) view.getTag(R.id.button_frame);
        if (id == null || id < 0 || id >= buttons.size()) return;

        for (int i = 0; i < specs.size(); i++) {
            Spec spec = specs.get(i);

            View button = buttons.get(i);

            ImageView imageView = button.findViewById(R.id.item_image);

            if (i == id) {
                spec.setSelected(!spec.isSelected());
                imageView.setImageResource(spec.isSelected() ?
                        R.drawable.ic_round_512_selected : R.drawable.ic_round_512);
            } else {
                spec.setSelected(false);
                imageView.setImageResource(R.drawable.ic_round_512);
            }
        }

        Result result = Utils.fromList(results, current);
        if (result == null) return;

        // The tapped index is recorded for the current question; a tap that cleared the selection
        // records -1.
        result.setSelected(specs.get(id).isSelected() ? id : -1);
    }

    /**
     * Rebuilds the buttons for the current specs, clearing old ones first so indices restart at 0;
     * a null view ends with false, leaving only the buttons built before it.
     */
    public boolean setupButtons(LinearLayout linear, View.OnClickListener listener) {
        if (linear == null || buttons == null || specs == null || specs.isEmpty()) return false;

        Context context = linear.getContext();
        if (context == null) return false;

        linear.removeAllViews();
        buttons.clear();

        String lang = LangManager.getCurrentLanguage(context, langManager);

        int repeats = specs.size();

        for (int i = 0; i < repeats; i++) {
            View button = ButtonProducer.getElement(linear, specs, i, lang, listener);
            if (button == null) return false;

            button.setTag("R.id.button_frame");
            // The index stored under this key is what updateButtons reads back to know which
            // candidate was tapped.
            button.setTag(R.id.button_frame, i);

            linear.addView(button);
            buttons.add(button);
        }

        return true;
    }

    /**
     * A spec counts as a repeat when its id is already among this question's picks or is the
     * correct spec of any earlier question.
     */
    private boolean isRepeat(List<Spec> list, Spec spec) {
        int number = spec.getSpec();

        for (Spec e : list) {
            if (number == e.getSpec()) return true;
        }

        for (Result e : results) {
            if (number == e.spec.getSpec()) return true;
        }

        return false;
    }

    /**
     * Draws getQuizAnswers() candidates from the all-birds group, each by random tries that reject
     * repeats. If every try hits a repeat, the last pick is kept anyway, so duplicates remain
     * possible with a small source. An empty source makes nextInt throw, which is logged and
     * returns false without touching specs.
     */
    public boolean setupSpecs() {
        try {
            if (!CardHolder.isValidGroupList(holder)) return false;
            if (prefs == null) return false;

            List<Spec> source = CardHolder.getGroup(holder, Common.DATABASE_GROUP_BIRDS_ALL).getSpecs();
            List<Spec> list = new ArrayList<>();

            int answers = prefs.getQuizAnswers();

            for (int i = 0; i < answers; i++) {
                int size = source.size();
                boolean repeat = true;

                // up to 10 random picks to avoid a spec already chosen or already asked
                int repeats = Common.QUIZ_RANDOM_TRIALS;
                Spec spec = null;

                while (repeats-- > 0 && repeat) {
                    spec = source.get(random.nextInt(size));
                    // Picks are cleared so no selection carries over from an earlier question.
                    spec.setSelected(false);
                    repeat = isRepeat(list, spec);
                }

                list.add(spec);
            }

            // specs is replaced only after the whole list is built, so a failure keeps the
            // previous candidates.
            this.specs.clear();
            this.specs.addAll(list);

            return true;
        } catch (Exception exx) {
            Timber.d(exx);
            return false;
        }
    }

    /**
     * True while the configured question count is in range and current is before the last
     * question, e.g. with 10 questions current 8 allows another and current 9 ends the quiz.
     */
    public boolean isValid() {
        int questions = prefs.getQuizQuestions();

        if (questions < Common.QUIZ_QUESTIONS_MIN) return false;
        if (questions > Common.QUIZ_QUESTIONS_MAX) return false;

        if (current >= questions() - 1) return false;

        return true;
    }

    /**
     * Returns -1 as a marker when the configured candidate count is outside the allowed range.
     */
    private int answers() {
        int answers = prefs.getQuizAnswers();

        if (answers < Common.QUIZ_ANSWERS_MIN) return -1;
        if (answers > Common.QUIZ_ANSWERS_MAX) return -1;

        return answers;
    }

    private int questions() {
        int questions = prefs.getQuizQuestions();

        if (questions < Common.QUIZ_QUESTIONS_MIN) return -1;
        if (questions > Common.QUIZ_QUESTIONS_MAX) return -1;

        return questions;
    }

    public int getCurrent() {
        return current;
    }

    public static class Answers {

        private final String message;
        private final int stars;
        private final boolean isValid;

        public Answers(int questions, int answers, boolean isValid) {
            this.message = message(questions, answers, isValid);
            this.stars = stars(questions, answers, isValid);
            this.isValid = isValid;
        }

        public Answers() {
            this(0, 0, false);
        }

        public String getMessage() {
            if (!isValid) return "";
            return message;
        }

        public int getStars() {
            if (!isValid) return 0;
            return stars;
        }

        public boolean isValid() {
            return isValid;
        }

        /**
         * When there are more questions than the star maximum, the score is scaled up by ceiling,
         * e.g. with a maximum of 5 and 3 of 10 correct, ceil(1.5) gives 2; otherwise one star per
         * correct answer.
         */
        private int stars(int questions, int answers, boolean isValid) {
            if (!isValid) return 0;

            if (questions > Common.QUIZ_STARS_MAX) {
                return (int) Math.ceil((float) Common.QUIZ_STARS_MAX * answers / questions);
            } else {
                return answers;
            }
        }

        /**
         * The scaled case shows "answers/questions" because stars no longer equal the count;
         * otherwise only the count is shown.
         */
        private String message(int questions, int answers, boolean isValid) {
            if (!isValid) return "";

            if (questions > Common.QUIZ_STARS_MAX) {
                return String.format(Locale.ENGLISH, "%d/%d", answers, questions);
            } else {
                return String.format(Locale.ENGLISH, "%d", answers);
            }
        }
    }

    public static class Result {

        private final Spec spec;
        private final int answer;
        private int selected;

        public Result(Spec spec, int answer) {
            this.spec = spec;
            this.answer = answer;
            // -1 marks that no candidate has been chosen for this question yet.
            this.selected = -1;
        }

        public Spec getSpec() {
            return spec;
        }

        public String getImageURL() {
            return Utils.imageLink(spec);
        }

        public int getAnswer() {
            return answer;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Picks a random index below the configured candidate count as the correct answer, so
     * setupSpecs must have filled at least that many specs; an index past the list throws and is
     * logged with false. The new Result becomes current.
     */
    public boolean setupResult() {
        try {
            if (results == null || prefs == null) return false;

            int answers = answers();
            if (answers == -1) return false;

            int answer = random.nextInt(answers);

            Spec spec = specs.get(answer);
            results.add(new Result(spec, answer));
            current = results.size() - 1;

            return true;
        } catch (Exception exx) {
            Timber.d(exx);
            return false;
        }
    }

    public boolean initResults() {
        try {
            results.clear();
            current = -1;

            return true;
        } catch (Exception exx) {
            Timber.d(exx);
            return false;
        }
    }

    public interface Listener {
        void onClick(Spec spec);
    }
}
