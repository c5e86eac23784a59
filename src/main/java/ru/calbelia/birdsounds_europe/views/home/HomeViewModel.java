/*
 * Drives the home screen: it loads groups and species once into the shared CardHolder, sorts
 * species into groups, and publishes the selected group, titles and button states through
 * LiveData. groups() zips the group and species queries, fills every group's spec list through
 * putGroups, and stores the result in the holder. getGroup(boolean) and getGroups(Action) do
 * nothing until that list is valid, so getGroup() or getGroups() must run first. Clicks change the
 * selected and previous group ids and re-emit the group, and the favorite group is re-queried on
 * each visit. A flag set on group change tells animate whether to scroll the long group name or
 * snap it back.
 */
package ru.calbelia.birdsounds_europe.views.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class HomeViewModel extends BaseViewModel {

    /**
     * Shared cache of groups, translations, attributes, sounds and filter state; the Factory
     * passes the same instance in, and most methods read or write it through CardHolder's static
     * helpers.
     */
    private final CardHolder holder;
    private final MutableLiveData<List<Group>> groupLiveData;
    private final MutableLiveData<Container> specLiveData;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> hintLiveData;
    private final MutableLiveData<Boolean> clearEditLiveData;
    private final MutableLiveData<CharSequence> textScrollLiveData;
    private final MutableLiveData<PlayAssetsViewModel.Container> assetsLiveData;
    private final MutableLiveData<Boolean> showCloseLiveData;
    private final MutableLiveData<Boolean> showFilterLiveData;
    private final MutableLiveData<Float> paidButtonsAlphaLiveData;

    /**
     * Id of the group shown now. It starts as the all-birds group, is changed by onClick(int) and
     * onFocusEditText, and is read when the group is re-emitted.
     */
    private int selected;
    /**
     * Group id that was selected before the last group click; the close button returns to it when
     * no filter is active.
     */
    private int previous;
    /**
     * Set by onClick(int) when the group changes and cleared by animate, so the name scrolls once
     * per group change rather than on every animate call.
     */
    private boolean isAnimate;
    /**
     * Animator currently scrolling the group name, kept so that a later animate call or
     * clearObservers can cancel it.
     */
    private ObjectAnimator animator;

    public HomeViewModel(
            CacheRepository repository,
            DisposableManager manager,
            SchedulersProvider provider,
            PrefRepository prefs,
            CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;
        groupLiveData = new MutableLiveData<>();
        specLiveData = new MutableLiveData<>();
        titleLiveData = new MutableLiveData<>();
        hintLiveData = new MutableLiveData<>();
        clearEditLiveData = new MutableLiveData<>();
        textScrollLiveData = new MutableLiveData<>();
        assetsLiveData = new MutableLiveData<>();
        showCloseLiveData = new MutableLiveData<>();
        showFilterLiveData = new MutableLiveData<>();
        paidButtonsAlphaLiveData = new MutableLiveData<>();
        selected = Common.DATABASE_GROUP_BIRDS_ALL;
        previous = 0;
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;

        public Factory(
                CacheRepository repository, DisposableManager manager,
                SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only HomeViewModel or one of its supertypes can be built; any other class is
            // rejected.
            if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
                throw new IllegalArgumentException();
            }
            // Unchecked cast; the check above ensures a HomeViewModel fits T.
            return (T)new HomeViewModel(repository, manager, provider, prefs, holder);
        }
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
        // Listeners are removed before cancel because Animator.cancel also calls onAnimationEnd,
        // which would otherwise start the scroll-back animation on a view that is going away.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    //region LiveData updated buttons alpha accordingly in app preferences

    @NonNull
    public LiveData<Float> getPaidButtonsAlphaLiveData() {
        return paidButtonsAlphaLiveData;
    }

    //endregion

    //region LiveData updated button filter visibility

    @NonNull
    public LiveData<Boolean> getShowFilterLiveData() {
        return showFilterLiveData;
    }

    //endregion

    //region LiveData updated button close visibility

    @NonNull
    public LiveData<Boolean> getShowCloseLiveData() {
        return showCloseLiveData;
    }

    //endregion

    //region LiveData updated while scrolling to group name

    @NonNull
    public LiveData<CharSequence> getTextScrollLiveData() {
        return textScrollLiveData;
    }

    //endregion

    //region LiveData updated while asset progressing

    @NonNull
    public LiveData<PlayAssetsViewModel.Container> getAssetsLiveData() {
        return assetsLiveData;
    }

    //endregion

    //region LiveData updated groups grid

    @NonNull
    public LiveData<List<Group>> getGroupLiveData() {
        return groupLiveData;
    }

    //endregion

    //region LiveData updated species grid

    @NonNull
    public LiveData<Container> getSpecLiveData() {
        return specLiveData;
    }

    //endregion

    //region LiveData updated group title

    @NonNull
    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    //endregion

    //region LiveData updated hint edit text

    @NonNull
    public LiveData<String> getHintLiveData() {
        return hintLiveData;
    }

    //endregion

    //region LiveData updated clear edit text

    @NonNull
    public LiveData<Boolean> getClearEditLiveData() {
        return clearEditLiveData;
    }

    //endregion

    //region Set the background

    public void setBackground(@NonNull View view) {
        setBackground(view, R.string.home_color_background_key, R.string.home_color_background_default);
    }

    //endregion

    //region Holder

    @NonNull
    public CardHolder getHolder() {
        return holder;
    }

    //endregion

    //region Get the data by group ID and update grid with groups and species/menu

    public void onClick(int group) {

        // The filter state is read before it is cleared, so the close button visibility reflects
        // the state at the time of the click.
        boolean isFiltered = CardHolder.getFilteredState(holder);
        showCloseImage(group, isFiltered);

        // When a filter is active, any group click, including the current group, drops the filter
        // and reloads. Without a filter, clicking the current group only restarts the name scroll.
        if (isFiltered) {
            CardHolder.setFilteredState(holder, false);
            CardHolder.setGroup(holder, null);
        }
        else {
            if (selected == group) {
                animateToStartOnRepeat(group);
                return;
            }
        }
        // Example: selected 5, click 7 gives previous 5 and selected 7; the close button can then
        // go back to 5.
        previous = selected;
        selected = group;
        isAnimate = true;
        getGroup(true);
    }

    //endregion

    //region Navigate or set favorite

    public void onClick(@NonNull View view) {

        // Buttons are told apart by their string tags, not by view ids; an untagged view is
        // ignored.
        String tag = (String)view.getTag();
        if (tag == null) {
            return;
        }
        switch (tag) {

            case "R.id.image_close":
                // When filtered, re-clicking the selected group clears the filter. Otherwise it
                // returns to the previous group, for example leaving favorites.
                if (CardHolder.getFilteredState(holder)) {
                    onClick(selected);
                }
                else {
                    onClick(previous);
                }
                break;

            case "R.id.image_search":
                navigate(view, "search_card");
                break;

            case "R.id.image_favorite":
                onClick(Common.DATABASE_GROUP_FAVORITE);
                break;

            case "R.id.image_payment":
                navigate(view, "pay_card");
                break;

            case "R.id.image_info":
                navigate(view, "info_card");
                break;

            case "R.id.image_quiz":
                navigate(view, "quiz_card");
                break;

            default:
                // Unknown tags are only logged with the view's resource name.
                Timber.d("Home: %s", view.getResources().getResourceName(view.getId()));
                break;
        }
    }

    public void onClick(@NonNull View view, @NonNull Spec spec, boolean isFavorite) {

        // The same spec click either opens the spec card with the spec id as deep link argument or
        // toggles the favorite flag.
        if (!isFavorite) {
            navigate(view, "spec_card", spec.getSpec());
        }
        else {
            setFavorite(spec);
        }
    }

    //endregion

    //region Navigate only if user has a paid version, otherwise show the demo message

    private void onClickPaid(@NonNull View view, String deep) {

        // Navigation to a paid screen happens only with at least one paid access; otherwise the
        // translated DEMO text goes to the message LiveData.
        if (!isPaymentAny()) {
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO"));
            return;
        }
        navigate(view, deep);
    }

    //endregion

    //region Show or hide the button in the upper left corner

    private void showCloseImage(int group, boolean isFiltered) {

        Boolean show = showCloseLiveData.getValue();
        // The favorite group and a filtered view both show the close button. The value is set only
        // when it changes, and null counts as hidden, to avoid redundant observer notifications.
        if (group == Common.DATABASE_GROUP_FAVORITE || isFiltered) {
            if (show == null || !show) {
                showCloseLiveData.setValue(true);
            }
        }
        else {
            if (show != null && show) {
                showCloseLiveData.setValue(false);
            }
        }
    }

    //endregion

    //region Set spec in favorites or not

    private void setFavorite(Spec spec) {

        if (spec == null) {
            return;
        }
        // The flag is flipped locally before saving. On success the current group is re-emitted,
        // which re-queries favorites if they are shown. On error the flag is flipped back so the
        // object matches storage.
        spec.setFavorite(!spec.getFavorite());
        Disposable disposable = repository
                .updateSpec(spec)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(b -> getGroup(true), exception -> {
                    spec.setFavorite(!spec.getFavorite());
                    Timber.d(exception);
                });
        manager.subscribe(disposable);
    }

    //endregion

    //region Set progress to grid item

    private void updateProgress(PlayAssetsViewModel.Container container) {
        try {
            if (container == null) {
                assetsLiveData.setValue(null);
                return;
            }
            // The grid title for the asset progress: a geo group shows only its name followed by
            // an empty value, and other groups show title and name. An unknown group leaves the
            // title empty.
            Group group = CardHolder.getGroup(holder, container.getGroup());
            String title = "";
            if (group != null) {
                if (group.getType() == Common.GROUP_TYPE_GEO) {
                    title = String.format("%s:  %s", Group.getName(group, prefs), "");
                }
                else {
                    title = String.format("%s:  %s", Group.getTitle(group, prefs), Group.getName(group, prefs));
                }
            }
            int progress = container.getProgress();
            int status = container.getStatus();
            assetsLiveData.setValue(new PlayAssetsViewModel.Container(title, progress, status));
        }
        catch (Exception e) {
            Timber.d(e);
            assetsLiveData.setValue(null);
        }
    }

    public void setProgress(PlayAssetsViewModel.Container container) {

        if (container == null) {
            assetsLiveData.setValue(null);
            return;
        }
        // Progress is applied only when the group list is already in the holder, because
        // getGroups(Action) does not load it. Before that the update is dropped.
        getGroups(() -> updateProgress(container));
    }

    //endregion

    //region Get the first-time scrolling message preference

    private boolean animatePreference(Context context) {

        // Returns true only when a preference flag is set for the holder's current group, and then
        // calls setScrollingGroup for that group. It returns false without prefs or without a
        // current group.
        if (prefs == null) {
            return false;
        }
        Group group = CardHolder.getGroup(holder);
        if (group == null) {
            return false;
        }
        if (prefs.getScrollingGroup(group.getGroup())) {
            prefs.setScrollingGroup(context, group.getGroup());
            return true;
        }
        else {
            return false;
        }
    }

    //endregion

    //region Restart group name text scrolling when the current group is clicked again

    private void animateToStartOnRepeat(int group) {

        Group item = CardHolder.getGroup(holder);
        if (item == null) {
            return;
        }
        // Re-sending the same formatted name lets the observer restart the scroll. It is only sent
        // when the clicked id matches the group held in the holder.
        if (item.getGroup() == group) {
            textScrollLiveData.setValue(formatGroupName(item, false));
        }
    }

    //endregion

    //region Animate view to x-axis zero coordinate

    private void animateToStartOnComeBack(View view) {

        // A 10 ms animation to scroll position 0, kept in the animator field so that the next
        // animate call can cancel it.
        animator = ObjectAnimator.ofInt(view, "scrollX", 0);
        animator.setDuration(10);
        animator.start();
    }

    //endregion

    //region Animate text horizontal scrolling in HorizontalScrollView and return to zero coordinate

    public void animate(final HorizontalScrollView view) {

        try {
            if (view == null) {
                return;
            }
            if (prefs == null) {
                return;
            }
            // Any running scroll is stopped without its end listener, so an old scroll-back does
            // not fight the new animation.
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            // No group change since the last call, so the name only snaps back to the start.
            if (!isAnimate) {
                animateToStartOnComeBack(view);
                return;
            }
            isAnimate = false;
            view.setScrollX(0);
            View inner = view.getChildAt(0);
            // Measuring with UNSPECIFIED gives the full text width, not the width clipped by the
            // scroll view.
            inner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Resources resources = view.getResources();
            int width = resources.getDisplayMetrics().widthPixels;
            int marginPx = resources.getDimensionPixelSize(R.dimen.dimen_48dp);
            // Distance is how far the text is wider than the screen, plus a 48dp margin. Example:
            // text 1500 px, screen 1080 px, margin 96 px gives 516 px. The duration grows with the
            // distance, so the scroll speed stays the same for long and short names.
            int scrollDistance = inner.getMeasuredWidth() - width + marginPx;
            // A negative distance means the name fits, and nothing scrolls. A distance of zero
            // still starts an animation.
            if (scrollDistance < 0) {
                return;
            }
            animator = ObjectAnimator.ofInt(view, "scrollX", scrollDistance);
            animator.setDuration(scrollDistance * Common.ANIMATE_TIME_CONSTANT);
            animator.setStartDelay(Common.ANIMATE_TIME_DELAY_500);
            // After reaching the end, a second animator waits and then scrolls back to 0.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ObjectAnimator scrollBack = ObjectAnimator.ofInt(view, "scrollX", 0);
                    scrollBack.setStartDelay(Common.ANIMATE_TIME_DELAY_250);
                    scrollBack.setDuration(Common.ANIMATE_TIME_DELAY_500);
                    scrollBack.start();
                }
            });
            animator.start();
        }
        catch (Exception exception) {
            Timber.d(exception);
        }
    }

    //endregion

    //region Translate hint of the card

    private void updateHint() {

        try {
            // The search hint comes from the SEARCH translation; a missing holder value is only
            // logged.
            hintLiveData.setValue(CardHolder.getTranslate(holder, prefs, "SEARCH"));
        }
        catch (Exception exception) {
            Timber.d(exception);
        }
    }

    private void translates(Utils.Action next, Utils.Action finish) {

        // Cached translations skip the repository. Otherwise the result is converted on the io
        // thread and stored on the UI thread. next runs only if the holder then holds valid
        // translations; failures run finish.
        if (CardHolder.isValidTranslates(holder)) {
            Utils.Action.apply(next);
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
                            Utils.Action.apply(next);
                        }
                        else {
                            Utils.Action.apply(finish);
                        }
                    }
                    catch (Exception exception) {
                        Timber.d(exception);
                        Utils.Action.apply(finish);
                    }
                }, exception -> {
                    Utils.Action.apply(finish);
                    Timber.d(exception);
                });
        // Registered with the manager so that the subscription can be disposed with the rest of
        // the screen's work.
        manager.subscribe(disposable);
    }

    public void getTranslates() {
        // Once translations are ready, the search hint is refreshed; there is no fallback on
        // failure.
        translates(this::updateHint, null);
    }

    //endregion

    //region Fill attributes

    private void attributes(Utils.Action next, Utils.Action finish) {

        // Same load-once pattern as translates: skip when the holder is valid, otherwise store the
        // loaded list and pick next or finish by validity.
        if (CardHolder.isValidAttrs(holder)) {
            Utils.Action.apply(next);
            return;
        }
        Disposable disposable = repository.getAttrs()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(list -> {
                    try {
                        holder.setAttrList(list);
                        if (CardHolder.isValidAttrs(holder)) {
                            Utils.Action.apply(next);
                        }
                        else {
                            Utils.Action.apply(finish);
                        }
                    }
                    catch (Exception exception) {
                        Timber.d(exception);
                        Utils.Action.apply(finish);
                    }
                }, exception -> {
                    Utils.Action.apply(finish);
                    Timber.d(exception);
                });
        manager.subscribe(disposable);
    }

    public void getAttributes() {
        // Only fills the holder; no follow-up runs.
        attributes(null, null);
    }

    //endregion

    //region Fill audio

    private void sounds(Utils.Action next, Utils.Action finish) {

        // Sounds are gathered per spec: getSpecs(0, false) gives the specs, each spec's sounds are
        // queried, and the per-spec lists are joined. Example: 3 specs with 2, 0 and 1 sounds give
        // 3 lists and 3 sounds. flatMap does not keep spec order, and null lists are skipped.
        if (CardHolder.isValidSounds(holder)) {
            Utils.Action.apply(next);
            return;
        }
        Disposable disposable = repository.getSpecs(0, false)
                .subscribeOn(provider.io())
                .flatMap(items -> Observable.fromIterable(items)
                        .flatMap(item -> repository.getSounds(item.getSpec()).toObservable())
                        .toList()
                )
                .map(items -> {
                    List sounds = new ArrayList<>();
                    for (List item : items) {
                        if (item == null) {
                            continue;
                        }
                        sounds.addAll(item);
                    }
                    return sounds;
                })
                .observeOn(provider.ui())
                .subscribe(sounds -> {
                    try {
                        // The flat list goes to the holder, and the holder's validity decides
                        // between next and finish.
                        holder.setSoundMap(sounds);
                        if (CardHolder.isValidSounds(holder)) {
                            Utils.Action.apply(next);
                        }
                        else {
                            Utils.Action.apply(finish);
                        }
                    }
                    catch (Exception exception) {
                        Timber.d(exception);
                        Utils.Action.apply(finish);
                    }
                }, exception -> {
                    Utils.Action.apply(finish);
                    Timber.d(exception);
                });
        manager.subscribe(disposable);
    }

    public void getSounds() {
        sounds(null, null);
    }

    //endregion

    //region Check the app preferences for at least one paid version

    private boolean isPaymentAny() {

        if (prefs == null) {
            return false;
        }
        // Without prefs the app counts as unpaid.
        return prefs.getPaymentAccessAny();
    }

    //endregion

    //region Update buttons

    public void updateButtons() {

        // Paid buttons are fully opaque with any paid access and dimmed to 0.7 otherwise. setValue
        // is only allowed on the main thread, so other threads use postValue.
        float alpha = isPaymentAny() ? 1.0f : 0.7f;
        if (Utils.isMainThread()) {
            paidButtonsAlphaLiveData.setValue(alpha);
        }
        else {
            paidButtonsAlphaLiveData.postValue(alpha);
        }
    }

    //endregion

    //region When focused on edittext then show all groups

    public void onFocusEditText(boolean isFocus) {

        // Focusing the search field switches to the all-birds group so that the whole list can be
        // searched. Focus false is passed on, so the edit text is not cleared while the user
        // types. previous and the scroll flag stay unchanged.
        if (!isFocus) {
            return;
        }
        if (selected != Common.DATABASE_GROUP_BIRDS_ALL) {
            selected = Common.DATABASE_GROUP_BIRDS_ALL;
            getGroup(false);
        }
    }

    //endregion

    //region Format title into group name

    private CharSequence formatGroupName(Group group, boolean isFiltered) {

        if (group == null) {
            return "";
        }
        String title;
        // A filtered view uses the SEARCH_SELECTED translation as a format pattern, filled with
        // the spec count.
        if (isFiltered) {
            String strSearch = CardHolder.getTranslate(holder, prefs, "SEARCH_SELECTED");
            title = String.format(Locale.ENGLISH, strSearch, group.getSpecCount());
        }
        else {
            if (group.getType() == Common.GROUP_TYPE_FAVORITE) {
                title = String.format("%s:  %s", Group.getName(group, prefs), group.getSpecCount());
            }
            else if (group.getType() == Common.GROUP_TYPE_ALL) {
                String strAll = CardHolder.getTranslate(holder, prefs, "GROUP_ALL");
                title = String.format(Locale.ENGLISH, strAll, group.getCount());
            }
            else if (group.getType() == Common.GROUP_TYPE_GEO) {
                // The SPECS translation is cut at its first colon, with any whitespace before it,
                // and lowercased. Example: "Species: x" becomes "species", giving "Name:  12
                // species" for a geo group with count 12.
                String translate = String.format(Locale.ENGLISH, "%d %s",
                        group.getCount(), CardHolder.getTranslate(holder, prefs, "SPECS")
                                .replaceAll("\\s*:.*$", "").toLowerCase());
                title = String.format("%s:  %s", Group.getName(group, prefs), translate);
            }
            else {
                // Ordinary groups read "title:  name - count specs", with the same trimmed SPECS
                // word.
                title = String.format("%s:  %s", Group.getTitle(group, prefs), Group.getName(group, prefs));
                title += String.format(Locale.ENGLISH, " - %d %s",
                        group.getCount(), CardHolder.getTranslate(holder, prefs, "SPECS")
                                .replaceAll("\\s*:.*$", "").toLowerCase());
            }
        }
        return title;
    }

    //endregion

    //region Provide spec items to view

    private void updateSpecs(Container container, boolean focus) {

        try {
            // The group is stored in the holder before anything is emitted, so later reads of the
            // current group, such as a repeat click, see the group now shown.
            CardHolder.setGroup(holder, container.group);
            specLiveData.setValue(container);
            titleLiveData.setValue(Group.getTitle(container.getGroup(), prefs));
            boolean isFiltered = CardHolder.getFilteredState(holder);
            textScrollLiveData.setValue(formatGroupName(container.getGroup(), isFiltered));
            showFilterLiveData.setValue(isFiltered);
            if (focus) {
                // The clear-edit event fires only for focus-driven refreshes; onFocusEditText
                // passes false so the user's text stays.
                clearEditLiveData.setValue(true);
            }
            showCloseImage(selected, isFiltered);
            updateButtons();
        }
        catch (Exception e) {
            // An exception stops the remaining emissions and is only logged.
            Timber.d(e);
        }
    }

    // A key of -1 puts the spec into its own group
    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec, int key) {

        // Returns false when the target group does not exist, and creates the group's spec list on
        // first use.
        Group g = map.get(key == -1 ? spec.getGroup() : key);
        if (g == null) {
            return false;
        }
        List<Spec> list = g.getSpecs();
        if (list == null) {
            list = new ArrayList<>();
            g.setSpecs(list);
        }
        list.add(spec);
        return true;
    }

    @SuppressWarnings("UnusedReturnValue")
    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec) {
        return putSpecToGroup(map, spec, -1);
    }

    private Map<Integer, Group> groupMap(List<Group> list) {

        // Groups keyed by id; with duplicate ids the later group in the list wins.
        final Map<Integer, Group> map = new HashMap<>();
        if (list == null) {
            return map;
        }
        for (Group g : list) {
            map.put(g.getGroup(), g);
        }
        return map;
    }

    /**
     * Every non-service spec is added to the all-birds group, to its own group, and to each group
     * named by a region attribute value. Example: a spec of group 3 with regions 10 and 11 lands
     * in ALL, 3, 10 and 11. A missing group or null attributes stops the whole pass with false.
     */
    private boolean putGroups(List<Group> list, List<Spec> specs) {

        if (list == null || specs == null) {
            return false;
        }
        final Map<Integer, Group> map = groupMap(list);
        if (map.isEmpty()) {
            return false;
        }
        for (Spec spec : specs) {
            if (spec == null) {
                continue;
            }
            if (spec.getType() == Common.SPEC_TYPE_SERVICE) {
                continue;
            }
            if (!putSpecToGroup(map, spec, Common.DATABASE_GROUP_BIRDS_ALL)) {
                return false;
            }
            if (!putSpecToGroup(map, spec)) {
                return false;
            }
            List<AttrValue> attrs = spec.getAttrs();
            if (attrs == null) {
                return false;
            }
            for (AttrValue item : attrs) {
                if (item == null) {
                    continue;
                }
                if (item.getAttr() != Common.GROUP_ATTR_REGION) {
                    continue;
                }
                if (!putSpecToGroup(map, spec, item.getValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    public Single<List<Group>> groupsSingle() {
        // subscribeOn io on both sources lets the zip's two queries run off the main thread.
        return repository.getGroups()
                .subscribeOn(provider.io());
    }

    public Single<List<Spec>> specsSingle() {
        return repository.getSpecs()
                .subscribeOn(provider.io());
    }

    public void groups(Utils.Action next, Utils.Action finish) {

        // Loaded once: a valid group list in the holder skips both queries.
        if (CardHolder.isValidGroupList(holder)) {
            Utils.Action.apply(next);
            return;
        }
        // zip waits for both the group and species results. The list is stored in the holder only
        // when every spec was placed, and the holder's validity gives the boolean passed on to
        // next or finish.
        Disposable disposable = Single.zip(groupsSingle(), specsSingle(), (groups, specs) -> {
                    try {
                        if (!putGroups(groups, specs)) {
                            return false;
                        }
                        CardHolder.setGroupList(holder, groups);
                        return CardHolder.isValidGroupList(holder);
                    }
                    catch (Exception exception) {
                        Timber.d(exception);
                        return false;
                    }
                })
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(b -> {
                    if (b != null && b) {
                        Utils.Action.apply(next);
                    }
                    else {
                        Utils.Action.apply(finish);
                    }
                }, exception -> {
                    Utils.Action.apply(finish);
                    Timber.d(exception);
                });
        manager.subscribe(disposable);
    }

    //endregion

    //region Provide group item to view

    public void getGroup(boolean isFocus) {

        // Nothing is emitted until groups() has filled the holder.
        if (!CardHolder.isValidGroupList(holder)) {
            return;
        }
        if (selected == Common.DATABASE_GROUP_FAVORITE) {
            // Favorites are re-read from the repository on each visit because setFavorite changes
            // them.
            Disposable disposable = repository.getSpecs(selected, false)
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe(list -> {
                        // Selection may have changed while the query ran; a late result for
                        // favorites is dropped.
                        if (selected != Common.DATABASE_GROUP_FAVORITE) {
                            return;
                        }
                        Group item = CardHolder.getGroup(holder, selected);
                        if (item == null) {
                            return;
                        }
                        item.setSpecs(list);
                        updateSpecs(new Container(CardHolder.getGroupList(holder), item), isFocus);
                    }, Timber::d);
            manager.subscribe(disposable);
        }
        else if (CardHolder.getFilteredState(holder)) {
            // A filtered view clears the holder's group and shows the holder's filtered-all group
            // instead.
            CardHolder.setGroup(holder, null);
            updateSpecs(new Container(CardHolder.getGroupList(holder), holder.getFilteredAll()), isFocus);
        }
        else {
            Group item = CardHolder.getGroup(holder);
            // The holder's current group object is reused when its id matches; otherwise it is
            // looked up by id.
            if (item == null || item.getGroup() != selected) {
                item = CardHolder.getGroup(holder, selected);
            }
            updateSpecs(new Container(CardHolder.getGroupList(holder), item), isFocus);
        }
    }

    public void getGroup() {
        // Loads the group list if needed, then emits the selected group with the focus flag set.
        groups(() -> getGroup(true), null);
    }

    //endregion

    //region Get selected group

    private Group selected(List<Group> list) {

        // Uses selected as a position in the list; negative or past-the-end values fall back to
        // the first group, and an empty or null list gives null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (selected < 0 || selected >= list.size()) {
            return list.get(0);
        }
        return list.get(selected);
    }

    //endregion

    //region Provide groups item to view

    private void updateGroups() {

        try {
            // The grid shows the holder's filtered group list, while the title comes from the full
            // list.
            groupLiveData.setValue(CardHolder.getGroupListFiltered(holder));
            titleLiveData.setValue(Group.getTitle(selected(CardHolder.getGroupList(holder)), prefs));
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getGroups(Utils.Action next) {
        // Runs next only when groups are already cached; it never starts a load.
        if (CardHolder.isValidGroupList(holder)) {
            Utils.Action.apply(next);
        }
    }

    public void getGroups() {
        // Loads the group list if needed, then publishes the grid and title.
        groups(() -> getGroups(this::updateGroups), null);
    }

    //endregion

    //region Navigate to screen deep link

    public void navigate(View view, String name, int argument, Utils.Animate animate) {

        // On navigation failure, a message naming the source view's resource goes to the message
        // LiveData.
        Utils.navigate(view, Utils.formatDeepLink(name, argument), animate, () -> {
            String res = view.getResources().getResourceName(view.getId());
            messageLiveData.setValue("Home: error navigation from " + res);
        });
    }

    /**
     * Overloads fill in argument 0 and no animation.
     */
    public void navigate(View view, String name, int argument) {
        navigate(view, name, argument, Utils.Animate.NONE);
    }

    public void navigate(View view, String name, Utils.Animate animate) {
        navigate(view, name, 0, animate);
    }

    public void navigate(View view, String name) {
        navigate(view, name, 0, Utils.Animate.NONE);
    }

    public void navigate(Fragment fragment, String deepLink, Utils.Action onMoreCard) {
        // On failure, a deep link whose host is more_card runs onMoreCard; any other link is shown
        // as a message.
        Utils.navigate(fragment, deepLink, () -> {
            if ("more_card".equals(Utils.parseDeepLink(deepLink, Common.DEEP_LINK_MODE_HOST))) {
                onMoreCard.apply();
            }
            else {
                messageLiveData.setValue(deepLink);
            }
        });
    }

    //endregion

    //region Container of list groups and specs to return to view

    public static class Container {

        /**
         * Copies the caller's list into a list of its own, so later changes to the caller's list
         * do not reach the view. The Group objects themselves are shared.
         */
        private final List<Group> list = new ArrayList<>();
        private final Group group;

        public Container(List<Group> list, Group group) {
            if (list != null) {
                this.list.addAll(list);
            }
            this.group = group;
        }

        public List<Group> getList() {
            return list;
        }

        public Group getGroup() {
            return group;
        }
    }

    //endregion
}
