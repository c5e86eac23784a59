/*
 * Shows the info screen, bound through FragmentInfoBinding to an injected InfoViewModel. The view
 * model is injected in onAttach. The binding is built in onCreateView with the view model, the
 * activity and the view lifecycle owner. onViewCreated wires each LiveData label to its view
 * before asking the view model for the texts, and the binding lives only between onCreateView and
 * onDestroyView.
 */
package ru.calbelia.birdsounds_europe.views.info;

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

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentInfoBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;

public class InfoFragment extends Fragment implements CreateComponent {

    private FragmentInfoBinding binding;

    @Inject
    InfoViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModel is set before any later callback uses
        // it.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        // The view lifecycle owner lets data-bound LiveData update the layout only while this view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All observers are registered before getInfo runs at the end, which may set the labels
        // straight away when translations are already held.
        viewModel.clearObservers();
        // ini: Observers;
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textTitle, s));
        viewModel.getTextLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textEmail, s));
        viewModel.getButtonLiveData().observe(getViewLifecycleOwner(), s -> {
            // An empty value leaves the button's current text in place, while the other labels are
            // simply overwritten.
            if (TextUtils.isEmpty(s)) return;
            binding.buttonEmail.setText(s);
        });
        viewModel.getTextAppsLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textApps, s));
        viewModel.getTextLanguageLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textLanguage, s));
        viewModel.getButtonReviewLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.buttonReview, s));
        viewModel.getTextInAppTitleLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textAppTitle, s));
        viewModel.getTextInAppMessageLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textAppMessage, s));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);
        // ini: Views;
        setupViews(binding.fragmentFrame);
        // ini: Data;
        viewModel.getInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the old view hierarchy after it is
        // destroyed.
        binding = null;
    }

    @Override
    public void initComponent() {
        // Asks the app instance for its component, extends it with this fragment and fills the
        // @Inject field.
        MainApp.getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    private void setupViews(@NonNull final View view) {
        viewModel.setBackground(view);
    }

    private void setText(@Nullable final TextView textView, @Nullable final String value) {
        if (textView == null) return;
        // Null becomes an empty string, so a cleared value also clears the view.
        textView.setText(value == null ? "" : value);
    }

    private void showMessage(@Nullable final String message) {
        if (TextUtils.isEmpty(message)) return;
    }
}
