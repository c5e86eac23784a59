/*
 * Builds rows for option lists inside a LinearLayout: plain elements, species entries, attribute
 * options and the collapsible header above them. Each builder inflates a row layout without
 * attaching it, gives it layout weight 1, picks a ripple background by the row's position or
 * state, sets a radio or arrow icon and HTML text, and wires the click listener. A null layout or
 * key data, an index outside the list, or any exception during building returns null, and the
 * caller adds the returned view itself.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Spec;

import timber.log.Timber;

public class ButtonProducer {

    /**
     * HTML that converts to null shows as empty text; isAlign sets start-aligned, vertically
     * centered text, otherwise the text is fully centered.
     */
    private static void setText(TextView textView, String text, boolean isAlign) {
        if (null == textView) {
            return;
        }
        CharSequence charSequence = Utils.fromHtml(text);
        if (null == charSequence) {
            charSequence = "";
        }
        textView.setText(charSequence);
        if (isAlign) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Centered text, as used for headers.
     */
    private static void setText(TextView textView, String text) {
        setText(textView, text, false);
    }

    /**
     * Builds a bare result row with its image shown and no bottom margin; text and click handling
     * are left to the caller.
     */
    public static View getElement(LinearLayout layout) {
        if (null == layout) {
            return null;
        }
        View view = null;
        try {
            Context context = layout.getContext();
            if (null == context) {
                return null;
            }
            view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_element_result, layout, false);
            // The cast holds because inflating against a LinearLayout parent produces LinearLayout
            // params even when the view is not attached.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;
            layoutParams.bottomMargin = 0;

            ImageView image = view.findViewById(R.id.item_image);
            image.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return view;
    }

    /**
     * Row for one species, labeled with its name in lang.
     */
    public static View getElement(LinearLayout layout, Spec spec, int color, String lang, View.OnClickListener onClick) {
        if (null == layout || null == spec) {
            return null;
        }
        View view = null;
        try {
            Context context = layout.getContext();
            if (null == context) {
                return null;
            }
            view = LayoutInflater
                    .from(layout.getContext())
                    .inflate(R.layout.item_element_result, layout, false);

            // The tag is this literal string, not a resource id.
            view.setTag("R.id.item_element_multi");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;

            int rId = R.drawable.bg_btn_white_w_ripple;
            view.setBackgroundResource(rId);

            TextView textView = view.findViewById(R.id.item_text);

            setText(textView, spec.getName(lang), true);

            textView.setVisibility(View.VISIBLE);
            // A color of 0 keeps the text color defined by the layout.
            if (0 != color) {
                textView.setTextColor(color);
            }
            view.setOnClickListener(onClick);
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return view;
    }

    /**
     * Option row for one key of an attribute; count is the row's position among the attribute's
     * options.
     */
    public static View getElement(LinearLayout layout, Attr attr, AttrKey key, int count, String lang, View.OnClickListener onClick) {
        if (null == layout || null == key) {
            return null;
        }
        View view = null;
        try {
            Context context = layout.getContext();
            if (null == context) {
                return null;
            }
            view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_element_multi, layout, false);

            view.setTag("R.id.item_element_multi");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;

            int rId;
            // Rows before the last get the middle background and the last gets the bottom one;
            // with getCount() 3, counts 0 and 1 are middle and 2 is bottom.
            if (count < attr.getCount() - 1) {
                rId = R.drawable.bg_btn_white_si_ripple;
            } else {
                rId = R.drawable.bg_btn_white_bi_ripple;
            }
            view.setBackgroundResource(rId);

            ImageView image = view.findViewById(R.id.item_image);

            // The filled radio icon marks the key whose value equals the attribute's selected
            // value.
            if (attr.getSelected() != key.getValue()) {
                rId = R.drawable.ic_round_512;
            } else {
                rId = R.drawable.ic_round_512_selected;
            }
            image.setImageResource(rId);

            TextView textView = view.findViewById(R.id.item_text);

            setText(textView, key.getName(lang), true);

            view.setOnClickListener(onClick);
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return view;
    }

    /**
     * Header row that opens or closes an attribute's options; a null attr is not checked first, so
     * it ends in the catch and returns null.
     */
    public static View getHeader(LinearLayout layout, Attr attr, AttrKey key, String lang, View.OnClickListener onClick) {
        if (null == layout || null == key) {
            return null;
        }
        View view = null;
        try {
            Context context = layout.getContext();
            if (null == context) {
                return null;
            }
            view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_element_single, layout, false);

            view.setTag("R.id.item_element_single");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;

            int rId;

            ImageView image = view.findViewById(R.id.item_image);
            // A closed header shows a down arrow on a full background; an open one shows an up
            // arrow on the top background, joining it visually to the option rows below.
            if (!attr.isOpened()) {
                rId = R.drawable.bg_btn_white_wi_ripple;
                image.setImageResource(R.drawable.ic_arrow_down_512);
            } else {
                rId = R.drawable.bg_btn_white_ti_ripple;
                image.setImageResource(R.drawable.ic_arrow_up_512);
            }
            view.setBackgroundResource(rId);

            TextView textView = view.findViewById(R.id.item_text);

            setText(textView, key.getName(lang));

            view.setOnClickListener(onClick);
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return view;
    }

    /**
     * Row for the spec at index in data, shaped by where it sits in the list.
     */
    public static View getElement(LinearLayout layout, List<Spec> data, int index, String lang, View.OnClickListener onClick) {
        if (null == layout || null == data || data.isEmpty() || index < 0 || index >= data.size()) {
            return null;
        }
        View view = null;
        try {
            Context context = layout.getContext();
            Spec spec = data.get(index);
            if (null == context || null == spec) {
                return null;
            }
            view = LayoutInflater
                    .from(layout.getContext())
                    .inflate(R.layout.item_element_single, layout, false);
            view.setTag("R.id.item_element_multi");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;

            int rId;
            // Index 0 gets the top background, later rows the middle one and the last the bottom
            // one; for a list of 3 this gives top, middle, bottom, and a single-item list gets top
            // because the first test wins.
            if (index == 0) {
                rId = R.drawable.bg_btn_white_ti_ripple;
            } else if (index < data.size() - 1) {
                rId = R.drawable.bg_btn_white_si_ripple;
            } else {
                rId = R.drawable.bg_btn_white_bi_ripple;
            }

            view.setBackgroundResource(rId);

            ImageView image = view.findViewById(R.id.item_image);

            // The radio icon follows the spec's own selected flag.
            if (!spec.isSelected()) {
                rId = R.drawable.ic_round_512;
            } else {
                rId = R.drawable.ic_round_512_selected;
            }
            image.setImageResource(rId);

            TextView textView = view.findViewById(R.id.item_text);
            setText(textView, spec.getName(lang), true);

            view.setOnClickListener(onClick);
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return view;
    }
}
