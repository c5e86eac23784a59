/*
 * Drives the species detail screen: it loads one species by the id at the end of a deep link,
 * publishes its name, image, image map, synonyms, detail text, favorite state and paid look
 * through LiveData, and plays its sounds. Button taps set a play mode, and each mode either stops
 * playback or builds a queue of the chosen sound plus an optional pause sound. The queue plays
 * through the SoundPlayer inside an RxJava repeat loop while a timer pushes the play position, and
 * both run as subscriptions in the shared DisposableManager. Stopping disposes that manager.
 * Before playing, MonetizingManager decides whether a sound may play or which message to show.
 * getSpec must run first, since most other calls return early or do nothing while no species is
 * selected.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.github.chrisbanes.photoview.PhotoView;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.FragmentSpecBinding;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;
import ru.calbelia.birdsounds_europe.views.spec.adapter.FlingAdapter;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateQueueHelper;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateSpecHelper;

import timber.log.Timber;

public class SpecViewModel extends BaseViewModel {

    /**
     * Value posted to the views: either an image-map entry with a paid flag (always white) or a
     * colored sound name (paid always false).
     */
    public static class Container {

        private final String message;
        private final int color;
        private final boolean paid;

        /**
         * Image-map form: the color is fixed to white and paid tells the view whether the entry is
         * unlocked.
         */
        public Container(String message, boolean paid) {
            this.message = message;
            this.color = Color.WHITE;
            this.paid = paid;
        }

        /**
         * Text form: carries a display color and leaves paid as false.
         */
        public Container(String message, int color) {
            this.message = message;
            this.color = color;
            this.paid = false;
        }

        public String getMessage() {
            return message;
        }

        public int getColor() {
            return color;
        }

        public boolean isPaid() {
            return paid;
        }

    }

    /**
     * Builds SpecViewModel with the extra player, holder, monetizing and animation dependencies
     * that the base factory does not supply.
     */
    public static class Factory extends BaseViewModel.Factory {

        private final SoundPlayer player;
        private final CardHolder holder;
        private final MonetizingManager monetizing;
        private final AnimateDetailHelper animate;
        private final AnimateSpecHelper animateFling;

        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, SoundPlayer player, CardHolder holder, MonetizingManager monetizing, AnimateDetailHelper animate, AnimateSpecHelper animateFling) {
            super(repository, manager, provider, prefs);
            this.player = player;
            this.holder = holder;
            this.monetizing = monetizing;
            this.animate = animate;
            this.animateFling = animateFling;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only SpecViewModel or a supertype of it can be built; any other requested class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(SpecViewModel.class)) {
                return (T) new SpecViewModel(repository, manager, provider, prefs, player, holder, monetizing, animate, animateFling);
            }
            throw new IllegalArgumentException();
        }

    }

    private final SoundPlayer player;
    private final CardHolder holder;
    private final MonetizingManager monetizing;

    /**
     * Current play mode key ("PLAY_ONE", "PLAY_MORE", "PLAY_PAUSE" or "PLAY_PAUSE_20"); it doubles
     * as the translation key for the play label in updateSoundPlay.
     */
    private String selectedButton;
    private Spec selectedSpec;
    private Sound selectedSound;
    /**
     * Pause entries taken from the holder in getSpec and queued after the selected sound in the
     * two pause modes; pauseSoundExt serves the long-pause mode.
     */
    private Sound pauseSound;
    private Sound pauseSoundExt;

    /**
     * Index into the queue currently handed to playStart; it is reset to 0 for each new queue and
     * advanced by the player callbacks.
     */
    private int pointer;

    private Observer<Spec> specObserver;

    private final MutableLiveData<String> imageSpecLiveData;
    private final MutableLiveData<String> textSpecLiveData;
    private final MutableLiveData<CharSequence> textDetailsLiveData;
    private final MutableLiveData<Container> textSoundNameLiveData;
    private final MutableLiveData<String> textSoundPlayLiveData;
    private final MutableLiveData<String> textSoundTimeLiveData;
    private final MutableLiveData<Integer> iconSoundPlayLiveData;
    private final MutableLiveData<Integer> iconFavoriteLiveData;
    private final MutableLiveData<CharSequence> textSynonymsLiveData;
    private final MutableLiveData<Float> specPaidAlphaLiveData;

    private final AnimateDetailHelper animate;
    private final AnimateQueueHelper animateQueue;
    private final AnimateSpecHelper animateFling;

    private final MutableLiveData<Integer> animateLiveData;
    private final MutableLiveData<List<Container>> imageMapLiveData;

    private int freeColor;
    private int paidColor;

    private Observer<String> imageSpecObserver;

    /**
     * Passed to MonetizingManager.isPlayEnabled; a null from setConnected counts as offline.
     */
    private boolean isConnected;

    public SpecViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, SoundPlayer player, CardHolder holder, MonetizingManager monetizing, AnimateDetailHelper animate, AnimateSpecHelper animateFling) {
        super(repository, manager, provider, prefs);
        this.player = player;
        this.holder = holder;
        this.monetizing = monetizing;
        this.animate = animate;
        this.animateFling = animateFling;
        this.imageSpecLiveData = new MutableLiveData<>();
        this.textSpecLiveData = new MutableLiveData<>();
        this.textDetailsLiveData = new MutableLiveData<>();
        this.textSoundNameLiveData = new MutableLiveData<>();
        this.textSoundPlayLiveData = new MutableLiveData<>();
        this.textSoundTimeLiveData = new MutableLiveData<>();
        this.iconSoundPlayLiveData = new MutableLiveData<>();
        this.iconFavoriteLiveData = new MutableLiveData<>();
        this.animateLiveData = new MutableLiveData<>();
        this.specPaidAlphaLiveData = new MutableLiveData<>();
        this.textSynonymsLiveData = new MutableLiveData<>();
        this.imageMapLiveData = new MutableLiveData<>();
        // The intro animations are queued through this helper, which introAnimatorStart fills in
        // order.
        pointer = 0;
        this.animateQueue = new AnimateQueueHelper();
    }

    @Override
    protected void onCleared() {
        // Stops audio and disposes the timer and queue subscriptions before the base class clears,
        // so no callback reaches LiveData after the model is gone.
        playStopInterval(null);
        super.onCleared();
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public LiveData<List<Container>> getImageMapLiveData() {
        return imageMapLiveData;
    }

    public LiveData<CharSequence> getTextSynonymsLiveData() {
        return textSynonymsLiveData;
    }

    public LiveData<Float> getSpecPaidAlphaLiveData() {
        return specPaidAlphaLiveData;
    }

    public LiveData<Integer> getAnimateLiveData() {
        return animateLiveData;
    }

    public LiveData<Integer> getIconFavoriteLiveData() {
        return iconFavoriteLiveData;
    }

    public LiveData<Integer> getIconSoundPlayLiveData() {
        return iconSoundPlayLiveData;
    }

    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public LiveData<Container> getTextSoundNameLiveData() {
        return textSoundNameLiveData;
    }

    public LiveData<String> getTextSoundPlayLiveData() {
        return textSoundPlayLiveData;
    }

    public LiveData<String> getImageSpecLiveData() {
        return imageSpecLiveData;
    }

    public LiveData<CharSequence> getTextDetailsLiveData() {
        return textDetailsLiveData;
    }

    public LiveData<String> getTextSpecLiveData() {
        return textSpecLiveData;
    }

    public void setBackground(View v) {
        setBackground(v, R.string.spec_color_background_key, R.string.spec_color_background_default);
    }

    public CardHolder getHolder() {
        return holder;
    }

    /**
     * Called when the screen is left: stops playback, then refreshes the labels, which also blanks
     * the time text, and resets the icon to play.
     */
    public void onLeave() {
        playStopInterval(null);
        updateSoundNames();
        updateSoundIcon();
    }

    /**
     * Tapping a different sound resets the mode to PLAY_ONE without a click, which stops any
     * running queue. Tapping the sound that is already selected leaves playback running. Either
     * way a DOWNLOADING message may follow.
     */
    public void onClick(int position) {
        boolean alreadySelected = setSelectedSound(position);
        if (!alreadySelected) setSelectedButton("PLAY_ONE", false);
        waitMessageProcessing();
    }

    /**
     * Dispatches on the view's string tag, not its id, so views without a tag are ignored. Any
     * exception, such as a non-String tag, is only logged.
     */
    public void onClick(View v) {
        try {
            if (v == null || v.getTag() == null) {
                return;
            }
            switch ((String) v.getTag()) {
                case "R.id.image_spec": {
                    break;
                }
                case "R.id.image_info": {
                    break;
                }
                case "R.id.image_close": {
                    Utils.navigateBack(v);
                    break;
                }
                case "R.id.image_favorite": {
                    setFavorite(selectedSpec);
                    break;
                }

                // The four play buttons only differ by the mode key they pass; setSelectedButton
                // maps each key to a queue shape.
                case "R.id.image_play": {
                    setSelectedButton("PLAY_ONE", true);
                    break;
                }

                case "R.id.image_play_loop": {
                    setSelectedButton("PLAY_MORE", true);
                    break;
                }

                case "R.id.image_play_loop_pause": {
                    setSelectedButton("PLAY_PAUSE", true);
                    break;
                }

                case "R.id.image_play_loop_pause_all": {
                    setSelectedButton("PLAY_PAUSE_20", true);
                    break;
                }
                default: {
                    // Unknown tags only log the view's resource name.
                    Timber.d("Home: %s", v.getResources().getResourceName(v.getId()));
                }
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
    }

    public void setConnected(Boolean isConnected) {
        if (isConnected == null) {
            this.isConnected = false;
        } else {
            this.isConnected = isConnected;
        }
    }

    /**
     * Flips favorite on the spec and the icon at once, then saves it on the io scheduler. If the
     * repository reports false or fails, the flag and the icon are flipped back on the ui
     * scheduler, so the screen matches what was saved.
     */
    private void setFavorite(Spec spec) {
        if (spec == null) {
            return;
        }
        spec.setFavorite(!spec.getFavorite());
        updateIconFavorite(spec);
        Disposable disposable = repository.updateSpec(spec).subscribeOn(provider.io()).observeOn(provider.ui())
                .subscribe(success -> {
                    if (!success) {
                        spec.setFavorite(!spec.getFavorite());
                        updateIconFavorite(spec);
                    }
                }, throwable -> {
                    Timber.d(throwable);
                    spec.setFavorite(!spec.getFavorite());
                    updateIconFavorite(spec);
                });
        manager.subscribe(disposable);
    }

    /**
     * Each player helper does nothing when no player was injected.
     */
    private void playStop(Utils.Action action) {
        if (player == null) return;
        player.stopAudio(action);
    }

    /**
     * The url goes to the player first, and then playback starts with the progress, completion,
     * error and timer callbacks.
     */
    private void playStart(String url, boolean repeating, Utils.Action update, Utils.Action complete, Utils.Action error, Utils.ActionInt timer) {
        if (player == null) return;
        player.setUrl(url);
        player.playAudio(update, complete, error, timer, repeating);
    }

    /**
     * Disposes the subscriptions held by the shared manager, which include the position timer from
     * playStartTime and the queue loop from playStart.
     */
    private void playStopInterval() {
        manager.dispose();
    }

    /**
     * Stops audio with the given callback, then disposes the timer and the queue, so nothing
     * restarts the player after the stop.
     */
    private void playStopInterval(Utils.Action action) {
        playStop(action);
        playStopInterval();
    }

    /**
     * Pushes the player's position to the time label every Common.UPDATE_TIME_PERIOD ms: the
     * delayed Completable is resubscribed endlessly by repeat() until the manager disposes it.
     */
    private void playStartTime() {
        if (player == null) {
            return;
        }
        Disposable disposable = Completable.fromAction(() -> updateSoundTime(player.playPosition()))
                .subscribeOn(provider.ui()).delay(Common.UPDATE_TIME_PERIOD, TimeUnit.MILLISECONDS).observeOn(provider.ui()).repeat()
                .subscribe(() -> {
                }, Timber::d);
        manager.subscribe(disposable);
    }

    /**
     * Resolves the playable location through MonetizingManager for the selected spec; without a
     * manager the url is null.
     */
    private String soundUrl(Sound sound) {
        if (monetizing == null) {
            return null;
        }
        return monetizing.soundUrl(selectedSpec, sound);
    }

    /**
     * Plays the queue one entry per subscription. Each pass of Completable.create starts
     * sounds.get(pointer), and the completion callback completes the pass and advances pointer
     * with wrap-around, so repeat() then starts the next entry. Repeating runs up to
     * Long.MAX_VALUE passes; otherwise repeat(1) gives a single pass, after which the subscriber
     * stops the timer. Example: a queue [sound, pause] with repeating gives sound, pause, sound,
     * pause and so on.
     */
    private void playStart(List<Sound> sounds, boolean repeating) {
        if (sounds == null || sounds.isEmpty()) {
            return;
        }
        pointer = 0;
        long repeatCount;
        if (repeating) repeatCount = Long.MAX_VALUE;
        else repeatCount = 1L;
        Disposable disposable = Completable.create(emitter -> {
            // A pass started after disposal must not touch the player.
            if (emitter.isDisposed()) return;
            Sound sound = sounds.get(pointer);
            updateSoundName(sound);
            // Progress calls refresh the play/stop icon; the last argument forwards the player's
            // timer values to the time label.
            playStart(soundUrl(sound), repeating, () -> updateSoundIcon(), () -> {
                if (emitter.isDisposed()) return;
                emitter.onComplete();
                if (++pointer >= sounds.size()) pointer = 0;
            }, () -> {
                // On error, a one- or two-entry queue (a sound with at most one pause) stops
                // everything and blanks the time label.
                if (sounds.size() == 1 || sounds.size() == 2) {
                    playStopInterval(() -> updateSoundIcon());
                    updateSoundTime();
                } else {
                    // For longer queues the error completes the pass and moves pointer forward by
                    // two with wrap-around, skipping the entry after the failed one. Example: with
                    // 6 entries and pointer 5, pointer becomes 6, then 7, which is at least 6, so
                    // it restarts at 0.
                    if (emitter.isDisposed()) return;
                    emitter.onComplete();
                    pointer += 1;
                    if (++pointer >= sounds.size()) pointer = 0;
                }
            }, this::updateSoundTime);
        }).observeOn(provider.ui()).repeat(repeatCount).subscribe(() -> playStopInterval(), Timber::d);
        manager.subscribe(disposable);
    }

    /**
     * Disposes the previous queue and timer first; without this, two loops and two timers would
     * drive the same player.
     */
    private void playStartInterval(List<Sound> sounds, boolean repeating) {
        playStopInterval();
        playStartTime();
        playStart(sounds, repeating);
    }

    /**
     * Builds a queue of the sound alone, or the sound followed by the pause. A null sound starts
     * nothing and leaves current playback running.
     */
    private void playStartInterval(Sound sound, Sound pause, boolean repeating) {
        if (sound == null) {
            return;
        }
        List<Sound> queue = new ArrayList<>();
        queue.add(sound);
        if (pause != null) queue.add(pause);
        playStartInterval(queue, repeating);
    }

    /**
     * A pause implies endless play; with no pause the sound plays once.
     */
    private void playStartInterval(Sound sound, Sound pause) {
        if (pause == null) {
            playStartInterval(sound, null, false);
        } else {
            playStartInterval(sound, pause, true);
        }
    }

    /**
     * Repeating modes are only for paid specs: an unpaid spec in a repeating mode gets the DEMO
     * message and no playback.
     */
    private boolean checkForceToDemo(Spec spec, boolean interval) {
        if (interval && !MonetizingManager.isPaid(spec, prefs)) {
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO"));
            return true;
        }
        return false;
    }

    /**
     * Gatekeeper for every button-started playback. It checks the demo rule, then asks the
     * monetizing manager for a play state: 0 plays, 2 shows DEMO_WAIT filled with the remaining
     * time, 3 and 4 show their messages, and any other value does nothing.
     */
    private void playStartIntervalMonetizing(Sound sound, Sound pause, boolean repeating) {
        if (monetizing == null) {
            return;
        }
        if (checkForceToDemo(selectedSpec, repeating)) return;
        int playEnabled = monetizing.isPlayEnabled(selectedSpec, sound, isConnected);
        switch (playEnabled) {
            case 0: {
                playStartInterval(sound, pause, repeating); // Play, COOL!
                return;
            }
            case 2: {
                String message = CardHolder.getTranslate(holder, prefs, "DEMO_WAIT");
                String time = monetizing.timeToPlay(sound);
                setMessageLiveData(String.format(Locale.ENGLISH, message, time)); // Time interval is not over yet!
                return;
            }
            case 3: {
                setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO_NO_NETWORK")); // Unavailable in the demo mode without network!
                return;
            }
            case 4: {
                setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DOWNLOADING")); // You can listen after the download!
                return;
            }
        }
    }

    /**
     * Interleaves the pause after every non-null sound, e.g. [a, b] with pause p gives [a, p, b,
     * p]. Null sounds are dropped, a null collection gives an empty list, and a null pause gives
     * just the sounds.
     */
    private List<Sound> combine(Collection<Sound> sounds, Sound pause) {
        List<Sound> result = new ArrayList<>();
        if (sounds == null) {
            return result;
        }
        for (Sound sound : sounds) {
            if (sound == null) continue;
            result.add(sound);
            if (pause == null) continue;
            result.add(pause);
        }
        return result;
    }

    /**
     * Queues all of the spec's sounds, each followed by the pause, in endless mode. It returns
     * without stopping current playback when there is nothing to play.
     */
    private void playStartInterval(Spec spec, Sound pause) {
        if (spec == null || spec.getSoundMap() == null || spec.getSoundMap().isEmpty()) {
            return;
        }
        List<Sound> queue = combine(spec.getSoundMap().values(), pause);
        if (queue.isEmpty()) {
            return;
        }
        playStartInterval(queue, true);
    }

    /**
     * A null spec shows the outline icon, the same as not favorite.
     */
    private void updateIconFavorite(Spec spec) {
        int favIcon;
        if (spec == null || !spec.getFavorite())
            favIcon = R.drawable.ic_favorite_outline;
        else favIcon = R.drawable.ic_favorite;
        iconFavoriteLiveData.setValue(favIcon);
    }

    /**
     * Shows stop only while the player reports playing; with no player the icon is always play.
     */
    private void updateSoundIcon() {
        int iconSound;
        if (player == null || !player.isPlaying())
            iconSound = R.drawable.ic_play;
        else iconSound = R.drawable.ic_stop;
        iconSoundPlayLiveData.setValue(iconSound);
    }

    /**
     * Splits time into whole minutes and the rest into whole seconds, zero-padded. For example,
     * two TIME_MINUTE_ONE plus seven TIME_SECOND_ONE gives "02:07". A negative time posts an empty
     * string, which clears the label.
     */
    private void updateSoundTime(int time) {
        String result = "";
        if (time >= 0) {
            int minuteValue = time / Common.TIME_MINUTE_ONE;
            int secondValue = (time - minuteValue * Common.TIME_MINUTE_ONE) / Common.TIME_SECOND_ONE;
            result = String.format(Locale.ENGLISH, "%02d:%02d", minuteValue, secondValue);
        }
        textSoundTimeLiveData.setValue(result);
    }

    private void updateSoundTime() {
        updateSoundTime(-1);
    }

    /**
     * Posts the translated label for the current mode key; it needs both a spec and a sound to be
     * selected.
     */
    private void updateSoundPlay() {
        if (selectedSpec == null || selectedSound == null) {
            return;
        }
        textSoundPlayLiveData.setValue(CardHolder.getTranslate(holder, prefs, selectedButton));
    }

    /**
     * Posts the sound's detail in the current language as a colored Container. The color is picked
     * from the prefs according to the spec's paid state.
     */
    private void updateSoundName(Sound sound) {
        if (selectedSpec == null || sound == null || prefs == null) {
            return;
        }
        String name = Sound.getDetail(sound, prefs.getCurrentLanguage());
        int color;
        if (MonetizingManager.isPaid(selectedSpec, prefs))
            color = prefs.getSpecFreeColor();
        else color = prefs.getSpecPaidColor();
        Container container = new Container(name, color);
        textSoundNameLiveData.setValue(container);
    }

    /**
     * Refreshes the name of the selected sound and the mode label, and blanks the time label.
     */
    private void updateSoundNames() {
        updateSoundName(selectedSound);
        updateSoundPlay();
        updateSoundTime();
    }

    /**
     * Stores the mode and refreshes the labels and icon first. A call that is not a click stops
     * playback and ends there. A click starts the mode through the monetizing check, except
     * PLAY_ONE while playing, which acts as stop.
     */
    private void setSelectedButton(String identity, boolean clicked) {
        selectedButton = identity;
        updateSoundNames();
        updateSoundIcon();
        if (!clicked) {
            playStopInterval(() -> updateSoundIcon());
            return;
        }
        if (player == null) {
            return;
        }
        switch (selectedButton) {
            case "PLAY_ONE": {
                if (player.isPlaying()) { // ONE PLAYED
                    playStopInterval(() -> updateSoundIcon());
                } else { // ONE
                    playStartIntervalMonetizing(selectedSound, null, false);
                }
                break;
            }
            case "PLAY_MORE": { // ENDLESS
                playStartIntervalMonetizing(selectedSound, null, true);
                break;
            }
            case "PLAY_PAUSE": { // ENDLESS WITH PAUSE
                playStartIntervalMonetizing(selectedSound, pauseSound, true);
                break;
            }
            case "PLAY_PAUSE_20": { // ENDLESS WITH LONG PAUSE
                playStartIntervalMonetizing(selectedSound, pauseSoundExt, true);
                break;
            }
        }
    }

    /**
     * Hands the selected spec to MonetizingManager to set up its asset path with the assets view
     * model.
     */
    public void setSelectedAssetPath(PlayAssetsViewModel assetsViewModel) {
        MonetizingManager.setAssetPath(monetizing, selectedSpec, assetsViewModel, prefs);
    }

    /**
     * Refreshes the asset path only when the changed group is the selected spec's group; other
     * groups and null input are ignored.
     */
    public void updateGroup(PlayAssetsViewModel assetsViewModel, Integer group) {
        if (selectedSpec == null || group == null) {
            return;
        }
        // Compares group values with !=, so the Integer argument is unboxed here.
        if (selectedSpec.getGroup() != group) {
            return;
        }
        setSelectedAssetPath(assetsViewModel);
    }

    /**
     * Shows DOWNLOADING for a paid spec while the monetizing manager has no asset path yet; it
     * gives no other feedback.
     */
    private void waitMessageProcessing() {
        String path = MonetizingManager.getAssetPath(monetizing);
        if (path == null && MonetizingManager.isPaid(selectedSpec, prefs)) {
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DOWNLOADING"));
        }
    }

    /**
     * Both helpers must be present and each must build its animator set; if either fails nothing
     * is queued, so the intro runs fully or not at all. The finger animation scrolls the recycler
     * to item 1 and back to 0, and the fling animation triggers right and left flings; they are
     * queued in that order.
     */
    public void introAnimatorStart(FragmentSpecBinding binding, boolean introShown) {
        if (animate == null || animateFling == null) {
            return;
        }
        // Skips the intro animation entirely once it has been shown.
        if (introShown) { // NOTHING
            return;
        }
        boolean isCreated;
        isCreated = animate.createAnimatorSet(binding.imageFinger, () -> {
            binding.recycler.smoothScrollToPosition(1);
        }, () -> {
            binding.recycler.smoothScrollToPosition(0);
        });
        if (!isCreated) {
            return;
        }
        isCreated = animateFling.createAnimatorSet(binding.imageFingerFling, () -> {
            onFling(true);
        }, () -> {
            onFling(false);
        });
        if (!isCreated) {
            return;
        }
        animateQueue.add(animate);
        animateQueue.add(animateFling);
        animateQueue.start();
    }

    /**
     * Publishes the horizontal offset from the detail animator helper for the fling direction;
     * observers of animateLiveData apply it.
     */
    private void onFling(boolean right) {
        if (right) {
            animateLiveData.setValue(animate.getOffsetAnimateRight());
        } else {
            animateLiveData.setValue(animate.getOffsetAnimateLeft());
        }
    }

    /**
     * The right offset is set from the view before the listener is attached, so a right fling
     * posts a value taken from this view.
     */
    public void registerFlingListener(PhotoView view) {
        if (view == null) {
            return;
        }
        animate.setOffsetAnimateRight(view);
        view.setOnSingleFlingListener(new FlingAdapter(() -> { // Fling-right
            onFling(true);
        }, () -> { // Fling-left
            onFling(false);
        }));
    }

    /**
     * Forwards to the detail animator helper; it does nothing when no helper was injected.
     */
    public void startAnimator(View v, int position, boolean page) {
        if (animate == null) {
            return;
        }
        animate.startAnimator(v, position, page);
    }

    /**
     * Builds five image-map entries, indexes 0 to 4. Entry 0 is always marked paid, and the others
     * only when the spec is paid, so an unpaid spec gets one open entry and four locked ones.
     */
    private List<Container> detailContainerList(Spec spec) {
        List<Container> result = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            boolean paid = i == 0 || MonetizingManager.isPaid(spec, prefs);
            String imageLink = Utils.imageMapLink(spec, i);
            result.add(new Container(imageLink, paid));
        }
        return result;
    }

    /**
     * Makes links in the text clickable with the given movement method. The link color comes from
     * a hex string in the prefs, and a parsed value of 0, the fallback passed to toHex, keeps the
     * default color.
     */
    public void setupTextLinks(TextView textView, BTextMovement movementMethod) {
        if (textView == null || movementMethod == null) {
            return;
        }
        textView.setMovementMethod(movementMethod);
        textView.setLinksClickable(true);
        if (prefs == null) {
            return;
        }
        int color = Utils.toHex(prefs.getCommonLinkColor(), 16, 0);
        if (color == 0) {
            return;
        }
        textView.setLinkTextColor(color);
    }

    /**
     * Selects the sound stored under the position key in the spec's sound map and falls back to
     * key 0 when the key is missing. It returns true only when the result is the same object that
     * is already selected, which includes a missing key while nothing is selected; with no spec or
     * map it returns false.
     */
    private boolean setSelectedSound(int position) {
        if (selectedSpec != null && selectedSpec.getSoundMap() != null) {
            Sound sound = selectedSpec.getSoundMap().get(position);
            if (sound == selectedSound) {
                return true;
            }
            selectedSound = sound;
            if (sound == null) {
                selectedSound = selectedSpec.getSoundMap().get(0);
            }
        }
        return false;
    }

    private void setSelectedSpec(Spec spec) {
        this.selectedSpec = spec;
    }

    /**
     * Joins the local-language synonym and the Latin one, both trimmed, with ", ". Example: " Grey
     * heron " and "Ardea cinerea" give "Grey heron, Ardea cinerea"; if only one is present it is
     * returned alone. Missing input or any exception gives "".
     */
    private String combineSynonyms(Spec spec) {
        try {
            if (spec == null || prefs == null) {
                return "";
            }
            String synonym = spec.getSynonym(prefs.getCurrentLanguage());
            String synonymLatin = spec.getSynonym("LAT");
            if (TextUtils.isEmpty(synonym)) synonym = "";
            if (TextUtils.isEmpty(synonymLatin)) synonymLatin = "";
            else synonymLatin = synonymLatin.trim();
            if ("".equals(synonym) && "".equals(synonymLatin)) {
                return "";
            }
            // The local synonym is trimmed only after the empty check, so one made only of spaces
            // falls through to the Latin-only return.
            synonym = synonym.trim();
            if (TextUtils.isEmpty(synonym)) {
                return synonymLatin;
            } else {
                if (TextUtils.isEmpty(synonymLatin))
                    return synonym;
                else
                    return synonym + ", " + synonymLatin;
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
        return "";
    }

    /**
     * An empty result posts null so the view can hide the synonyms line. Otherwise the text
     * becomes "title  synonyms", with two spaces after the title.
     */
    private void updateSpecSynonyms(Spec spec) {
        String synonyms = combineSynonyms(spec);
        if (TextUtils.isEmpty(synonyms)) {
            textSynonymsLiveData.setValue(null);
            return;
        }
        String title = CardHolder.getTranslate(holder, prefs, "SYNONYMS");
        synonyms = String.format("%s  %s", title, synonyms);
        Spannable spannable = new SpannableString(synonyms);
        // Bold title together with the two separating spaces
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length() + 2, 0);
        textSynonymsLiveData.setValue(spannable);
    }

    /**
     * The detail text is fetched from a link built from the spec and prefs through the base
     * class's onLoad; the loaded text is converted for BTextMovement links before it is posted.
     */
    private void updateSpecDetails(Spec spec) {
        if (spec == null) return;
        String link = Utils.textLink(spec, prefs);
        onLoad(link, text -> {
            textDetailsLiveData.setValue(BTextMovement.toCharSequence(text));
        });
    }

    /**
     * Unpaid specs get alpha 0.7 so their paid-only controls look dimmed; paid specs get full
     * opacity.
     */
    private void updatePaidButtons() {
        float alpha;
        if (MonetizingManager.isPaid(selectedSpec, prefs)) {
            alpha = 1f;
        } else {
            alpha = 0.7f;
        }
        specPaidAlphaLiveData.setValue(alpha);
    }

    /**
     * Publishes everything for selectedSpec in one pass. The first sound must be selected before
     * setSelectedButton, since the labels read selectedSound, and the non-click PLAY_ONE stops any
     * leftover playback. Any exception, such as a null spec or prefs, aborts the remaining updates
     * and is only logged.
     */
    private void updateSpec(PlayAssetsViewModel assetsViewModel) {
        try {
            imageSpecLiveData.setValue(Utils.imageLink(selectedSpec));
            textSpecLiveData.setValue(selectedSpec.getName(prefs.getCurrentLanguage()));
            imageMapLiveData.setValue(detailContainerList(selectedSpec));
            setSelectedSpec(selectedSpec);
            setSelectedSound(0);
            setSelectedButton("PLAY_ONE", false);    // PLAY ONE
            updateIconFavorite(selectedSpec);
            setSelectedAssetPath(assetsViewModel);
            updateSpecSynonyms(selectedSpec);
            updateSpecDetails(selectedSpec);
            updatePaidButtons();
        } catch (Exception exception) {
            Timber.d(exception);
        }
    }

    /**
     * Loads the spec only once per model: if one is already selected it returns, so a recreated
     * view keeps its state. The id comes from the last deep-link segment, and a parse failure
     * stops here. The pause sounds are fetched from the holder before the repository query, which
     * runs on io; the result is applied on the ui scheduler through updateSpec.
     */
    public void getSpec(String deepLink, PlayAssetsViewModel assetsViewModel) {
        Spec spec = selectedSpec;
        if (spec != null) {
            return;
        }
        int specId = Utils.parseDeepLinkInt(deepLink, Common.DEEP_LINK_LAST_SEGMENT);
        if (specId == Common.DEFAULT_INTEGER_FAIL) {
            return;
        }
        pauseSound = CardHolder.getSound(holder, Common.SERVICE_SPEC);
        pauseSoundExt = CardHolder.getSound(holder, Common.SERVICE_SPEC_EXT);
        if (spec != null && spec.getSpec() == specId) {
            updateSpec(assetsViewModel);
        }
        Disposable disposable = repository.getSpec(specId).subscribeOn(provider.io()).observeOn(provider.ui())
                .subscribe((Accessor<Spec> accessor) -> {
                    selectedSpec = accessor.get();
                    updateSpec(assetsViewModel);
                }, Timber::d);
        manager.subscribe(disposable);
    }

    /**
     * Navigation failures post an error text naming the source view's resource to messageLiveData.
     */
    public void navigate(View v, String deepLink, Utils.Animate animate) {
        Utils.navigate(v, deepLink, animate, () -> {
            String message = "Error: navigation from " + v.getResources().getResourceName(v.getId());
            messageLiveData.setValue(message);
        });
    }

    public void navigate(View v, String destination) {
        navigate(v, destination, Utils.Animate.NONE);
    }

    /**
     * Builds the deep link from the destination pattern and the spec id; a null spec does not
     * navigate.
     */
    public void navigate(View v, String destination, Spec spec, Utils.Animate animate) {
        if (spec == null) {
            return;
        }
        navigate(v, Utils.formatDeepLink(destination, spec.getId()), animate);
    }

}
