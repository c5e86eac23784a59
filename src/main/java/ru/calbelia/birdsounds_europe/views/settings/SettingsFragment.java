/*
 * Shows the settings screen: a title plus a vertical list of setting groups, all filled from
 * SettingsViewModel. The view model is injected in onAttach, and the binding and observers are set
 * up once the view is created. The adapter reports each tapped Setting back through onClick to the
 * view model. When the view model posts null to the group list, the observer only tells the
 * adapter to redraw its current items, which is how a changed setting is shown again. onPause
 * hands control to the view model's onLeave.
 */
package ru.calbelia.birdsounds_europe.views.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentSettingsBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.views.settings.adapter.SettingAdapter;

public class SettingsFragment extends Fragment implements CreateComponent, SettingAdapter.Listener {

    /**
     * Package-private rather than private so the Dagger members injector in this package can
     * assign it.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    SettingsViewModel viewModel;
    private FragmentSettingsBinding binding;
    private SettingAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModel is already set when onCreateView binds
        // it.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textTitle, title));
        viewModel.getSettingGroupsLiveData().observe(getViewLifecycleOwner(), list -> {
            // Group lists arriving before setupRecycler has created the adapter are dropped.
            if (adapter == null) return;
            if (list == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.setItems(list);
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);
        setupViews(binding.fragmentFrame);
        setupRecycler();
        // Loading starts only after the adapter exists, so group lists posted later are not
        // dropped by the null check in the observer.
        viewModel.getSettings(getContext());
        viewModel.getInfo();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onPause() {
        viewModel.onLeave(this);
        super.onPause();
    }

    @Override
    public void onClick(Setting setting) {
        viewModel.onClick(this, setting);
    }

    private void setText(TextView view, String text) {
        if (view == null) return;
        view.setText(text == null ? "" : text);
    }

    private void showMessage(String message) {
        //noinspection ResultOfMethodCallIgnored
        TextUtils.isEmpty(message);
    }

    private void setupViews(View frame) {
        viewModel.setBackground(frame);
    }

    private void setupRecycler() {
        if (binding.recycler == null) return;
        adapter = new SettingAdapter(viewModel.getPrefRepository(), viewModel.getCurrentLang(getContext()), this);
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
    }

}
