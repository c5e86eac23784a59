/*
 * Backs the purchase screen. It reads groups and translations from the shared CardHolder, wraps
 * them in a Container of rows, and publishes that with a translated title through LiveData. Row
 * type 0 is a header and type 2 is a group, and the adapter picks its layout by that type. A click
 * goes to BillingViewModel.makePayment unless the group is already paid; on completion the
 * caller's action runs as a Completable on the UI scheduler.
 */
package ru.calbelia.birdsounds_europe.views.pay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class PayViewModel extends BaseViewModel {

    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<Container> groupLiveData;
    private final CardHolder holder;

    public PayViewModel(CacheRepository repository, DisposableManager manager,
                        SchedulersProvider provider, PrefRepository prefs,
                        CardHolder cardHolder) {
        super(repository, manager, provider, prefs);
        holder = cardHolder;
        groupLiveData = new MutableLiveData<>();
        titleLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public LiveData<Container> getGroupLiveData() {
        return groupLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View background) {
        setBackground(background, R.string.pay_color_background_key, R.string.pay_color_background_default);
    }

    public PrefRepository getPrefRepository() {
        return prefs;
    }

    public CardHolder getHolder() {
        return holder;
    }

    public void onClose(View v) {
        Utils.navigateBack(v, R.id.fragment_home);
    }

    public void onClick(Fragment fragment, BillingViewModel billingViewModel, int group, int type, Utils.Action action) {
        // A group with payment access already stored is not offered for purchase again.
        if (prefs.getPaymentAccess(group)) return;
        if (billingViewModel == null) return;
        // The adapter's action is notifyDataSetChanged, so after payment every row re-binds and
        // reads its paid state again.
        billingViewModel.makePayment(fragment, group, () -> applyActionUI(action));
    }

    public void applyActionUI(Utils.Action action) {
        // Runs the action on provider.ui(), logs any error with Timber.d instead of throwing, and
        // registers the subscription with manager.
        Disposable disposable = Completable
                .fromRunnable(action::apply)
                .subscribeOn(provider.ui())
                .subscribe(() -> {
                }, Timber::d);
        manager.subscribe(disposable);
    }

    private void updateTranslates() {
        try {
            // If the lookup throws, the error is logged and titleLiveData keeps its previous
            // value.
            String translate = CardHolder.getTranslate(holder, prefs, "PURCHASE");
            titleLiveData.setValue(translate);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getTranslates() {
        updateTranslates();
    }

    private Container getContainer() {
        // Группы
        List<Group> list = CardHolder.getGroupListFiltered(holder);
        List<ContainerGroup> containerList = new ArrayList<>();
        // The header row always comes first with type 0, followed by each filtered group as type
        // 2; three filtered groups give four rows, with the groups at positions 1 to 3.
        containerList.add(new ContainerGroup(CardHolder.getTranslate(holder, prefs, "PREMIUM_ACCESS"), 0));
        for (Group group : list) {
            containerList.add(new ContainerGroup(group, 2));
        }
        // Переводы
        Map<String, Map<String, String>> translateMap = CardHolder.getTranslates(holder);
        // Контейнер
        return new Container(containerList, translateMap);
    }

    private void updateGroups() {
        try {
            // If either the group list or the translations is invalid, nothing is published and
            // observers keep whatever value they had.
            if (!CardHolder.isValidGroupList(holder)
                    || !CardHolder.isValidTranslates(holder)) return;
            groupLiveData.setValue(getContainer());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getGroups() {
        updateGroups();
    }

    /**
     * Builds a deep link from code and parcel; on failure it reports the failing view's resource
     * name through messageLiveData. The shorter overloads default parcel to 0 and animation to
     * NONE.
     */
    public void navigate(View v, String code, int parcel, Utils.Animate animate) {
        Utils.navigate(v, Utils.formatDeepLink(code, parcel), animate, () -> {
            String id = v.getResources().getResourceName(v.getId());
            messageLiveData.setValue("Home: error navigation from " + id);
        });
    }

    public void navigate(View v, String code, int parcel) {
        navigate(v, code, parcel, Utils.Animate.NONE);
    }

    public void navigate(View v, String code, Utils.Animate animate) {
        navigate(v, code, 0, animate);
    }

    public void navigate(View v, String code) {
        navigate(v, code, 0, Utils.Animate.NONE);
    }

    /**
     * The rows and the translation map handed to PayAdapter.setItems, which copies both into its
     * own storage.
     */
    public static class Container {

        private final List<ContainerGroup> groups;
        private final Map<String, Map<String, String>> translateMap;

        public Container(List<ContainerGroup> groups, Map<String, Map<String, String>> translateMap) {
            this.groups = groups;
            this.translateMap = translateMap;
        }

        public List<ContainerGroup> getGroups() {
            return groups;
        }

        public Map<String, Map<String, String>> getTranslateMap() {
            return translateMap;
        }
    }

    /**
     * One list row: the constructors set either a group or a title and leave the other null, plus
     * the view type the adapter switches on.
     */
    public static class ContainerGroup {

        private final Group group;
        private final String title;
        private final int type;

        private ContainerGroup(Group group, String title, int type) {
            this.group = group;
            this.title = title;
            this.type = type;
        }

        private ContainerGroup(Group group, int type) {
            this(group, null, type);
        }

        private ContainerGroup(String title, int type) {
            this(null, title, type);
        }

        public Group getGroup() {
            return group;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    public static class Factory extends BaseViewModel.Factory {

        private CardHolder holder;

        public Factory(CacheRepository repository, DisposableManager manager,
                       SchedulersProvider provider, PrefRepository prefs,
                       CardHolder cardHolder) {
            super(repository, manager, provider, prefs);
            holder = cardHolder;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts PayViewModel itself or any supertype such as ViewModel; any
            // other class throws IllegalArgumentException.
            if (!modelClass.isAssignableFrom(PayViewModel.class)) {
                throw new IllegalArgumentException();
            }
            PayViewModel viewModel = new PayViewModel(repository, manager, provider, prefs, holder);
            // The unchecked cast holds because modelClass is PayViewModel or one of its
            // supertypes.
            return (T) viewModel;
        }
    }
}
