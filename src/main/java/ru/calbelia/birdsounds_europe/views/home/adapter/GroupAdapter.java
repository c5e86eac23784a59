/*
 * Shows a list of Group rows in a RecyclerView, each with an image and a name in the language
 * given at construction. setItems replaces the held list and redraws every row. onCreateViewHolder
 * inflates item_group and hands each holder the language and the listener, and onBindViewHolder
 * binds the Group at that position. A tap on a row's front image reports that row's group number
 * to the Listener.
 */
package ru.calbelia.birdsounds_europe.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.repository.model.Group;

import timber.log.Timber;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

	@NonNull
	private final Listener listener;
	
	@NonNull
	private final String lang;

	@NonNull
	private final List<Group> list;

	public GroupAdapter(@NonNull final Listener listener, @NonNull final String lang) {
		this.listener = listener;
		this.lang = lang;
		// The list starts empty, so the adapter reports zero rows until setItems is called.
		this.list = new ArrayList<>();
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group, viewGroup, false);
		return new ViewHolder(itemView, lang, listener);
	}

	@Override
	public void onBindViewHolder(@NonNull final GroupAdapter.ViewHolder viewHolder, int position) {
		viewHolder.bind(list.get(position));
	}

	@Override
	public int getItemCount() {
		return (list == null) ? 0 : list.size();
	}

	/**
	 * Copies the given items into the adapter's own list, so later changes to the caller's list
	 * don't show, and null simply clears all rows. notifyDataSetChanged redraws everything because
	 * no finer change is known.
	 */
	public void setItems(@Nullable final List<Group> items) {
		this.list.clear();
		if (items != null) this.list.addAll(items);
		notifyDataSetChanged();
	}

	public interface Listener {
		void onClick(int group);
	}
	
	/**
	 * Static, so it gets the language and the listener through its constructor rather than from
	 * the adapter.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		private final Listener listener;
		private final ImageView itemImage;
		private final TextView itemText;
		private final String language;
		
		public ViewHolder(@NonNull final View itemView, @NonNull final String language, @Nullable final Listener listener) {
			super(itemView);
			this.language = language;
			this.listener = listener;
			this.itemImage = itemView.findViewById(R.id.item_image);
			this.itemText = itemView.findViewById(R.id.item_text);
		}

		private void bind(@Nullable final Group group) {
			if (group == null) return;
			try {
				// Both numbers are zero-padded to three digits with English digits, e.g. group 7
				// and file 12 give 007/images/012.jpg.
				final String imageUrl = String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", group.getGroup(), group.getFile());
				setImage(itemImage, imageUrl);
				setText(itemText, group.getName(language));
				itemView.findViewById(R.id.item_image_front).setOnClickListener(view -> {
					if (listener == null) return;
					listener.onClick(group.getGroup());
				});
			} catch (Exception e) {
				// Any failure while binding is only logged, so the row may keep what it showed for
				// an earlier item.
				Timber.d(e);
			}
		}

		private void setText(@Nullable final TextView textView, @Nullable final String value) {
			if (textView == null) return;
			textView.setText(value);
		}

		private void setImage(@Nullable final ImageView imageView, @Nullable final String imageUrl) {
			GlideUrl.with(imageView, imageUrl);
		}
	}
}
