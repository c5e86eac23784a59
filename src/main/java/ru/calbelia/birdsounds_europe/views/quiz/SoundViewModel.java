/*
 * Drives sound playback for a species card. A deep link selects a spec, loaded through the
 * repository, together with its key-0 sound. A click then toggles between stopping and starting,
 * and the monetizing manager decides whether the sound may play and supplies its URL. Playback is
 * an Rx chain that plays one list item per subscription and advances a shared pointer, while a
 * second repeating chain pushes the player position into the time text. Both chains are registered
 * with the disposable manager, and each stop path disposes it.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;

import timber.log.Timber;

public class SoundViewModel extends BaseViewModel {

    private final MutableLiveData<String> textSoundTimeLiveData;
    private final MutableLiveData<Integer> iconSoundPlayLiveData;

    private final SoundPlayer player;
    private final CardHolder holder;
    private final MonetizingManager monetizing;

    /**
     * The spec and sound that the play button acts on; selectedSound changes only through
     * setSelectedSound.
     */
    private Spec selectedSpec;
    private Sound selectedSound;

    /**
     * Number of plays still allowed when isPlayEnabled returns 2. It gets a new count only when
     * selectedSpec differs from currentSpec, the spec the count was last given for.
     */
    private int counter;
    private Spec currentSpec;

    /**
     * Last value passed to setConnected, which is forwarded to isPlayEnabled; starts as false.
     */
    private boolean isConnected;

    /**
     * Index into the list being played. It is reset to 0 at each start and advanced by the finish
     * and error callbacks.
     */
    private int pointer;

    public SoundViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs,
            SoundPlayer player, CardHolder holder, MonetizingManager monetizing) {
        super(repository, manager, provider, prefs);

        this.player = player;
        this.holder = holder;
        this.monetizing = monetizing;

        this.textSoundTimeLiveData = new MutableLiveData<>();
        this.iconSoundPlayLiveData = new MutableLiveData<>();

        pointer = 0;
    }

    @Override
    protected void onCleared() {
        // Stops the player and disposes the manager's subscriptions before the view model is
        // cleared, so neither the ticker nor the queue outlives it.
        playStopInterval(null);
        super.onCleared();

    }

    @Override
    public void clearObservers() {
        super.clearObservers();

    }

    public LiveData<Integer> getIconSoundPlayLiveData() {
        return iconSoundPlayLiveData;
    }

    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public void setBackground(View frame) {

        setBackground(frame, R.string.spec_color_background_key, R.string.spec_color_background_default);

    }

    public CardHolder getHolder() {
        return holder;
    }

    /**
     * Stops playback, then sets the time text to empty and sets the icon from the player's current
     * state.
     */
    public void onLeave() {
        playStopInterval(null);
        updateSoundTime();
        updateSoundIcon();
    }

    public void onClick(View view) {
        try {

            if (view == null || view.getTag() == null)
                return;

            // All four tags lead to the same toggle in setSelectedButton.
            switch ((String) view.getTag()) {
                case "R.id.image_play":
                    setSelectedButton("PLAY_ONE", true);
                    break;
                case "R.id.image_play_loop":
                    setSelectedButton("PLAY_MORE", true);
                    break;
                case "R.id.image_play_loop_pause":
                    setSelectedButton("PLAY_PAUSE", true);
                    break;
                case "R.id.image_play_loop_pause_all":
                    setSelectedButton("PLAY_PAUSE_20", true);
                    break;
            }

        } catch (Exception e) {
            Timber.d(e);

        }
    }

    public void setConnected(Boolean isConnected) {
        // A null value counts as not connected.
        if (isConnected == null)
            this.isConnected = false;
        else
            this.isConnected = isConnected;

    }

    private int dpToPx(View view, int resDp) {
        try {

            Resources resources = view.getContext().getResources();
            // Pixel size of a dimension resource, or 0 if the view or the lookup fails.
            return resources.getDimensionPixelSize(resDp);

        } catch (Exception e) {
            Timber.d(e);
            return 0;
        }
    }

    private void playStop(Utils.Action onStop) {

        if (player == null)
            return;

        // onStop is handed to the player, which decides when to call it.
        player.stopAudio(onStop);
    }

    private void playStart(String url, boolean isRepeat, Utils.Action onStart, Utils.Action onFinish, Utils.Action onError,
            Utils.ActionInt onUpdateTime) {

        if (player == null)
            return;

        // The URL must be set before playAudio. The player also receives isRepeat, which in the
        // list version also sets the Rx repeat count.
        player.setUrl(url);
        player.playAudio(onStart, onFinish, onError, onUpdateTime, isRepeat);
    }

    private void playStopInterval() {
        // Disposes the manager, which holds the ticker and playback chains registered through
        // manager.subscribe.
        manager.dispose();
    }

    private void playStopInterval(Utils.Action onStop) {
        // The player stops first, then the Rx chains are disposed so no pending repeat starts
        // another sound.
        playStop(onStop);
        playStopInterval();
    }

    private void playStartTime() {
        if (player == null)
            return;

        // Runs updateSoundTime with the current position, waits UPDATE_TIME_PERIOD milliseconds
        // and resubscribes without end. This updates the position periodically until the manager
        // is disposed.
        Disposable disposable = Completable
                .fromAction(() -> updateSoundTime(player.playPosition()))
                .subscribeOn(provider.ui())
                .delay(Common.UPDATE_TIME_PERIOD, TimeUnit.MILLISECONDS)
                .observeOn(provider.ui())
                .repeat()
                .subscribe(() -> {
                }, Timber::d);

        manager.subscribe(disposable);

    }

    private String soundUrl(Sound sound) {
        if (monetizing == null)
            return null;

        // Null when there is no monetizing manager; otherwise the manager supplies the URL for
        // this sound of selectedSpec.
        return monetizing.soundUrl(selectedSpec, sound);
    }

    private void playStart(List<Sound> soundList, boolean isRepeat) {

        if (soundList == null || soundList.isEmpty())
            return;

        // Each start plays from the first list item.
        pointer = 0;

        // Long.MAX_VALUE repeats run effectively without end, while repeat(1) subscribes once, so
        // a non-repeating start plays a single item.
        long repeat = isRepeat ? Long.MAX_VALUE : 1;

        Disposable disposable = Completable
                .create(emitter -> {
                    if (emitter.isDisposed())
                        return;

                    // Each subscription plays the item at pointer. The chain completes only when
                    // the finish or error callback calls onComplete, and repeat then subscribes
                    // again for the next item.
                    playStart(soundUrl(soundList.get(pointer)), isRepeat,
                            this::updateSoundIcon,
                            () -> {
                                if (emitter.isDisposed())
                                    return;

                                emitter.onComplete();
                                // After completion the pointer moves on and wraps; with three
                                // items it goes 0, 1, 2 and back to 0.
                                ++pointer;

                                if (pointer >= soundList.size())
                                    pointer = 0;

                            },
                            () -> {

                                // With one or two items an error stops everything and clears the
                                // time. With more items the pointer skips two positions: in [A, S,
                                // B, S] from combine, an error at 0 moves to 2, so B plays next.
                                if (soundList.size() == 1 || soundList.size() == 2) {
                                    playStopInterval(this::updateSoundIcon);
                                    updateSoundTime();

                                } else {

                                    if (emitter.isDisposed())
                                        return;

                                    emitter.onComplete();
                                    pointer += 2;

                                    if (pointer >= soundList.size())
                                        pointer = 0;

                                }

                            },
                            this::updateSoundTime);
                })
                .observeOn(provider.ui())
                .repeat(repeat)
                .subscribe(this::playStopInterval, Timber::d);

        // When all repeats finish, the subscribe callback calls the no-argument playStopInterval,
        // which disposes the manager and ends the ticker too.
        manager.subscribe(disposable);

    }

    private void playStartInterval(List<Sound> soundList, boolean isRepeat) {

        // Stopping first cancels any earlier ticker and queue. The ticker starts before playback,
        // so time updates are already running when the first sound begins.
        playStopInterval();
        playStartTime();
        playStart(soundList, isRepeat);
    }

    private void playStartInterval(Sound soundOne, Sound soundTwo, boolean isRepeat) {
        // Nothing plays without a first sound, and a null second sound gives a one-item list.
        if (soundOne == null)
            return;

        List<Sound> soundList = new ArrayList<>();
        soundList.add(soundOne);

        if (soundTwo != null)
            soundList.add(soundTwo);

        playStartInterval(soundList, isRepeat);

    }

    private void playStartInterval(Sound soundOne, Sound soundTwo) {
        playStartInterval(soundOne, soundTwo, true);
    }

    private void playStartIntervalMonetizing(Sound sound) {
        if (monetizing == null)
            return;

        // Only the return values 0, 2 and 3 are handled; any other value does nothing.
        switch (monetizing.isPlayEnabled(selectedSpec, sound, isConnected)) {
            case 0:
                playStartInterval(sound, null, false);
                break;

            case 3:
                setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO_NO_NETWORK"));
                break;

            case 2:

                // Each play in this case uses one of counter's plays. At zero, the DEMO_WAIT
                // translation becomes a format string filled with timeToPlay for the sound.
                if (counter > 0) {
                    --counter;
                    playStartInterval(sound, null, false);

                } else {
                    String message = CardHolder.getTranslate(holder, prefs, "DEMO_WAIT");
                    setMessageLiveData(String.format(Locale.ENGLISH, message, monetizing.timeToPlay(sound)));

                }

                break;
        }

    }

    /**
     * Keeps non-null items in order and adds sound after each one. For example, [A, null, B] with
     * S gives [A, S, B, S], and with a null sound gives [A, B]; a null collection gives an empty
     * list.
     */
    private List<Sound> combine(Collection<Sound> collection, Sound sound) {

        List<Sound> soundList = new ArrayList<>();

        if (collection == null)
            return soundList;

        for (Sound item : collection) {
            if (item == null)
                continue;

            soundList.add(item);

            if (sound == null)
                continue;

            soundList.add(sound);
        }

        return soundList;
    }

    /**
     * Plays every sound of the spec, interleaved with sound if one is given, and repeats without
     * end. A missing or empty sound map plays nothing.
     */
    private void playStartInterval(Spec spec, Sound sound) {

        if (spec == null || spec.getSoundMap() == null || spec.getSoundMap().isEmpty())
            return;

        List<Sound> soundList = combine(spec.getSoundMap().values(), sound);

        if (soundList.isEmpty())
            return;

        playStartInterval(soundList, true);

    }

    private void updateSoundIcon() {
        // The icon reflects the player's state at the moment of the call, so it is refreshed after
        // starts and stops; playStart passes this method as its start callback.
        int res = (player != null && player.isPlaying()) ? R.drawable.ic_stop : R.drawable.ic_play;
        iconSoundPlayLiveData.setValue(res);

    }

    private void updateSoundTime(int time) {
        String result = "";

        // A negative time, as passed by the no-argument overload, clears the text. Otherwise whole
        // minutes come from TIME_MINUTE_ONE, the remainder divided by TIME_SECOND_ONE gives
        // seconds, and both are padded to two digits as mm:ss.
        if (time >= 0) {
            int minutes = time / Common.TIME_MINUTE_ONE;
            int seconds = (time - (minutes * Common.TIME_MINUTE_ONE)) / Common.TIME_SECOND_ONE;
            result = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);

        }

        textSoundTimeLiveData.setValue(result);

    }

    private void updateSoundTime() {
        updateSoundTime(-1);
    }

    private void setSelectedButton(String actionId, boolean isClick) {
        // Time and icon are reset before anything else; a call that is not a click only stops
        // playback.
        updateSoundTime();
        updateSoundIcon();

        if (!isClick) {
            playStopInterval(this::updateSoundIcon);
            return;
        }

        if (player == null)
            return;

        // A click while playing stops playback. Otherwise the selected sound goes through the
        // monetizing check and may start.
        if (player.isPlaying())
            playStopInterval(this::updateSoundIcon);
        else
            playStartIntervalMonetizing(selectedSound);

    }

    private void setSelectedButton(String actionId, int count) {
        // This is a reference comparison: the count is reset only when a different Spec object has
        // been selected since the last call. Repeated quiz dispatches for the same spec therefore
        // keep using the same count.
        if (selectedSpec != currentSpec) {
            currentSpec = selectedSpec;
            counter = count;
        }
        setSelectedButton(actionId, true);
    }

    public void setSelectedAssetPath(PlayAssetsViewModel parent) {
        // Passes the selected spec, parent and preferences to MonetizingManager.setAssetPath.
        MonetizingManager.setAssetPath(monetizing, selectedSpec, parent, prefs);
    }

    public void updateGroup(PlayAssetsViewModel parent, Integer group) {
        // Acts only when a spec is selected and its group matches the given one.
        if (selectedSpec == null || group == null)
            return;

        if (selectedSpec.getGroup() != group)
            return;

        setSelectedAssetPath(parent);
    }

    /**
     * Returns true when the sound at key is already selected and false after a change, falling
     * back to key 0 when key is missing. If the key is missing and nothing is selected, both
     * values are null and it returns true without selecting anything.
     */
    private boolean setSelectedSound(int key) {
        if (selectedSpec == null || selectedSpec.getSoundMap() == null)
            return false;

        Sound sound = selectedSpec.getSoundMap().get(key);

        if (sound == selectedSound)
            return true;

        if (sound == null)
            selectedSound = selectedSpec.getSoundMap().get(0);
        else
            selectedSound = sound;

        return false;
    }

    private void setSelectedSpec(Spec spec) {
        selectedSpec = spec;
    }

    private void updateSpec(PlayAssetsViewModel parent) {
        try {

            setSelectedSpec(selectedSpec);
            // Selects the spec's key-0 sound, stops playback without starting anything, then sets
            // the asset path; exceptions are logged.
            setSelectedSound(0);
            setSelectedButton("PLAY_ONE", false);
            setSelectedAssetPath(parent);

        } catch (Exception e) {
            Timber.d(e);

        }
    }

    private void getSpec(String deepLink, PlayAssetsViewModel parent) {

        // The spec id is the last deep-link segment; DEFAULT_INTEGER_FAIL marks a parse failure
        // and ends the call.
        int spec = Utils.parseDeepLinkInt(deepLink, Common.DEEP_LINK_LAST_SEGMENT);
        if (spec == Common.DEFAULT_INTEGER_FAIL)
            return;

        // When the id matches the current spec, it is refreshed at once; the repository load below
        // still runs and refreshes again with the loaded object.
        if (selectedSpec != null && selectedSpec.getSpec() == spec)
            updateSpec(parent);

        // Loaded on the io scheduler and applied on the ui scheduler. The manager holds the
        // subscription, so a stop before it finishes disposes it.
        Disposable disposable = repository.getSpec(spec)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(specAccessor -> {
                    selectedSpec = specAccessor.get();
                    updateSpec(parent);
                }, Timber::d);

        manager.subscribe(disposable);

    }

    public void dispatch(String deepLink, PlayAssetsViewModel parent) {
        // Only the spec_card and quiz_card names are handled. quiz_card toggles playback of the
        // selected sound, with a count of 2 plays when the spec has changed.
        String fragmentName = Utils.parseDeepLink(deepLink);
        if ("spec_card".equals(fragmentName))
            getSpec(deepLink, parent);
        else if ("quiz_card".equals(fragmentName))
            setSelectedButton("PLAY_ONE", 2);

    }

    public static class Factory extends BaseViewModel.Factory {

        private final SoundPlayer player;
        private final CardHolder holder;
        private final MonetizingManager monetizing;

        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs,
                SoundPlayer player, CardHolder holder, MonetizingManager monetizing) {
            super(repository, manager, provider, prefs);
            this.player = player;
            this.holder = holder;
            this.monetizing = monetizing;

        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts SoundViewModel or any supertype such as ViewModel; any other class throws
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(SoundViewModel.class))
                throw new IllegalArgumentException();

            return (T) new SoundViewModel(repository, manager, provider, prefs, player, holder, monetizing);

        }
    }
}
