/*
 * Feeds a ViewPager2 from a list of fragments given through setItems; each position returns the
 * fragment stored at that index. Until a list is set the pager sees zero pages.
 */
package com.mg.subtitle.datapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Set through setItems.
     */
    List<Fragment> mItems;

    public MainFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public MainFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Only replaces the list; the pager learns of the change only if the caller notifies it.
     */
    public void setItems(List<Fragment> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held in the list rather than building a new one; position must be
        // below getItemCount.
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        // Zero when no list is set, so createFragment is not called before setItems.
        return mItems==null?0:mItems.size();
    }
}
