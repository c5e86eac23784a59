/*
 * Renders Container rows in a RecyclerView, using a header layout for type 0 and a group layout
 * for any other type. Each group row shows an image, a name and spec text, and is dimmed if it is
 * already paid. setItems replaces all rows and translations and redraws everything. Tapping a
 * group's front image calls Listener.onClick with the group number, the row type and
 * notifyDataSetChanged as the action to run after payment.
 */
package ru.calbelia.birdsounds_europe.views.pay.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;
import ru.calbelia.birdsounds_europe.views.pay.PayViewModel;
import ru.calbelia.birdsounds_europe.views.pay.PayViewModel.ContainerGroup;

import timber.log.Timber;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {

    private final List<PayViewModel.ContainerGroup> list;
    private final Listener listener;
    private final Map<String, Map<String, String>> translateMap;
    private final PrefRepository prefs;

    public PayAdapter(PrefRepository prefs, Listener listener) {
        this.prefs = prefs;
        this.listener = listener;
        list = new ArrayList<>();
        translateMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout; every other value, including the -1 returned for
        // null rows, inflates item_pay.
        int layoutId = viewType == 0
                ? R.layout.item_pay_header
                : R.layout.item_pay;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Positions outside the list are left unbound rather than throwing.
        if (position >= 0 && position < list.size()) {
            ContainerGroup containerGroup = list.get(position);
            viewHolder.bind(containerGroup);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < list.size()) {
            ContainerGroup containerGroup = list.get(position);
            // A null row reports -1, which gets item_pay and is then skipped by the default branch
            // in bind.
            if (containerGroup == null) return -1;
            return containerGroup.getType();
        }
        return -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(PayViewModel.Container container) {
        // Both collections are cleared first, so a null container or null parts leave the adapter
        // empty instead of showing old rows.
        list.clear();
        translateMap.clear();
        if (container != null) {
            List<ContainerGroup> containerGroups = container.getGroups();
            Map<String, Map<String, String>> translates = container.getTranslateMap();
            if (containerGroups != null) {
                list.addAll(containerGroups);
            }
            if (translates != null) {
                translateMap.putAll(translates);
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;
        private final ImageView itemImageFront;
        private final TextView itemGroup;
        private final TextView itemSpec;
        private final int viewType;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            itemImage = itemView.findViewById(R.id.item_image);
            itemImageFront = itemView.findViewById(R.id.item_image_front);
            itemGroup = itemView.findViewById(R.id.item_group);
            itemSpec = itemView.findViewById(R.id.item_spec);
        }

        @SuppressLint("NotifyDataSetChanged")
        private void bind(ContainerGroup containerGroup) {
            try {
                if (containerGroup == null) return;
                if (prefs == null) return;
                Group group = containerGroup.getGroup();
                int type = containerGroup.getType();
                // Switches on the type fixed when the holder was created; it matches the row's
                // type because both come from getType.
                switch (viewType) {
                    case 0:
                        setText(itemGroup, containerGroup.getTitle());
                        break;
                    case 1:
                    case 2:
                        if (group == null) return;
                        // Изображение
                        String url = String.format(
                                Locale.ENGLISH,
                                "%03d/images/%03d.jpg",
                                group.getGroup(),
                                group.getFile()
                        );
                        setImage(itemImage, url);
                        // Группа
                        String group_text = Group.getName(group, prefs);
                        setText(itemGroup, group_text);
                        // Информация
                        String spec = CardHolder.getTranslate(translateMap, prefs, "SPECS");
                        String item_text = Utils.textPay(spec, group.getCount());
                        setText(itemSpec, item_text);
                        // Оплата
                        if (prefs.getPaymentAccess(group.getGroup())) {
                            itemView.setAlpha(0.7f);
                        }
                        else {
                            itemView.setAlpha(1f);
                        }
                        // A new listener is set on every bind, capturing this row's group and type
                        // and replacing the one from the holder's previous row.
                        setOnClickListener(itemImageFront, v -> {
                            if (listener == null) return;
                            listener.onClick(group.getGroup(), type, PayAdapter.this::notifyDataSetChanged);
                        });
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        private void setOnClickListener(View view, View.OnClickListener listener) {
            if (view == null) return;
            // A null listener only clears the background; a non-null one also gets the ripple
            // background.
            if (listener == null) {
                view.setBackground(null);
            }
            else {
                view.setOnClickListener(listener);
                view.setBackgroundResource(R.drawable.bg_image_ripple);
            }
        }

        private void setText(TextView textView, String text) {
            if (textView == null) return;
            textView.setText(text);
        }

        private void setImage(ImageView view, String url) {
            GlideUrl.with(view, url);
        }
    }

    /**
     * Implemented by PayFragment, which forwards the click to PayViewModel.onClick.
     */
    public interface Listener {

        void onClick(int group, int type, Utils.Action action);
    }
}
