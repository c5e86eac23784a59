/*
 * Shows the species detail screen. Its fields are injected in onAttach, then the view is inflated
 * with data binding. onViewCreated connects view model LiveData to texts, icons, animations, a
 * horizontally paging image list and toasts. It then asks the view model to load the species,
 * passing the deep link from the arguments. Taps on links in the text come back through onClick
 * and are sent on to the view model for navigation.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentSpecBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextListener;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.spec.adapter.DetailAdapter;
import ru.calbelia.birdsounds_europe.views.spec.adapter.TabDecoration;

import timber.log.Timber;

/**
 * Works as a BTextListener so that link taps in the text views reach onClick.
 */
public class SpecFragment extends Fragment implements CreateComponent, BTextListener {

    @Inject
    SpecViewModel viewModel;
    @Inject
    PlayAssetsViewModel playAssetsViewModel;
    @Inject
    BTextMovement textMovement;
    @Inject
    NetworkViewModel networkViewModel;
    /**
     * Held only between onAttach and onDetach; showMessage skips the toast when it is null.
     */
    private Context context;
    /**
     * Read from the "bundle_deep_link" argument and stays null when there are no arguments.
     */
    private String deepLink;

    private boolean introShown;

    /**
     * Valid only from onCreateView until onDestroyView; it is set to null afterwards.
     */
    private FragmentSpecBinding binding;
    private DetailAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Fields are injected before anything else in the attach step, so they are ready by the
        // time onCreateView runs.
        initComponent();
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecBinding.inflate(inflater, container, false);
        // Giving the binding the view model and the view's lifecycle owner lets layout expressions
        // follow its LiveData for as long as the view exists.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The clear calls on each view model run before this view registers new observers, and
        // they run again each time the view is recreated.
        viewModel.clearObservers();
        viewModel.getTextSpecLiveData().observe(getViewLifecycleOwner(), cs -> setText(binding.textSpec, cs));
        viewModel.getTextSynonymsLiveData().observe(getViewLifecycleOwner(), cs -> {
            // A null or empty synonyms text hides the row entirely instead of leaving a blank
            // line.
            if (TextUtils.isEmpty(cs))
                binding.textSynonyms.setVisibility(View.GONE);
            else {
                setText(binding.textSynonyms, cs);
                binding.textSynonyms.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getTextDetailsLiveData().observe(getViewLifecycleOwner(), cs -> setText(binding.textDetails, cs));
        viewModel.getTextSoundNameLiveData().observe(getViewLifecycleOwner(), cont -> setText(binding.textSoundName, cont));
        viewModel.getTextSoundPlayLiveData().observe(getViewLifecycleOwner(), cs -> setText(binding.textSoundPlay, cs));
        viewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), cs -> setText(binding.textSoundTime, cs));
        // The icon ids are unboxed here; an id of 0 hides the icon (see setImage).
        viewModel.getIconSoundPlayLiveData().observe(getViewLifecycleOwner(), id -> setImage(binding.imagePlay, id.intValue()));
        viewModel.getIconFavoriteLiveData().observe(getViewLifecycleOwner(), id -> setImage(binding.imageFavorite, id.intValue()));
        // The same visibility value drives both animators; only the last flag differs between the
        // image row and the title frame.
        viewModel.getAnimateLiveData().observe(getViewLifecycleOwner(), visibility -> {
            viewModel.startAnimator(binding.linearImages, visibility, false);
            viewModel.startAnimator(binding.frameTitle, visibility, true);
        });
        // The adapter is created later in this method by setupRecycler. That is safe because
        // LiveData delivers only once the view lifecycle has started, which happens after
        // onViewCreated returns.
        viewModel.getImageMapLiveData().observe(getViewLifecycleOwner(), items -> {
            adapter.setItems(items);
            // introShown is false only on the first delivery within this fragment instance. Because
            // it is a fragment field, it stays true when the view is recreated.
            viewModel.introAnimatorStart(binding, introShown);
            introShown = true;
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));

        playAssetsViewModel.clearGroupObserver();
        playAssetsViewModel.getGroupLiveData().observe(getViewLifecycleOwner(), playAssetsViewModel.setGroupObserver(group -> viewModel.updateGroup(playAssetsViewModel, group)));

        networkViewModel.clearConnectedObserver();
        networkViewModel.getConnectedLiveData().observe(getViewLifecycleOwner(), networkViewModel.setConnectedObserver(isConnected -> viewModel.setConnected(isConnected)));

        // With no arguments, deepLink keeps its earlier value.
        if (getArguments() != null)
            deepLink = getArguments().getString("bundle_deep_link");

        setupViews(binding.fragmentFrame);
        setupRecycler();
        // The load is requested last, after every observer and the recycler are ready to take its
        // results.
        viewModel.getSpec(deepLink, playAssetsViewModel);
    }

    @Override
    public void onDestroy() {
        // Called in onDestroy rather than onDestroyView, so it runs once per fragment and not each
        // time the view is rebuilt.
        viewModel.onLeave();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be freed; onClick reads binding, so it depends on
        // the view still existing.
        binding = null;
    }

    @Override
    public void initComponent() {
        // The app-wide component is extended with this fragment, which fills the @Inject fields.
        MainApp.getInstance(requireContext()).visitor()
                .plus(this).inject(this);
    }

    @Override
    public void onClick(String s) {
        viewModel.navigate(binding.getRoot(), s);
    }

    /**
     * A CharSequence is set as it is, so any spans it carries are kept.
     */
    private void setText(TextView text, CharSequence str) {
        if (text == null)
            return;

        text.setText(str);
    }

    private void setText(TextView text, String str) {
        if (text == null)
            return;

        // For a String, null or empty becomes an empty string.
        text.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    private void setText(TextView text, SpecViewModel.Container container) {
        if (text == null || container == null)
            return;

        // The color is applied before the text so both change together.
        text.setTextColor(container.getColor());
        setText(text, container.getMessage());
    }

    private void setImage(ImageView image, int resId) {
        if (image == null)
            return;

        try {
            if (resId == 0) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                image.setVisibility(View.INVISIBLE);
            } else {
                image.setImageResource(resId);
                image.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setImage(ImageView image, String url) {
        GlideUrl.with(image, url);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
        viewModel.setupTextLinks(binding.textDetails, textMovement);
    }

    private void showMessage(String text) {
        // Skips empty text and skips the toast once the fragment is detached.
        if (TextUtils.isEmpty(text) || context == null)
            return;

        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private void setupRecycler() {
        adapter = new DetailAdapter(viewModel);
        binding.recycler.setAdapter(adapter);
        // A horizontal layout with a PagerSnapHelper shows one image page at a time and snaps to
        // the nearest page after a fling.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        SnapHelper helper = new PagerSnapHelper();
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new TabDecoration());
        helper.attachToRecyclerView(binding.recycler);
    }
}
