/*
 * Shows the user centre: the current user from BasicApp or a sign-in prompt, the remaining voice
 * time, and a menu list. showUser rebuilds all of it. It runs on every resume, so returning from
 * login or another screen refreshes the page. It also runs after a server sync started by the
 * PAY_SUCCESS_CHANGE event, and after sign-out. Menu clicks are dispatched on the row's title
 * resource, so a new row needs both an entry in buildMenu and a branch in onMenuClick.
 */
package com.mg.subtitle.module.userinfo.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.MenuAdapter;
import com.mg.subtitle.dialog.VipDialog;
import com.mg.subtitle.module.UserViewModel;
import com.mg.subtitle.module.ad.AdActivity;
import com.mg.subtitle.module.setting.SettingsActivity;
import com.mg.subtitle.module.setting.about.AboutActivity;
import com.mg.subtitle.module.userinfo.histoty.HistoryActivity;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.subtitle.utils.AvatarLoader;
import com.mg.yurao.R;
import com.mg.yurao.databinding.PersonalFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import localdata.LocalDataManager;

/**
 * The user centre: the signed-in user (or a sign-in entry), the remaining voice time and the rows
 * that lead to history, result style, about, the ad screen, the VIP dialog and sign-out.
 */
public class MyFragment extends BaseFragment<PersonalFragmentBinding> {

    /**
     * Created in onViewCreated, before onResume calls showUser, which fills it.
     */
    private MenuAdapter menuAdapter;
    /**
     * Tracks the open VIP dialog so that a second tap or the view's destruction dismisses it
     * first.
     */
    private VipDialog vipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backButton.setOnClickListener(v -> requireActivity().finish());
        // Both the name and the avatar open login only while nobody is signed in; once signed in,
        // tapping them does nothing.
        View.OnClickListener signIn = v -> {
            if (BasicApp.getInstance().getCurrentUser() == null) {
                LoginActivity.start(requireContext());
            }
        };
        binding.loginTextView.setOnClickListener(signIn);
        binding.avatarImage.setOnClickListener(signIn);
        menuAdapter = new MenuAdapter(new ArrayList<>());
        // A click looks up the row at that position and acts on its title.
        menuAdapter.setOnItemClickListener((adapter, itemView, position) -> onMenuClick(menuAdapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(menuAdapter);
        // A purchase made from this page changes the user's time on the server: fetch it again.
        LiveEventBus.get("PAY_SUCCESS_CHANGE", Boolean.class).observe(getViewLifecycleOwner(), paid -> syncUser());
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void syncUser() {
        PhoneUser user = BasicApp.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // The provider is scoped to this fragment, so repeated syncs reuse the same UserViewModel.
        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.syncUserInfo(user.getUserId()).observe(getViewLifecycleOwner(), synced -> {
            // A null result, or one whose user id is "-11", is not saved; the page is redrawn
            // either way.
            if (synced != null && !"-11".equals(synced.getUserId())) {
                LocalDataManager.getInstance(requireContext()).saveUser(synced);
            }
            showUser();
        });
    }

    private void showUser() {
        PhoneUser user = BasicApp.getInstance().getCurrentUser();
        boolean signedIn = user != null;
        // loginGroup is visible only while signed in.
        binding.loginGroup.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        if (signedIn) {
            binding.loginTextView.setText(user.getNickName());
            AvatarLoader.loadAvatar(requireContext(), user.getIconurl(), binding.avatarImage);
        } else {
            binding.loginTextView.setText(R.string.my_login_str);
            binding.avatarImage.setImageResource(R.drawable.personal_avatar_default_login);
        }
        long seconds = BasicApp.getInstance().getUsageHelper().getAppSize(requireContext(), false);
        // Sixty seconds or more shows whole minutes, truncated (150 seconds shows 2); less shows
        // seconds, with a negative value shown as 0.
        if (seconds >= 60) {
            binding.voiceTimeTextView.setText(String.valueOf(seconds / 60));
            binding.voiceTimeUnitTextView.setText(R.string.my_time_unit_minute);
        } else {
            binding.voiceTimeTextView.setText(String.valueOf(Math.max(seconds, 0)));
            binding.voiceTimeUnitTextView.setText(R.string.my_time_unit_second);
        }
        // Replaces the whole list, so the logout row appears or disappears with the sign-in state.
        menuAdapter.setNewInstance(buildMenu(signedIn));
    }

    /**
     * The first row is marked top and the last row bottom: About is last when signed out (5 rows),
     * Logout when signed in (6 rows).
     */
    private List<MenuEntry> buildMenu(boolean signedIn) {
        List<MenuEntry> rows = new ArrayList<>();
        rows.add(new MenuEntry(R.drawable.my_menu_vip, R.string.my_menu_vip, true, false));
        rows.add(new MenuEntry(R.drawable.my_menu_ad, R.string.my_menu_ad, false, false));
        rows.add(new MenuEntry(R.drawable.my_menu_history, R.string.my_menu_history, false, false));
        rows.add(new MenuEntry(R.drawable.my_menu_settings, R.string.my_menu_settings, false, false));
        rows.add(new MenuEntry(R.drawable.my_menu_about, R.string.my_menu_about, false, !signedIn));
        if (signedIn) {
            rows.add(new MenuEntry(R.drawable.my_menu_logout, R.string.my_menu_logout, false, true));
        }
        return rows;
    }

    private void onMenuClick(MenuEntry entry) {
        int title = entry.getTitle();
        // Titles are compared in order; a title with no branch does nothing.
        if (title == R.string.my_menu_vip) {
            // Dismissing any earlier dialog first keeps at most one VIP dialog open from this
            // fragment.
            if (vipDialog != null) {
                vipDialog.dismiss();
            }
            vipDialog = new VipDialog(requireActivity(), getViewModelStore(), getViewLifecycleOwner(),
                    getDefaultViewModelProviderFactory(), R.style.dialog, false);
            vipDialog.show();
        } else if (title == R.string.my_menu_ad) {
            startActivity(new Intent(requireContext(), AdActivity.class));
        } else if (title == R.string.my_menu_history) {
            startActivity(new Intent(requireContext(), HistoryActivity.class));
        } else if (title == R.string.my_menu_settings) {
            startActivity(new Intent(requireContext(), SettingsActivity.class));
        } else if (title == R.string.my_menu_about) {
            startActivity(new Intent(requireContext(), AboutActivity.class));
        } else if (title == R.string.my_menu_logout) {
            // showUser then redraws the page from BasicApp's current user.
            LocalDataManager.getInstance(requireContext()).logout();
            showUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog was built with the view's lifecycle owner, so it is dismissed along with the
        // view and the reference is dropped.
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
    }
}
