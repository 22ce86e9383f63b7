package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for crop_result_view: the result bubble (its background shows the result colour)
 * and its text.
 */
public abstract class CropResultBinding extends FixedViewsBinding {
    @androidx.annotation.NonNull
    public final LinearLayout resultLayout;
    @androidx.annotation.NonNull
    public final TextView resultText;

    protected CropResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout resultLayout
        , TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultLayout = resultLayout;
        this.resultText = resultText;
    }
}
