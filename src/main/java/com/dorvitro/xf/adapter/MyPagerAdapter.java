/*
 * Supplies a ViewPager with pages taken from an in-memory list of fragments and optional titles.
 * When the list is replaced or updated, the old fragments are first removed from the
 * FragmentManager and that removal is executed at once; only then is the pager notified. The
 * overridden notifyDataSetChanged arms a counter so that the following getItemPosition calls
 * report POSITION_NONE, which makes the pager drop and recreate its pages. destroyItem does
 * nothing, so fragments stay attached while their pages scroll away.
 */
package com.dorvitro.xf.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used to run the removal transactions in replaceFragments and updateFragments.
     */
    private FragmentManager fragmentManager;
    private List<SimpleImmersionFragment> fragments;
    private List<String> titles;
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE. For example,
     * with 3 pages the next 3 calls return POSITION_NONE, and later calls fall back to the default
     * answer.
     */
    private int pendingRefreshCount = 0;

    public MyPagerAdapter(FragmentManager fm, List<SimpleImmersionFragment> fragments) {
        super(fm);
        this.fragments = new ArrayList<>();
        pendingRefreshCount = 0;
        fragmentManager = fm;
        if (fragments != null) {//判空处理
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public SimpleImmersionFragment getItem(int position) {
        // Positions outside 0 to count minus one yield null instead of throwing.
        if (position >= 0 && position < getCount()) {//判断是否存在
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 替换所有的Fragments
     *
     */
    public void replaceFragments(List<SimpleImmersionFragment> fragments) {
        // executePendingTransactions applies the removal synchronously. When the pager
        // re-instantiates pages, the manager no longer finds the old fragments under their tags,
        // so it asks getItem for the new ones.
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (SimpleImmersionFragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        // The caller's list is stored by reference, so later changes the caller makes to that list
        // change the pages.
        this.fragments = fragments;
        notifyDataSetChanged();//adapter更新
    }

    /**
     * 用新列表的内容更新当前的Fragments
     *
     */
    public void updateFragments(List<SimpleImmersionFragment> fragments) {
        // A null argument skips the removal and keeps the current pages, yet still notifies the
        // pager. Unlike replaceFragments, this method copies the new contents into the existing
        // list.
        if (fragments != null) {//判空处理
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (SimpleImmersionFragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();//adapter更新
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        pendingRefreshCount = 0;
        fragmentManager = fm;
    }

    /**
     * This constructor also sets the page titles. The other constructors leave titles null,
     * so getPageTitle returns null on them.
     */
    public MyPagerAdapter(FragmentManager fm, List<SimpleImmersionFragment> fragments, List<String> title) {
        super(fm);
        this.fragments = new ArrayList<>();
        pendingRefreshCount = 0;
        fragmentManager = fm;
        if (fragments != null) {//判空处理
            this.fragments.addAll(fragments);
        }
        this.titles = title;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each pending call makes the pager destroy and re-create that page; once the counter
        // reaches zero, the base answer applies and pages stay where they are.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不让Fragment销毁
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list is indexed directly, so it needs at least as many entries as there are
        // pages.
        return titles == null ? null : titles.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before the base call because the base notify triggers the
        // getItemPosition calls that consume it.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
