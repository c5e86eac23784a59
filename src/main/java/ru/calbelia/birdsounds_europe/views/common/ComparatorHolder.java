/*
 * Builds one comparator, cached for the holder's lifetime, that orders Spec objects by their
 * lower-cased name in the language read from preferences. A collation rule makes ё sort right
 * after е, with the platform Russian collator as the fallback.
 */
package ru.calbelia.birdsounds_europe.views.common;

import androidx.annotation.Nullable;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.model.Spec;

import timber.log.Timber;

public class ComparatorHolder {
    private final PrefRepository prefs;
    private RuleBasedCollator collator;
    private Comparator<Spec> comparator;


    public ComparatorHolder(PrefRepository prefs) {
        this.prefs = prefs;
    }

    /**
     * The rule "& е < ё" places ё directly after е; if it fails to parse, the ru_RU collator is
     * cast to RuleBasedCollator.
     */
    private RuleBasedCollator collator() {
        try {
            return new RuleBasedCollator("& е < ё");
        } catch (Exception e) {
            Timber.d(e);
        }
        return (RuleBasedCollator) Collator.getInstance(new Locale("ru", "RU"));
    }

    /**
     * Created lazily once under the lock; the language is captured when the comparator is built,
     * so later language changes do not affect it.
     */
    public synchronized Comparator<Spec> comparator() {
        if (this.comparator == null) {
            if (this.collator == null) {
                this.collator = collator();
            }
            this.comparator = new SpecComparator<Spec>(prefs) {
                @Override
                public int compare(Spec o1, Spec o2) {
                    // Null specs sort first, and specs whose name is null sort next, before any
                    // named spec.
                    if (o1 == null) return o2 == null ? 0 : -1;
                    if (o2 == null) return 1; // o1 != null

                    final String str1 = o1.getName(getLang());
                    final String str2 = o2.getName(getLang());

                    if (str1 == null) return str2 == null ? 0 : -1;
                    if (str2 == null) return 1;

                    return ComparatorHolder.this.collator.compare(str1.toLowerCase(),
                            str2.toLowerCase());
                }
            };
        }
        return this.comparator;
    }

    /**
     * Records the current language when constructed; it stays null when prefs is null.
     */
    public abstract static class SpecComparator<T> implements Comparator<T> {
        final private String lang;

        public SpecComparator(@Nullable PrefRepository prefs) {
            this.lang = prefs == null ? null : prefs.getCurrentLanguage();
        }

        public String getLang() {
            return lang;
        }
    }
}
