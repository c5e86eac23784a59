/*
 * Turns HTML strings into displayable text and handles taps on links inside a TextView, passing
 * the tapped link's URL to a BTextListener. toCharSequence prepares the text; an instance set as
 * the view's movement method then gets onTouchEvent, which maps the touch point to a character
 * offset, highlights the link on press and reports it on release.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import timber.log.Timber;

public class BTextMovement extends LinkMovementMethod {

    private BTextListener listener;

    public BTextMovement(BTextListener listener) {
        this.listener = listener;
    }

    /**
     * Drops one trailing newline when the text ends with two, e.g. "ab\n\n" becomes "ab\n"; null
     * or texts shorter than two characters come back unchanged.
     */
    private static CharSequence trimDoubleLF(CharSequence text) {
        if (text == null || text.length() < 2) {
            return text;
        }
        if ((text.charAt(text.length() - 1) == '\n') &&
                (text.charAt(text.length() - 2) == '\n')) {
            return text.subSequence(0, text.length() - 1);
        } else {
            return text;
        }
    }

    /**
     * Any exception during conversion is logged and yields "", and an empty or null result is also
     * replaced by "", so callers never receive null.
     */
    public static CharSequence toCharSequence(String text) {
        CharSequence values;
        try {
            values = Utils.fromHtml(text);
            values = trimDoubleLF(values);
            if (TextUtils.isEmpty(values)) {
                values = "";
            }
        } catch (Exception ex) {
            Timber.d(ex);
            values = "";
        }
        return values;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only press and release are examined here; moves, cancels and other actions go straight
        // to LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are relative to the view, so padding is subtracted and scroll
            // added to get coordinates in the text layout before finding the line and character
            // offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the clickable spans that cover that offset.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                ClickableSpan span = link[0];
                if (action == MotionEvent.ACTION_UP) {
                    if (null != listener && null != span) {
                        listener.onClick(((URLSpan) span).getURL());
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(span),
                            buffer.getSpanEnd(span));
                }
                // Returning true consumes the event, so the default link handling does not also
                // run.
                return true;
            } else {
                // A touch outside any link clears a highlight left by an earlier press.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public BTextListener getListener() {
        return listener;
    }

    private static BTextMovement sInstance;
}
