/*
 * Wraps the platform NotificationChannel constructor in a static factory that passes id, display
 * name and importance straight through.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.app.NotificationChannel;

import androidx.annotation.NonNull;

// Creates a notification channel (API 26+).
public final class NotificationChannels {

    public static NotificationChannel create(@NonNull String id, @NonNull CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
