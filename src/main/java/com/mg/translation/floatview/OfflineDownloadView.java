/*
 * Shows a floating panel while an offline language pair is fetched. The constructor inflates the
 * layout, sizes it to the screen and starts the download at once, so creating the view is what
 * triggers it. The caller learns the outcome only through OfflineDownloadListener: onResult
 * receives a localized success or error message, and onDestroy asks it to remove the panel when
 * the user taps close or presses back.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.R;
import com.mg.translation.databinding.DownloadViewBinding;
import com.mg.translation.utils.ScreenUtils;

public class OfflineDownloadView extends BaseFloatView {

    private final Context context;
    private final OfflineDownloadListener listener;
    private final DownloadViewBinding binding;

    public OfflineDownloadView(Context context, String source, String target, OfflineDownloadListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_download_view, this, true);
        // Closing only notifies the listener; removing the view from the screen is left to the
        // listener.
        binding.closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        });
        setViewWidthAndHeight(context);
        // The downloader is a local variable, and each callback closes it once the download ends,
        // whether it succeeded or failed.
        offline.OfflineModelDownloader downloader = new offline.OfflineModelDownloader(context);
        downloader.setLanguages(source, target);
        // The result text is handed to the listener rather than shown here, so a null listener
        // means the outcome is silently dropped.
        downloader.download(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(@NonNull Void unused) {
                downloader.close();
                if (listener != null) {
                    listener.onResult(context.getString(R.string.google_offline_language_download_success_str));
                }
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                downloader.close();
                if (listener != null) {
                    listener.onResult(context.getString(R.string.google_offline_language_download_error_str));
                }
            }
        });
    }

    @Override
    public void onBack() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Width is a fraction of the screen width, 60% in portrait and 40% otherwise; for example, a
     * 1080 px wide portrait screen gives (int)(1080 * 0.6) = 648 px. Height follows the content.
     */
    public void setViewWidthAndHeight(Context context) {
        double percent;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            percent = 0.6;
        } else {
            percent = 0.4;
        }
        int downloadViewWidth = (int) (ScreenUtils.getScreenWidth(context) * percent);
        ViewGroup.LayoutParams lp = binding.contentLayout.getLayoutParams();
        lp.width = downloadViewWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.contentLayout.setLayoutParams(lp);
    }

    /**
     * onResult receives a message that is ready to display, and onDestroy is the request to
     * dismiss the panel.
     */
    public interface OfflineDownloadListener {
        void onResult(String text);

        void onDestroy();
    }
}
