/*
 * Holds one notification as parsed from JSON and exposes it only through getters, so once Gson
 * fills it the object has no setters to change its values. A key missing from the JSON leaves its
 * field at the Java default: 0 for id, repeat and period, and null for the strings and dates.
 */
package ru.calbelia.birdsounds_europe.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The notification JSON from the server, read by Gson. valid and timestamp arrive as epoch
 * milliseconds and are turned into dates by the deserializer that RetrofitModule registers.
 */
public class NotifyNet {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("repeat")
    @Expose
    private int repeat;
    @SerializedName("period")
    @Expose
    private long period;
    /**
     * Null when the JSON has no valid key, so callers of getValid must handle null.
     */
    @SerializedName("valid")
    @Expose
    private Date valid;
    @SerializedName("timestamp")
    @Expose
    private Date timestamp;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getRepeat() {
        return repeat;
    }

    public long getPeriod() {
        return period;
    }

    /**
     * Hands back the stored Date object itself, not a copy.
     */
    public Date getValid() {
        return valid;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
