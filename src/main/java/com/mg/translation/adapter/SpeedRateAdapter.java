/*
 * Spinner adapter over Float rates; ArrayAdapter renders the closed and drop-down rows, which are
 * then relabelled with a trailing x.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Spinner rows of the speech rates, each shown as the rate and "x" (for example 1.5x).
 */
public class SpeedRateAdapter extends ArrayAdapter<Float> {

    public SpeedRateAdapter(Context context, int resource, List<Float> rates) {
        super(context, resource, rates);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // String concatenation uses Float.toString, so 1.5f shows as 1.5x and 1f as 1.0x; the cast
        // needs a TextView as the row root.
        view.setText(getItem(position) + "x");
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position) + "x");
        return view;
    }
}
