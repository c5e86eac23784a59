/*
 * Turns a list of setting groups into flat RecyclerView rows: each shown group gives a header row,
 * and its settings give rows drawn either as a name with the current value under it or as a name
 * with a switch. setItems stores one Container per row holding the group, the setting (null for
 * headers) and the view type. getItemViewType reads that type back, onCreateViewHolder picks a
 * layout from it, and each ViewHolder binds by the type it was created with. Current values are
 * read through PrefRepository at bind time, and row taps and switch toggles go to the Listener.
 */
package ru.calbelia.birdsounds_europe.views.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;
import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.views.common.Common;

import timber.log.Timber;

// View types: 0 - group header, 1 - text setting, 2 - switch setting, 3 - undefined
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    /**
     * Passed to Setting.getSelected on every bind, so a row shows the value stored at bind time,
     * not at setItems time.
     */
    private final PrefRepository prefs;
    /**
     * Flat row list whose index equals the adapter position; only setItems changes it.
     */
    private final List<Container> list;
    private final Listener listener;
    /**
     * Passed to every getName call, so headers, setting names and value summaries all use this one
     * language.
     */
    private final String lang;

    public SettingAdapter(PrefRepository prefs, String lang, Listener listener) {
        this.prefs = prefs;
        this.lang = lang;
        this.listener = listener;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Headers and switches have their own layouts; every other type, including the empty type
        // given for a null or out-of-range row, inflates the plain item layout.
        int layout = viewType == Common.SETTING_VIEW_TYPE_CATEGORY ? R.layout.item_settings_category
                : (viewType == Common.SETTING_VIEW_TYPE_SWITCH ? R.layout.item_settings_switch : R.layout.item_settings);
        View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(item, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows outside the list are left unbound rather than throwing.
        if (position >= 0 && position < list.size())
            holder.bind(list.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < list.size()) {
            Container container = list.get(position);
            if (container == null)
                return Common.SETTING_VIEW_TYPE_EMPTY;
            else
                return container.viewType;
        } else
            return Common.SETTING_VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the rows from scratch. A null argument leaves the list empty. Groups that are not
     * edited are dropped, and so is every setting that is null, not edited or has null entries.
     * Each kept group produces a header row of type 0, followed by its setting rows of type 1 or 2.
     */
    public void setItems(List<SettingGroup> newData) {
        list.clear();
        if (newData != null) {
            List<Container> rows = new ArrayList<>();
            for (SettingGroup group : newData) {
                if (!group.isEdited())
                    continue;

                // A header row keeps its group but a null setting; header binding reads only the
                // group.
                rows.add(new Container(group, null, Common.SETTING_VIEW_TYPE_CATEGORY));

                for (Setting setting : group.getSettings()) {
                    if (setting == null || !setting.isEdited() || setting.getEntries() == null)
                        continue;

                    int viewType = Common.SETTING_VIEW_TYPE_LIST;
                    // The type string is compared exactly, so null or any other value gives a list
                    // row; calling equals on the literal avoids a null dereference.
                    if ("switch".equals(setting.getType()))
                        viewType = Common.SETTING_VIEW_TYPE_SWITCH;

                    rows.add(new Container(group, setting, viewType));
                }
            }
            list.addAll(rows);
        }
        // A full refresh is used because the row count and every row's type may change.
        notifyDataSetChanged();
    }

    /**
     * Called with the setting when a list row is tapped, and after a switch toggle has already
     * written the new state into the setting.
     */
    public interface Listener {
        void onClick(Setting setting);
    }

    /**
     * Inner class so it can read prefs, lang and listener. Its viewType is fixed at creation, and
     * RecyclerView reuses a holder only for rows of that same type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final int viewType;
        private final TextView text, summary;
        private final View divider;
        private final SwitchMaterial switchMaterial;
        private final ImageView imageFront;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            // Views that the inflated layout lacks come back as null; setText skips null views,
            // and any exception thrown while binding is caught and logged at the end of bind.
            text = itemView.findViewById(R.id.item_text);
            summary = itemView.findViewById(R.id.item_summary);
            divider = itemView.findViewById(R.id.item_divider);
            switchMaterial = itemView.findViewById(R.id.item_switch);
            imageFront = itemView.findViewById(R.id.item_image_front);
        }

        private void bind(Container container) {
            try {
                // Read once and used only to hide the divider above the very first header. For
                // example, a header at position 0 hides its divider, while the next group's header
                // at position 4 shows it.
                int position = getAdapterPosition();
                if (container == null)
                    return;

                switch (viewType) {
                    case Common.SETTING_VIEW_TYPE_CATEGORY: {
                        if (container.group == null)
                            return;

                        setText(text, container.group.getName(lang));
                        if (position == 0)
                            divider.setVisibility(View.GONE);
                        else
                            divider.setVisibility(View.VISIBLE);

                        // Header rows take no clicks.
                        itemView.setOnClickListener(null);
                        break;
                    }
                    case Common.SETTING_VIEW_TYPE_LIST: {
                        if (container.setting == null)
                            return;

                        setText(text, container.setting.getName(lang));

                        // Stays empty when no entry is selected, so a reused row never keeps an
                        // old summary.
                        String summaryText = "";
                        SettingEntry entry = container.setting.getSelected(prefs);
                        if (entry != null)
                            summaryText = entry.getName(lang);
                        setText(summary, summaryText);

                        itemView.setOnClickListener(view -> {
                            if (listener == null)
                                return;

                            listener.onClick(container.setting);
                        });
                        break;
                    }
                    case Common.SETTING_VIEW_TYPE_SWITCH: {
                        if (container.setting == null)
                            return;

                        setText(text, container.setting.getName(lang));

                        SettingEntry entry = container.setting.getSelected(prefs);
                        // The switch is on only when the selected entry's value is exactly "1"; a
                        // missing entry or any other value shows it off.
                        boolean isChecked = entry != null && "1".equals(entry.getValue());
                        switchMaterial.setChecked(isChecked);

                        // The tap goes to the front image, not the switch. It flips the switch's
                        // current state, stores that state in the setting, then notifies the
                        // listener; with no listener nothing toggles.
                        imageFront.setOnClickListener(view -> {
                            if (listener == null)
                                return;

                            boolean newChecked = !switchMaterial.isChecked();
                            switchMaterial.setChecked(newChecked);
                            container.setting.setChecked(newChecked);
                            listener.onClick(container.setting);
                        });
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure while binding is only logged at debug level, and the row keeps
                // whatever it showed before.
                Timber.d(e);
            }
        }

        /**
         * Null text becomes an empty string, so a recycled view never keeps old text.
         */
        private void setText(TextView textView, String text) {
            if (textView == null)
                return;

            textView.setText(text != null ? text : "");
        }
    }

    /**
     * One adapter row: every row carries its group, and only setting rows carry a setting.
     */
    private static class Container {

        private final SettingGroup group;
        private final Setting setting;
        private final int viewType;

        public Container(SettingGroup group, Setting setting, int viewType) {
            this.group = group;
            this.setting = setting;
            this.viewType = viewType;
        }
    }
}
