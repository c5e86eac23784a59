/*
 * Decides whether a sound may be played and where its audio comes from, based on payment access
 * stored in PrefRepository. A spec counts as paid when its group, or the value of any attribute
 * whose attr is 1, has payment access. For a paid spec, setAssetPath must run first: it caches the
 * first paid group and its asset path, which isPlayEnabled and soundUrl then read.
 */
package ru.calbelia.birdsounds_europe.views.monetizing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

public class MonetizingManager {

    private final PrefRepository prefs;

    /**
     * Null until setAssetPath finds a paid group and a path for it; while null, a paid spec makes
     * isPlayEnabled return 4.
     */
    private String assetPath;
    private int assetGroup;

    public MonetizingManager(PrefRepository prefs) {
        this.prefs = prefs;
    }

    public static String getAssetPath(MonetizingManager monetizing) {
        return monetizing == null ? null : monetizing.getAssetPath();
    }

    public static void setAssetPath(MonetizingManager monetizing, Spec spec,
            PlayAssetsViewModel assetsViewModel, PrefRepository prefs) {
        if (monetizing == null) return;
        monetizing.setAssetPath(spec, assetsViewModel, prefs);
    }

    public String timeToPlay(Sound sound) {
        if (sound != null && prefs != null) {
            long demo = prefs.getSoundDemoTime(sound);
            // Seconds left in the current one-minute demo window
            long leftSec = (60000L - ((System.currentTimeMillis() - demo) % 60000L)) / 1000L;
            // For example, with the demo stamped at 0 and now at 125000 ms: 125000 % 60000 = 5000,
            // and (60000 - 5000) / 1000 = 55, formatted as "55".
            return String.format(Locale.ENGLISH, "%02d", leftSec);
        }

        return "-.-";
    }

    /**
     * Returns 0 when play is allowed, otherwise 1 for missing input, 4 for a paid spec without an
     * asset path, 3 when offline, and 2 when the demo time check fails. Type-1 sounds skip all
     * later checks, and paid specs skip the online and demo checks.
     */
    public int isPlayEnabled(Spec spec, Sound sound, boolean isOnline) {

        if (spec == null || sound == null || prefs == null)
            return 1;

        if (sound.getType() == 1) return 0;

        if (isPaid(spec, prefs))
            return assetPath == null ? 4 : 0;

        if (!isOnline) return 3;
        if (!prefs.checkSoundDemoTime(sound)) return 2;

        return 0;
    }

    public String soundUrl(Spec spec, Sound sound) {

        if (spec == null || sound == null || prefs == null)
            return null;

        if (sound.getType() == 1)
            return Utils.soundLink(sound);

        if (!isPaid(spec, prefs))
            return Utils.soundLink(sound, prefs);

        // A paid spec takes the cached asset path plus a link built for the cached group.
        return assetPath + Utils.soundLink(sound, assetGroup);
    }

    public static boolean isPaid(Spec spec, PrefRepository pref) {

        try {

            if (spec == null || pref == null)
                return false;

            if (pref.getPaymentAccess(spec.getGroup()))
                return true;

            for (AttrValue value : spec.getAttrs())
                if ((value.getAttr() == 1) && pref.getPaymentAccess(value.getValue()))
                    return true;

        } catch (Exception e) {
            Timber.d(e);
        }

        return false;
    }

    private String getAssetPath() {
        return assetPath;
    }

    private List<Integer> groupsPaid(Spec spec, PrefRepository pref) {

        List<Integer> result = new ArrayList<>();

        if (pref.getPaymentAccess(spec.getGroup()))
            result.add(spec.getGroup());

        for (AttrValue value : spec.getAttrs())
            if (value.getAttr() == 1 && pref.getPaymentAccess(value.getValue()))
                result.add(value.getValue());

        return result;
    }

    private void setAssetPath(Spec spec, PlayAssetsViewModel assetsViewModel, PrefRepository prefs) {
        // Reset first so an unpaid spec or a failure never keeps the previous spec's path and
        // group.
        assetPath = null;
        assetGroup = -1;

        try {

            if (spec == null || assetsViewModel == null || prefs == null)
                return;

            List<Integer> groups = groupsPaid(spec, prefs);
            if (groups.isEmpty()) return;

            assetGroup = groups.get(0);
            assetPath = PlayAssetsViewModel.getAssetPath(assetsViewModel, assetGroup);

        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
