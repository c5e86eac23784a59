/*
 * Shows a set of language buttons and underlines the one for the current language. On attach the
 * fragment injects its LangViewModel, and the inflated binding is then tied to that model. Once
 * the view exists, each button id is paired by position with the model's Boolean LiveData at the
 * same index, so a true value underlines that button. Finally the model is asked for the saved
 * language, which sets one entry true and the rest false, and the observers turn that into
 * underline state.
 */
package ru.calbelia.birdsounds_europe.views.lang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.FragmentLangBinding;
import ru.calbelia.birdsounds_europe.di.CreateComponent;

import timber.log.Timber;

@SuppressWarnings("unused")
public class LangFragment extends Fragment implements CreateComponent {

    @Inject
    LangViewModel viewModel;

    private FragmentLangBinding binding;

    /**
     * Position matters: entry i here is paired with LiveData index i in LangViewModel, which
     * builds one entry per Common.LANG_CODES element, so adding or reordering a button must follow
     * that list's order.
     */
    private final int[] LANG_BUTTON_IDS = new int[] {
              R.id.button_bg
            , R.id.button_cs
            , R.id.button_da
            , R.id.button_de
            , R.id.button_el
            , R.id.button_en
            , R.id.button_es
            , R.id.button_fr
            , R.id.button_it
            , R.id.button_hu

            , R.id.button_nl
            , R.id.button_no
            , R.id.button_pl
            , R.id.button_ro
            , R.id.button_ru
            , R.id.button_sk
            , R.id.button_sr
            , R.id.button_fi
            , R.id.button_sv
            , R.id.button_tr
            , R.id.button_uk
    };

    /********** Fragment Lifecycle Events **********/
    @Override
    public void onAttach(Context context) {
        // Injection runs before the superclass attach, so viewModel is already set when
        // onCreateView binds it.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLangBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Using the view's lifecycle owner stops bound LiveData from updating the layout once the
        // view is destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            viewModel.clearObservers();
            Activity act = getActivity();
            if(act != null) {
                for (int i = 0; i < LANG_BUTTON_IDS.length; i++) {
                    // Buttons are looked up in the host activity's view hierarchy; an id that is
                    // not found gives null, which setStateButton ignores.
                    Button button = act.findViewById(LANG_BUTTON_IDS[i]);
                    LiveData<Boolean> liveData = viewModel.getLiveData(i);
                    liveData.observe(getViewLifecycleOwner(), b -> setStateButton(button, b));
                }
            }

            viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));

            setupViews(binding.fragmentFrame);
            // Reads the stored language and pushes a value into every button's LiveData, which the
            // observers registered above apply as underline on or off.
            viewModel.getButtons(requireContext());
        }
        catch (Exception e) {
            Timber.d(e);
        }
    }
    /********** Fragment Lifecycle Events **********/

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    /**
     * Only the underline bit changes: OR adds it, AND with its complement clears it, and all other
     * paint flags keep their values.
     */
    private void setStateButton(Button button, boolean value) {
        if(button == null) return;
        if (value)
            button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        else
            button.setPaintFlags(button.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    private void showMessage(String message) {
        if(TextUtils.isEmpty(message))
            return;
    }
}
