/*
 * Holds the gallery screen's text as LiveData, set once from the menu_gallery string when the
 * ViewModel is created and never changed afterwards.
 */
package com.mg.subtitle.module.gallery;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.yurao.R;

/** The text GalleryFragment shows: the screen's name. */
public class GalleryViewModel extends AndroidViewModel {

    private final MutableLiveData<String> text = new MutableLiveData<>();

    public GalleryViewModel(@NonNull Application application) {
        super(application);
        text.setValue(application.getString(R.string.menu_gallery));
    }

    /**
     * Exposed as read-only LiveData, so only this class can change the value.
     */
    public LiveData<String> getText() {
        return text;
    }
}
