/*
 * Drives the quiz screen. It turns quiz state from QuizHolder and translations from CardHolder
 * into LiveData that the fragment renders, and turns view clicks back into actions. Clicks arrive
 * in onClick by string tag: sound and image taps are handled at once, while answer, stop and next
 * tags are posted to buttonLiveData and return through processButton with the button container.
 * getInfo sets the texts and the stop button from preferences, and getQuiz initializes results and
 * sets up the first question; later questions go through route and nextButton.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class QuizViewModel extends BaseViewModel {

    /**
     * Source of translated strings, read through CardHolder.getTranslate with the current
     * preferences.
     */
    private final CardHolder holder;
    /**
     * Holds quiz progress: species, answer buttons and results. Most actions return early when it
     * is null.
     */
    private final QuizHolder quizHolder;

    public QuizViewModel(CacheRepository cache, DisposableManager manager, SchedulersProvider provider,
                         PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        super(cache, manager, provider, prefs);
        this.holder = holder;
        this.quizHolder = quizHolder;

        // Every LiveData is created here and the fields are final, so observers registered once
        // keep receiving updates for this model's whole life.
        titleLiveData = new MutableLiveData<>();
        textAnswerLiveData = new MutableLiveData<>();
        textStopLiveData = new MutableLiveData<>();
        textNextLiveData = new MutableLiveData<>();
        textSoundPlayLiveData = new MutableLiveData<>();
        textSoundTimeLiveData = new MutableLiveData<>();
        buttonLiveData = new MutableLiveData<>();
        loadImageSpecLiveData = new MutableLiveData<>();
        imageSpecLiveData = new MutableLiveData<>();
        imageQuestionLiveData = new MutableLiveData<>();
        soundPlayLiveData = new MutableLiveData<>();
        imagePictureLiveData = new MutableLiveData<>();
        buttonStopLiveData = new MutableLiveData<>();
    }

    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textAnswerLiveData;
    private final MutableLiveData<String> textStopLiveData;
    private final MutableLiveData<String> textNextLiveData;
    private final MutableLiveData<String> textSoundPlayLiveData;
    private final MutableLiveData<String> textSoundTimeLiveData;
    /**
     * Carries the tag of the answer, stop or next frame back to the fragment, which then calls
     * processButton.
     */
    private final MutableLiveData<String> buttonLiveData;
    private final MutableLiveData<Container> loadImageSpecLiveData;
    private final MutableLiveData<Boolean> imageSpecLiveData;
    private final MutableLiveData<Boolean> imageQuestionLiveData;
    private final MutableLiveData<String> soundPlayLiveData;
    /**
     * Drawable resource id for the image toggle icon.
     */
    private final MutableLiveData<Integer> imagePictureLiveData;
    private final MutableLiveData<Boolean> buttonStopLiveData;

    public LiveData<Boolean> getButtonStopLiveData() {
        return buttonStopLiveData;
    }

    public LiveData<Integer> getImagePictureLiveData() {
        return imagePictureLiveData;
    }

    public LiveData<String> getSoundPlayLiveData() {
        return soundPlayLiveData;
    }

    public LiveData<Boolean> getImageQuestionLiveData() {
        return imageQuestionLiveData;
    }

    public LiveData<Boolean> getImageSpecLiveData() {
        return imageSpecLiveData;
    }

    public LiveData<Container> getLoadImageSpecLiveData() {
        return loadImageSpecLiveData;
    }

    public LiveData<String> getButtonLiveData() {
        return buttonLiveData;
    }

    public LiveData<String> getTextSoundPlayLiveData() {
        return textSoundPlayLiveData;
    }

    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public LiveData<String> getTextAnswerLiveData() {
        return textAnswerLiveData;
    }

    public LiveData<String> getTextStopLiveData() {
        return textStopLiveData;
    }

    public LiveData<String> getTextNextLiveData() {
        return textNextLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View container) {
        final int key = R.string.guide_color_background_key;
        final int value = R.string.guide_color_background_default;
        setBackground(container, key, value);
    }

    /**
     * Tags are strings such as R.id.frame_button_next written as text. A null view or tag is
     * ignored, unknown tags fall through, and a non-String tag throws ClassCastException at the
     * cast.
     */
    public void onClick(View view) {
        if (view == null || view.getTag() == null) return;
        String tag = (String) view.getTag();
        switch (tag) {
            case "R.id.image_play":
                // Requests the quiz card sound with argument 1; the fragment forwards the link to
                // SoundViewModel.
                String uri = Utils.formatDeepLink("quiz_card", 1L);
                soundPlayLiveData.setValue(uri);
                break;
            case "R.id.button_frame":
                updateButtons(view);
                break;
            case "R.id.frame_button_answer":
            case "R.id.frame_button_stop":
            case "R.id.frame_button_next":
                // These three need the button container, so they go through buttonLiveData instead
                // of being handled here.
                buttonLiveData.setValue(tag);
                break;
            case "R.id.image_settings":
                navigate(view, "settings_card");
                break;
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
            case "R.id.frame_image_show":
                toggleSpecImage();
                break;
        }
    }

    public void setPreference(Context context, boolean imageEnabled) {
        prefs.setQuizImageEnabled(context, imageEnabled);
    }

    public interface Action {
        void apply(boolean accent);
    }

    /**
     * Missing preferences count as no paid access.
     */
    private boolean isPaymentAny() {
        return prefs == null ? false : prefs.getPaymentAccessAny();
    }

    /**
     * Pairs an image URL with the paid-access flag that the fragment passes to GlideUrl.with.
     */
    public static class Container {

        private final boolean isPaid;
        private final String url;

        public Container(boolean isPaid, String url) {
            this.isPaid = isPaid;
            this.url = url;
        }

        public boolean isPaid() {
            return isPaid;
        }

        public String getUrl() {
            return url;
        }
    }

    private Container quizContainer(String url) {
        return new Container(isPaymentAny(), url);
    }

    /**
     * Flips only the on-screen image for the current question; the stored preference is not
     * changed. Example: with no value yet, null reads as false and becomes true. The spec image is
     * then loaded and shown, the question image hidden, the outline icon set, and the sound text
     * switched to RECOGNIZE_SOUND_IMAGE.
     */
    private void toggleSpecImage() {
        // set image or icon quiz/settings
        Boolean show = imageSpecLiveData.getValue();
        show = (show == null) ? false : show;
        show = !show;
        @DrawableRes int drawableId;
        if (show) {
            loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
            drawableId = R.drawable.ic_image_outline;
        } else {
            drawableId = R.drawable.ic_image_disabled;
        }
        imageSpecLiveData.setValue(show);
        imageQuestionLiveData.setValue(!show);
        imagePictureLiveData.setValue(drawableId);
        updateTextSoundPlay(show);
    }

    /**
     * Applies the stored image preference at the start of a question; unlike the toggle, it leaves
     * the sound text alone.
     */
    private void showSpecImage() {
        boolean imageEnabled = prefs != null && prefs.getQuizImageEnabled();
        @DrawableRes int drawableId;
        if (imageEnabled) {
            loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
            drawableId = R.drawable.ic_image_outline;
        } else {
            drawableId = R.drawable.ic_image_disabled;
        }
        imageSpecLiveData.setValue(imageEnabled);
        imageQuestionLiveData.setValue(!imageEnabled);
        imagePictureLiveData.setValue(drawableId);
    }

    /**
     * Prepares the next question. The single & runs all three setups even when an earlier one
     * returns false, and the image, sound and text update only when all three succeed.
     */
    private void nextButton(LinearLayout linear, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        if (quizHolder == null) return;
        boolean sValid = quizHolder.setupSpecs();
        // onClick becomes the listener for every generated answer button.
        boolean bValid = quizHolder.setupButtons(linear, this::onClick); // main listener
        boolean resultValid = quizHolder.setupResult();
        if ((sValid & bValid & resultValid)) {
            showSpecImage();
            String uri = quizHolder.currentSpecDeepLink();
            soundPlayLiveData.setValue(uri);
            updateTextSoundPlay(isImageEnabled());
        }
    }

    /**
     * Inverts and stores the image preference, then updates visibility. Both happen even when
     * quizHolder is null, which only skips the image load and the text update.
     */
    private void toggleImagePreference(View view) {
        if (view == null) return;
        Context context = view.getContext();
        boolean imageEnabled = !isImageEnabled();
        setPreference(context, imageEnabled);
        imageSpecLiveData.setValue(imageEnabled);
        imageQuestionLiveData.setValue(!imageEnabled);
        String value;
        if (imageEnabled) {
            if (quizHolder == null) return;
            loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
            value = CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND_IMAGE");
            textSoundPlayLiveData.setValue(value);
        } else {
            value = CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND");
            textSoundPlayLiveData.setValue(value);
        }
    }

    private void route(LinearLayout linear, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        if (quizHolder == null) return;
        // While the quiz is still valid, the next question is built; otherwise the result card
        // opens.
        if (quizHolder.isValid()) nextButton(linear, soundViewModel, playAssetsViewModel);
        else {
            Navigation.findNavController(linear);
            navigate(linear, "result_card");
        }
    }

    private void scrollToStart(LinearLayout linear) {
        // Assumes the button container sits directly in a ScrollView; otherwise the cast throws
        // and processButton logs it.
        ScrollView scrollView = (ScrollView) linear.getParent();
        scrollView.setScrollY(0);
    }

    // scrolls to the correct answer when it is hidden or barely visible

    private void scrollToAnswer(LinearLayout linear) {
        // Only runs when the answer-count setting reaches QUIZ_ANSWERS_MAX; smaller settings skip
        // the scroll.
        if (prefs.getQuizAnswers() < Common.QUIZ_ANSWERS_MAX) return;
        int position = quizHolder.getCurrentResult().getAnswer();
        ScrollView scrollView = (ScrollView) linear.getParent();

        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect overwrites the rect with the visible part of the correct button and
        // returns false when none of it is visible. Example: an answer at position 5 showing 40
        // pixels scrolls to the maximum; a hidden answer at position 2 scrolls to the top.
        if (!linear.getChildAt(position).getLocalVisibleRect(scrollBounds)
                || scrollBounds.bottom - scrollBounds.top < 75) {
            int value;
            if (position > 3) value = scrollView.getMaxScrollAmount();
            else value = 0;

            // Animates the scrollY property rather than jumping to the target.
            ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", value);
            animator.setDuration(Common.ANIMATE_TIME_DELAY_250);
            animator.start();
        }
    }

    public void processButton(LinearLayout linear, @Nullable String tag,
                              SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        try {
            if (quizHolder == null || tag == null) return;
            int index;
            // The settings tag maps to 3, and any other tag maps to -1, which matches no case
            // below and does nothing.
            switch (tag) {
                case "R.id.frame_button_answer": index = Common.QUIZ_MODE_ANSWER; break;
                case "R.id.frame_button_stop": index = Common.QUIZ_MODE_STOP; break;
                case "R.id.frame_button_next": index = Common.QUIZ_MODE_NEXT; break;
                case "R.id.image_settings": index = 3; break;
                default: index = -1;
            }
            switch (index) {
                case Common.QUIZ_MODE_ANSWER:
                    // accents
                    quizHolder.accentButton();
                    // Accent first, then scroll, so the highlighted answer ends up in view.
                    scrollToAnswer(linear);
                    break;
                case Common.QUIZ_MODE_STOP:
                    navigate(linear, "result_card");
                    break;
                case Common.QUIZ_MODE_NEXT:
                    // Resets the scroll before the buttons are rebuilt for the next question.
                    scrollToStart(linear);
                    route(linear, soundViewModel, playAssetsViewModel);
                    break;
                case 3:
                    toggleImagePreference(linear);
                    break;
            }
        } catch (Exception e) {
            // Any failure in these steps, such as a bad cast or a missing child view, is logged
            // and otherwise ignored.
            Timber.d(e);
        }
    }

    private void updateButtons(View button) {
        try {
            if (quizHolder == null) return;
            // Passes the tapped answer button to QuizHolder.
            quizHolder.updateButtons(button);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Builds the first question. It works like nextButton, but results are initialized first and
     * all four steps must succeed. The sound text is not set here, because getInfo sets it.
     */
    public void getQuiz(LinearLayout linear, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        if (linear == null) return;
        try {
            if (quizHolder == null || soundViewModel == null) return;
            boolean rValid = quizHolder.initResults();
            boolean sValid = quizHolder.setupSpecs();
            boolean bValid = quizHolder.setupButtons(linear, this::onClick);
            boolean resultValid = quizHolder.setupResult();
            if ((rValid & sValid & bValid & resultValid)) {
                showSpecImage();
                String uri = quizHolder.currentSpecDeepLink();
                soundPlayLiveData.setValue(uri);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // set the default value for two modes

    private void updateTextSoundPlay(boolean showImage) {
        // Picks RECOGNIZE_SOUND_IMAGE when the image is shown and RECOGNIZE_SOUND otherwise.
        String value;
        if (showImage) {
            value = CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND_IMAGE");
            textSoundPlayLiveData.setValue(value);
        } else {
            value = CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND");
            textSoundPlayLiveData.setValue(value);
        }
    }

    private boolean isStopEnabled() {
        // The stop button appears only when the question-count setting is at least
        // QUIZ_QUESTIONS_MAX; null preferences mean no stop button.
        return prefs != null && prefs.getQuizQuestions() >= Common.QUIZ_QUESTIONS_MAX;
    }

    private boolean isImageEnabled() {
        return prefs != null && prefs.getQuizImageEnabled();
    }

    private void updateInfo(Context context) {
        if (context != null && prefs != null) {
            // Refreshes the three quiz settings; skipped when the context or preferences are null.
            prefs.updateQuizAnswers(context);
            prefs.updateQuizQuestions(context);
            prefs.updateQuizImageEnabled(context);
        }
    }

    public void getInfo(Fragment fragment) {
        try {
            // Without valid translations or preferences nothing is posted, so the texts and stop
            // frame keep their current values.
            if (!CardHolder.isValidTranslates(holder) || prefs == null) return;
            Map<String, Map<String, String>> translates = holder.getTranslateMap();
            String value = CardHolder.getTranslate(translates, prefs, "QUIZ");
            titleLiveData.setValue(value);

            value = CardHolder.getTranslate(translates, prefs, "ANSWER");
            textAnswerLiveData.setValue(value);

            value = CardHolder.getTranslate(translates, prefs, "NEXT");
            textNextLiveData.setValue(value);

            // Clears the time text; the fragment shows null as empty.
            textSoundTimeLiveData.setValue(null);

            // Settings are refreshed before isImageEnabled and isStopEnabled read them.
            updateInfo(fragment.getContext());
            updateTextSoundPlay(isImageEnabled());

            if (isStopEnabled()) {
                value = CardHolder.getTranslate(translates, prefs, "STOP");
                textStopLiveData.setValue(value);
                buttonStopLiveData.setValue(true);
            } else {
                buttonStopLiveData.setValue(false);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void navigate(View view, String card, int argument, Utils.Animate anim) {
        String route = Utils.formatDeepLink(card, argument);
        // The failure callback posts a message naming the source view's resource entry, which the
        // fragment shows as a toast.
        Utils.navigate(view, route, anim, () -> {
            String name = view.getResources().getResourceName(view.getId());
            messageLiveData.setValue("Home: error navigation from " + name);
        });
    }

    public void navigate(View view, String card) {
        // Navigates with argument 0 and without animation.
        navigate(view, card, 0, Utils.Animate.NONE);
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final QuizHolder quizHolder;

        public Factory(CacheRepository cache, DisposableManager manager, SchedulersProvider provider,
                       PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
            super(cache, manager, provider, prefs);
            this.holder = holder;
            this.quizHolder = quizHolder;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a QuizViewModel when the requested class is QuizViewModel or one of its
            // supertypes; any other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(QuizViewModel.class)) {
                // The base factory's repository is passed as the cache argument, and the same two
                // holder references go to every model this factory creates.
                return (T) new QuizViewModel(repository, manager, provider, prefs, holder, quizHolder);
            }
            throw new IllegalArgumentException();
        }
    }
}
