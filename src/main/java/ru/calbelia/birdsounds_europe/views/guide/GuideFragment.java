/*
 * Shows a titled web page with pull-to-refresh, driven by GuideViewModel. onViewCreated subscribes
 * to the view model's title and link LiveData and loads each non-empty link into the WebView. It
 * then starts a refresh-style load. The WebViewClient hands every clicked link back to the view
 * model and reports each finished page, so the refresh indicator can be hidden. A scroll listener
 * that allows pulling only at the top is attached in onStart and detached in onStop, both while
 * the binding still exists.
 */
package ru.calbelia.birdsounds_europe.views.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.databinding.FragmentGuideBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;

@SuppressWarnings("ConstantConditions")
public class GuideFragment extends Fragment implements CreateComponent {

    @Inject
    GuideViewModel viewModel;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private FragmentGuideBinding binding;


    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is already set when onCreateView
        // binds it into the layout.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    // A null or empty title is ignored, so the previous text stays in place.
                    if (TextUtils.isEmpty(val)) return;
                    binding.textTitle.setText(val);
                });
        viewModel.getLinkLiveData().observe(getViewLifecycleOwner(),
                val -> {
                    if (TextUtils.isEmpty(val)) return;
                    // Empty links are skipped, so the WebView is never asked to load an empty URL.
                    binding.webView.loadUrl(val);
                });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);
        // A refresh gesture repeats the initial load with refresh true, which raises the pending
        // count and shows the indicator again.
        binding.swipeLayout.setOnRefreshListener(() -> viewModel.getApps(true));

        // Pull-to-refresh is only allowed while the content is scrolled to the top
        scrollChangedListener = () -> {
            // The listener is registered on the swipe layout's ViewTreeObserver, which is shared
            // across the view hierarchy, so scrolling inside scrollView still fires it.
            int scrollY = binding.scrollView.getScrollY();
            binding.swipeLayout.setEnabled(scrollY == 0);
        };

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The view model returns true for any request that has a URL, so the WebView does
                // not load clicked links itself.
                return viewModel.navigate(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page lowers the view model's pending-load count by one.
                viewModel.webViewLoadFinished();
            }
        });
        setupViews(binding.fragmentFrame);
        viewModel.getApps(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.swipeLayout.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onStop() {
        binding.swipeLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; code that runs after this must not use
        // binding.
        binding = null;
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    private void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) return;
    }
}
