/*
 * Spinner adapter over SpeechQueueVO items; the closed and the drop-down rows both reuse
 * ArrayAdapter's inflated or recycled view and only swap in each item's name.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.translation.speed.vo.SpeechQueueVO;

import java.util.List;

/**
 * Spinner rows of the speech queue orders, each showing its name in the row layout's TextView.
 */
public class SpeedQueueAdapter extends ArrayAdapter<SpeechQueueVO> {

    public SpeedQueueAdapter(Context context, int resource, List<SpeechQueueVO> list) {
        super(context, resource, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast needs the row resource's root to be a TextView; the text that super set from
        // toString is overwritten with getName.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows get the same name, so both states show identical text.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
