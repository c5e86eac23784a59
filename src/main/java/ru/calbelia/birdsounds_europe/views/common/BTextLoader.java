/*
 * Requests text for a url and hands the result back later through Callback.
 */
package ru.calbelia.birdsounds_europe.views.common;

public interface BTextLoader {
    void onLoad(String url, Callback listener);

    @FunctionalInterface
    interface Callback {
        void onLoaded(String text);
    }
}
