/*
 * Supplies the quiz result screen. It exposes six string LiveData that the fragment observes and
 * fills them with labels looked up through CardHolder translations for the current preferences. It
 * draws stars and result rows into layouts passed in by the view, and routes clicks either to a
 * deep-link destination or back to the home screen. Public entry points check for nulls and log
 * exceptions through Timber instead of throwing them. Factory builds it from the shared
 * repository, disposable manager, schedulers, preferences and the two holders.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class ResultViewModel extends BaseViewModel {

    /**
     * holder supplies the translation tables; quizHolder supplies the answers, the stars and the
     * result rows.
     */
    private final CardHolder holder;
    private final QuizHolder quizHolder;

    /**
     * Each LiveData holds no value until getInfo or getResults sets it. Those methods use
     * setValue, so they must run on the main thread.
     */
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textResultsLiveData;
    private final MutableLiveData<String> textAnswersNumberLiveData;
    private final MutableLiveData<String> textAnswersLiveData;
    private final MutableLiveData<String> textRepeatLiveData;
    private final MutableLiveData<String> textCloseLiveData;

    public ResultViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        super(repository, manager, provider, prefs);

        this.holder = holder;
        this.quizHolder = quizHolder;

        titleLiveData = new MutableLiveData<>();
        textResultsLiveData = new MutableLiveData<>();
        textAnswersNumberLiveData = new MutableLiveData<>();
        textAnswersLiveData = new MutableLiveData<>();

        textRepeatLiveData = new MutableLiveData<>();
        textCloseLiveData = new MutableLiveData<>();

    }

    public LiveData<String> getTextRepeatLiveData() {
        return textRepeatLiveData;
    }

    public LiveData<String> getTextCloseLiveData() {
        return textCloseLiveData;
    }

    public LiveData<String> getTextAnswersNumberLiveData() {
        return textAnswersNumberLiveData;
    }

    public LiveData<String> getTextAnswersLiveData() {
        return textAnswersLiveData;
    }

    public LiveData<String> getTextResultsLiveData() {
        return textResultsLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View frame) {

        setBackground(frame, R.string.guide_color_background_key, R.string.guide_color_background_default);

    }

    /**
     * The view's tag string selects the action, and a view with no tag or an unknown tag does
     * nothing. Repeat opens the quiz_card destination with spec 0, and both close tags return to
     * fragment_home.
     */
    public void onClick(View view) {
        if (view == null || view.getTag() == null)
            return;

        switch ((String) view.getTag()) {
            case "R.id.frame_button_repeat":
                navigate(view, "quiz_card");
                break;
            case "R.id.frame_button_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
        }
    }

    public void getResults(LinearLayout linearStars, LinearLayout linear) {
        try {

            // Both layouts and the holder are required; if any is missing, the answer count text
            // stays unset.
            if (linearStars == null || linear == null || quizHolder == null)
                return;

            if (linear.getContext() == null)
                return;

            QuizHolder.Answers answers = quizHolder.getAnswers();
            // Stars go into linearStars and the result entries into linear. Clicking an entry
            // whose spec is non-null opens spec_card for that spec's id.
            quizHolder.setupStars(linearStars, answers.getStars());
            quizHolder.setupResults(linear, spec -> {
                if (spec == null)
                    return;

                navigate(linear, "spec_card", spec.getSpec());

            });

            // Formats as label, colon, space and message; for example, a translation "Answers" and
            // a message "7/10" give "Answers: 7/10".
            String message = String.format("%s: %s", CardHolder.getTranslate(holder, prefs, "ANSWERS_NUMBER"), answers.getMessage());
            textAnswersNumberLiveData.setValue(message);

        } catch (Exception e) {
            Timber.d(e);

        }
    }

    public void getInfo() {

        try {

            // Without valid translations or preferences no label is set, and the observed
            // TextViews keep their current text.
            if (!CardHolder.isValidTranslates(holder))
                return;

            if (prefs == null)
                return;

            Map<String, Map<String, String>> translateMap = holder.getTranslateMap();

            titleLiveData.setValue(CardHolder.getTranslate(translateMap, prefs, "QUIZ"));

            textResultsLiveData.setValue(CardHolder.getTranslate(translateMap, prefs, "RESULTS"));

            // The ANSWERS label is followed by a colon and a space, with nothing after them.
            String message = String.format("%s: %s", CardHolder.getTranslate(translateMap, prefs, "ANSWERS"), "");
            textAnswersLiveData.setValue(message);

            textRepeatLiveData.setValue(CardHolder.getTranslate(translateMap, prefs, "REPEAT"));
            textCloseLiveData.setValue(CardHolder.getTranslate(translateMap, prefs, "CLOSE"));

        } catch (Exception e) {
            Timber.d(e);

        }
    }

    /**
     * Builds a deep link from the destination name and spec id, then navigates with the given
     * animation. If navigation fails, the callback posts a message to messageLiveData that names
     * the source view's resource entry.
     */
    public void navigate(View view, String fragment, int spec, Utils.Animate animate) {
        String deepLink = Utils.formatDeepLink(fragment, spec);
        Utils.navigate(view, deepLink, animate, () -> {

            String viewId = view.getResources().getResourceName(view.getId());
            messageLiveData.setValue("Home: error navigation from " + viewId);

        });

    }

    public void navigate(View view, String fragment, int spec) {
        navigate(view, fragment, spec, Utils.Animate.NONE);

    }

    /**
     * Destinations without a spec use id 0.
     */
    public void navigate(View view, String fragment) {
        navigate(view, fragment, 0);

    }

    private void playSound() {

    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final QuizHolder quizHolder;

        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
            this.quizHolder = quizHolder;

        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts ResultViewModel itself or any supertype such as ViewModel;
            // any other class throws IllegalArgumentException.
            if (!modelClass.isAssignableFrom(ResultViewModel.class))
                throw new IllegalArgumentException();

            return (T) new ResultViewModel(repository, manager, provider, prefs, holder, quizHolder);
        }
    }
}
