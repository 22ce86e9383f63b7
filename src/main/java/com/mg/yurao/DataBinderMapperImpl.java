/*
 * Resolves a layout resource id to a binding object. The id's entry name is looked up in a fixed
 * name-to-class table, which is filled once when the class loads and only read after that, and the
 * class found is built reflectively for the view. One layout, activity_login, is resolved by
 * probing the inflated view instead of the table. Unknown layouts, a null view and id 0 yield
 * null; a class that cannot be loaded or built raises IllegalStateException.
 */
package com.mg.yurao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The table that the data binding compiler would have generated: for each layout (by its resource
 * name) the binding class to build for it. Each class is built through its
 * (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Package prefixes joined with simple class names to form the fully qualified names
     * Class.forName needs.
     */
    private static final String APP = "com.mg.yurao.databinding.";
    private static final String TRANSLATION = "com.mg.translation.databinding.";
    /**
     * Keyed by resource entry name, not id, so the table does not depend on the numeric values of
     * the R constants.
     */
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("about_fragment", APP + "AboutFragmentBindingImpl");
        BINDINGS.put("activity_common_dialog", APP + "ConfirmDialogBindingImpl");
        BINDINGS.put("activity_full_view", APP + "ActivityFullViewBindingImpl");
        BINDINGS.put("activity_main", APP + "ActivityMainBindingImpl");
        BINDINGS.put("activity_splash", APP + "ActivitySplashBindingImpl");
        BINDINGS.put("ad_list_dialog", APP + "AdListDialogBindingImpl");
        BINDINGS.put("base_activity", APP + "BaseActivityBindingImpl");
        BINDINGS.put("base_recyclerview_fragment", APP + "RecyclerEmptyViewBindingImpl");
        BINDINGS.put("bottom_history_layout", APP + "BottomHistoryLayoutBindingImpl");
        BINDINGS.put("bottom_item_view", APP + "DownloadItemBindingImpl");
        BINDINGS.put("bottom_language_item_view", APP + "BottomLanguageItemViewBindingImpl");
        BINDINGS.put("bottom_layout", APP + "TranslateActivityBinding");
        BINDINGS.put("contrast_item_view", APP + "ContrastItemBindingImpl");
        BINDINGS.put("day_item_view", APP + "DayItemViewBindingImpl");
        BINDINGS.put("fragment_setting", APP + "TranslationAlertDialogBinding");
        BINDINGS.put("fragment_speed", APP + "TranslationFragmentBinding");
        BINDINGS.put("fragment_vip", APP + "FragmentVipBindingImpl");
        BINDINGS.put("fragment_vip_dialog", APP + "FragmentVipDialogBindingImpl");
        BINDINGS.put("history_detail_activity", APP + "HistoryDetailActivityBindingImpl");
        BINDINGS.put("history_detail_item_view", APP + "HistoryDetailItemViewBindingImpl");
        BINDINGS.put("history_editor_dialog", APP + "HistoryEditorDialogBindingImpl");
        BINDINGS.put("history_fragment", APP + "HistoryFragmentBindingImpl");
        BINDINGS.put("history_name_editor_dialog", APP + "HistoryNameEditorDialogBindingImpl");
        BINDINGS.put("invite_fragment", APP + "UserInfoBinding");
        BINDINGS.put("layout_main_bottom_tab", APP + "MainBottomTabBindingImpl");
        BINDINGS.put("personal_fragment", APP + "PersonalFragmentBindingImpl");
        BINDINGS.put("personal_item_menu", APP + "MenuItemBinding");
        BINDINGS.put("result_style_item_view", APP + "ColorNameItemBinding");
        BINDINGS.put("start_tips_view", APP + "StartTipsViewBindingImpl");
        BINDINGS.put("top_head_view", APP + "TopHeadViewBindingImpl");
        BINDINGS.put("top_new_head_view", APP + "TopNewHeadViewBindingImpl");
        BINDINGS.put("vip_center_activity", APP + "VipCenterActivityBindingImpl");
        BINDINGS.put("vip_item_view", APP + "ProductItemBindingImpl");
        BINDINGS.put("web_activity", APP + "WebActivityBindingImpl");
        BINDINGS.put("web_fragment", APP + "WebViewBinding");
        BINDINGS.put("crop_result_view", TRANSLATION + "CropResultBindingImpl");
        BINDINGS.put("spanner_item_view", TRANSLATION + "SpannerItemBindingImpl");
        BINDINGS.put("speed_result_view", TRANSLATION + "SpeedResultBindingImpl");
        BINDINGS.put("translation_setting_view", TRANSLATION + "TranslationSettingBindingImpl");
        BINDINGS.put("translation_speech_setting_view", TRANSLATION + "TranslationSpeechSettingBindingImpl");
        BINDINGS.put("translation_tips_view", TRANSLATION + "TranslationTipsBindingImpl");
        BINDINGS.put("translation_toast_view", TRANSLATION + "TranslationToastBindingImpl");
        BINDINGS.put("translation_close_view", TRANSLATION + "CloseBindingImpl");
        BINDINGS.put("translate_bottom_layout", TRANSLATION + "LanguageSelectBindingImpl");
        BINDINGS.put("speed_type_layout", TRANSLATION + "SpeedTypeBindingImpl");
        BINDINGS.put("speed_setting_view", TRANSLATION + "SpeedSettingBindingImpl");
    }

    /**
     * Called with the view a layout was inflated into or bound from; component goes unchanged to
     * the binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Id 0 is never a valid resource id, and without a view there are no resources to resolve
        // the name against.
        if (view == null || layoutId == 0) {
            return null;
        }
        // getResourceEntryName throws Resources.NotFoundException for an id the view's resources
        // do not know.
        String entry = view.getResources().getResourceEntryName(layoutId);
        // activity_login has two variants: the one with terms text, and the one with a Google icon
        String name = !"activity_login".equals(entry) ? BINDINGS.get(entry)
                : APP + (view.findViewById(R.id.tvTerms) != null ? "LoginWithTermsBinding" : "LoginNoTermsBinding");
        // A layout missing from the table gets no binding rather than an error.
        if (name == null) {
            return null;
        }
        // Needs a public constructor taking exactly (DataBindingComponent, View); a class without
        // one, or one that cannot be instantiated, fails here.
        try {
            return (ViewDataBinding) Class.forName(name)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is rethrown unchecked with the class name, so a wrong table
            // entry surfaces when that layout is bound instead of yielding a null binding.
            throw new IllegalStateException("cannot bind layout " + name, e);
        }
    }
}
