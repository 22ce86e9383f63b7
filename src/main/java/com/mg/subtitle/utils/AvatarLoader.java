/*
 * Loads an image URL into an ImageView as a center-cropped circular avatar through
 * GlideImageLoader, showing the default login avatar drawable while loading and when loading
 * fails, and declares a callback type for handing over an AnimationDrawable.
 */
package com.mg.subtitle.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.mg.subtitle.module.glide.GlideImageLoader;
import com.mg.yurao.R;

public class AvatarLoader {

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        GlideImageLoader.with(context).load(url)
                .placeholder(R.drawable.personal_avatar_default_login)
                .error(R.drawable.personal_avatar_default_login)
                .centerCrop()
                .circleCrop()
                .into(imageView);
    }

    public interface DrawableCallback {
        void onDrawableReady(AnimationDrawable drawable);
    }

}
