package ru.calbelia.birdsounds_europe.repository.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;

/**
 * A remote notification, read from NotifyNet. bitmap, open and dismiss are filled on the device
 * before the notification is shown.
 */
public class Notify {
    private long id;
    private String title;
    private String message;
    private String image;
    private String link;
    private int repeat;
    private long period;
    private Date valid;
    private Date timestamp;
    // Вспомогательные параметры
    private Bitmap bitmap; // Загруженная картинка
    private String open, dismiss; // Переведенные подписи кнопок

    //***********************************************************************************************
    // Получение ссылки
    public static Uri getUri(String link) {
        // An empty link gives null, so no intent is built for it.
        if (TextUtils.isEmpty(link))
            return null;
        return Uri.parse(link);
    }

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //***********************************************************************************************
    // Геттер и сеттер TITLE
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //***********************************************************************************************
    // Геттер и сеттер MESSAGE
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    //***********************************************************************************************
    // Геттер и сеттер IMAGE
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    //***********************************************************************************************
    // Геттер и сеттер LINK
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    //***********************************************************************************************
    // Геттер и сеттер REPEAT
    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    //***********************************************************************************************
    // Геттер и сеттер PERIOD
    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    //***********************************************************************************************
    // Геттер и сеттер VALID
    public Date getValid() {
        return valid;
    }

    public void setValid(Date valid) {
        this.valid = valid;
    }

    //***********************************************************************************************
    // Геттер и сеттер TIMESTAMP
    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    //***********************************************************************************************
    // Геттер и сеттер BITMAP
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    //***********************************************************************************************
    // Геттер и сеттер OPEN
    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    //***********************************************************************************************
    // Геттер и сеттер DISMISS
    public String getDismiss() {
        return dismiss;
    }

    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }
}
