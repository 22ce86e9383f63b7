/*
 * Inflates the gallery layout and mirrors the text exposed by a GalleryViewModel into its one
 * TextView. The view model comes from the fragment's own ViewModelStore, so it outlives
 * re-creation of the view but is not shared with the activity. The observer is bound to the view
 * lifecycle, so it is removed when the view is destroyed.
 */
package com.mg.subtitle.module.gallery;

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

public class GalleryFragment extends Fragment {

    private GalleryViewModel viewModel;

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
