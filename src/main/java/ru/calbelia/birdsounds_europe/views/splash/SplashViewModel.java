/*
 * Loads translations, sounds, attributes and the group list from the cache repository into a
 * shared CardHolder, reports progress through LiveData, and decides when to leave the splash
 * screen. Each load method goes straight to its onNext callback when the holder already holds
 * valid data. Otherwise it fetches on the io scheduler, stores the result on the ui scheduler, and
 * calls onNext on success or onFinish on any failure. Queue counts those onNext calls down from
 * the number of queued steps. Next opens MainActivity when the count reaches zero, while navigate
 * with isFinish true only closes the activity.
 */
package ru.calbelia.birdsounds_europe.views.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;

import timber.log.Timber;

public class SplashViewModel extends BaseViewModel {

    private final CardHolder holder;
    private final BaseProgress progress;
    /**
     * Fed by the BaseProgress action set up in the constructor and observed by the splash
     * activity's progress bar.
     */
    private final MutableLiveData<Integer> progressLiveData;

    public SplashViewModel(CacheRepository cacheRepository,
                           DisposableManager manager,
                           SchedulersProvider provider,
                           PrefRepository prefs,
                           BaseProgress progress,
                           CardHolder holder) {
        super(cacheRepository, manager, provider, prefs);
        this.progress = progress;
        this.holder = holder;
        this.progressLiveData = new MutableLiveData<>();
        setupProgress();
    }

    public LiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void setForeground(ImageView view) {
        Utils.setForeground(view,
                R.string.splash_image_foreground_default,
                true);
    }

    public void setBackground(View view) {
        Utils.setBackgroundExt(view, prefs,
                R.string.splash_color_background_key,
                R.string.splash_color_background_default);
    }

    public boolean isMigrated(Context context) {
        return PrefRepository.isMigrated(context, prefs);
    }

    public void setMigrated(Context context) {
        PrefRepository.setMigrated(context, prefs);
    }

    private void setupProgress() {
        // The progress callback may fire off the main thread, so postValue is used: it hands the
        // value to the main thread, and several values posted before delivery collapse into the
        // latest one.
        progress.setAction(value -> {
            if (progressLiveData == null) {
                return;
            }
            progressLiveData.postValue(value);
        });
    }

    /**
     * Appends spec to the group keyed by attrValue, or by the spec's own group id when attrValue
     * is -1, and creates the group's spec list if it has none. Returns false when no group has
     * that key, leaving the map untouched; for example, a spec in group 7 fails when the map has
     * no group 7.
     */
    private boolean putSpecToGroup(Map<Integer, Group> groups, Spec spec, int attrValue) {
        Group group = groups.get(attrValue == -1 ? spec.getGroup() : attrValue);
        if (group == null) {
            return false;
        }
        List<Spec> list = group.getSpecs();
        if (list == null) {
            list = new ArrayList<>();
            group.setSpecs(list);
        }
        list.add(spec);
        return true;
    }

    private boolean putSpecToGroup(Map<Integer, Group> groups, Spec spec) {
        return putSpecToGroup(groups, spec, -1);
    }

    /**
     * Indexes groups by their group id. With duplicate ids, the later group in the list replaces
     * the earlier one, and a null list gives an empty map.
     */
    private Map<Integer, Group> groupMap(List<Group> groups) {
        Map<Integer, Group> result = new HashMap<>();
        if (groups == null) {
            return result;
        }
        for (Group group : groups) {
            result.put(group.getGroup(), group);
        }
        return result;
    }

    /**
     * Files every non-service spec under three kinds of group: the all-birds group, its own group,
     * and one group per region attribute value, so one spec can appear in several lists. The first
     * missing group, or a spec with a null attribute list, returns false at once, after the
     * earlier specs have already been added.
     */
    private boolean putGroups(List<Group> groups, List<Spec> specs) {
        if (groups == null || specs == null) {
            return false;
        }
        Map<Integer, Group> groupMap = groupMap(groups);
        if (groupMap.isEmpty()) {
            return false;
        }
        for (Spec spec : specs) {
            // Null entries and service specs are skipped, not treated as errors.
            if (spec == null || spec.getType() == Common.SPEC_TYPE_SERVICE) {
                continue;
            }
            if (!putSpecToGroup(groupMap, spec, Common.DATABASE_GROUP_BIRDS_ALL)) {
                return false;
            }
            if (!putSpecToGroup(groupMap, spec)) {
                return false;
            }
            List<AttrValue> list = spec.getAttrs();
            if (list == null) {
                return false;
            }
            for (AttrValue item : list) {
                // Only region attributes place a spec into further groups; other attributes are
                // ignored here.
                if (item == null || item.getAttr() != Common.GROUP_ATTR_REGION) {
                    continue;
                }
                if (!putSpecToGroup(groupMap, spec, item.getValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    public Single<List<Group>> groupsSingle() {
        return repository.getGroups()
                .subscribeOn(provider.io());
    }

    public Single<List<Spec>> specsSingle() {
        return repository.getSpecs()
                .subscribeOn(provider.io());
    }

    public void groups(Utils.Action onNext, Utils.Action onFinish) {
        if (CardHolder.isValidGroupList(holder)) {
            Utils.Action.apply(onNext);
            return;
        }
        // Zip waits for both singles and pairs their results; if either one fails, the error
        // handler below runs and calls onFinish. The combiner builds the groups, stores them in
        // the holder and reports whether the holder now accepts them, turning any exception into
        // false.
        Disposable disposable = Single.zip(groupsSingle(), specsSingle(), (groups, specs) -> {
            try {
                if (!putGroups(groups, specs)) {
                    return false;
                }
                CardHolder.setGroupList(holder, groups);
                return CardHolder.isValidGroupList(holder);
            } catch (Exception e) {
                Timber.d(e);
                return false;
            }
        })
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(result -> {
                    // A false result, from a failed build or a holder that rejects the list, ends
                    // the splash instead of advancing the queue.
                    if (result == null || !result) {
                        Utils.Action.apply(onFinish);
                        return;
                    }
                    Utils.Action.apply(onNext);
                }, throwable -> {
                    Utils.Action.apply(onFinish);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    /**
     * Loads the attribute list and keeps it only if the holder then reports it valid; an invalid
     * list or any exception calls onFinish instead of onNext.
     */
    public void attributes(Utils.Action onNext, Utils.Action onFinish) {
        if (CardHolder.isValidAttrs(holder)) {
            Utils.Action.apply(onNext);
            return;
        }
        Disposable disposable = repository.getAttrs()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(attrs -> {
                    try {
                        holder.setAttrList(attrs);
                        if (CardHolder.isValidAttrs(holder)) {
                            Utils.Action.apply(onNext);
                            return;
                        }
                        Utils.Action.apply(onFinish);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onFinish);
                    }
                }, throwable -> {
                    Utils.Action.apply(onFinish);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    public void sounds(Utils.Action onNext, Utils.Action onFinish) {
        if (CardHolder.isValidSounds(holder)) {
            Utils.Action.apply(onNext);
            return;
        }
        // Loads the species list, then requests the sounds of every species and gathers the
        // per-species lists. Because flatMap does not keep source order, the inner lists can
        // arrive in any order.
        Disposable disposable = repository.getSpecs(0, false)
                .subscribeOn(provider.io())
                .flatMap(list -> Observable.fromIterable(list)
                        .flatMap(item -> repository.getSounds(item.getSpec()).toObservable()).toList())
                .map(list -> {
                    // Flattens the per-species lists into one list, skipping null entries; for
                    // example, [[a, b], null, [c]] becomes [a, b, c].
                    List sounds = new ArrayList<>();
                    for (List inner : list) {
                        if (inner == null) {
                            continue;
                        }
                        sounds.addAll(inner);
                    }
                    return sounds;
                })
                .observeOn(provider.ui())
                .subscribe(list -> {
                    try {
                        holder.setSoundMap(list);
                        if (CardHolder.isValidSounds(holder)) {
                            Utils.Action.apply(onNext);
                            return;
                        }
                        Utils.Action.apply(onFinish);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onFinish);
                    }
                }, throwable -> {
                    Utils.Action.apply(onFinish);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    /**
     * Translations are turned into a map on the io thread by CardHolder.toTranslateMap before
     * being stored on the ui thread.
     */
    public void translates(Utils.Action onNext, Utils.Action onFinish) {
        if (CardHolder.isValidTranslates(holder)) {
            Utils.Action.apply(onNext);
            return;
        }
        Disposable disposable = repository.getTranslates()
                .subscribeOn(provider.io())
                .map(CardHolder::toTranslateMap)
                .observeOn(provider.ui())
                .subscribe(map -> {
                    try {
                        holder.setTranslateMap(map);
                        if (CardHolder.isValidTranslates(holder)) {
                            Utils.Action.apply(onNext);
                            return;
                        }
                        Utils.Action.apply(onFinish);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onFinish);
                    }
                }, throwable -> {
                    Utils.Action.apply(onFinish);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    /**
     * Despite the name, Queue does not run steps one after another. Exec calls every action in a
     * single loop, and the count of pending steps is what lets next tell when all of them have
     * reported success.
     */
    public static class Queue {

        private final LinkedList<Utils.Action> actions;

        private Utils.Action next;
        private Utils.Action finish;

        /**
         * Steps still expected to call next; set by exec and decremented by isCompleted.
         */
        private int counter;

        public Queue() {
            super();
            this.actions = new LinkedList<>();
        }

        public Utils.Action getNext() {
            return next;
        }

        public Queue setNext(Utils.Action next) {
            this.next = next;
            return this;
        }

        public Utils.Action getFinish() {
            return finish;
        }

        public Queue setFinish(Utils.Action finish) {
            this.finish = finish;
            return this;
        }

        public Queue add(Utils.Action action) {
            this.actions.add(action);
            return this;
        }

        public void exec() {
            // The counter is set before any action runs, because a step whose data is already
            // valid calls next synchronously inside this loop and must find the full count. With
            // five steps, the fifth next call takes it from 1 to 0 and triggers navigation; an
            // empty queue sets 0 and never navigates.
            this.counter = this.actions.size();
            for (Utils.Action action : this.actions) {
                Utils.Action.apply(action);
            }
        }
    }

    public Queue queue() {
        return new Queue();
    }

    public void finish(Activity activity) {
        navigate(activity, true);
    }

    /**
     * Counts one finished step and returns true only on the call that takes the counter to zero.
     * Later calls see zero and return false, so navigation happens once. A null queue also returns
     * false.
     */
    public boolean isCompleted(Queue queue) {
        boolean isCompleted = false;
        if (queue != null && queue.counter > 0) {
            --queue.counter;
            if (queue.counter <= 0) {
                isCompleted = true;
            }
        }
        return isCompleted;
    }

    public void next(Activity activity, Queue queue) {
        if (isCompleted(queue)) {
            navigate(activity, false);
        }
    }

    /**
     * With isFinish false, the main screen is started before this activity finishes. With true,
     * the activity just closes, which is what the queue's finish callback does on any failed step.
     * A null activity is ignored.
     */
    public void navigate(Activity activity, boolean isFinish) {
        if (activity == null) {
            return;
        }
        if (!isFinish) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    public static class Factory extends BaseViewModel.Factory {

        private final BaseProgress progress;
        private final CardHolder holder;

        public Factory(CacheRepository cacheRepository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       BaseProgress progress,
                       CardHolder holder) {
            super(cacheRepository, manager, provider, prefs);
            this.progress = progress;
            this.holder = holder;
        }

        /**
         * Builds a SplashViewModel from the factory's stored dependencies when the requested class
         * accepts one, and throws IllegalArgumentException for any other class.
         */
        @Override
        @SuppressWarnings({"unchecked", "all"})
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SplashViewModel.class)) {
                return (T) new SplashViewModel(repository, manager, provider, prefs, progress, holder);
            }
            throw new IllegalArgumentException();
        }
    }
}
