/*
 * Holds the slideshow screen's text as LiveData, set once from the menu_slideshow string when the
 * ViewModel is created and never changed afterwards.
 */
package com.mg.subtitle.module.slideshow;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.yurao.R;

/** The text SlideshowFragment shows: the screen's name. */
public class SlideshowViewModel extends AndroidViewModel {

    private final MutableLiveData<String> text = new MutableLiveData<>();

    public SlideshowViewModel(@NonNull Application application) {
        super(application);
        text.setValue(application.getString(R.string.menu_slideshow));
    }

    /**
     * Exposed as read-only LiveData, so only this class can change the value.
     */
    public LiveData<String> getText() {
        return text;
    }
}
