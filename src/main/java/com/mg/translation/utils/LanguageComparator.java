/*
 * Sorts language items by resolving each item's name resource to a string and comparing the two
 * strings with a Collator for the context's locale.
 */
package com.mg.translation.utils;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import language.LanguageItem;

/**
 * Orders languages by their localised names, as the user's locale sorts them.
 */
public class LanguageComparator implements Comparator<LanguageItem> {
    private final Context context;
    private final Collator collator;

    public LanguageComparator(Context context) {
        this.context = context;
        Locale locale = context.getResources().getConfiguration().locale;
        // A null configuration locale falls back to Locale.getDefault().
        this.collator = Collator.getInstance(locale != null ? locale : Locale.getDefault());
    }

    @Override
    public int compare(LanguageItem a, LanguageItem b) {
        // Names are looked up again on every comparison, not cached.
        return collator.compare(context.getString(a.getNameRes()), context.getString(b.getNameRes()));
    }
}
