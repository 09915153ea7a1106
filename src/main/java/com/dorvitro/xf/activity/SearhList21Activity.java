/*
 * Shows search results for a query in one container, switching among four result fragments with a
 * row of sort tabs and rebuilding them when the query or the source changes. onCreate reads the
 * query, category, sort and source number from the intent and replaces the container with fragment
 * 0. onClick either shows one of the four fragments through showFragment, or, for a source tab,
 * saves the source to SharedInfo and calls resetTabs. One Bundle, args, is refilled with sort,
 * query, category, coupon flag and source before a fragment is shown, and coupon changes are also
 * posted on LiveDataBus channels chosen by currentTab.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SearchPriceCtrl;
import com.dorvitro.xf.databinding.ActivitySearhList21Binding;
import com.dorvitro.xf.fragment.SearchPriceFragment;
import com.dorvitro.xf.fragment.SearchPriceFragment1;
import com.dorvitro.xf.fragment.VolumeFragment;
import com.dorvitro.xf.fragment.ZongFragment;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class SearhList21Activity extends BaseActivity implements View.OnClickListener {

    private String searchText;
    private ActivitySearhList21Binding binding;
    /**
     * Index 0 is the comprehensive list, 1 sales, 2 price ascending and 3 price descending;
     * onClick reaches them by these fixed indexes. resetTabs and performSearch clear the list and
     * refill it with new instances in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private ZongFragment zongFragment;
    private VolumeFragment volumeFragment;
    private SearchPriceFragment priceFragment;
    private SearchPriceFragment1 priceFragment1;
    public FragmentTransaction transaction;
    public Fragment currentFragment;
    /**
     * One Bundle is passed to every fragment. Each step overwrites only the keys it puts, so any
     * key it skips keeps the value from an earlier step; for example, "type" stays after a price
     * click until resetTabs removes it.
     */
    private Bundle args;
    /**
     * The value depends on both searchType and the chosen tab. It is null after onCreate when the
     * intent has no "sort" extra, as with start().
     */
    private String sort = "";
    /**
     * Put into args only by price clicks: 0 for the ascending list, 1 for the descending list.
     */
    private int type = 0;
    private String category;
    private List<OauthTokenMo> historyList = new ArrayList<>();
    /**
     * Decides which direction the next price click uses. A price click flips it, and the
     * comprehensive, sales and reset paths set it back to true.
     */
    private boolean priceAscending = true;
    /**
     * True while the coupon box shows its unselected look; clicking layout2 flips it, and false
     * gives the accent color and the selected icon.
     */
    private boolean hasCoupon = true;
    /**
     * 1 comprehensive, 3 sales, 4 price ascending, 5 price descending. It picks the LiveDataBus
     * channel on a coupon click and decides whether performSearch resets the sort.
     */
    private int currentTab = 1;
    /**
     * Source number, from 1 to 5. onCreate takes it from the intent; resetTabs takes it from
     * SharedInfo.
     */
    private int searchType;
    private SearchPriceCtrl priceCtrl;

    // 切换按钮的显示控制变量
    private boolean comprehensiveToggle = true;
    /**
     * Each of these two is set to false and then back to true within the same click, so its
     * guarded branch runs on every click of its tab.
     */
    private boolean salesToggle = true;

    // 控制Fragment显示/隐藏的逻辑
    private void showFragment(Fragment selectedFragment) {
        // A new transaction is started on every call and stored in the public field, replacing the
        // previous one.
        transaction = getSupportFragmentManager().beginTransaction();

        // 遍历所有 Fragment，显示选中的，隐藏其他的
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);

            // Fragments are compared by identity. The first time a tab's fragment is chosen it is
            // added into fragment_content; later times it is only shown. Others are hidden only if
            // already added, since hide on an unadded fragment has nothing to act on.
            if (fragment == selectedFragment) {
                // 如果是当前选中的 Fragment，显示它
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fragment_content, selectedFragment);
                }
            } else {
                // 隐藏未选中的 Fragment
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * Called after a source tab changes. It rereads searchType from SharedInfo, where the caller
     * has just stored it; the default is 1 if the key is missing. It then builds four new
     * fragments, resets all sort-tab visuals to the comprehensive state, and shows fragment 0 with
     * the new source's default sort in place of the lists shown.
     */
    public void resetTabs() {
        // The old instances are dropped from the list; the replace below removes them from the
        // container.
        fragments.clear();

        searchType = (int)SharedInfo.getInstance().getValue("searchType",1);
        searchText = binding.edt.getText().toString();
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());


        binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
        priceAscending = true;
        hasCoupon = true;
        binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
        currentTab = 1;
        // The reset sort differs from setComprehensiveSort. For source 1 this gives "", while a
        // later click on the comprehensive tab gives "total_sales_asc". A searchType outside 1 to
        // 5 leaves sort as it was.
        if(searchType == 1||searchType==4||searchType==5){
            sort = "";
        }else if(searchType == 2) {
            sort = "";

        }else if(searchType == 3){
            sort = "0";
        }
        // The "isHasCounp" key is rewritten from the reset coupon state and "type" is cleared, so
        // no value put by an earlier click stays in the shared Bundle.
        args.putBoolean("isHasCounp", hasCoupon);
        args.remove("type");
        args.putString("sort", sort);

        args.putString("search", searchText);
        args.putString("fqcat", category);
        args.putInt("searchType", searchType);
        fragments.get(0).setArguments(args);
        currentFragment = fragments.get(0);
        // replace removes every fragment in fragment_content, including those showFragment added,
        // so the three other new fragments start unadded.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        // Source 2 hides sales and price, leaving the coupon filter; sources 4 and 5 hide the
        // coupon filter and leave text2 as it was. Any other value changes no visibility.
        if (searchType == 1 || searchType == 3) {
            binding.layout2.setVisibility(View.VISIBLE);
            binding.text2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);

        }else if(searchType == 2){
            binding.layout2.setVisibility(View.VISIBLE);
            binding.text2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);

        }else if(searchType == 4){
            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);

        }else if(searchType == 5){
            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Returns the binding of the given activity; it is null until that activity's onCreate has
     * run.
     */
    public static ActivitySearhList21Binding getBinding(SearhList21Activity activity) {
        return activity.binding;
    }


    /**
     * No "sort" extra is put, so onCreate reads null for sort and puts null into args.
     */
    public static void start(Context context, final String title, final String fqcat, final int searchType) {

        final Intent intent = new Intent(context, SearhList21Activity.class);
        intent.putExtra("search", title);
        intent.putExtra("fqcat", fqcat);

        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }
    /**
     * Same as start, but the sort given here reaches fragment 0 through args in onCreate.
     */
    public static void startWithSort(Context context, final String title, final String fqcat,final int searchType,final String sort) {

        final Intent intent = new Intent(context, SearhList21Activity.class);
        intent.putExtra("search", title);
        intent.putExtra("fqcat", fqcat);
        intent.putExtra("sort", sort);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    /**
     * Only the search action hides the keyboard and searches, returning true to consume the event.
     * Other actions return false so the editor's default handling still applies.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                Util.hideKeyboard(binding.edt);
                performSearch();
                return true;
            default:
                return false;
        }
    }

    /**
     * Only clears the text; the shown list stays. performSearch then does nothing until text is
     * entered again.
     */
    public void delete(View view) {
        binding.edt.setText("");
    }

    /**
     * Blank input is ignored entirely: nothing is saved and nothing is replaced. Otherwise the
     * text is stored as a history entry through SharedInfo, four new fragments are built, and
     * fragment 0 replaces the lists shown, with the new query.
     */
    public void performSearch() {
        // TextUtils.isEmpty is true only for null or zero length, so a query of spaces passes this
        // check and is saved and searched.
        if (!TextUtils.isEmpty(binding.edt.getText().toString())) {


            OauthTokenMo item = new OauthTokenMo();
            item.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(item);
            fragments.clear();

            searchText = binding.edt.getText().toString();
            // New instances, so every tab reloads with the new query the first time it is shown.
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());

            tabTitles.add("综合");
            tabTitles.add("只看优惠券");
            tabTitles.add("销量");
            tabTitles.add("价格");

            // "sort" is kept when the comprehensive tab is already selected. Otherwise the sort
            // tabs go back to the comprehensive state and its sort for the source.
            if (currentTab != 1) {
                setComprehensiveSort();
            }
            // Unlike resetTabs, the coupon state and its visuals are not reset here, so the
            // current coupon filter carries over to the new query.
            selectComprehensiveTab();
            args.putString("sort", sort);
            args.putBoolean("isHasCounp", hasCoupon);
            args.putString("search", searchText);
            args.putString("fqcat", category);
            args.putInt("searchType", searchType);
            fragments.get(0).setArguments(args);
            currentFragment = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content, fragments.get(0));
            transaction.commit();
        }

    }

    /** Marks the comprehensive tab selected and the price tab back to ascending. */
    private void selectComprehensiveTab() {
        binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
        priceAscending = true;
        // 执行综合逻辑
        currentTab = 1;
    }

    /**
     * The comprehensive sort of the source. Sort keys for sources 1, 4 and 5 are named strings.
     * Source 3 uses numeric codes: "0" comprehensive, "6" sales high to low, "3" price low to
     * high, and "4" price high to low. Source 2 always sends an empty sort.
     */
    private void setComprehensiveSort() {
        // A searchType outside 1 to 5 matches no branch and leaves sort unchanged.
        if(searchType == 1||searchType==4||searchType==5){
            sort = "total_sales_asc";
        }else if(searchType == 2) {
            sort = "";

        }else if(searchType == 3){
            sort = "0";//综合排序
        }
    }

    @Override
    public void onClick(View v) {
        // text1, text3, layout2 and layout4 are the sort row and the coupon filter; tab_layout1 to
        // tab_layout5 are the source row.
        switch (v.getId()) {
            case R.id.text1:
                if (comprehensiveToggle) {
                    selectComprehensiveTab();
                    // The coupon state is posted to a tab already added; a tab added now reads it
                    // from its arguments.
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(hasCoupon);
                    setComprehensiveSort();
                    args.putString("sort", sort);

                    args.putString("search", searchText);
                    args.putString("fqcat", category);
                    args.putBoolean("isHasCounp", hasCoupon);
                    args.putInt("searchType", searchType);
                    fragments.get(0).setArguments(args);
                    // After onCreate, resetTabs or performSearch, fragment 0 is already in the
                    // container, so this shows it and hides any tab fragment added since.
                    showFragment(fragments.get(0));
                    comprehensiveToggle = false;
                }
                comprehensiveToggle = true;
                break;

            case R.id.text3:
                if (salesToggle) {
                    // 执行销量逻辑
                    currentTab = 3;
                    LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(hasCoupon);
                    binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.text3.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                    priceAscending = true;
                    // Source 1 gives "total_sales_des", source 3 gives "6", and source 2 gives "".
                    // Any other value keeps the previous sort.
                    if(searchType == 1||searchType==4||searchType==5){
                        sort = "total_sales_des";
                    }else if(searchType == 2) {
                        sort = "";

                    }else if(searchType == 3){
                        sort = "6";//销量从高到低
                    }
                    args.putString("sort", sort);

                    args.putString("search", searchText);
                    args.putString("fqcat", category);
                    args.putBoolean("isHasCounp", hasCoupon);
                    args.putInt("searchType", searchType);
                    fragments.get(1).setArguments(args);
                    showFragment(fragments.get(1));
                    salesToggle = false;
                }
                salesToggle = true;
                break;
            case R.id.layout2:
                // hasCoupon false pairs with the selected look. The flag is not written into args
                // here; the next tab click puts it there.
                if (hasCoupon) {
                    hasCoupon = false;
                    binding.text2.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang_select));
                } else {
                    hasCoupon = true;
                    // 执行优惠券逻辑
                    binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
                }
                // The channel follows the shown list: 1 uses SEARCH_TAB, 3 uses SEARCH_TAB2, and 4
                // or 5 both use SEARCH_TAB3. Any other value posts nothing.
                if (currentTab == 1) {
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(hasCoupon);

                } else if (currentTab == 3) {
                    LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(hasCoupon);

                } else if (currentTab == 4 || currentTab == 5) {
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(hasCoupon);

                }
                break;

            case R.id.layout4:
                binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text4.setTextColor(getResources().getColor(R.color.colorAccent));

                // Clicks alternate. With priceAscending true, the first click shows fragment 2
                // with "price_asc" and type 0 and sets the flag to false. The second shows
                // fragment 3 with "price_des" and type 1 and sets it back to true. The third
                // matches the first.
                if (priceAscending) {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_up));
                    currentTab = 4;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(hasCoupon);
                    if(searchType == 1||searchType==4||searchType==5){
                        sort = "price_asc";
                    }else if(searchType == 2) {
                        sort = "";

                    }else if(searchType == 3){
                        sort = "3";//价格由低到高
                    }
                    // Unlike the sort string, type is set for every source, including source 2
                    // where sort stays "".
                    type = 0;

                    args.putString("sort", sort);

                    args.putString("search", searchText);
                    args.putString("fqcat", category);
                    args.putInt("type", type);
                    args.putBoolean("isHasCounp", hasCoupon);
                    args.putInt("searchType", searchType);
                    fragments.get(2).setArguments(args);
                    showFragment(fragments.get(2));
                    priceAscending = false;
                } else {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_dowm));
                    currentTab = 5;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(hasCoupon);
                    if(searchType == 1||searchType==4||searchType==5){
                        sort = "price_des";
                    }else if(searchType == 2) {
                        sort = "";

                    }else if(searchType == 3){
                        sort = "4";//价格由高到低
                    }
                    type = 1;
                    args.putString("sort", sort);

                    args.putString("search", searchText);
                    args.putString("fqcat", category);
                    args.putInt("type", type);
                    args.putBoolean("isHasCounp", hasCoupon);
                    args.putInt("searchType", searchType);
                    fragments.get(3).setArguments(args);
                    showFragment(fragments.get(3));
                    priceAscending = true;
                }
                break;

            case R.id.tab_layout1:
                // The flag is false while source 1 is the chosen source, so clicking the tab
                // already chosen does nothing.
                if (tab1Toggle) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.lin1.setVisibility(View.VISIBLE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.GONE);
                    binding.lin4.setVisibility(View.GONE);
                    binding.lin5.setVisibility(View.GONE);
                    // This must come before resetTabs, which reads searchType back from
                    // SharedInfo.
                    SharedInfo.getInstance().saveValue("searchType", 1);
                    resetTabs();
                    tab1Toggle = false;

                    //其余界面改为初始状态
                    tab2Toggle = true;
                    tab3Toggle = true;
                    tab4Toggle = true;
                    tab5Toggle = true;
                }

                break;
            case R.id.tab_layout2:
                if (tab2Toggle) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.VISIBLE);
                    binding.lin3.setVisibility(View.GONE);
                    binding.lin4.setVisibility(View.GONE);
                    binding.lin5.setVisibility(View.GONE);
                    // tab_layout2 maps to source 3 and tab_layout3 to source 2; onCreate uses the
                    // same pairing when it colors the tabs.
                    SharedInfo.getInstance().saveValue("searchType", 3);
                    resetTabs();
                    tab2Toggle = false;

                    //其余界面改为初始状态
                    tab1Toggle = true;
                    tab3Toggle = true;
                    tab4Toggle = true;
                    tab5Toggle = true;
                }

                break;
            case R.id.tab_layout3:
                if (tab3Toggle) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.VISIBLE);
                    binding.lin4.setVisibility(View.GONE);
                    binding.lin5.setVisibility(View.GONE);
                    // With source 2, resetTabs hides the sales and price tabs.
                    SharedInfo.getInstance().saveValue("searchType", 2);
                    resetTabs();
                    tab3Toggle = false;
                    //其余界面改为初始状态
                    tab1Toggle = true;
                    tab2Toggle = true;
                    tab4Toggle = true;
                    tab5Toggle = true;
                }

                break;
            case R.id.tab_layout4:
                if (tab4Toggle) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab4.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.GONE);
                    binding.lin5.setVisibility(View.GONE);
                    binding.lin4.setVisibility(View.VISIBLE);
                    // With source 4, resetTabs hides the coupon filter and keeps sales and price.
                    SharedInfo.getInstance().saveValue("searchType", 4);
                    resetTabs();
                    tab4Toggle = false;

                    //其余界面改为初始状态
                    tab1Toggle = true;
                    tab2Toggle = true;
                    tab3Toggle = true;
                    tab5Toggle = true;
                }

                break;
            case R.id.tab_layout5:
                if (tab5Toggle) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab5.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.GONE);
                    binding.lin4.setVisibility(View.GONE);
                    binding.lin5.setVisibility(View.VISIBLE);
                    // Source 5 is reset the same way as source 4.
                    SharedInfo.getInstance().saveValue("searchType", 5);
                    resetTabs();
                    tab5Toggle = false;
                    //其余界面改为初始状态
                    tab1Toggle = true;
                    tab2Toggle = true;
                    tab3Toggle = true;
                    tab4Toggle = true;
                }

                break;

        }
    }

    // 初始化切换状态的变量

    private boolean tab1Toggle = false;

    /**
     * onCreate overwrites all five flags for a source from 1 to 5. For any other searchType these
     * initial values stay, so only tab_layout1 ignores clicks.
     */
    private boolean tab2Toggle = true;

    private boolean tab3Toggle = true;

    private boolean tab4Toggle = true;

    private boolean tab5Toggle = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set first because every later step and listener reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searh_list21);

        // Only search, fqcat, sort and searchType are put at start; "isHasCounp" is not put until
        // a later tab click or search, while hasCoupon starts true.
        args = new Bundle();
        searchText = getIntent().getStringExtra("search");
        category = getIntent().getStringExtra("fqcat");
        sort = getIntent().getStringExtra("sort");
        // A missing extra gives source 1.
        searchType = getIntent().getIntExtra("searchType", 1);

        zongFragment = new ZongFragment();
        volumeFragment = new VolumeFragment();
        priceFragment = new SearchPriceFragment();
        priceFragment1 = new SearchPriceFragment1();

        fragments.add(zongFragment);
        fragments.add(volumeFragment);
        fragments.add(priceFragment);
        fragments.add(priceFragment1);

        tabTitles.add("综合");
        tabTitles.add("只看优惠券");
        tabTitles.add("销量");
        tabTitles.add("价格");


        args.putString("search", searchText);
        args.putString("fqcat", category);
        args.putString("sort", sort);
        args.putInt("searchType", searchType);
        fragments.get(0).setArguments(args);
        currentFragment = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragments.get(0));
        // The container starts with fragment 0 only; the other three are added by showFragment on
        // their first tab click.
        transaction.commit();


        binding.edt.setText(searchText);
        binding.leftTv.setOnClickListener(v -> finish());
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.edt);
                performSearch();

            }
        });

        binding.edt.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));

        // When the box gains focus, SearchActivity is opened with its current text and this screen
        // finishes, so the query is edited there and not here.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SearchActivity.start(SearhList21Activity.this, binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });

        binding.text1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);
        binding.tabLayout4.setOnClickListener(this);
        binding.tabLayout5.setOnClickListener(this);
        // The source row is colored to match the intent, with source 3 on tab2 and source 2 on
        // tab3, and the flag of the chosen tab set to false. Unlike resetTabs, text2's visibility
        // is not set here.
        if (searchType == 1) {
            binding.tab1.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.GONE);
            binding.lin5.setVisibility(View.GONE);
            tab1Toggle = false;

            //其余界面改为初始状态
            tab2Toggle = true;
            tab3Toggle = true;
            tab4Toggle = true;
            tab5Toggle = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);


        } else if (searchType == 2) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.VISIBLE);
            binding.lin4.setVisibility(View.GONE);
            binding.lin5.setVisibility(View.GONE);
            tab3Toggle = false;

            //其余界面改为初始状态
            tab1Toggle = true;
            tab2Toggle = true;
            tab4Toggle = true;
            tab5Toggle = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);


        } else if (searchType == 3) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.VISIBLE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.GONE);
            binding.lin5.setVisibility(View.GONE);
            tab2Toggle = false;

            //其余界面改为初始状态
            tab1Toggle = true;
            tab3Toggle = true;
            tab4Toggle = true;
            tab5Toggle = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);


        } else if (searchType == 4) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab5.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin5.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.VISIBLE);
            tab4Toggle = false;

            //其余界面改为初始状态
            tab1Toggle = true;
            tab2Toggle = true;
            tab3Toggle = true;
            tab5Toggle = true;

            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);


        } else if (searchType == 5) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab5.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.GONE);
            binding.lin5.setVisibility(View.VISIBLE);
            // The same flags as the other branches, with tab5 as the chosen one.
            tab1Toggle = true;
            tab2Toggle = true;
            tab3Toggle = true;
            tab4Toggle = true;
            tab5Toggle = false;

            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored source is removed when the screen goes away; a new instance takes its source
        // from the intent, and resetTabs runs only after a source tab has saved a value.
        SharedInfo.getInstance().remove("searchType");
    }
}
