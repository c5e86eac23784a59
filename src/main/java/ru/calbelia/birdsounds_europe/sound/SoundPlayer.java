/*
 * Describes a player for one url at a time: set the url, play it with progress, completion and
 * error callbacks, then stop it.
 */
package ru.calbelia.birdsounds_europe.sound;

import ru.calbelia.birdsounds_europe.views.common.Utils;

public interface SoundPlayer {

    boolean isPlaying();

    void setPlaying(boolean playing);

    String getUrl();

    void setUrl(String url);

    void stopAudio(Utils.Action complete);

    void playAudio(Utils.Action update, Utils.Action complete, Utils.Action error,
                   Utils.ActionInt updateTime, boolean isInfinite);

    int playPosition();

    int playLength();

}
