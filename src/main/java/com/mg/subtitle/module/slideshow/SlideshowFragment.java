/*
 * Shows one line of text from SlideshowViewModel. The view model comes from this fragment's own
 * store, so it survives view recreation but is not shared with the activity. The observer uses the
 * view lifecycle owner and is removed when the view is destroyed, which keeps it from touching a
 * stale TextView.
 */
package com.mg.subtitle.module.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mg.yurao.R;

public class SlideshowFragment extends Fragment {

    private SlideshowViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // Each call of onCreateView adds an observer bound to the new view; LiveData delivers the
        // latest value on start.
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
