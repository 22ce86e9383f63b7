package com.mg.translation.adapter;

import android.content.Context;

import com.mg.subtitle.datapter.LanguageSourceAdapter;

import java.util.List;

import language.LanguageItem;

/**
 * The floating language picker's list: the in-app picker's rows (LanguageSourceAdapter) with the
 * calls the picker makes on it.
 */
public class LanguageAdapter extends LanguageSourceAdapter {

    /** isProPackage marks no row here: every language of the lists is free in this app. */
    public LanguageAdapter(Context context, List<LanguageItem> list, boolean isProPackage, boolean isEnglish) {
        super(context, list, isEnglish);
    }

    /** Shows the given list; the adapter keeps that instance until the next call. */
    public void updateItems(List<LanguageItem> items) {
        setNewInstance(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position), position));
    }

    public interface OnItemClickListener {
        void onItemClick(LanguageItem data, int position);
    }
}
