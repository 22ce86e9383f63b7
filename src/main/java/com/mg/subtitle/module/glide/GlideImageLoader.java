package com.mg.subtitle.module.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide image requests.
 */
public class GlideImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
