package com.mg.translation.adapter;

import android.content.Context;

import com.mg.subtitle.datapter.LanguageSpeedAdapter;
import com.mg.translation.speed.vo.SpeedTypeVO;

import java.util.List;

/**
 * The recognition type panel's list: the in-app rows (LanguageSpeedAdapter, the stored speed_type
 * highlighted) with a click listener that gets the row's type.
 */
public class SpeedTypeAdapter extends LanguageSpeedAdapter {

    public SpeedTypeAdapter(Context context, List<SpeedTypeVO> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position), position));
    }

    public interface OnItemClickListener {
        void onItemClick(SpeedTypeVO data, int position);
    }
}
