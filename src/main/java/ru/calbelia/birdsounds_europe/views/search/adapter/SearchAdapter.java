/*
 * Shows a list of Attr groups in a RecyclerView, each row built as a header button followed, only
 * while the group is opened, by one button per AttrKey. setItems replaces the whole backing list
 * and redraws every row. A click first changes the group's own state, flipping opened on the
 * header or storing the chosen key value on an element. It then passes the group and the clicked
 * view's String tag to the Listener, which decides how the change is shown.
 */
package ru.calbelia.birdsounds_europe.views.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.views.common.ButtonProducer;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public interface Listener {
        void onClick(Attr group, String tag);
    }

    private final Listener listener;
    private final String lang;
    private final List<Attr> list;

    public SearchAdapter(Listener listener, String lang) {
        this.listener = listener;
        this.lang = lang;
        list = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cont, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Out-of-range positions are ignored rather than thrown, so the recycled row keeps
        // whatever it showed last.
        if (position >= 0 && position < list.size()) {
            holder.bind(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given references into the adapter's own list, so later changes to the caller's
     * list are not seen; a null list empties the adapter.
     */
    public void setItems(List<Attr> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final LinearLayout linear;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            linear = itemView.findViewById(R.id.item_linear);
        }

        private void bind(Attr group) {

            if (group == null) return;

            // Any exception while filling one row is logged through Timber and swallowed, so a bad
            // group leaves that row partly filled instead of stopping the binding.
            try {
                String item_title = group.getName(lang);
                setText(title, item_title);
                setLinear(group);
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        private void setText(TextView view, String text) {
            if (view == null) return;
            CharSequence cs = Utils.fromHtml(text);
            view.setText(cs == null ? "" : cs);
        }

        /**
         * Falls back to the first key when no key value matches: with key values 3, 5 and 7,
         * selected 5 returns the second key and selected 9 returns the first.
         */
        private AttrKey getSelected(List<AttrKey> keys, int selected) {
            if (keys == null || keys.isEmpty()) return null;
            // selected is the chosen key's value (Attr.getSelected), not its position.
            for (AttrKey key : keys) {
                if (key != null && key.getValue() == selected) return key;
            }
            return keys.get(0);
        }

        private void setLinear(Attr group) {

            // Holders are reused, so views added for an earlier group must be removed before this
            // group's header and elements are added.
            if (linear.getChildCount() != 0) linear.removeAllViews();

            if (group == null) return;

            List<AttrKey> keys = group.getKeys();

            View header = ButtonProducer.getHeader(linear, group, getSelected(keys, group.getSelected()), lang, v -> {
                if (listener == null || v == null) return;
                // The open state is flipped before the listener runs, so the listener already sees
                // the new state; the element click below does the same with the selected value.
                group.setOpened(!group.isOpened());
                listener.onClick(group, (String) v.getTag());
            });

            if (header == null) return;

            linear.addView(header);

            if (!group.isOpened()) return;

            for (int j = 0; j < keys.size(); j++) {

                AttrKey key = keys.get(j);
                if (key == null) continue;

                View element = ButtonProducer.getElement(linear, group, key, j, lang, v -> {
                    if (listener == null || v == null) return;
                    group.setSelected(key.getValue());
                    listener.onClick(group, (String) v.getTag());
                });

                if (element != null) linear.addView(element);
            }
        }

    }
}
