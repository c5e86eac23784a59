/*
 * Shows the quiz result screen. On attach the fragment gets its ResultViewModel by injection and
 * inflates a data-bound layout that refers to that view model. It then connects each text LiveData
 * to a TextView and asks the view model to fill in translated labels, the star row and the list of
 * results. The binding exists only between onCreateView and onDestroyView.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentResultBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;

public class ResultFragment extends Fragment implements CreateComponent {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentResultBinding binding;

    @Inject
    ResultViewModel viewModel;

    public ResultFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is already set when the fragment
        // reaches onCreateView.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResultBinding.inflate(inflater, container, false);
        // Hands the view model to the layout's binding variable. Because the lifecycle owner is
        // the view lifecycle, bound LiveData stops updating once the view is destroyed.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the observe calls below. Each observer is tied to the view lifecycle owner,
        // so LiveData removes it when this view is destroyed.
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textTitle, title));
        viewModel.getTextResultsLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textResults, title));
        viewModel.getTextAnswersNumberLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textAnswersNumber, title));
        viewModel.getTextAnswersLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textAnswers, title));

        viewModel.getTextRepeatLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textButtonRepeat, title));
        viewModel.getTextCloseLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textButtonClose, title));

        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        setupViews(binding.fragmentFrame);

        // Labels come from getInfo, and the answer count and result rows come from getResults.
        // Both log and swallow exceptions, so a failure leaves the related texts unset.
        viewModel.getInfo();
        viewModel.getResults(binding.linearStars, binding.linear);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is no longer reachable from the
        // fragment, which outlives its view.
        binding = null;
    }

    @Override
    public void initComponent() {
        // Builds a subcomponent from the application's component via plus(this) and injects this
        // fragment's @Inject fields.
        MainApp
                .getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    private void setupViews(View fragmentFrame) {

        viewModel.setBackground(fragmentFrame);

    }

    private void setText(TextView textView, String text) {
        // Skips absent views and shows an empty string for a null value.
        if (textView == null)
            return;

        textView.setText(text == null ? "" : text);

    }

    private void showMessage(String message) {
        TextUtils.isEmpty(message);

    }

}
