/*
 * Shows the purchase screen by binding PayViewModel into a data-binding layout and listing groups
 * in a vertical RecyclerView fed by LiveData. Both view models are injected in onAttach.
 * onViewCreated then registers observers, builds the adapter and asks the view model to publish
 * groups and the title, and onDestroyView takes the recycler apart again. A tap on a row comes
 * back through PayAdapter.Listener and is passed, together with the billing view model, to
 * PayViewModel.onClick.
 */
package ru.calbelia.birdsounds_europe.views.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.FragmentPayBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.Utils;
import ru.calbelia.birdsounds_europe.views.common.VerticalDecoration;
import ru.calbelia.birdsounds_europe.views.pay.adapter.PayAdapter;

public class PayFragment extends Fragment implements CreateComponent, PayAdapter.Listener {

    @Inject
    PayViewModel viewModel;

    @Inject
    BillingViewModel billingViewModel;

    private Context context;
    private FragmentPayBinding binding;
    private PayAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Fields are injected here, before any view callback, so viewModel and billingViewModel
        // are set by the time onCreateView binds them.
        initComponent();
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Clearing the saved context makes showMessage drop messages that arrive after the
        // fragment is detached.
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        // The group observer uses adapter, which setupRecycler creates further down; LiveData
        // delivers only once the view lifecycle is started, which is after this method returns, so
        // the adapter exists by then.
        viewModel.getGroupLiveData().observe(getViewLifecycleOwner(), container -> adapter.setItems(container));
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textTitle, s));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));
        setupViews(binding.fragmentFrame);
        setupRecycler();
        // These calls publish through setValue; the observers above receive the values when the
        // view becomes active.
        viewModel.getGroups();
        viewModel.getTranslates();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaching the adapter, layout manager and decorations stops the recycler from
            // keeping the adapter, which holds this fragment as its listener.
            refreshRecycler(binding.recycler);
            binding = null;
        }
        // Nulled even when binding was already null, so no adapter survives the view.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onClick(int group, int type, Utils.Action action) {
        viewModel.onClick(this, billingViewModel, group, type, action);
    }

    private void setText(TextView textView, String text) {
        if (textView == null) return;
        // Null or empty text is shown as an empty string.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    private void setupViews(View frame) {
        viewModel.setBackground(frame);
    }

    private void showMessage(String text) {
        if (TextUtils.isEmpty(text)) return;
        // Context is null after onDetach, so late messages are ignored rather than shown.
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private void refreshRecycler(RecyclerView recycler) {
        recycler.setAdapter(null);
        recycler.setLayoutManager(null);
        // Removing index 0 until the count reaches zero clears every decoration; with two
        // decorations it loops twice.
        while (recycler.getItemDecorationCount() > 0) {
            recycler.removeItemDecorationAt(0);
        }
    }

    private void setupRecycler() {
        adapter = new PayAdapter(viewModel.getPrefRepository(), this);
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Uses the context saved in onAttach, with a dimension and a drawable resource.
        RecyclerView.ItemDecoration decoration = new VerticalDecoration(context,
                R.dimen.dimen_16dp, R.drawable.bg_divider_gradient_inverse);
        binding.recycler.addItemDecoration(decoration);
    }
}
