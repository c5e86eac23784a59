/*
 * Holds the translated labels of the info screen and handles its clicks. getInfo uses translations
 * already in the CardHolder, or else loads them from the repository and stores them in the holder.
 * Either way, updateInfo then pushes each translated key into its own LiveData for the fragment to
 * show. onClick on a view routes by its string tag to back navigation or deep links, and onClick
 * on an activity opens email. Factory passes the repositories and the holder to each new instance.
 */
package ru.calbelia.birdsounds_europe.views.info;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseViewModel;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class InfoViewModel extends BaseViewModel {

	public interface Action { void apply(final boolean success); }

	@NonNull
	private final CardHolder holder;

	public static class Factory extends BaseViewModel.Factory {

		@NonNull
		private final CardHolder holder;

		public Factory(@NonNull final CacheRepository repository,
					   @NonNull final DisposableManager manager,
					   @NonNull final SchedulersProvider provider,
					   @NonNull final PrefRepository prefs,
					   @NonNull final CardHolder holder) {
			super(repository, manager, provider, prefs);
			this.holder = holder;
		}

		@NonNull
		@Override
		public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
			// Only InfoViewModel or a supertype of it may be requested; any other class throws
			// IllegalArgumentException.
			if (!modelClass.isAssignableFrom(InfoViewModel.class)) {
				throw new IllegalArgumentException();
			}
			//noinspection unchecked
			return (T) new InfoViewModel(repository, manager, provider, prefs, holder);
		}
	}

	private final MutableLiveData<String> titleLiveData;
	private final MutableLiveData<String> textLiveData;
	private final MutableLiveData<String> buttonLiveData;
	private final MutableLiveData<String> textAppsLiveData;
	private final MutableLiveData<String> textLanguageLiveData;
	private final MutableLiveData<String> buttonReviewLiveData;
	private final MutableLiveData<String> textInAppTitleLiveData;
	private final MutableLiveData<String> textInAppMessageLiveData;

	public InfoViewModel(@NonNull final CacheRepository repository,
						 @NonNull final DisposableManager manager,
						 @NonNull final SchedulersProvider provider,
						 @NonNull final PrefRepository prefs,
						 @NonNull final CardHolder holder) {
		super(repository, manager, provider, prefs);
		this.holder = holder;
		this.titleLiveData = new MutableLiveData<>();
		this.textLiveData = new MutableLiveData<>();
		this.buttonLiveData = new MutableLiveData<>();
		this.textAppsLiveData = new MutableLiveData<>();
		this.textLanguageLiveData = new MutableLiveData<>();
		this.buttonReviewLiveData = new MutableLiveData<>();
		this.textInAppTitleLiveData = new MutableLiveData<>();
		this.textInAppMessageLiveData = new MutableLiveData<>();
	}

	@NonNull
	public LiveData<String> getButtonReviewLiveData() {
		return this.buttonReviewLiveData;
	}

	@NonNull
	public LiveData<String> getTextInAppTitleLiveData() {
		return this.textInAppTitleLiveData;
	}

	@NonNull
	public LiveData<String> getTextInAppMessageLiveData() {
		return this.textInAppMessageLiveData;
	}

	@NonNull
	public LiveData<String> getTextAppsLiveData() {
		return this.textAppsLiveData;
	}

	@NonNull
	public LiveData<String> getTextLanguageLiveData() {
		return this.textLanguageLiveData;
	}

	@NonNull
	public LiveData<String> getTextLiveData() { return this.textLiveData; }

	@NonNull
	public LiveData<String> getButtonLiveData() { return this.buttonLiveData; }

	@NonNull
	public LiveData<String> getTitleLiveData() { return this.titleLiveData; }
	
	@Override
	public void clearObservers() {
		super.clearObservers();
	}

	public void setBackground(@NonNull final View view) {
		setBackground(view, R.string.guide_color_background_key, R.string.guide_color_background_default);
	}

	public void onClick(@Nullable final View view) {
		// The tag must be a String matching one of the cases below; another type fails the cast,
		// and an unknown string does nothing.
		if ((view == null) || (view.getTag() == null)) return;
		final String tag = (String) view.getTag();
		switch (tag) {
			case "R.id.image_close":
				Utils.navigateBack(view, R.id.fragment_home);
				break;
			case "R.id.button_review":
				// Review opens the link for the current app taken from prefs.
				navigate(view, prefs.getInfoLinkCurrentApp());
				break;
			case "R.id.image_market":
				navigate(view, Utils.formatDeepLink("guide_card")); // go to guide card;
				break;
			case "R.id.image_language":
				navigate(view, Utils.formatDeepLink("lang_card"));
				break;
			default:
				break;
		}
	}

	public void onClick(@NonNull final Activity activity) {
		Utils.navigateEmail(activity, prefs, holder);
	}

	private void updateInfo() {
		try {
			// Without valid translations or prefs nothing is set, so the labels keep their earlier
			// values.
			if ((!CardHolder.isValidTranslates(holder)) || (prefs == null)) return;
			// ini: Translate keys;
			final Map<String, Map<String, String>> map = this.holder.getTranslateMap();
			// setValue needs the main thread. The loading path reaches here through
			// observeOn(provider.ui()), while the cached path runs on the thread that called
			// getInfo.
			titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "INFO"));
			textLiveData.setValue(CardHolder.getTranslate(map, prefs, "QUESTIONS"));
			buttonLiveData.setValue(CardHolder.getTranslate(map, prefs, "EMAIL"));
			textAppsLiveData.setValue(CardHolder.getTranslate(map, prefs, "APPS"));
			textLanguageLiveData.setValue(CardHolder.getTranslate(map, prefs, "LANGUAGE"));
			buttonReviewLiveData.setValue(CardHolder.getTranslate(map, prefs, "WRITE_REVIEW"));
			textInAppTitleLiveData.setValue(CardHolder.getTranslate(map, prefs, "MESSAGE_APP_TITLE"));
			textInAppMessageLiveData.setValue(CardHolder.getTranslate(map, prefs, "MESSAGE_APP_TEXT"));
		} catch (Exception e) {
			// A failure part way is logged, and any labels after that point stay unset.
			Timber.d(e);
		}
	}

	public void getInfo() {
		// get data and fill view data;
		if (CardHolder.isValidTranslates(holder)) {
			// Translations already held are used at once, with no load.
			updateInfo();
			return;
		}
		// Otherwise translations are loaded on the io scheduler, stored in the holder and the labels
		// are filled on the UI scheduler. The subscription is handed to manager.
		final Disposable request = repository.getTranslates()
				.map(CardHolder::toTranslateMap)
				.subscribeOn(provider.io())
				.observeOn(provider.ui())
				.subscribe(map -> {
					holder.setTranslateMap(map);
					updateInfo();
				}, Timber::d);
		manager.subscribe(request);
	}

	public void navigate(@NonNull final View view, @NonNull final String deepLink) {
		// If Utils.navigate runs the fallback, the deep link is set on messageLiveData, which the
		// fragment observes through showMessage.
		Utils.navigate(view, deepLink, () -> messageLiveData.setValue(deepLink));
	}
}
