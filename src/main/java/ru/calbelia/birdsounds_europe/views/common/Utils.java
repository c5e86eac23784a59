package ru.calbelia.birdsounds_europe.views.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.repository.model.Spec;

import timber.log.Timber;

@SuppressWarnings({"UnnecessaryLabelOnBreakStatement", "unused", "WeakerAccess"})
public class Utils {

    // Numeric key used by updateItems, toSMap and toDMap to index items.
    public interface IKey {
        int getKey();
    }

    // Language code and localized name pair; the map helpers index by getLang and store either
    // getName or the item itself.
    public interface SKey {
        String getLang();
        String getName();
    }

    public interface Action {
        /**
         * Null-safe invoker, so callers can pass an optional callback without checking it first.
         */
        static void apply(Action action) {
            if (action == null) return;
            action.apply();
        }
        void apply();
    }

    public interface ActionInt {
        void apply(int value);
    }

    public interface ActionStr {
        void apply(String value);
    }

    public interface Accessor<T> {
        T get();
    }

    // Null becomes an empty string; Locale.ENGLISH keeps the formatting independent of the device
    // locale.
    public static String textProgress(@Nullable String textProgress) {
        return String.format(Locale.ENGLISH, "%s", textProgress == null ? "" : textProgress);
    }

    // pay is itself the format pattern, so a pattern such as "Pay %d" with value 5 gives "Pay 5";
    // an empty or null pattern yields an empty string instead of reaching String.format.
    public static String textPay(String pay, int value) {
        if (TextUtils.isEmpty(pay)) return "";
        return String.format(Locale.ENGLISH, pay, value);
    }

    public static String imageGroupLink(Group group) {
        if (group == null) return null; // wrong link can produce the Glide bug
        // The folder is always 000 and the file is the group number, so group 7 gives
        // "000/images/007.jpg".
        return String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", 0, group.getGroup());
    }

    public static String textLink(Spec spec, PrefRepository prefRepository) {
        // Null when either argument is missing; group 2, spec 15 and language "en" give
        // "002/htmls/en/015.html".
        return prefRepository == null || spec == null ? null : String.format(Locale.ENGLISH, "%03d/htmls/%s/%03d.html", spec.getGroup(), prefRepository.getCurrentLanguage(), spec.getSpec());
    }

    public static String soundLink(Sound sound, PrefRepository prefRepository) {
        if (sound == null || prefRepository == null) return null;
        // The demo base URL is prefixed as it is, with no separator added, and spec 15 appends
        // "015.mp3".
        return String.format(Locale.ENGLISH, "%s%03d.mp3", prefRepository.getSoundDemoBaseURL(), sound.getSpec());
    }

    public static String soundLink(Sound sound, int group) {
        if (sound == null) return null;
        // Relative path under the given group folder: group 3 and spec 15 give
        // "003/sounds/015.mp3".
        return String.format(Locale.ENGLISH, "%03d/sounds/%03d.mp3", group, sound.getSpec());
    }

    public static String soundLink(Sound sound) {
        // Takes the folder number from the sound's own group, so sound must be non-null here.
        return soundLink(sound, sound.getGroup());
    }

    public static String imageMapLink(Spec spec, int no) {
        if (spec == null) return null; // wrong link can produce the Glide bug
        // Number 0 is the main species image; other numbers use the spec's file name with a "-0"
        // prefix, so file "x" and no 2 give "<group>/images/x-02.jpg", while numbers of 10 or more
        // produce three digits such as "-010".
        return no == 0 ? imageLink(spec) : String.format(Locale.ENGLISH, "%03d/images/%s-0%d.jpg", spec.getGroup(), spec.getFile(), no);
    }

    public static String imageLink(Spec spec) {
        if (spec == null) return null; // wrong link can produce the Glide bug
        // Group 2 and spec 15 give "002/images/015.jpg".
        return String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", spec.getGroup(), spec.getSpec());
    }

    // Strips one leading "0x" or "#" and parses the rest as a long, so eight hex digits above
    // Integer.MAX_VALUE still parse; the cast keeps the low 32 bits, e.g. "#80FF0000" becomes the
    // ARGB int 0x80FF0000. Empty input or any parse error returns fallback.
    public static int toHex(String value, int radix, int fallback) {
        try {
            if (TextUtils.isEmpty(value)) return fallback;
            long pr = Long.parseLong(value.replaceAll("^((0x)|(#?))", ""), radix);
            return (int) pr;
        } catch (Exception exc) {
            Timber.d(exc);
            return fallback;
        }
    }

    public static int toHex(String value, int radix) {
        // Fallback 0xffffffff is opaque white when read as ARGB.
        return toHex(value, radix, 0xffffffff);
    }

    public static int commonFontTextColorHint(PrefRepository prefRepository) {
        String commonFontColor = prefRepository.getCommonFontColor();
        // & binds before |, so the colour's RGB is kept and its alpha replaced by 0x80 (128 of
        // 255): 0xFF336699 becomes 0x80336699, a half-transparent hint colour.
        return toHex(commonFontColor, 16, 0xffffffff) & 0x00ffffff | 0x80000000;
    }

    public static int commonFontTextColor(PrefRepository prefRepository) {
        String commonFontColor = prefRepository.getCommonFontColor();
        // An empty or unparsable preference falls back to opaque white.
        return toHex(commonFontColor, 16, 0xffffffff);
    }

    private static String getString(View view, int resId) {
        // Null when the view or its context is missing; the setForeground and setBackground
        // overloads pass that result on unchanged.
        if (view == null || view.getContext() == null) return null;
        return view.getContext().getString(resId);
    }

    // Resolves a string resource holding an image path and hands it to GlideUrl with the shared
    // corner transform and the padding.
    public static void setForeground(ImageView imageView, int resId, int padding) {
        GlideUrl.with(imageView, getString(imageView, resId), Common.TRANSFORM_CORNERS, padding);
    }

    public static void setForeground(ImageView imageView, int resId, boolean circleCrop) {
        GlideUrl.with(imageView, getString(imageView, resId), circleCrop);
    }

    public static void setForeground(ImageView imageView, int resId) {
        setForeground(imageView, resId, false);
    }

    // Compares the whole 24-bit RGB value as one number against 0x808080, so red dominates:
    // 0x7FFFFF counts as dark while 0x800000 does not.
    public static boolean isDarkColor(int color) {
        return ((color & 0x00ffffff) < (0x00808080 & 0x00ffffff));
    }

     // Lightens dark colours and darkens light ones by the fraction, keeping alpha and capping
     // each channel at 255. With fraction 0.15, 0xFF404040 scales by 1.15 to 74 per channel
     // (0xFF4A4A4A) and 0xFFC0C0C0 scales by 0.85 to 163 (0xFFA3A3A3).
     public static int shiftColor(int color, float fraction) {
        float factor = isDarkColor(color) ? 1.f + fraction : 1.f - fraction;
        int alpha = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(alpha, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    @SuppressLint("ResourceType")
    public static void setBackground(View view, PrefRepository prefRepository, int keyId, int defaultId) {
        if (view == null || prefRepository == null) return;
        try {
            int color = prefRepository.getHex(view.getContext(), keyId, defaultId);
            // A fully transparent colour leaves the current background untouched.
            if (Color.alpha(color) == 0) return;
            // The sale key expects a GradientDrawable already set as the view's background, so its
            // shape is kept and only its fill and border are recoloured.
            if (keyId != R.string.sale_color_background_key) {
                view.setBackgroundColor(color);
            } else {
                GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground();
                gradientDrawable.setColor(color);
                // The border is the fill shifted by 15 percent, so it contrasts with either a dark
                // or a light fill.
                int strokeColor = shiftColor(color, 0.15f);
                int borderWidth = view.getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
                gradientDrawable.setStroke(borderWidth, strokeColor);
            }
        } catch (Exception exc) {
            // A background that is not a GradientDrawable, or any failure reading the preference,
            // is logged and ignored.
            Timber.d(exc);
        }
    }

    // Loads the image asynchronously; nothing happens for a null view, an empty path or a missing
    // context.
    public static void setBackground(View view, String path) {
        if (view == null || TextUtils.isEmpty(path)) return;
        Context context = view.getContext();
        if (context == null) return;
        GlideUrl.with(context, path, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Applied only once loading succeeds, so the old background stays until then.
                view.setBackground(resource);
            }
            // Clearing does nothing, so the background set earlier is not removed.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {}
        });
    }

    public static void setBackground(View view, int resId) {
        setBackground(view, getString(view, resId));
    }

    // Reads the preference as a string and decides by its shape. An ARGB value of exactly eight
    // hex digits, optionally prefixed by 0x or #, is applied as a colour through the key-based
    // setBackground. A path with at least one slash and a png, jpg, jpeg or bmp extension, such as
    // "img/bg.png", is loaded as an image. Anything else leaves the background unchanged.
    public static void setBackgroundExt(View view, PrefRepository prefRepository, int keyId, int defaultId) {
        if (view == null || prefRepository == null) return;
        Context context = view.getContext();
        if (context == null) return;
        String val = prefRepository.getString(context, keyId, defaultId);
        Pattern colorPattern = Pattern.compile("^((0x)|(#?))([0-9a-fA-F]{8})$");
        Pattern imagePattern = Pattern.compile("(.+/)+.+\\.((png)|(jpg)|(jpeg)|(bmp)){1}$");
        Matcher colorMatcher = colorPattern.matcher(val);
        Matcher imageMatcher = imagePattern.matcher(val);
        if (colorMatcher.matches()) setBackground(view, prefRepository, keyId, defaultId);
        if (imageMatcher.matches()) setBackground(view, val);
    }

    @SuppressWarnings("deprecation")
    private static Spanned fromHtmlAPI21(@Nullable String html) {
        if (TextUtils.isEmpty(html)) return null;
        return Html.fromHtml(html);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Spanned fromHtmlAPI24(@Nullable String html) {
        if (TextUtils.isEmpty(html)) return null;
        return Html.fromHtml(html, 0);
    }

    // Uses the flag-taking Html.fromHtml on API 24 and later, with flags 0 for legacy parsing;
    // both paths return null for empty input.
    public static Spanned fromHtml(@Nullable String html) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return fromHtmlAPI24(html);
        return fromHtmlAPI21(html);
    }

    public static String formatDeepLink(String type, long arg) {
        return String.format(Locale.ENGLISH, "app://%s/%s", type, arg);
    }

    public static String formatDeepLink(String type) {
        // Link with a host only and an empty path.
        return String.format(Locale.ENGLISH, "app://%s/", type);
    }

    @SuppressWarnings("SameParameterValue")
    public static int parseDeepLinkInt(String deepLink, int index) {
        try {
            if (TextUtils.isEmpty(deepLink)) return -1;
            Uri uri = Uri.parse(deepLink);
            if (uri == null) return -1;
            List<String> path = uri.getPathSegments();
            if (path != null && index >= 0 && index < path.size()) return Integer.parseInt(path.get(index));
            String result = uri.getLastPathSegment();
            if (result == null) return -1;
            return Integer.parseInt(result);
        } catch (Exception exc) {
            Timber.d(exc);
            return -1;
        }
    }

    // With the path mode, returns the segment at index, or null if it is out of range; any other
    // mode returns the host.
    public static String parseDeepLink(String deepLink, int mode, int index) {
        try {
            if (TextUtils.isEmpty(deepLink)) return null;
            Uri uri = Uri.parse(deepLink);
            if (mode == Common.DEEP_LINK_MODE_PATH) {
                List<String> path = uri.getPathSegments();
                if (path == null || index < 0 || index >= path.size()) return null;
                return path.get(index);
            }
            return uri.getHost();
        } catch (Exception exc) {
            Timber.d(exc);
            return null;
        }
    }

    /**
     * mode == 0 (Scheme)
     * mode == 1 (Host) (Default)
     * mode == 2 (Param "url")
     * mode == 3 (Last path segment)
     * mode == 4 (Host)
     *
     * @param deepLink "app://type/some_text?param=2" (link structure)
     */
    public static String parseDeepLink(String deepLink, int mode) {
        try {
            if (TextUtils.isEmpty(deepLink)) return null;
            Uri uri = Uri.parse(deepLink);
            if (mode == Common.DEEP_LINK_MODE_SCHEMA) return uri.getScheme();
            if (mode == Common.DEEP_LINK_MODE_QUERY) return uri.getQueryParameter("url");
            if (mode == Common.DEEP_LINK_MODE_HOST) return uri.getHost();
            if (mode == Common.DEEP_LINK_MODE_LAST) return uri.getLastPathSegment();
            if (mode == 4) return uri.getHost();
            return uri.getHost();
        } catch (Exception exc) {
            Timber.d(exc);
            return null;
        }
    }

    public static String parseDeepLink(String deepLink) {
        return parseDeepLink(deepLink, Common.DEEP_LINK_MODE_HOST);
    }

    // Opens a chooser for a mailto intent addressed to the stored info link response, with the
    // translated APP_NAME as subject and an empty body; nothing happens without an activity, a
    // repository, a card or card translations.
    @SuppressWarnings("UnnecessaryReturnStatement")
    public static void navigateEmail(Activity activity, PrefRepository prefRepository, CardHolder card) {
        if (activity == null || prefRepository == null || card == null) return;
        Map<String, Map<String, String>> translates = CardHolder.getTranslates(card);
        if (translates == null  || translates.isEmpty()) return;
        prefRepository.getCurrentLanguage();
        String recipientAddress = prefRepository.getInfoLinkResponse();
        String emailSubject = CardHolder.getTranslate(card, prefRepository, "APP_NAME");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipientAddress, null));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // Takes the target package from the link's id query parameter, tries the store's market scheme
    // first and, when no activity handles it, opens the matching web page. NEW_TASK is set because
    // the context need not be an Activity.
    private static void navigateMarket(Context context, String deepLink) {
        String appPackageName = Uri.parse(deepLink).getQueryParameter("id");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException notFoundException) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exc) {
            Timber.d(exc);
        }
    }

    // Opens any URI with ACTION_VIEW in a new task; launch failures are logged and swallowed.
    private static void navigate(Context context, String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exc) {
            Timber.d(exc);
        }
    }

    // Walks the ContextWrapper chain until it finds an Activity, returning null if the chain ends
    // without one.
    private static Activity getActivity(View view) {
        if (view == null) return null;
        try {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) return (Activity)context;
                context = ((ContextWrapper)context).getBaseContext();
            }
            return null;
        } catch (Exception exc) {
            Timber.d(exc);
            return null;
        }
    }

    // Decides whether a link leaves the app. A missing scheme or "app" returns false so the caller
    // navigates in-app. "market" opens the store, and any other scheme goes to an external viewer;
    // both return true.
    public static boolean route(Context context, String deepLink) {
        String type = parseDeepLink(deepLink, Common.DEEP_LINK_MODE_SCHEMA);
        if (type == null || context == null) return false;
        if (type.equals("app")) return false;
        if (type.equals("market")) {
            navigateMarket(context, deepLink);
        } else {
            navigate(context, deepLink);
        }
        return true;
    }

    public static void navigateBack(View view, int id) {
        // id == -1 pops the current destination, otherwise pops back to the destination id
        NavController navController = Navigation.findNavController(view);
        if (id == -1) {
            navController.popBackStack();
        } else {
            // inclusive false keeps destination id itself on top of the stack.
            navController.popBackStack(id, false);
        }
    }

    public static void navigateBack(View view) {
        navigateBack(view, -1);
    }

    // Fade animations applied by navigate: NONE builds no options, ENTER sets only forward
    // transitions, BACK only pop transitions, FULL both.
    public enum Animate {NONE, ENTER, BACK, FULL}

    public static void navigate(View anchor, String deepLink, Animate animate, Action action) {
        if (anchor == null) return;
        // External schemes are launched here and end navigation.
        if (route(anchor.getContext(), deepLink)) return;
        int navId;
        String type = parseDeepLink(deepLink);
        // A link without a host maps to a name no case matches, so it reaches the fallback action.
        if (type == null) type = "empty_card";
        switch (type) {
            case "search_card"   : navId = R.id.fragment_search; break;
            case "guide_card"    : navId = R.id.fragment_guide; break;
            case "quiz_card"     : navId = R.id.action_common_to_quiz; break;
            case "result_card"   : navId = R.id.action_quiz_to_result; break;
            case "settings_card" : navId = R.id.fragment_settings; break;
            case "lang_card"     : navId = R.id.fragment_lang; break;
            case "info_card"     : navId = R.id.fragment_info; break;
            case "pay_card"      : navId = R.id.fragment_pay; break;
            case "home_card"     : navId = R.id.fragment_home; break;
            case "spec_card"     : navId = R.id.fragment_spec; break;
            case "home_action"   : navId = R.id.action_common_to_home; break;
            default: navId = -1;
        }
        if (navId != -1) {
            // One argument with DeepLink was placed for all Navigation fragments
            Bundle arg = new Bundle();
            arg.putString("bundle_deep_link", deepLink);
            NavController navController = Navigation.findNavController(anchor);
            NavOptions navOptions = null;
            switch (animate) {
                case ENTER: navOptions = new NavOptions.Builder()
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim (android.R.anim.fade_out)
                        .build();
                    break;
                case BACK: navOptions = new NavOptions.Builder()
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim (android.R.anim.fade_out)
                        .build();
                    break;
                case FULL: navOptions = new NavOptions.Builder()
                        .setEnterAnim   (android.R.anim.fade_in)
                        .setExitAnim    (android.R.anim.fade_out)
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim (android.R.anim.fade_out)
                        .build();
                    break;
            }
            navController.navigate(navId, arg, navOptions);
        } else {
            // Unknown hosts run the caller's fallback, if one was given.
            if (action != null) action.apply();
        }
    }

    // Routes external links first, then finds the nav host fragment's view and delegates without
    // animation; the view overload's own route check then returns false again for the same link.
    public static void navigate(Activity activity, String deepLink, Action action) {
        if (route(activity, deepLink)) return;
        View host = activity.findViewById(R.id.nav_host_fragment);
        navigate(host, deepLink, action);
    }

    public static void navigate(View anchor, String deepLink, Action action) {
        navigate(anchor, deepLink, Animate.NONE, action);
    }

    // Same decision as the Context overload; calls passing an Activity bind here as the more
    // specific overload.
    private static boolean route(Activity activity, String deepLink) {
        String type = parseDeepLink(deepLink, Common.DEEP_LINK_MODE_SCHEMA);
        if (type == null) return false;
        if (type.equals("app")) return false;
        if (type.equals("market")) {
            navigateMarket(activity, deepLink);
        } else {
            navigate(activity, deepLink);
        }
        return true;
    }

    // Narrower router for activity-level calls: only home_card and settings_card are navigated,
    // without animation, on the nav_host_fragment controller; every other app link runs the
    // fallback action.
    public static void navigate(Activity activity, AssetsManager repository, String deepLink, Action action) {
        if (route(activity, deepLink)) return;
        int navId;
        String type = parseDeepLink(deepLink);
        if (type == null) type = "empty_card";
        switch (type) {
            case "home_card": navId = R.id.fragment_home; break;
            case "settings_card" : navId = R.id.fragment_settings; break;
            default: navId = -1;
        }
        if (navId != -1) {
            Bundle arg = new Bundle();
            arg.putString("bundle_deep_link", deepLink);
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(navId, arg);
        } else {
            if (action != null) action.apply();
        }
    }

    public static void navigate(Fragment fragment, String deepLink, Action action) {
        // requireActivity throws if the fragment is not attached to an activity.
        Activity activity = fragment.requireActivity();
        navigate(activity, null, deepLink, action);
    }

    // Indexes items by key in list order; a later item with the same key replaces the value but
    // keeps the key's first position. Never returns null.
    @NonNull
    public static <T extends Utils.IKey> Map<Integer, T> updateItems(List<T> items) {
        Map<Integer, T> ans = new LinkedHashMap<>();
        if (items == null || items.isEmpty()) return ans;
        for (T any : items) {
            ans.put(any.getKey(), any);
        }
        return ans;
    }

    // Maps language to name; with duplicate languages the last item wins, and no order is kept.
    @NonNull
    public static <T extends Utils.SKey> Map<String, String> updateNames(List<T> items) {
        Map<String, String> ans = new HashMap<>();
        if (items == null || items.isEmpty()) return ans;
        for (T any : items) {
            ans.put(any.getLang(), any.getName());
        }
        return ans;
    }

    // Groups names by key, then by language, skipping null items: items (1,"en",A), (1,"de",B),
    // (2,"en",C) give {1={en=A, de=B}, 2={en=C}}, with keys in first-seen order. An empty or null
    // list gives an empty map.
    @NonNull
    public static <T extends IKey & SKey> Map<Integer, Map<String, String>> toSMap(List<T> items) {
        Map<Integer, Map<String, String>> ans = new LinkedHashMap<>();
        if (items == null || items.isEmpty()) return ans;
        for (T any : items) {
            if (any == null) continue;
            Map<String, String> sub = ans.get(any.getKey());
            if (sub == null) {
                sub = new HashMap<>();
                ans.put(any.getKey(), sub);
            }
            sub.put(any.getLang(), any.getName());
        }
        return ans;
    }

    // Same grouping as toSMap but keeps the items themselves and returns null rather than an empty
    // map for empty input; every element must be non-null.
    @Nullable
    public static <T extends IKey & SKey> Map<Integer, Map<String, T>> toDMap(List<T> items) {
        if (items == null || items.isEmpty()) return null;
        Map<Integer, Map<String, T>> ans = new LinkedHashMap<>();
        for (T any : items) {
            Map<String, T> sub = ans.get(any.getKey());
            if (sub == null) {
                sub = new HashMap<>();
                ans.put(any.getKey(), sub);
            }
            sub.put(any.getLang(), any);
        }
        return ans;
    }

    // Indexes items by language only; the last item per language wins, and null comes back for
    // empty input.
    @Nullable
    public static <T extends SKey> Map<String, T> toMap(List<T> items) {
        if (items == null || items.isEmpty()) return null;
        Map<String, T> ans = new HashMap<>();
        for (T any : items) {
            ans.put(any.getLang(), any);
        }
        return ans;
    }

    // Bounds-checked get that returns null instead of throwing for a null list or an out-of-range
    // index.
    public static <T> T fromList(@Nullable List<T> items, int index) {
        if (items == null || index < 0 || index >= items.size()) return null;
        return items.get(index);
    }

    public static boolean isMainThread() {
        // True only when called on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
