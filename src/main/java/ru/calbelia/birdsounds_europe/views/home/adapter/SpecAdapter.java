/*
 * Shows the species of one group in a RecyclerView and lets the list be narrowed by a text query.
 * setItems fills the full list, the groups used for titles and the current group from a
 * HomeViewModel.Container. listFiltered starts as a copy of the full list and is what rows are
 * drawn from. The Filter searches a snapshot of the full list and publishResults swaps
 * listFiltered. Each row shows the species image, its group's title and its name, and reports taps
 * on the image or on the favorite icon to the Listener.
 */
package ru.calbelia.birdsounds_europe.views.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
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
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.LangManagerImpl;
import ru.calbelia.birdsounds_europe.views.home.HomeViewModel;

import timber.log.Timber;

public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> implements Filterable {

	@NonNull
	private final Listener listener;

	@NonNull
	private final String lang;

	@NonNull
	private final List<Spec> list;

	/**
	 * Rows actually shown: equal to list after setItems, and a subset of it after a filter.
	 */
	@NonNull
	private final List<Spec> listFiltered;

	@NonNull
	private final List<Group> groups;

	/**
	 * Group whose species are listed; it decides whether favorite icons appear.
	 */
	private Group group;

	public SpecAdapter(@NonNull final Listener listener, @NonNull final String lang) {
		this.listener = listener;
		this.lang = lang;
		this.list = new ArrayList<>();
		this.listFiltered = new ArrayList<>();
		this.groups = new ArrayList<>();
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spec, viewGroup, false);
		return new ViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
		viewHolder.bind(listFiltered.get(position));
	}

	@Override
	public int getItemCount() {
		return listFiltered.size();
	}

	@Override
	public Filter getFilter() {
		// Android's Filter runs performFiltering on a worker thread and publishResults on the main
		// thread, so the search works on a copy and the filter changes listFiltered only in
		// publishResults.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				final FilterResults filterResults = new FilterResults();
				final List<Spec> list = new ArrayList<>();
				try {
					final String pattern = constraint.toString();
					final List<Spec> source;
					// Copied under the same lock setItems holds while refilling list, so the
					// search never sees a half-filled list.
					synchronized (SpecAdapter.this.list) {
						source = new ArrayList<>(SpecAdapter.this.list);
					}
					// Null values make publishResults return early, so an empty source leaves the
					// shown rows as they are.
					if (source.isEmpty()) {
						filterResults.values = null;
						return filterResults;
					}
					// An empty query, or no language, shows every species.
					if (pattern.isEmpty() || TextUtils.isEmpty(lang)) {
						list.addAll(source);
					} else {
						// Checks, in order, the name and synonym in the current language, then the
						// Latin name and synonym. The else-if chain adds each species at most
						// once. Matching is a case-insensitive substring test, e.g. the query Owl
						// matches Tawny Owl.
						for (Spec item : source) {
							if (item == null) continue;
							final String query = pattern.toLowerCase();
							if ((item.getName(lang) != null) &&
									item.getName(lang).toLowerCase().contains(query)) {
								list.add(item);
							} else if ((item.getSynonym(lang) != null) &&
									item.getSynonym(lang).toLowerCase().contains(query)) {
								list.add(item);
							} else if ((item.getName("LAT") != null) &&
									item.getName("LAT").toLowerCase().contains(query)) {
								list.add(item);
							} else if ((item.getSynonym("LAT") != null) &&
									item.getSynonym("LAT").toLowerCase().contains(query)) {
								list.add(item);
							}
						}
					}
					filterResults.values = list;
				} catch (Exception e) {
					// A null constraint or any other failure is logged and also yields null
					// values, leaving the rows unchanged.
					Timber.d(e);
					filterResults.values = null;
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				if ((filterResults == null) || (filterResults.values == null)) return;
				final List<Spec> list = new ArrayList<>();
				// Copies element by element, casting each to Spec, before replacing listFiltered.
				for (Object o : (List<?>) filterResults.values) list.add((Spec) o);
				SpecAdapter.this.listFiltered.clear();
				SpecAdapter.this.listFiltered.addAll(list);
				notifyDataSetChanged();
			}
		};
	}

	public void setItems(@Nullable final HomeViewModel.Container container) {
		// Clears all lists first, so a null container empties the adapter. The full list comes
		// from Group.getSpecs of the container's group, and listFiltered is reset to all of it,
		// dropping any earlier filter.
		synchronized (this.list) {
			this.list.clear();
			this.listFiltered.clear();
			this.groups.clear(); 
			if (container != null) {
				this.groups.addAll(container.getList());
				this.group = container.getGroup();
				this.list.addAll(Group.getSpecs(this.group));
			}
		}
		this.listFiltered.addAll(this.list);
		notifyDataSetChanged();
	}

	public interface Listener {
		void onClick(@NonNull final Spec spec, final boolean favorite);
	}

	/**
	 * Inner rather than static, so it reads the adapter's groups, group and lang directly.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private final Listener listener;
		private final ImageView itemImage;
		private final ImageView itemImageFavorite;
		private final ImageView itemImageFront;
		private final TextView itemText;
		private final TextView itemGroup;

		public ViewHolder(@NonNull final View itemView, @Nullable final Listener listener) {
			super(itemView);
			this.listener = listener;
			this.itemImage = itemView.findViewById(R.id.item_image);
			this.itemImageFavorite = itemView.findViewById(R.id.item_image_favorite);
			this.itemImageFront = itemView.findViewById(R.id.item_image_front);
			this.itemText = itemView.findViewById(R.id.item_text);
			this.itemGroup = itemView.findViewById(R.id.item_title);
		}

		private void bind(@Nullable final Spec spec) {
			if (spec == null) return;
			try {
				// ini: Images;
				final String imageUrl = String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", spec.getGroup(), spec.getSpec());
				setImage(itemImage, imageUrl);
				// ini: Texts;
				setText(itemGroup, Group.getTitle(fromSpec(spec), lang));
				final String name = Spec.getName(spec, lang);
				// Falls back to the default system language when the name in lang is empty.
				final String value = TextUtils.isEmpty(name) ? Spec.getName(spec, LangManagerImpl.defaultSystemLanguage()) : name;
				setText(itemText, value);
				// ini: Click listeners;
				itemImageFront.setOnClickListener(view -> {
					if (listener == null) return;
					listener.onClick(spec, false);
				});
				// The favorite icon is shown and clickable only while the listed group is the
				// favorites group; otherwise it is hidden but keeps its layout space.
				if (isFavorite()) {
					setImage(itemImageFavorite, spec.getFavorite());
					itemImageFavorite.setOnClickListener(view -> {
						if (listener == null) return;
						listener.onClick(spec, true);
					});
				} else itemImageFavorite.setVisibility(View.INVISIBLE);
			} catch (Exception e) {
				Timber.d(e);
			}
		}

		@Nullable
		private Group fromSpec(@NonNull final Spec spec) {
			final int group = spec.getGroup();
			if (groups == null) return null;
			for (Group item : groups) {
				if (item.getGroup() == group) return item;
			}
			return null;
		}

		// group 16 holds the favorites
		private boolean isFavorite() {
			if (group == null) return false;
			return group.getGroup() == Common.DATABASE_GROUP_FAVORITE;
		}

		private void setText(@Nullable final TextView textView, @Nullable final String value) {
			if (textView == null) return;
			textView.setText(TextUtils.isEmpty(value) ? "" : value);
		}

		private void setImage(@Nullable final ImageView imageView, @Nullable final String imageUrl) {
			GlideUrl.with(imageView, imageUrl);
		}

		/**
		 * Filled icon when enabled, outline otherwise. Setting VISIBLE here undoes the INVISIBLE
		 * left by an earlier bind of a recycled holder.
		 */
		private void setImage(@Nullable final ImageView imageView, final boolean enabled) {
			if (imageView == null) return;
			imageView.setImageResource(!enabled ?
					R.drawable.ic_favorite_outline : R.drawable.ic_favorite
			);
			imageView.setVisibility(View.VISIBLE);
		}
	}
}
