/*
 * Fills the about page once its view exists: onViewCreated wires three rows and the version label
 * through initViews, then calls markReady. The help row opens feedback, and the two agreement rows
 * open WebActivity with a translated title and a URL from AppConstants.
 */
package com.mg.subtitle.module.setting.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.AppUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.AboutFragmentBinding;

public class AboutFragment extends BaseFragment<AboutFragmentBinding> {

  public static AboutFragment newInstance() {
    return new AboutFragment();
  }


  /**
   * Must run after the view is created, since every line dereferences binding.
   */
  public void initViews() {
    binding.layoutHelp.setOnClickListener(this::onFeedbackClick);
    binding.layoutUserAgreement.setOnClickListener(this::onServiceClick);
    binding.layoutPrivacyAgreement.setOnClickListener(this::onPrivacyClick);
    // Shows the version name in tvVersion.
    binding.tvVersion.setText(com.app.base.AppUtils.getVersionName(requireContext()));
  }

  private void onFeedbackClick(View v) {
    AppUtils.openFeedback(requireContext());
  }

  private void onServiceClick(View v) {
    // getContext() is used here, while feedback uses requireContext(); both run from clicks while
    // the view is attached.
    WebActivity.start(getContext(), getString(R.string.welcome_service_str), AppConstants.payAgreeUrl);
  }

  private void onPrivacyClick(View v) {
    WebActivity.start(getContext(), getString(R.string.welcome_privacy_str), AppConstants.privacyPayUrl);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
    markReady();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.about_fragment;
  }
}
