/*
 * Holds the search screen's state as LiveData: translated labels, the attribute list, the
 * species-button caption and the paid-trial text and button state. All of it is read from, and
 * written back to, the shared CardHolder. An attribute click updates the holder, republishes the
 * list and recounts the species that match every attribute. getAttrs takes the cached list when
 * the holder's attributes are valid, and otherwise loads them from the repository on the io
 * scheduler and delivers them on the ui scheduler. Factory builds the instance with the same
 * CardHolder.
 */
package ru.calbelia.birdsounds_europe.views.search;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class SearchViewModel extends BaseViewModel {
    /**
     * Immutable state for the species button, where enable goes to setEnabled and alpha to
     * setAlpha.
     */
    public static class Container {
        private final boolean enable;
        private final float alpha;

        public Container(boolean enable, float alpha) {
            this.enable = enable;
            this.alpha = alpha;
        }

        public boolean isEnable() {
            return enable;
        }

        public float getAlpha() {
            return alpha;
        }
    }

    /**
     * Shared attribute, translation and species state that every method reads, and that onClick
     * and clearAttrs change.
     */
    private final CardHolder holder;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textLiveData;
    private final MutableLiveData<String> buttonSpecsLiveData;
    private final MutableLiveData<String> buttonHelpLiveData;
    private final MutableLiveData<String> buttonClearLiveData;
    private final MutableLiveData<List<Attr>> attrsLiveData;
    private final MutableLiveData<String> textPaidLiveData;
    private final MutableLiveData<Container> buttonPaidLiveData;

    public SearchViewModel(
        CacheRepository repository,
        DisposableManager manager,
        SchedulersProvider provider,
        PrefRepository prefs,
        CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;

        titleLiveData = new MutableLiveData<>();
        textLiveData = new MutableLiveData<>();
        buttonSpecsLiveData = new MutableLiveData<>();
        buttonHelpLiveData = new MutableLiveData<>();
        buttonClearLiveData = new MutableLiveData<>();
        attrsLiveData = new MutableLiveData<>();
        textPaidLiveData = new MutableLiveData<>();
        buttonPaidLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getTextPaidLiveData() {
        return textPaidLiveData;
    }

    public LiveData<Container> getButtonPaidLiveData() {
        return buttonPaidLiveData;
    }

    public LiveData<String> getButtonSpecsLiveData() {
        return buttonSpecsLiveData;
    }

    public LiveData<String> getButtonHelpLiveData() {
        return buttonHelpLiveData;
    }

    public LiveData<String> getButtonClearLiveData() {
        return buttonClearLiveData;
    }

    public LiveData<List<Attr>> getAttrsLiveData() {
        return attrsLiveData;
    }

    public LiveData<String> getTextLiveData() {
        return textLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View parent) {
        setBackground(
            parent,
            R.string.guide_color_background_key,
            R.string.guide_color_background_default);
    }

    public void onClick(Attr item, String tag) {
        // The list and the count change only when CardHolder.updateAttr returns true, so repeating
        // a click that changes nothing does no work.
        if (CardHolder.updateAttr(holder, item)) {
            final List<Attr> attrs = CardHolder.getAttrList(holder);
            attrsLiveData.setValue(attrs);

            // Clicks from the single-element item layout republish the list but skip recounting
            // species and rewriting the button caption.
            if ("R.id.item_element_single".equals(tag))
                return;

            updateButtonSpec();
        }
    }

    /**
     * Dispatches on the view's tag string; an untagged view and any unknown tag do nothing.
     */
    public void onClick(View view) {
        if (view == null || view.getTag() == null)
            return;

        final String tag = (String) view.getTag();
        switch (tag) {
            case "R.id.frame_button_specs":
                // The trial is used before the filtered flag is set and navigation starts, so the
                // recorded use does not depend on navigation succeeding.
                updateSearchPaidTrials(view);
                CardHolder.setFilteredState(holder, true);

                navigate(view, Utils.formatDeepLink("home_action"));
                break;
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
            case "R.id.frame_button_clear":
                clearAttrs();
                break;
        }
    }

    public void onClick(Activity activity) {
        Utils.navigateEmail(activity, prefs, holder);
    }

    private void updateAttrs() {
        try {
            final List<Attr> attrs = CardHolder.getAttrList(holder);
            attrsLiveData.setValue(attrs);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void clearAttrs() {
        try {
            // The filtered list is reset to null. If no attribute stays selected, updateFiltered
            // returns the full species count and stores no new list.
            CardHolder.clearAttrList(holder);
            CardHolder.setFilteredAll(holder, null);
            updateAttrs();
            updateButtonSpec();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getAttrs() {
        // Valid cached attributes are published at once, without a repository call.
        if (CardHolder.isValidAttrs(holder)) {
            updateAttrs();
            return;
        }

        final Disposable disposable = repository
            .getAttrs()
            .subscribeOn(provider.io())
            .observeOn(provider.ui())
            .subscribe(items -> {
                try {
                    // The loaded items are stored only when the holder has no list, so one already
                    // in the holder, with its selections, is kept.
                    if (holder.getAttrList() == null || holder.getAttrList().isEmpty())
                        holder.setAttrList(items);

                    updateAttrs();
                } catch (Exception e) {
                    Timber.d(e);
                }
            }, Timber::d);

        // The subscription is handed to the manager rather than kept here.
        manager.subscribe(disposable);
    }

    /**
     * Returns true for a null map, an empty map or all-zero values. For example {1:0, 2:0} gives
     * true and {1:0, 2:3} gives false.
     */
    private boolean isNoAnySelection(Map<Integer, Integer> attrs) {
        boolean hasSelection = false;
        if (attrs != null && !attrs.isEmpty()) {
            for (Integer value : attrs.values()) {
                if (value != 0) {
                    hasSelection = true;
                    break;
                }
            }
        }

        return !hasSelection;
    }

    /**
     * Null items are skipped. For a repeated attribute id, the later item's selection replaces the
     * earlier one.
     */
    private Map<Integer, Integer> toMap(List<Attr> items) {
        final Map<Integer, Integer> attrs = new HashMap<>();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final Attr item = items.get(i);
                if (item != null) {
                    attrs.put(
                        item.getAttr(),
                        item.getSelected());
                }
            }
        }

        return attrs;
    }

    /**
     * Returns the number of species in the all-birds group that match the attribute selections, or
     * -1 if anything throws. With no selection it returns the full group size and leaves the
     * stored filtered list as it was.
     */
    private int updateFiltered(List<Attr> items) {
        try {
            final List<Spec> specs = CardHolder.getGroup(holder, Common.DATABASE_GROUP_BIRDS_ALL).getSpecs();
            final Map<Integer, Integer> attrs = toMap(items);
            if (isNoAnySelection(attrs))
                return specs.size();

            final List<Spec> filtered = new ArrayList<>();
            for (Spec spec: specs) {
                if (spec == null || spec.getAttrs() == null)
                    continue;

                final Map<Integer, Boolean> checked = new HashMap<>();
                for (AttrValue value: spec.getAttrs()) {
                    final int attr = value.getAttr();
                    final Integer selected = attrs.get(attr);

                    // Values with a negative attribute id, or with an attribute absent from the
                    // selection map, count toward nothing.
                    if (attr < 0 || selected == null)
                        continue;

                    // A selection of 0 accepts any value, but the species must still carry that
                    // attribute.
                    if (selected != 0 && selected != value.getValue())
                        continue;

                    checked.put(attr, true);
                }

                // A species is kept only if it matched every key in the map. With attrs {1:2,
                // 5:0}, a species with values (1,2),(5,7) fills checked with {1,5} and is kept;
                // one with (1,3),(5,7) fills only {5} and is skipped.
                if (checked.size() < attrs.size())
                    continue;

                filtered.add(spec);
            }

            CardHolder.setFilteredAll(holder, filtered);
            return filtered.size();
        } catch (Exception e) {
            Timber.d(e);
        }

        return -1;
    }

    private void updateButtonSpec() {
        final int count = updateFiltered(CardHolder.getAttrList(holder));
        // Everything from the first colon onward, and the whitespace before it, is cut, so
        // "Species: all" becomes "Species".
        final String text = CardHolder
            .getTranslate(holder, prefs, "SPECS")
            .replaceAll("\\s*:.*$", "");

        // Locale.ENGLISH keeps the digits ASCII; with a count of 12 the caption is "Species - 12",
        // and after a failure it shows -1.
        final String title = String.format(
            Locale.ENGLISH,
            "%s - %d",
            text,
            count);
        buttonSpecsLiveData.setValue(title);
    }

    /**
     * Any payment access skips the trial update; otherwise the update is recorded through the
     * view's context.
     */
    private void updateSearchPaidTrials(View view) {
        if (prefs == null || view == null)
            return;

        if (prefs.getPaymentAccessAny()) {
            return;
        }

        prefs.updateGuideDemoTry(view.getContext());
    }
    /**
     * Any payment access, or a null access container, publishes nothing, so the paid text and
     * button keep their last values.
     */
    private void updateSearchPaid(View view) {
        if (prefs == null || view == null)
            return;

        if (prefs.getPaymentAccessAny()) {
            return;
        }

        final Map<String, Map<String, String>> map = holder.getTranslateMap();
        final PrefRepository.Container access = prefs.getContainer(view.getContext());
        if(access == null) {
            return;
        }

        String text;
        float alpha;
        // In the try state the wait text is filled with the hours and the button is disabled at
        // alpha 0.7. Otherwise the try text is filled with the count and the button is enabled at
        // full alpha.
        if (access.isTryState()) {
            text = CardHolder.getTranslate(map, prefs, "GUIDE_DEMO_WAIT");
            // The translated string is the format pattern, so the inserted value depends on its
            // placeholders.
            text = String.format(Locale.ENGLISH, text, access.getHours());
            alpha = 0.7f;
        } else {
            text = CardHolder.getTranslate(map, prefs, "GUIDE_DEMO_TRY");
            text = String.format(Locale.ENGLISH, text, access.getCount());
            alpha = 1.0f;
        }

        textPaidLiveData.setValue(text);
        buttonPaidLiveData.setValue(new Container(
            !access.isTryState(),
            alpha
        ));
    }

    private void updateInfo(View view) {
        try {
            // Without valid translations, prefs or a view, no label is published and the species
            // caption is not computed.
            if (!CardHolder.isValidTranslates(holder) || prefs == null || view == null)
                return;

            final Map<String, Map<String, String>> map = holder.getTranslateMap();

            titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "SEARCH_ENGINE"));
            textLiveData.setValue(CardHolder.getTranslate(map, prefs, "SELECT"));
            buttonHelpLiveData.setValue(CardHolder.getTranslate(map, prefs, "HELP"));
            buttonClearLiveData.setValue(CardHolder.getTranslate(map, prefs, "CLEAR_FORM"));
            updateButtonSpec();

            // Runs after the labels, so a failure in the paid state is logged and leaves the
            // labels already published.
            updateSearchPaid(view);
        } catch (Exception e) {
            Timber.d(e);
        }
    }


    public void getInfo(View view) {
        updateInfo(view);
    }

    public void navigate(View view, String deeplink) {
        // The callback hands the deep link to messageLiveData.
        Utils.navigate(view, deeplink, () -> messageLiveData.setValue(deeplink));
    }

    /// Nested: --------------------------------------------------------------------------------- ///

    public static class Factory extends BaseViewModel.Factory {
        private final CardHolder holder;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The check allows SearchViewModel or any of its supertypes, so the unchecked cast
            // returns the subclass that was asked for.
            if (!modelClass.isAssignableFrom(SearchViewModel.class))
                throw new IllegalArgumentException();

            return (T) new SearchViewModel(
                    repository,
                    manager,
                    provider,
                    prefs,
                    holder);
        }
    }

    public interface Action {
        void apply(boolean isHome);
    }
}
