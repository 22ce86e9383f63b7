/*
 * Reads the title and URL that newInstance packed into the arguments, then wires the web view's
 * two clients and the refresh button, and only after that loads the URL and calls markReady. Page
 * start and finish toggle the progress bar, and the chrome client sets the bar's value. A
 * main-frame error shows the error layout until refresh hides it and reloads.
 */
package com.mg.subtitle.web.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.subtitle.base.BaseFragment;
import com.mg.yurao.R;
import com.mg.yurao.databinding.WebFragmentBinding;

/**
 * Shows one page in the web view: the title goes to the host's header, the bar follows the
 * loading progress, and a failed page shows the error view, whose refresh button reloads it.
 */
public class WebFragment extends BaseFragment<WebFragmentBinding> {

    private static final String ARG_TITLE = "start_web_title";
    private static final String ARG_URL = "start_web_url";
    private static final String ARG_SKIP = "start_web_isskip";

    /**
     * The values go into the arguments Bundle, not fields, so the fragment system restores them
     * when it recreates the fragment; the skip flag is stored under ARG_SKIP beside the other two.
     */
    public static WebFragment newInstance(String title, String url, boolean isSkip) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_SKIP, isSkip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment has to be built through newInstance or given an equivalent Bundle.
        Bundle args = requireArguments();
        setTitle(args.getString(ARG_TITLE));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Only failures of the page itself show the error layout; a failed image or script
                // inside a loaded page leaves it hidden.
                if (request.isForMainFrame()) {
                    binding.netErrorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // WebView reports 0 to 100 here, and the value is passed through unscaled.
                binding.progressBar.setProgress(newProgress);
            }
        });
        binding.refreshBtn.setOnClickListener(v -> {
            binding.netErrorLayout.setVisibility(View.GONE);
            binding.webView.reload();
        });
        binding.webView.loadUrl(args.getString(ARG_URL));
        markReady();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the web view is released while binding still refers
        // to it; it must not be used after destroy.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
