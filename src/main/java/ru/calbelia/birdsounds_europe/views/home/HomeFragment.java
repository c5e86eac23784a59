/*
 * Shows the home screen. It holds a horizontal list of groups and a vertical list of Spec items
 * filtered by the search field. It also shows a title, a hint, scrolling text, close and filter
 * markers, and an asset progress bar. onViewCreated subscribes to HomeViewModel's LiveData and
 * forwards PlayAssetsViewModel progress into HomeViewModel.setProgress. It then creates both
 * adapters and starts the view model's loads. The search watcher is attached in onResume and
 * removed in onPause, and item clicks from the adapters are handed back to the view model.
 */
package ru.calbelia.birdsounds_europe.views.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.FragmentHomeBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextListener;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.common.HorizontalDecoration;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.VerticalDecoration;
import ru.calbelia.birdsounds_europe.views.home.adapter.GroupAdapter;
import ru.calbelia.birdsounds_europe.views.home.adapter.SpecAdapter;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class HomeFragment extends Fragment
        implements CreateComponent,
        BTextListener,
        GroupAdapter.Listener,
        SpecAdapter.Listener {

    @Inject
    HomeViewModel viewModel;
    @Inject
    BillingViewModel billingViewModel;
    @Inject
    PlayAssetsViewModel playAssetsViewModel;
    @Inject
    BTextMovement textMovement;
    @Inject
    LangManager langManager;

    private FragmentHomeBinding binding;
    private SpecAdapter adapter;
    private GroupAdapter groupAdapter;
    private HomeEditWatcherAdapter textWatcherAdapter;
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach. The context is kept for the item decorations
        // until onDetach clears it.
        initComponent();
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        viewModel.getGroupLiveData().observe(getViewLifecycleOwner(),
                items -> {
                    // Observers on the view lifecycle receive values only once it is started,
                    // which is after both adapters exist; the null check covers any earlier
                    // delivery.
                    if (groupAdapter == null) return;
                    groupAdapter.setItems(items);
                });

        viewModel.getSpecLiveData().observe(getViewLifecycleOwner(),
                items -> {
                    if (adapter == null) return;
                    adapter.setItems(items);
                });

        // setText shows a null or empty title as an empty string, while setHint below ignores
        // empty hints and keeps the old one.
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(),
                val -> setText(binding.textTitle, val));

        viewModel.getHintLiveData().observe(getViewLifecycleOwner(),
                val -> setHint(binding.searchEdit, val));

        viewModel.getClearEditLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    // Any emission clears the field whatever its value. With the watcher attached,
                    // this also filters the list with an empty string.
                    binding.searchEdit.setText("");
                    binding.searchEdit.clearFocus();
                });

        viewModel.getTextScrollLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    // The scroll view is animated only after its new text is in place.
                    setText(binding.textScrolling, val);
                    viewModel.animate(binding.scrollView);
                });

        viewModel.getShowCloseLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    // A null value counts as hidden.
                    if (val == null || !val) {
                        binding.imageClose.setVisibility(View.GONE);
                    } else {
                        binding.imageClose.setVisibility(View.VISIBLE);
                    }
                });

        viewModel.getShowFilterLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    if (val == null || !val) {
                        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for
                        // the close icon. The scrolling text switches between white with no
                        // background and black on a rounded background.
                        binding.imageFiltered.setVisibility(View.INVISIBLE);
                        binding.textScrolling.setTextColor(Color.WHITE);
                        binding.textScrolling.setBackground(null);
                    } else {
                        binding.imageFiltered.setVisibility(View.VISIBLE);
                        binding.textScrolling.setTextColor(Color.BLACK);
                        binding.textScrolling.setBackgroundResource(R.drawable.bg_text_round);
                    }
                });

        // Progress bar is hidden when there is nothing loading (status 4)
        viewModel.getAssetsLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    // A null progress value also hides the bar.
                    if (val == null || val.getStatus() == 4) {
                        binding.linear.setVisibility(View.GONE);
                    } else {
                        binding.textProgress.setText(val.getName());
                        binding.progress.setProgress(val.getProgress());
                        binding.linear.setVisibility(View.VISIBLE);
                    }
                });

        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));


        // The previous assets observer is cleared before a new one is registered for this view.
        // Each progress value is passed into HomeViewModel.
        playAssetsViewModel.clearAssetsObserver();
        playAssetsViewModel.getAssetsLiveData().observe(getViewLifecycleOwner(),
                playAssetsViewModel.setAssetsObserver(
                        val -> viewModel.setProgress(val)
                ));

        // The extra action is replaced each time the view is created, and it refreshes the view
        // model's buttons.
        billingViewModel.setExtraAction(() -> {
            viewModel.updateButtons();
        });

        setupViews(binding.fragmentFrame);
        setupGroupRecycler();
        setupRecycler();
        // Loading starts only after the observers and adapters are set up.
        viewModel.getGroups();
        viewModel.getGroup();
        viewModel.getTranslates();
        viewModel.getAttributes();
        viewModel.getSounds();
        playAssetsViewModel.processPacks(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the search field has at most one watcher attached at a time.
        registerEditListener();
    }

    @Override
    public void onPause() {
        unRegisterEditListener();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onClick(String deepLink) {
        // An empty callback is passed, so nothing runs after navigation from here.
        viewModel.navigate(this, deepLink, () -> {
        });
    }

    @Override
    public void onClick(int position) {
        viewModel.onClick(position);
    }

    @Override
    public void onClick(Spec spec, boolean favorite) {
        viewModel.onClick(binding.getRoot(), spec, favorite);
    }

    private void unRegisterEditListener() {
        try {
            // There is nothing to remove if onResume never attached a watcher; errors are logged
            // instead of thrown.
            if (textWatcherAdapter == null) return;
            binding.searchEdit.removeTextChangedListener(textWatcherAdapter);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void registerEditListener() {
        try {
            // A new watcher is built on each resume, so the one removed in onPause is never
            // reused.
            textWatcherAdapter = new HomeEditWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Filtering needs an adapter with a filter. A null Editable is ignored, and an
                    // empty one filters with the empty string.
                    if (adapter == null || adapter.getFilter() == null) return;
                    if (s != null) {
                        adapter.getFilter().filter(s.toString());
                    }
                }
            };
            binding.searchEdit.addTextChangedListener(textWatcherAdapter);
            // setOnFocusChangeListener replaces any earlier listener, so repeated resumes do not
            // stack focus callbacks.
            binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    viewModel.onFocusEditText(hasFocus);
                }
            });

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setHint(EditText editText, String hint) {
        if (editText == null || TextUtils.isEmpty(hint)) return;
        editText.setHint(hint);
    }

    private void setText(TextView textView, CharSequence text) {
        if (textView == null) return;
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    private void showMessage(String msg) {
        // Empty messages are dropped instead of showing a blank toast.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void setupGroupRecycler() {
        // Both adapters get this fragment as their click listener and the current language from
        // LangManager.
        groupAdapter = new GroupAdapter(this, LangManager.getCurrentLanguage(getContext(), langManager));
        binding.headerRecycler.setAdapter(groupAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.headerRecycler.setLayoutManager(layoutManager);
        // Uses the context kept in onAttach, with a 16dp spacing resource and the horizontal
        // divider drawable.
        HorizontalDecoration dividerItemDecoration = new HorizontalDecoration(
                context,
                R.dimen.dimen_16dp,
                R.drawable.bg_divider_horz);
        binding.headerRecycler.addItemDecoration(dividerItemDecoration);
    }

    private void setupRecycler() {
        adapter = new SpecAdapter(this, LangManager.getCurrentLanguage(getContext(), langManager));
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        VerticalDecoration dividerItemDecoration = new VerticalDecoration(context,
                R.dimen.dimen_16dp,
                R.drawable.bg_divider_vert);
        binding.recycler.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Lets the anonymous watcher implement only afterTextChanged; the other two callbacks do
     * nothing.
     */
    private abstract static class HomeEditWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public abstract void afterTextChanged(Editable s);
    }
}
