/*
 * Drives the bird-search screen, where attribute choices narrow the species list. It inflates a
 * data-binding layout, forwards attribute clicks from the list adapter to SearchViewModel, and
 * mirrors the view model's LiveData into titles, the paid-trial text and the species button's
 * enabled state and alpha. onAttach must inject viewModel and langManager before any view callback
 * uses them. onViewCreated registers the observers, builds the recycler, and only then asks the
 * view model to publish labels and attributes.
 */
package ru.calbelia.birdsounds_europe.views.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.FragmentSearchBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.VerticalDecoration;
import ru.calbelia.birdsounds_europe.views.search.adapter.SearchAdapter;

public class SearchFragment
    extends    Fragment
    implements CreateComponent, SearchAdapter.Listener {

    /**
     * Filled by injection in initComponent; every view callback below dereferences it without a
     * null check.
     */
    @Inject
    SearchViewModel viewModel;

    @Inject
    LangManager langManager;

    /**
     * Created in setupRecycler, which runs after the attribute observer is registered.
     */
    private SearchAdapter adapter;
    private FragmentSearchBinding binding;


    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach and before onCreateView, so viewModel is set by the
        // time the binding receives it.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // The view lifecycle owner lets LiveData expressions in the layout update, and ends them
        // when the view is destroyed rather than the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
        @NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before this view's observers are registered.
        viewModel.clearObservers();

        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textTitle, text));
        viewModel.getTextLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSelect, text));
        viewModel.getButtonSpecsLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonSpecs, text));
        viewModel.getButtonClearLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonClear, text));
        viewModel.getAttrsLiveData().observe(getViewLifecycleOwner(), items -> {
            // Lists that arrive while the adapter does not yet exist are dropped rather than
            // stored.
            if (adapter == null) return;
            adapter.setItems(items);
        });

        viewModel.getTextPaidLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textPaid, text, true));
        viewModel.getButtonPaidLiveData().observe(getViewLifecycleOwner(), container -> {
            // A null container only disables the specs frame and leaves its alpha as it was.
            if (container == null) {
                binding.frameButtonSpecs.setEnabled(false);
            } else {
                binding.frameButtonSpecs.setEnabled(container.isEnable());
                binding.frameButtonSpecs.setAlpha(container.getAlpha());
            }
        });

        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        // Views and the recycler are prepared before loading starts, because getAttrs can publish
        // the cached list straight away.
        setupViews(binding.fragmentFrame);
        setupRecycler();

        viewModel.getInfo(binding.fragmentFrame);
        viewModel.getAttrs();
    }

    @Override
    public void initComponent() {
        // Builds this fragment's component from the application-wide one via plus(this), then
        // fills the two @Inject fields.
        MainApp.getInstance(requireContext())
            .visitor()
            .plus(this)
            .inject(this);
    }

    @Override
    public void onClick(
        Attr attr, String tag) {
        // The tag identifies which item layout was clicked; the view model uses it to decide
        // whether to recount species.
        viewModel.onClick(attr, tag);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    /**
     * A null text is shown as empty. With hideWhenEmpty, an empty text also sets the view to GONE,
     * and any other text sets it to VISIBLE.
     */
    private void setText(
        TextView view,
        String text, boolean hideWhenEmpty) {
        // A null view ignores the update, including the visibility change.
        if (view == null)
            return;

        if (text == null)
            text = "";

        view.setText(text);
        if (hideWhenEmpty)
            view.setVisibility(text.isEmpty()
                ? View.GONE
                : View.VISIBLE);
    }

    private void setText(TextView textView, String text) {
        // Never changes visibility, so an empty text keeps the view's space.
        setText(textView, text, false);
    }

    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message))
            return;
    }

    private void setupRecycler() {
        // The adapter receives this fragment as its click listener and the language resolved from
        // the context and langManager.
        adapter = new SearchAdapter(
            this,
            LangManager.getCurrentLanguage(getContext(), langManager));
        binding.recycler.setAdapter(adapter);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);

        // Spaces vertical items using the 16dp dimension and the vertical divider drawable.
        final RecyclerView.ItemDecoration itemDecoration = new VerticalDecoration(
            getContext(),
            R.dimen.dimen_16dp,
            R.drawable.bg_divider_vert_16);
        binding.recycler.addItemDecoration(itemDecoration);
    }
}
