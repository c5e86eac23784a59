/*
 * Hosts the quiz screen. It binds the layout to QuizViewModel and wires LiveData from the quiz,
 * sound, play-assets and network view models to views and to each other. In onViewCreated all
 * observers are registered against the view lifecycle first. Only then does getInfo fill the texts
 * and getQuiz build the answer buttons, so the values those calls post reach the views once the
 * view lifecycle is active. Taps travel from the view model's onClick back through buttonLiveData
 * into processButton, and sound requests travel through soundPlayLiveData into SoundViewModel.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentQuizBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;

import timber.log.Timber;

public class QuizFragment extends Fragment implements CreateComponent {

    /**
     * Holds the inflated views; set in onCreateView and nulled in onDestroyView, so it is only
     * valid between those two calls.
     */
    private FragmentQuizBinding binding;
    /**
     * Filled by initComponent during onAttach; onViewCreated passes the sound and play-assets
     * models into this model's methods, so all four fields are needed together.
     */
    @Inject QuizViewModel viewModel;
    @Inject SoundViewModel soundViewModel;
    @Inject PlayAssetsViewModel playAssetsViewModel;
    @Inject NetworkViewModel networkViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs in onAttach, so every view model field is set before onCreateView reads
        // viewModel.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // With the view lifecycle owner set, data-bound LiveData follows the view rather than the
        // whole fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModel

        viewModel.clearObservers();

        // common

        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), name -> setText(binding.textTitle, name));
        viewModel.getTextAnswerLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonAnswer, text));
        // A null stop text hides the stop frame; buttonStopLiveData below also toggles the same
        // frame, so whichever value arrives last decides.
        viewModel.getTextStopLiveData().observe(getViewLifecycleOwner(), text -> {
            if (text == null) binding.frameButtonStop.setVisibility(View.GONE);
            else {
                setText(binding.textButtonStop, text);
                binding.frameButtonStop.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getTextNextLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonNext, text));
        viewModel.getTextSoundPlayLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSoundPlay, text));
        // Both this observer and the SoundViewModel one below write textSoundTime; getInfo posts
        // null here, which setText shows as empty.
        viewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), timer -> setText(binding.textSoundTime, timer));

        // Answer, stop and next tags posted by onClick come back here, so processButton gets the
        // button container and both sound-related models.
        viewModel.getButtonLiveData().observe(getViewLifecycleOwner(), tag ->
                viewModel.processButton(binding.linear, tag, soundViewModel, playAssetsViewModel));

        viewModel.getImageQuestionLiveData().observe(getViewLifecycleOwner(), enabled -> {
            // Null counts as false, so the image stays hidden until a value is posted; INVISIBLE
            // keeps its layout space.
            if (enabled == null || !enabled) binding.imageQuestion.setVisibility(View.INVISIBLE);
            else binding.imageQuestion.setVisibility(View.VISIBLE);
        });

        viewModel.getImageSpecLiveData().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled == null || !enabled) binding.imageSpec.setVisibility(View.INVISIBLE);
            else binding.imageSpec.setVisibility(View.VISIBLE);
        });

        viewModel.getLoadImageSpecLiveData().observe(getViewLifecycleOwner(), container -> {
            // A null container is skipped; otherwise the URL is loaded into imageSpec together
            // with the container's paid flag.
            if (container == null) return;
            GlideUrl.with(binding.imageSpec, container.getUrl(), false, container.isPaid());
        });

        // Each deep link posted by the quiz model goes to SoundViewModel together with the
        // play-assets model.
        viewModel.getSoundPlayLiveData().observe(getViewLifecycleOwner(), uri -> soundViewModel.dispatch(uri, playAssetsViewModel));
        viewModel.getImagePictureLiveData().observe(getViewLifecycleOwner(), drawable -> setImage(binding.imageShow, drawable));
        viewModel.getButtonStopLiveData().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled == null || !enabled) binding.frameButtonStop.setVisibility(View.GONE);
            else binding.frameButtonStop.setVisibility(View.VISIBLE);
        });

        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        // sound

        soundViewModel.getIconSoundPlayLiveData().observe(getViewLifecycleOwner(), drawable -> setImage(binding.imagePlay, drawable));
        soundViewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), timer -> setText(binding.textSoundTime, timer));

        soundViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        // checking the playback for the current bioacoustic group

        playAssetsViewModel.clearGroupObserver();

        // The registered observer comes from setGroupObserver after clearGroupObserver has run;
        // each group value is forwarded to updateGroup with the play-assets model.
        playAssetsViewModel.getGroupLiveData().observe(getViewLifecycleOwner(), playAssetsViewModel.setGroupObserver(group ->
                soundViewModel.updateGroup(playAssetsViewModel, group)));

        networkViewModel.clearConnectedObserver();

        // Connectivity values reach SoundViewModel through the same clear-then-set pairing.
        networkViewModel.getConnectedLiveData().observe(getViewLifecycleOwner(), networkViewModel.setConnectedObserver(connected ->
                soundViewModel.setConnected(connected)));

        // view-style

        setupViews(binding.fragmentFrame);

        // data

        viewModel.getInfo(QuizFragment.this);

        // quiz question and answer buttons

        viewModel.getQuiz(binding.linear, soundViewModel, playAssetsViewModel);
    }

    @Override
    public void onPause() {
        // Sound is told to leave before the fragment pauses, whatever state the quiz is in.
        soundViewModel.onLeave();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers use the view lifecycle, so they are already inactive here; nulling releases
        // the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void initComponent() {
        // Builds this fragment's subcomponent from the application component and fills the @Inject
        // fields.
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    private void setupViews(@Nullable View container) {
        viewModel.setBackground(container);
    }

    /**
     * A null view is ignored, and resource id 0 hides the view instead of setting an image; any
     * exception is logged and swallowed.
     */
    private void setImage(ImageView view, @DrawableRes int resId) {
        if (view == null) return;
        try {
            if (resId == 0) view.setVisibility(View.INVISIBLE);
            else {
                view.setImageResource(resId);
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setText(TextView textView, String string) {
        if (textView == null) return;
        // Null becomes an empty string, so the view is cleared rather than left with stale text.
        string = (string == null) ? "" : string;
        textView.setText(string);
    }

    private void showMessage(String message) {
        // Null and empty messages are ignored, so posting either to a message LiveData shows no
        // toast.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
