/*
 * Plays one sound at a time through a MediaPlayer that each playAudio call builds anew after
 * releasing the previous one. The url is used directly as a data source when it is a play-assets
 * path; otherwise it is resolved to a bundled asset and opened by file descriptor. Preparation is
 * asynchronous, so playback, the duration report and the playing flag all begin in the prepared
 * callback. Completion and playback errors share execute. playPosition and playLength report -1
 * whenever no player exists or setup failed.
 */
package ru.calbelia.birdsounds_europe.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class SoundPlayerImpl implements SoundPlayer {

    private boolean isPlaying;
    private String url;
    private MediaPlayer player;
    private String mode;
    private SchedulersProvider provider;
    private DisposableManager manager;
    private AssetsManager assets;
    private int duration;
    private boolean isError;

    public SoundPlayerImpl(final SchedulersProvider provider, final AssetsManager assets) {
        this.provider = provider;
        this.assets = assets;
        mode = "PLAY_ONE";
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void stopAudio(Utils.Action complete) {
        try {
            if (player != null) {
                // stop throws IllegalStateException when the player never reached a playable
                // state; it is caught here so that reset and release still run.
                try {
                    player.stop();
                } catch (IllegalStateException exception) {
                    Timber.d(exception);
                }
                player.reset();
                player.release();
                player = null;
                isPlaying = false;
                // complete runs only when a player was actually torn down.
                if (complete != null) complete.apply();
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
    }

    @Override
    public void playAudio(final Utils.Action update, final Utils.Action complete, final Utils.Action error,
                          final Utils.ActionInt updateTime, final boolean isInfinite) {
        try {
            // Any earlier player is released first, without a completion callback, so at most one
            // player exists.
            stopAudio(null);
            if (TextUtils.isEmpty(url)) return;
            player = new MediaPlayer();
            isError = false;
            duration = 0;
            if (PlayAssetsViewModel.isPlayAssetsPath(url)) {
                player.setDataSource(url);
            } else {
                String path = AssetsManager.assetPath(url);
                if (path == null) return;
                AssetFileDescriptor fd = assets.getAssetManager().openFd(path);
                // The offset and length select this asset's bytes within the descriptor.
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            }
            player.setOnCompletionListener(mediaPlayer -> execute(update, complete, isInfinite));
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and execute runs once.
            player.setOnErrorListener((mediaPlayer, what, extra) -> {
                execute(update, complete, isInfinite);
                return true;
            });
            player.setOnPreparedListener(mediaPlayer -> {
                duration = this.player.getDuration();
                // duration is saved so playPosition can compute the time left; updateTime receives
                // it in milliseconds.
                updateTime.apply(duration);
                this.player.start();
                isPlaying = true;
                if (update != null) update.apply();
            });
            player.prepareAsync();
        } catch (Exception exception) {
            Timber.d("Error: %s", exception.getMessage());
            isError = true;
            // Only setup failures reach this point. They set isError, which makes playPosition and
            // playLength return -1.
            error.apply();
        }
    }

    @Override
    public int playPosition() {
        if (player == null || isError) return -1;
        int position = player.getCurrentPosition();
        // Returns the time left, not the time elapsed: with a duration of 5000 ms at position 1200
        // the result is 3800. Before preparation duration is 0, so -1 is returned.
        if (duration > 0 && duration >= position) {
            return duration - position;
        }
        return -1;
    }

    @Override
    public int playLength() {
        if (player == null || isError) return -1;
        return player.getDuration();
    }

    private void execute(final Utils.Action update, final Utils.Action complete, final boolean isInfinite) {
        if (complete != null) complete.apply();
        // In infinite mode complete still fires, but isPlaying stays true and update is not
        // called.
        if (!isInfinite) {
            isPlaying = false;
            if (update != null) update.apply();
        }
    }

    public String getMode() {
        return mode;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    private void sleep(final int times, final int pause) {
        for (int i = 0; i < times; i++) {
            try {
                Thread.sleep(pause);
            } catch (Exception exception) {
                Timber.d(exception);
                break;
            }
        }
    }

    public void clear() {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
            player = new MediaPlayer();
        }
    }
}
