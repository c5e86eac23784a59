/*
 * Callback that receives the URL of a link tapped in text.
 */
package ru.calbelia.birdsounds_europe.views.common;

public interface BTextListener {
    public void onClick(String url);
}
