/*
 * Shows search results for a keyword and category under three tabs, each backed by one of five
 * fragments kept in one list and swapped into R.id.fragment_content by hiding and showing.
 * onCreate reads the keyword and category from the launching Intent, builds the fragments, puts
 * the first one on screen and calls init to build the tabs and their listeners. Selecting or
 * reselecting a tab sets sortOrder and sortType, writes them with the keyword and category into
 * the one shared fragmentArgs Bundle, and shows the fragment for that sort direction.
 * performSearch records the typed text, tears down the fragments and tabs and rebuilds them for
 * the new keyword. Focusing the search box hands off to SearchActivity and closes this screen.
 * Static accessors let other classes read or set this state through an activity instance.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SearchPriceCtrl;
import com.dorvitro.xf.databinding.ActivitySearhList1Binding;
import com.dorvitro.xf.fragment.SearchPriceFragment;
import com.dorvitro.xf.fragment.SearchPriceFragment1;
import com.dorvitro.xf.fragment.VolumeFragment;
import com.dorvitro.xf.fragment.VolumeFragment1;
import com.dorvitro.xf.fragment.ZongFragment;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation marks the whole class as needing API level 21 or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SearhList1Activity extends BaseActivity {
    /**
     * Gives access to the tab bar, the search box edt and the search button.
     */
    private ActivitySearhList1Binding binding;
    private SearchPriceCtrl ctrl;
    private List<OauthTokenMo> historyList = new ArrayList<>();

    /**
     * Starts this screen with the keyword under extra "search" and the category under "fqcat", the
     * two keys onCreate reads back; a missing extra becomes null in fragmentArgs.
     */
    public static void launch(Context context, String keyword, String fqcat) {
        Intent intent = new Intent(context, SearhList1Activity.class);
        intent.putExtra("search", keyword);
        intent.putExtra("fqcat", fqcat);
        context.startActivity(intent);
    }

    /**
     * Builds the three tabs from tabTitles, so it must run after onCreate fills that list, then
     * wires the search box and the tab listener; tabs 1 and 2 get the neutral arrow icon to the
     * right of their text, tab 0 gets none.
     */
    private void init() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = LayoutInflater.from(SearhList1Activity.this).inflate(R.layout.tab_text, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(tabTitles.get(i));
            if (i == 2 || i == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawablePadding(5);
                tv.setCompoundDrawables(null, null, drawable, null);
                tv.setFocusable(true);
            }

            tab.setCustomView(view);
            if (i == 0) {
                binding.tabLayout.addTab(tab, 0);
            } else {
                binding.tabLayout.addTab(tab);

            }

        }
        // Fills the box with the keyword from the Intent before onCreate attaches the focus
        // listener, so setting the text here does not trigger that listener.
        binding.edt.setText(searchKeyword);
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = binding.edt.getText().toString().trim();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener is attached only after the tabs exist, so building them above fires no
        // selection callback; later rebuilds in performSearch run with this listener already in
        // place.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The price tab always starts ascending: fragment 3, sort price_asc and the up
                // arrow. fragmentArgs is the same Bundle object handed to every fragment, so these
                // keys are also seen by fragments shown earlier.
                if (tab.getPosition() == 2) {
                    switchFragment(fragments.get(3));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(tv);
                    sortOrder = "price_asc";
                    fragmentArgs.putString("sort", sortOrder);
                    fragmentArgs.putString("search", searchKeyword);
                    fragmentArgs.putString("fqcat", category);
                    fragments.get(3).setArguments(fragmentArgs);


                } else if (tab.getPosition() == 0) {
                    // Tab 0 writes no sort or type key, so whatever an earlier tab left in
                    // fragmentArgs stays there.
                    switchFragment(fragments.get(0));
                    fragmentArgs.putString("search", searchKeyword);
                    fragmentArgs.putString("fqcat", category);
                    fragments.get(0).setArguments(fragmentArgs);
                } else if (tab.getPosition() == 1) {
                    // The sales tab starts descending with fragment 1 and the down arrow; the type
                    // key is not written on selection, so it keeps its last value.
                    switchFragment(fragments.get(1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(tv);
                    sortOrder = "total_sales_des";
                    fragmentArgs.putString("sort", sortOrder);
                    fragmentArgs.putString("search", searchKeyword);
                    fragmentArgs.putString("fqcat", category);
                    fragments.get(1).setArguments(fragmentArgs);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                // Losing selection puts the neutral icon back on tab 1 or 2, so only the selected
                // tab shows a direction.
                if (tab.getPosition() == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(tv);
                }
                if (tab.getPosition() == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(tv);
                }
            }

            // Tapping the selected tab again flips its sort direction and swaps between that tab's
            // pair of fragments; each branch sets type 0 for ascending and 1 for descending.
            // Reselecting tab 0, or a tab while sortOrder holds a value matched by none of these
            // branches, changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    // Sales trace: selecting gives total_sales_des on fragment 1; one reselect
                    // gives total_sales_asc, up arrow, type 0, fragment 2; a second reselect
                    // returns to total_sales_des, down arrow, type 1, fragment 1.
                    if (sortOrder.equals("total_sales_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                        sortOrder = "total_sales_asc";
                        sortType = 0;
                        fragmentArgs.putString("sort", sortOrder);
                        fragmentArgs.putString("search", searchKeyword);
                        fragmentArgs.putString("fqcat", category);
                        fragmentArgs.putInt("type", sortType);
                        fragments.get(2).setArguments(fragmentArgs);
                        switchFragment(fragments.get(2));
                    } else if (sortOrder.equals("total_sales_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                        sortOrder = "total_sales_des";
                        sortType = 1;
                        fragmentArgs.putString("sort", sortOrder);
                        fragmentArgs.putString("search", searchKeyword);
                        fragmentArgs.putString("fqcat", category);
                        fragmentArgs.putInt("type", sortType);
                        fragments.get(1).setArguments(fragmentArgs);
                        switchFragment(fragments.get(1));
                    }

                }

                if (tab.getPosition() == 2) {
                    // Price trace: selecting gives price_asc on fragment 3; one reselect gives
                    // price_des, down arrow, type 1, fragment 4; another returns to price_asc,
                    // type 0, fragment 3.
                    if (sortOrder.equals("price_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                        sortOrder = "price_asc";
                        sortType = 0;
                        fragmentArgs.putString("sort", sortOrder);
                        fragmentArgs.putString("search", searchKeyword);
                        fragmentArgs.putString("fqcat", category);
                        fragmentArgs.putInt("type", sortType);

                        fragments.get(3).setArguments(fragmentArgs);
                        switchFragment(fragments.get(3));

                    } else if (sortOrder.equals("price_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                        sortOrder = "price_des";
                        sortType = 1;
                        fragmentArgs.putString("sort", sortOrder);
                        fragmentArgs.putString("search", searchKeyword);
                        fragmentArgs.putString("fqcat", category);
                        fragmentArgs.putInt("type", sortType);

                        fragments.get(4).setArguments(fragmentArgs);
                        switchFragment(fragments.get(4));
                    }

                }
            }
        });

    }

    /**
     * Reacts only to the keyboard's search action: hides the keyboard, runs performSearch and
     * returns true so the event counts as handled; any other action returns false and is left to
     * the default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Util.hideKeyboard(binding.edt);
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * These static accessors take the activity as a parameter and hand out its private fields;
     * objects such as the binding and the Bundle are returned by reference, so changes through
     * them affect this activity.
     */
    public static ActivitySearhList1Binding getBinding(SearhList1Activity activity) {
        return activity.binding;
    }

    public static Bundle getFragmentArgs(SearhList1Activity activity) {
        return activity.fragmentArgs;
    }

//    fragment管理类，采用alive+hide+show
    public static Fragment currentFragment;
    /**
     * currentFragment above is static, so one value is shared by all instances of this activity;
     * transaction holds whichever transaction was begun last by onCreate, switchFragment or
     * performSearch.
     */
    public FragmentTransaction transaction;
    /**
     * Index order matters because the tab listeners pick fragments by index: 0 for tab 0, 1 sales
     * descending, 2 sales ascending, 3 price ascending, 4 price descending.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Appended to on every search and never cleared; the tab loops read only indices 0 to 2, which
     * keep the first three titles, so after one search the list holds six entries but the tabs
     * look the same.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Does nothing when the target is already current. Otherwise hides the current fragment and
     * either adds the target to fragment_content the first time or shows it again, so a fragment
     * shown once is kept rather than created anew.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment)
                        .add(R.id.fragment_content, fragment)
                        .commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            // Recorded right away so the next call hides this fragment.
            currentFragment = fragment;
        }
    }
    /**
     * Lets other classes switch the visible page through the same hide-and-show path.
     */
    public static void openFragment(SearhList1Activity activity, Fragment fragment) {
        activity.switchFragment(fragment);
    }

    public static List getFragments(SearhList1Activity activity) {
        return activity.fragments;
    }

    /**
     * Clears only the box; searchKeyword and the fragments keep the previous search until
     * performSearch runs.
     */
    public void delete(View v) {
        binding.edt.setText("");
    }

    /**
     * Starts as "0", which matches no branch in onTabReselected; selecting tab 1 or 2 sets it to
     * total_sales_des or price_asc before any reselect can toggle it.
     */
    private String sortOrder = "0";

    public static String getSortOrder(SearhList1Activity activity) {
        return activity.sortOrder;
    }

    public static String setSortOrder(SearhList1Activity activity, String str) {
        return activity.sortOrder = str;
    }

    /**
     * Created in onCreate and reused for every fragment and every search, so keys are overwritten
     * in place and never removed.
     */
    private Bundle fragmentArgs;
    private String searchKeyword;

    public static String getSearchKeyword(SearhList1Activity activity) {
        return activity.searchKeyword;
    }

    private String category;

    public static String getCategory(SearhList1Activity activity) {
        return activity.category;
    }

    /**
     * 0 after an ascending toggle and 1 after a descending one; written to the type key only on
     * reselect.
     */
    private int sortType = 0;

    public static int getSortType(SearhList1Activity activity) {
        return activity.sortType;
    }

    public static int setSortType(SearhList1Activity activity, int i) {
        return activity.sortType = i;
    }

    /**
     * Delegates to the base class's replaceFragment on the container used by switchFragment; this
     * method updates neither currentFragment nor the fragments list.
     */
    public void addFragment(Fragment fragment) {
        replaceFragment(R.id.fragment_content, fragment);
    }

    /**
     * Acts only on non-empty text, and since the text is not trimmed, spaces alone count. Saves
     * the text as an entry through SharedInfo, removes every added fragment, rebuilds the five
     * fragments and three tabs for the new keyword and shows fragment 0; the category from the
     * Intent is kept.
     */
    public void performSearch() {

        if (!TextUtils.isEmpty(binding.edt.getText().toString())) {
            OauthTokenMo entity = new OauthTokenMo();
            entity.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(entity);
            // Old fragments are removed in one transaction before the list is cleared, since after
            // clearing this code holds no reference to them.
            FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
            for (Fragment old : fragments) {
                if (old.isAdded()) {
                    removal.remove(old);
                }
            }
            removal.commit();
            fragments.clear();
            binding.tabLayout.removeAllTabs();
            searchKeyword = binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new VolumeFragment1());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            tabTitles.add("综合");
            tabTitles.add("销量");
            tabTitles.add("价格");
            fragmentArgs.putString("search", searchKeyword);
            fragmentArgs.putString("fqcat", category);
            fragments.get(0).setArguments(fragmentArgs);

            // Set before the tabs are re-added, so if adding the first tab fires onTabSelected for
            // position 0, switchFragment finds fragment 0 already current and only its arguments
            // are set again.
            currentFragment = fragments.get(0);
            // 默认显示第一个fragment
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
            // Repeats the tab-building loop from init, reading the first three titles.
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                View view = LayoutInflater.from(SearhList1Activity.this).inflate(R.layout.tab_text, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(tabTitles.get(i));
                if (i == 2 || i == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tv.setFocusable(true);
                }

                tab.setCustomView(view);
                if (i == 0) {
                    binding.tabLayout.addTab(tab, 0);
                } else {
                    binding.tabLayout.addTab(tab);

                }

            }  }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searh_list1);
        // Must exist before init and before any tab callback, since both write into it.
        fragmentArgs = new Bundle();
        // A missing extra leaves the keyword or category null.
        searchKeyword = getIntent().getStringExtra("search");
        category = getIntent().getStringExtra("fqcat");
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new VolumeFragment1());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());
        tabTitles.add("综合");
        tabTitles.add("销量");
        tabTitles.add("价格");
        fragmentArgs.putString("search", searchKeyword);
        fragmentArgs.putString("fqcat", category);
        fragments.get(0).setArguments(fragmentArgs);

        currentFragment = fragments.get(0);
        // 默认显示第一个fragment
        transaction = getSupportFragmentManager().beginTransaction();
        // Removes any fragment already in fragment_content, such as one the FragmentManager
        // restored after the activity was recreated, in the same transaction that adds fragment 0,
        // so the two are not stacked.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.fragment_content) {
                transaction.remove(old);
            }
        }
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();
        // Runs after fragmentArgs and tabTitles are filled, which init and its listeners use.
        init();
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyboard(binding.edt);
                performSearch();
            }
        });
        // The keyboard's search key takes the same path as the search button.
        binding.edt.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(view, actionId, event));
        // Gaining focus opens SearchActivity with the box's current text, clears focus and
        // finishes this activity, so typing a new query normally happens on that screen.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当它获取焦点时执行的操作
                if (hasFocus) {
                    SearchActivity.launch(SearhList1Activity.this, binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });

    }

}
