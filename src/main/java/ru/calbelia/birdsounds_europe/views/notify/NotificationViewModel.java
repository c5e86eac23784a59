/*
 * Fetches a remote notice, decides whether it is new, and shows it as a system notification with
 * optional open and dismiss buttons. The constructor creates the channel. getNotify gates on
 * elapsed time, loads the notice on the io scheduler and passes it on the ui scheduler to
 * processNotify, which compares ids, fills translated button labels, posts the notice and stores
 * its id. Posting waits for an image download when the notice names one. Button taps come back as
 * broadcasts to a receiver that an activity registers and unregisters through the static helpers.
 */
package ru.calbelia.birdsounds_europe.views.notify;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Notify;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class NotificationViewModel extends AndroidViewModel {

    /**
     * Used both to create the channel and for every builder; because an existing channel is left
     * untouched, later name or description changes do not reach a channel that already exists.
     */
    private static final String PRIMARY_CHANNEL_ID = "primary_notification_channel";
    private static final String PRIMARY_CHANNEL_NAME = "EcoGuide apps info";
    private static final String PRIMARY_CHANNEL_DESCR = "Information about new applications";

    /**
     * Single id for every notice, so each post replaces the one shown before, and
     * cancelNotification removes it.
     */
    private static final int NOTIFICATION_BASE_ID = 1220;
    private static final int NOTIFICATION_BASE_CONTENT_REQUEST_CODE = 10200;
    private static final int NOTIFICATION_BASE_DELETE_REQUEST_CODE = 10300;
    /**
     * Both buttons share this request code; their PendingIntents stay distinct because their
     * Intents carry different actions.
     */
    private static final int NOTIFICATION_BASE_ACTION_REQUEST_CODE = 10400;
    /**
     * Extra key that carries the link from the open button to NotificationReceiver.
     */
    private static final String NOTIFICATION_BUNDLE_STRING = "notification_bundle_string";
    private static final String NOTIFICATION_ACTION_MORE = "ru.calbelia.birdsounds_europe.NOTIFICATION_ACTION_MORE";
    private static final String NOTIFICATION_ACTION_DELETED = "ru.calbelia.birdsounds_europe.NOTIFICATION_ACTION_DELETED";
    private static final String NOTIFICATION_GROUP_KEY = "notification_group_key";

    private final CloudRepository cloud;
    private final DisposableManager manager;
    private final SchedulersProvider provider;
    private final PrefRepository prefs;
    private final CardHolder holder;

    private NotificationManager notificationManager;
    /**
     * Replaced by each registerReceiver call, so unregisterReceiver removes only the latest
     * instance.
     */
    private NotificationReceiver notificationReceiver;

    public NotificationViewModel(Application application, CloudRepository cloudRepository,
            DisposableManager disposableManager, SchedulersProvider schedulersProvider,
            PrefRepository prefs, CardHolder cardHolder) {

        super(application);

        cloud = cloudRepository;
        manager = disposableManager;
        provider = schedulersProvider;
        this.prefs = prefs;
        holder = cardHolder;

        // Runs at construction so the channel exists before any builder targets PRIMARY_CHANNEL_ID
        // on API 26 and later.
        setupNotificationChannels();
    }

    public static boolean registerReceiver(Activity activity, NotificationViewModel viewModel) {

        try {

            if (viewModel == null) return false;
            return viewModel.registerReceiver(activity);

        } catch (Exception e) {
            Timber.d(e);
        }

        return false;
    }

    /**
     * Returns false in every path, including after a successful unregister.
     */
    public static boolean unRegisterReceiver(Activity activity, NotificationViewModel viewModel,
            boolean isRegistered) {

        try {

            if (viewModel != null && isRegistered)
                viewModel.unregisterReceiver(activity);

        } catch (Exception e) {
            Timber.d(e);
        }

        return false;
    }

    public static void sendNotification(NotificationViewModel viewModel, Notify notify) {
        if (viewModel == null || notify == null)
            return;

        viewModel.sendNotification(notify);
    }

    private boolean registerReceiver(Activity activity) {

        try {

            if (activity == null) return false;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(NOTIFICATION_ACTION_MORE);
            intentFilter.addAction(NOTIFICATION_ACTION_DELETED);

            notificationReceiver = new NotificationReceiver();

            // From API 33, RECEIVER_NOT_EXPORTED blocks broadcasts from other apps; the button
            // intents name this package explicitly, so they still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                activity.registerReceiver(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                activity.registerReceiver(notificationReceiver, intentFilter);

            return true;

        } catch (Exception e) {
            Timber.d(e);
        }

        return false;
    }

    private void unregisterReceiver(Activity activity) {
        try {

            if (activity != null && notificationReceiver != null)
                activity.unregisterReceiver(notificationReceiver);

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private NotificationManager getNotificationManager() {

        if (notificationManager == null)
            notificationManager = (NotificationManager)
                    getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager;
    }

    private void createNotificationChannel(String id, String name, String description) {

        // Channels exist only from Android 8.0; older versions use the priority and defaults set
        // in getNotificationBuilder.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        NotificationManager manager = getNotificationManager();
        if (manager == null) return;

        NotificationChannel notificationChannel = manager.getNotificationChannel(id);
        // An existing channel is kept as it is, so creating the view model again does not recreate
        // the channel or reset the user's settings for it.
        if (notificationChannel != null) return;

        notificationChannel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.enableLights(false);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.enableVibration(false);
        notificationChannel.setDescription(description);

        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationChannel.setShowBadge(true);

        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * Reads the field directly and relies on the constructor's setupNotificationChannels call to
     * have filled it.
     */
    public void removeNotificationChannel(String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.deleteNotificationChannel(id);
    }

    private void setupNotificationChannels() {
        getNotificationManager();

        createNotificationChannel(PRIMARY_CHANNEL_ID, PRIMARY_CHANNEL_NAME, PRIMARY_CHANNEL_DESCR);
    }

    /**
     * A BitmapDrawable yields its own bitmap; any other drawable is drawn at its intrinsic size
     * onto a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {

        if (drawable == null)
            return null;

        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Prefers the downloaded image and falls back to the bundled app icon when none was set.
     */
    private Bitmap getBitmap(Notify notify) {

        if (notify != null && notify.getBitmap() != null)
            return notify.getBitmap();

        Drawable drawable = ContextCompat.getDrawable(getApplication(), R.drawable.ic_ecos_180);
        return getBitmap(drawable);
    }

    /**
     * Returns null when the title or message is empty, so no blank notification is built.
     */
    private NotificationCompat.Builder getNotificationBuilder(Notify notify) {

        Application application = getApplication();

        if (notify == null || TextUtils.isEmpty(notify.getTitle()) ||
                TextUtils.isEmpty(notify.getMessage()))
            return null;

        NotificationCompat.Builder notificationBuilder
                = new NotificationCompat.Builder(application, PRIMARY_CHANNEL_ID)
                .setContentTitle(notify.getTitle())
                .setContentText(notify.getMessage())
                .setSmallIcon(R.drawable.ic_ecos_128)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setLargeIcon(getBitmap(notify))
                .setStyle(new NotificationCompat.BigTextStyle())
                .setAutoCancel(true);

        // From API 26, alerting follows the channel's importance, so priority and sound and
        // vibration defaults are set only on older versions; on API 29 and later, system-suggested
        // actions and replies are turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                notificationBuilder.setAllowSystemGeneratedContextualActions(false);
        } else {
            notificationBuilder
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setDefaults(Notification.DEFAULT_ALL);
        }

        return notificationBuilder;
    }

    private PendingIntent pendingActivityIntent(int flag, Notify notify) {

        if (notify == null)
            return null;

        Uri uri = Notify.getUri(notify.getLink());
        if (uri == null)
            return null;

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        return PendingIntent.getActivity(getApplication(),
                NOTIFICATION_BASE_ACTION_REQUEST_CODE, intent, flag);
    }

    /**
     * setPackage makes the broadcast explicit to this app, FLAG_CANCEL_CURRENT replaces an earlier
     * PendingIntent for the same action so the newest link is sent, and FLAG_IMMUTABLE stops the
     * Intent from being changed when it is sent.
     */
    private PendingIntent pendingBroadcastIntent(String action, int baseCode, String link) {

        Intent intent = new Intent(action);
        intent.setPackage(getApplication().getPackageName());
        intent.putExtra(NOTIFICATION_BUNDLE_STRING, link);

        int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        return PendingIntent.getBroadcast(getApplication(), baseCode, intent, flag);
    }

    private NotificationCompat.Action action(String action, int baseCode, String title, String link) {

        PendingIntent pendingIntent = pendingBroadcastIntent(action, baseCode, link);

        // Icon 0 gives the button no icon, only its title.
        return new NotificationCompat.Action(0, title, pendingIntent);
    }

    /**
     * The open button needs both a label and a link; the overload below adds the dismiss button
     * with a label only and no link.
     */
    private void setAction(NotificationCompat.Builder notificationBuilder,
            String action, int baseCode, String title, String link) {

        if (notificationBuilder == null ||
                TextUtils.isEmpty(title) || TextUtils.isEmpty(link)) return;

        notificationBuilder.addAction(action(action, baseCode, title, link));
    }

    private void setAction(NotificationCompat.Builder notificationBuilder,
            String action, int baseCode, String title) {

        if (notificationBuilder == null || TextUtils.isEmpty(title)) return;
        notificationBuilder.addAction(action(action, baseCode, title, null));
    }

    private void sendNotification(NotificationManager manager, Notify notify) {

        if (TextUtils.isEmpty(notify.getTitle()) || TextUtils.isEmpty(notify.getMessage()))
            return;

        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(notify);
        if (notificationBuilder == null) return;

        // Dismiss is added before open, which sets the order of the buttons.
        setAction(notificationBuilder, NOTIFICATION_ACTION_DELETED,
                NOTIFICATION_BASE_ACTION_REQUEST_CODE, notify.getDismiss());

        setAction(notificationBuilder, NOTIFICATION_ACTION_MORE,
                NOTIFICATION_BASE_ACTION_REQUEST_CODE, notify.getOpen(), notify.getLink());

        manager.notify(NOTIFICATION_BASE_ID, notificationBuilder.build());
    }

    public void sendNotification(Notify notify) {

        NotificationManager manager = getNotificationManager();
        if (manager == null || notify == null) return;

        // With no image, any earlier bitmap on the notice is cleared so getBitmap falls back to
        // the app icon; otherwise posting waits until GlideUrl delivers the bitmap to the
        // callback.
        if (TextUtils.isEmpty(notify.getImage())) {
            notify.setBitmap(null);
            sendNotification(manager, notify);
            return;
        }

        GlideUrl.with(getApplication(), notify.getImage(), true, (bitmap) -> {
            notify.setBitmap(bitmap);
            sendNotification(manager, notify);
        });
    }

    public void cancelNotification() {
        NotificationManager manager = getNotificationManager();
        if (manager == null) return;

        manager.cancel(NOTIFICATION_BASE_ID);
    }


    /**
     * Both the stored check period and the global minimum must have passed since the last check,
     * so the larger one governs. For example, a stored period of two hours still yields false
     * three hours after the last check whenever the minimum exceeds three hours.
     */
    public boolean isTimeToCheck() {

        if (prefs == null)
            return false;

        long period = prefs.getNotificationCheckPeriod();
        long spent = System.currentTimeMillis() - prefs.getNotificationLastUpdate();

        if (spent < period) return false;
        // At least four hours between checks
        if (spent < Common.NOTIFICATION_PERIOD_MIN) return false;

        // The timestamp is stored before the fetch starts, so a failed or empty fetch still waits
        // a full period before the next attempt.
        PrefRepository.setNotificationLastUpdate(getApplication(), prefs);

        return true;
    }

    /**
     * A notice counts as new when the accessor holds a valid value whose id differs from the last
     * stored id; an equal id is treated as already shown.
     */
    public boolean isArrived(Accessor<Notify> notifyAccessor) {
        return notifyAccessor != null && notifyAccessor.isValid() && prefs != null &&
                (notifyAccessor.get().getId() != prefs.getNotificationId());
    }

    public void processNotify(Accessor<Notify> notify) {

        if (!isArrived(notify)) return;

        Notify notification = notify.get();

        String open = CardHolder.getTranslate(holder, prefs, "OPEN");
        String dismiss = CardHolder.getTranslate(holder, prefs, "DISMISS");

        notification.setOpen(open);
        notification.setDismiss(dismiss);

        sendNotification(notification);

        // Stored as soon as posting starts, even while it still waits for an image, so a later
        // fetch of the same notice is rejected by isArrived.
        PrefRepository.setNotificationId(getApplication(), prefs, notification);
    }

    public void getNotify() {

        try {

            if (!isTimeToCheck()) return;

            String language = PrefRepository.getCurrentLanguage(prefs).toLowerCase();

            // The lower-cased current language goes to the cloud request. The disposable is handed
            // to the DisposableManager. Exceptions from processNotify are caught inside the
            // success handler, so they are logged there and never reach the stream's error
            // handler.
            Disposable disposable = cloud.getNotify(language)
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe((notify) -> {
                        try {
                            processNotify(notify);
                        } catch (Exception e) {
                            Timber.d(e);
                        }

                    }, (throwable) -> {
                        Timber.d("Cloud error: %s", throwable.getMessage());
                    });

            manager.subscribe(disposable);

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Handles taps on the notification's buttons: open routes the attached link within the app,
     * and both actions cancel the notification, because tapping an action button does not
     * auto-cancel it.
     */
    private class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null || intent.getAction() == null) return;

            switch (intent.getAction()) {
                case NOTIFICATION_ACTION_MORE:
                    String link = intent.getStringExtra(NOTIFICATION_BUNDLE_STRING);
                    Utils.route(getApplication(), link);
                    cancelNotification();
                    break;

                case NOTIFICATION_ACTION_DELETED:
                    cancelNotification();
                    break;
            }
        }
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final Application application;
        private final CloudRepository cloud;
        private final DisposableManager manager;
        private final SchedulersProvider provider;
        private final PrefRepository prefs;
        private final CardHolder holder;

        public Factory(Application application,
                CloudRepository cloudRepository,
                DisposableManager disposableManager,
                SchedulersProvider schedulersProvider,
                PrefRepository prefs,
                CardHolder holder) {

            this.application = application;
            this.cloud = cloudRepository;
            this.manager = disposableManager;
            this.provider = schedulersProvider;
            this.prefs = prefs;
            this.holder = holder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {

            // isAssignableFrom accepts NotificationViewModel or any of its supertypes, and any
            // other class is rejected before the unchecked cast.
            if (!modelClass.isAssignableFrom(NotificationViewModel.class))
                throw new IllegalArgumentException();

            //noinspection unchecked
            return (T) new NotificationViewModel(application, cloud, manager, provider,
                    prefs, holder);
        }
    }
}
