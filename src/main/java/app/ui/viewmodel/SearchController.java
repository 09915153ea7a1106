/*
 * Runs a search screen bound through ActivitySearchBinding: a text box with live suggestions, a
 * hot-search tag cloud, guess-keyword chips, a stored search history, five tabs and a banner for
 * each tab. Each constructor starts the network loads, wires the listeners and then builds the
 * suggestion list; the second also selects a starting tab through the view's message queue. Typed
 * text, hint, suggestion, hot tag, history chip and guess chip all hand their keyword, with the
 * shared searchType and searchCategory fields, to SearhList21Activity.startWithSort. All of them
 * except the history chip also prepend the keyword to historyList and rewrite the whole list as
 * JSON under "history". Apart from their initial values, only the tab cases of onClick change
 * searchType and searchCategory, and updateTipBanner reads searchType together with the searchTip
 * that loadSearchTip fetches.
 */
package app.ui.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivitySearchBinding;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.HotSearchModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SearchTipModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VagueSearchModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.flowtaglayout.FlowLayout;
import com.dorvitro.xf.widgets.flowtaglayout.TagAdapter;
import com.dorvitro.xf.widgets.flowtaglayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick serves the five tabs and the four
 * guess-keyword chips registered in setupListeners.
 */
public class SearchController implements View.OnClickListener {
    private ActivitySearchBinding binding;
    private SearchActivity activity;
    private String searchString;
    /**
     * Filled by loadHotSearch. Both the tag adapter and the tag click listener read it by
     * position, so positions must stay aligned with the adapter's data.
     */
    private List<HotSearchModel.DataBean> hotSearchList = new ArrayList<>();
    /**
     * Newest entry first. It starts empty and refreshHistory replaces it wholesale with the parsed
     * stored list; each recorded search prepends to it and then serializes the entire list.
     */
    private List<OauthTokenMo> historyList = new ArrayList<>();
    /**
     * True while the box holds non-empty text and false when it is empty. The text watcher sets
     * it, and so does the preset-keyword path in setupListeners.
     */
    public ObservableField<Boolean> isGone = new ObservableField<>(false);//文字监听
    /**
     * Mirrors the current box text; the suggestion adapter reads it to find the substring it
     * recolors.
     */
    public ObservableField<String> keywordField = new ObservableField<>();//输入文字
    private CommonRVAdapter<String> suggestAdapter;
    /**
     * The same list instance backs suggestAdapter and is refilled in place by fetchGoodsSuggest,
     * so item click positions index straight into it.
     */
    private List<String> suggestions = new ArrayList<>();
    private TextWatcher textWatcher;
    private String hintText;
    private PopupWindow popupWindow;
    private String keyword;
    private SearchTipModel searchTip;
    /**
     * Ranges over 1 to 5 and starts at 1, matching the first tab; note that the second tab sets 3
     * and the third tab sets 2.
     */
    private int searchType = 1;
    /**
     * Stays "" for every tab except the second, which sets "0".
     */
    private String searchCategory = "";
    /**
     * Only the first element's keyword list is ever read. The one-argument constructor leaves this
     * list empty, so setupListeners hides both chip rows.
     */
    private List<SearchGuessKeywordModel.DataBean> guessKeywords = new ArrayList<>();
    private Context context;

    /**
     * The call order matters: setupListeners attaches the tab listeners and the text watcher, and
     * setupSuggestList assigns suggestAdapter. Suggestion callbacks use that adapter, but they
     * only arrive asynchronously through enqueue, after the constructor has finished.
     */
    public SearchController(ActivitySearchBinding binding, SearchActivity activity) {
        this.context = activity;
        this.binding = binding;
        this.activity = activity;
        loadHotSearch();
        loadSearchTip();
        setupListeners();
        setupSuggestList();
    }

    /**
     * searchPrice becomes the preset box text before setupListeners reads it. The searchType
     * argument is not stored; it only chooses which tab to click, and that tab's handler sets the
     * field. For example, argument 2 clicks tabLayoutTwo, which sets searchType to 3 and
     * searchCategory to "0". A value outside 1 to 5 clicks nothing, so the field keeps its initial
     * value of 1.
     */
    public SearchController(ActivitySearchBinding binding, SearchActivity activity, String searchPrice, List<SearchGuessKeywordModel.DataBean> searchGuessKeyword, int searchType) {
        this.context = activity;
        this.binding = binding;
        this.activity = activity;
        this.searchString = searchPrice;
        this.guessKeywords = searchGuessKeyword;
        loadHotSearch();
        loadSearchTip();
        setupListeners();
        setupSuggestList();
        // The click is queued with post, so it runs on the UI thread after the constructor
        // returns. performClick routes it through onClick just as a tap would, which relies on the
        // tab listeners that setupListeners has already attached.
        binding.tabLayoutContainer.post(new Runnable() {
            @Override
            public void run() {
                switch (searchType) {
                    case 1:
                        binding.tabLayoutOne.performClick();
                        break;
                    case 2:
                        binding.tabLayoutTwo.performClick();
                        break;
                    case 3:
                        binding.tabLayoutThree.performClick();
                        break;
                    case 4:
                        binding.tabLayoutFour.performClick();
                        break;
                    case 5:
                        binding.tabLayoutFive.performClick();
                        break;
                }
            }
        });
    }


    private void setupSuggestList() {
        // Rows are built from suggestions; each row recolors the part that matches the current
        // keyword.
        suggestAdapter = new CommonRVAdapter<String>(R.layout.item_pop_search, suggestions) {

            @Override
            public void convertItem(BaseViewHolder helper, String item) {
                // Only the first occurrence is recolored. With keyword "ab" and item "cab ab",
                // indexOf returns 1, so the span covers characters 1 to 3 and the later "ab" keeps
                // the default color. An empty keyword or an item without a match takes the plain
                // branch.
                if (!TextUtils.isEmpty(keywordField.get()) && item.contains(keywordField.get())) {
                    int index = item.indexOf(keywordField.get());
                    SpannableStringBuilder builder = new SpannableStringBuilder(item);
                    ForegroundColorSpan grayColor = new ForegroundColorSpan(Color.parseColor("#999999"));
                    builder.setSpan(grayColor, index, index + keywordField.get().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) helper.getView(R.id.item_title)).setText(builder);
                } else {
                    helper.setText(R.id.item_title, item);
                }
            }
        };
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.searchRecycler.setAdapter(suggestAdapter);
        // A tapped suggestion fills the box, is recorded in history and starts the result screen.
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The body runs only when Util.isFastClick() returns false.
                if (!Util.isFastClick()) {
                    if (suggestions.size() > 0) {
                        // Setting the text fires the text watcher, which sends one more suggestion
                        // request for the chosen text.
                        binding.searchEdit.setText(suggestions.get(position));
                        binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                        OauthTokenMo oauthTokenmo = new OauthTokenMo();
                        oauthTokenmo.setText(suggestions.get(position));
                        // The entry is prepended without a duplicate check; refreshHistory removes
                        // duplicates only when it builds the chips.
                        historyList.add(0, oauthTokenmo);
                        Gson gson = new Gson();
                        String save = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", save);
                        SearhList21Activity.startWithSort(activity, suggestions.get(position), "", searchType, searchCategory);
                    }
                }
            }
        });

    }

    /**
     * 删除集合中文字重复的数据，保留靠前的一条
     *
     * @param oauthTokenmo 带有重复元素的list集合
     * @return 不带重复元素的list集合
     */
    public static List<OauthTokenMo> removeDuplicates(List<OauthTokenMo> oauthTokenmo) {
        // The outer loop fixes the earlier entry at i and the inner loop deletes every later entry
        // with equal text, so the first occurrence survives. Trace with texts [a, b, a, c, b]: at
        // i=0, j=2 matches and is removed, giving [a, b, c, b]; at i=1, j=3 matches, giving [a, b,
        // c]; at i=2 the bound size()-1 is 2, so the loop stops.
        for (int i = 0; i < oauthTokenmo.size() - 1; i++) {
            // j walks downward, so removing index j never shifts an index that is still to be
            // checked. Both bounds re-read size(), so the loops follow the shrinking list.
            for (int j = oauthTokenmo.size() - 1; j > i; j--) {
                if (oauthTokenmo.get(j).getText().equals(oauthTokenmo.get(i).getText())) {
                    oauthTokenmo.remove(j);
                }
            }
        }
        // Returns the same list instance, now changed in place; callers may ignore the return
        // value, as refreshHistory does.
        return oauthTokenmo;
    }


    /**
     * 禁止输入空格
     *
     * @param edittext EditText 组件
     */
    public static void applySpaceFilter(final EditText edittext) {
        // The filter drops input only when the inserted text is exactly one space. Pasted or
        // replaced text that merely contains spaces is longer than " ", so it passes unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    // Returning "" replaces the inserted text with nothing, while null keeps the
                    // input as typed.
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the EditText's whole filter array, so any filter set before this
        // call is dropped.
        edittext.setFilters(new InputFilter[]{filter});
    }

    /**
     * Clearing the text fires the text watcher, which resets isGone, empties suggestions and
     * restores the stored hint.
     */
    public void delete(View view) {
        binding.searchEdit.setText("");
    }

    /**
     * 获取搜索联想词
     *
     * @param keyword
     */
    private void fetchGoodsSuggest(String keyword) {
        // Sends one request per call; the text watcher calls this on every change, including an
        // emptied box.
        Call<VagueSearchModel> call = RetrofitUtils.getService().getGoodsSuggest(keyword);
        call.enqueue(new RequestCallBack<VagueSearchModel>() {
            @Override
            public void onSuccess(Call<VagueSearchModel> call, Response<VagueSearchModel> response) {
                // Reads response.body() without a null check, so the status is taken from the
                // parsed body.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData().size() > 0) {
                        // Clears and refills in place, so the list stays the same object the
                        // adapter holds and item positions stay valid.
                        suggestions.clear();
                        suggestions.addAll(response.body().getData());
                        suggestAdapter.setNewData(suggestions);
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result, and likewise a status other than 200 below, hides the
                        // list but leaves the previous suggestions in memory.
                        binding.searchRecycler.setVisibility(View.GONE);

                    }
                } else {
                    binding.searchRecycler.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<VagueSearchModel> call, Throwable t) {
                super.onFailure(call, t);
                String toString = t.toString();
            }
        });

    }


    /**
     * 历史记录 刷新
     */
    public void refreshHistory() {
        // Each call rebuilds the history chips from scratch, so old views are cleared first.
        binding.flowLayout.removeAllViews();
        // A stored OauthTokenMo entity whose text is not null is put in front of the parsed
        // history below.
        OauthTokenMo oauthTokenmo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        final String save = (String) SharedInfo.getInstance().getValue("history", "");
        // With no stored JSON the whole history section is hidden and historyList keeps its
        // current contents.
        if (TextUtils.isEmpty(save)) {
            binding.layoutTwo.setVisibility(View.GONE);
        } else {
            binding.layoutTwo.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // Replaces historyList with the parsed list, so later searches prepend to the stored
            // history.
            historyList = gson.fromJson(save, new TypeToken<List<OauthTokenMo>>() {
            }.getType());
            if (oauthTokenmo != null && StringUtil.isNotNull(oauthTokenmo.getText())) {
                historyList.add(0, oauthTokenmo);
            }
            // The write-back happens before removeDuplicates, so the stored JSON keeps its
            // duplicates and only the in-memory list used for the chips is trimmed.
            String historySave = gson.toJson(historyList);
            SharedInfo.getInstance().saveValue("history", historySave);
            removeDuplicates(historyList);
            // At most ten chips are shown: fourteen distinct entries show the first ten, and three
            // show all three. Math.min keeps subList inside the list's bounds.
            for (OauthTokenMo entity : historyList.subList(0, Math.min(10, historyList.size()))) {
                // Inflated with attachToRoot false, so the view is added to the flow layout only
                // by the addView call at the end of the loop.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_flow, binding.flowLayout, false);
                final TextView textView = view.findViewById(R.id.tv_normal);
                textView.setText(entity.getText());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.searchEdit.setText(textView.getText().toString());
                        binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                        // A history chip starts a search but writes nothing new to history.
                        SearhList21Activity.startWithSort(activity, textView.getText().toString(), "", searchType, searchCategory);
                    }
                });
                // Every chip carries its own tv_expand view; tapping it takes the same steps as
                // the layout's onExpand callback in setupListeners.
                view.findViewById(R.id.tv_expand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new line limit has to be set before refreshHistory rebuilds the
                        // chips.
                        binding.flowLayout.setMaxLine(-1);
                        refreshHistory();
                    }
                });
                binding.flowLayout.addView(view);
            }
        }
    }

    public void confirmClearHistory(View view) {
        // Nothing is cleared until the positive button is pressed; the negative button just closes
        // the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("你确定要删除全部搜索记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the stored key first, then empties memory, so refreshHistory
                        // rebuilds the section from what is now stored.
                        SharedInfo.getInstance().remove("history");
                        historyList.clear();
                        refreshHistory();
                    }
                })
                .show();

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: the four key ids fill the box and run a search, and the tab
        // ids switch searchType.
        switch (v.getId()) {
            case R.id.key:
                // The box and the history entry take list index 0, but the search is launched with
                // keyText's shown text. setupListeners fills keyText from the same index, so the
                // two match.
                binding.searchEdit.setText(guessKeywords.get(0).getKeywordList().get(0));
                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                OauthTokenMo oauthTokenmo = new OauthTokenMo();
                oauthTokenmo.setText(guessKeywords.get(0).getKeywordList().get(0));
                historyList.add(0, oauthTokenmo);
                Gson gson = new Gson();
                String save = gson.toJson(historyList);
                SharedInfo.getInstance().saveValue("history", save);
                SearhList21Activity.startWithSort(activity, binding.keyText.getText().toString(), "", searchType, searchCategory);
                break;
            case R.id.key1:
                binding.searchEdit.setText(guessKeywords.get(0).getKeywordList().get(1));
                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                OauthTokenMo oauthTokenmo1 = new OauthTokenMo();
                oauthTokenmo1.setText(guessKeywords.get(0).getKeywordList().get(1));
                historyList.add(0, oauthTokenmo1);
                Gson gson1 = new Gson();
                String save1 = gson1.toJson(historyList);
                SharedInfo.getInstance().saveValue("history", save1);
                SearhList21Activity.startWithSort(activity, binding.keyTextOne.getText().toString(), "", searchType, searchCategory);
                break;
            case R.id.key2:
                binding.searchEdit.setText(guessKeywords.get(0).getKeywordList().get(2));
                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                OauthTokenMo oauthTokenmo2 = new OauthTokenMo();
                oauthTokenmo2.setText(guessKeywords.get(0).getKeywordList().get(2));
                historyList.add(0, oauthTokenmo2);
                Gson gson2 = new Gson();
                String save2 = gson2.toJson(historyList);
                SharedInfo.getInstance().saveValue("history", save2);
                SearhList21Activity.startWithSort(activity, binding.keyTextTwo.getText().toString(), "", searchType, searchCategory);
                break;
            case R.id.key3:
                // With fewer than four keywords this chip does nothing and the switch ends here.
                if (guessKeywords.get(0).getKeywordList().size() < 4) {
                    break;
                }
                binding.searchEdit.setText(guessKeywords.get(0).getKeywordList().get(3));
                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                OauthTokenMo oauthTokenmo3 = new OauthTokenMo();
                oauthTokenmo3.setText(guessKeywords.get(0).getKeywordList().get(3));
                historyList.add(0, oauthTokenmo3);
                Gson gson3 = new Gson();
                String save3 = gson3.toJson(historyList);
                SharedInfo.getInstance().saveValue("history", save3);
                SearhList21Activity.startWithSort(activity, binding.keyTextThree.getText().toString(), "", searchType, searchCategory);
                break;
            // First tab: accent color and underline on tab one only, empty category, type 1.
            case R.id.tab_layout1:
                binding.tabTextOne.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.tabTextTwo.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextThree.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFour.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFive.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.lineOne.setVisibility(View.VISIBLE);
                binding.lineTwo.setVisibility(View.GONE);
                binding.lineThree.setVisibility(View.GONE);
                binding.lineFour.setVisibility(View.GONE);
                binding.lineFive.setVisibility(View.GONE);

                // Persists the type under "searchType" next to the field; the field is what this
                // class reads when it launches searches and picks banners.
                searchCategory = "";
                SharedInfo.getInstance().saveValue("searchType", 1);
                searchType = 1;
                // Refreshes the banner for the new type; it is hidden until loadSearchTip's
                // callback has stored searchTip.
                updateTipBanner();
                break;
            // Second tab: type 3 and category "0", the only tab that sets a non-empty category.
            case R.id.tab_layout2:

                binding.tabTextOne.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextTwo.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.tabTextThree.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFour.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFive.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.lineOne.setVisibility(View.GONE);
                binding.lineTwo.setVisibility(View.VISIBLE);
                binding.lineThree.setVisibility(View.GONE);
                binding.lineFour.setVisibility(View.GONE);
                binding.lineFive.setVisibility(View.GONE);

                searchCategory = "0";
                SharedInfo.getInstance().saveValue("searchType", 3);
                searchType = 3;
                updateTipBanner();
                break;

            // Third tab: type 2, empty category.
            case R.id.tab_layout3:

                binding.tabTextOne.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextTwo.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextThree.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.tabTextFour.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFive.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.lineOne.setVisibility(View.GONE);
                binding.lineTwo.setVisibility(View.GONE);
                binding.lineFour.setVisibility(View.GONE);
                binding.lineFive.setVisibility(View.GONE);

                binding.lineThree.setVisibility(View.VISIBLE);
                searchCategory = "";
                SharedInfo.getInstance().saveValue("searchType", 2);
                searchType = 2;
                updateTipBanner();
                break;
            // Fourth tab: type 4, empty category.
            case R.id.tab_layout4:

                binding.tabTextOne.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextTwo.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextThree.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFour.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.tabTextFive.setTextColor(activity.getResources().getColor(R.color.main_a_1));

                binding.lineOne.setVisibility(View.GONE);
                binding.lineTwo.setVisibility(View.GONE);
                binding.lineThree.setVisibility(View.GONE);
                binding.lineFive.setVisibility(View.GONE);

                binding.lineFour.setVisibility(View.VISIBLE);
                searchCategory = "";
                SharedInfo.getInstance().saveValue("searchType", 4);
                searchType = 4;
                updateTipBanner();
                break;

            // Fifth tab: type 5, empty category.
            case R.id.tab_layout5:

                binding.tabTextOne.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextTwo.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextThree.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tabTextFive.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.tabTextFour.setTextColor(activity.getResources().getColor(R.color.main_a_1));

                binding.lineOne.setVisibility(View.GONE);
                binding.lineTwo.setVisibility(View.GONE);
                binding.lineThree.setVisibility(View.GONE);
                binding.lineFour.setVisibility(View.GONE);

                binding.lineFive.setVisibility(View.VISIBLE);
                searchCategory = "";
                SharedInfo.getInstance().saveValue("searchType", 5);
                searchType = 5;
                updateTipBanner();
                break;
        }
    }

    /**
     * Sends no request while NetUtil reports no network, so the banner keeps its current state.
     */
    public void loadSearchTip() {
        if (!NetUtil.detectAvailable(activity)) {
            return;
        } else {
            Call<SearchTipModel> call = RetrofitUtils.getService().getSearchTip();
            call.enqueue(new RequestCallBack<SearchTipModel>() {
                @Override
                public void onSuccess(Call<SearchTipModel> call, Response<SearchTipModel> response) {
                    // The tip is stored only when the status is 200 and data is present; otherwise
                    // the banner is hidden and searchTip keeps its previous value.
                    if (response.body().status == 200 && response.body().data != null) {
                        searchTip = response.body();
                        updateTipBanner();
                    } else {
                        binding.ratioImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Hides the soft keyboard for the window that owns the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Called once from each constructor before setupSuggestList.
     */
    public void setupListeners() {
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        applySpaceFilter(binding.searchEdit);
        // Asks for the soft keyboard to be shown whenever this window has focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // History starts limited to two lines; onExpand lifts the limit and rebuilds the chips.
        binding.flowLayout.setMaxLine(2);
        binding.flowLayout.setExpand(new FlowLayout.Expand() {
            @Override
            public void onExpand() {
                binding.flowLayout.setMaxLine(-1);
                refreshHistory();
            }
        });
        // A hot tag uses its position i to read hotSearchList, then fills the box, records history
        // and starts the search.
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                                        @Override
                                                        public boolean onTagClick(View view, int i, FlowLayout parent) {
                                                            if (!Util.isFastClick()) {
                                                                binding.searchEdit.setText(hotSearchList.get(i).getKeyword());
                                                                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                                                                OauthTokenMo oauthTokenmo = new OauthTokenMo();
                                                                oauthTokenmo.setText(hotSearchList.get(i).getKeyword());
                                                                historyList.add(0, oauthTokenmo);
                                                                Gson gson = new Gson();
                                                                String save = gson.toJson(historyList);
                                                                SharedInfo.getInstance().saveValue("history", save);
                                                                SearhList21Activity.startWithSort(activity, hotSearchList.get(i).getKeyword(), "", searchType, searchCategory);
                                                            }

                                                            // Returns true on every tap, including taps skipped
                                                            // by the fast-click check, so the layout's own tag
                                                            // handling is bypassed.
                                                            return true;
                                                        }
                                                    }
        );
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled; other actions return false and keep their
                // default behavior.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Both branches call performSearch, which falls back to the hint when the box
                    // is empty; the keyboard is hidden only when text is present.
                    if (StringUtil.isNotNull(binding.searchEdit.getText().toString())) {
                        hideKeyboard(binding.searchEdit);
                        performSearch(textView);
                    } else {
                        performSearch(textView);
                    }
                    return true;
                }
                return false;
            }
        });

        // This runs before the watcher below is added, so setting the preset text does not fire
        // it; isGone, keywordField and the suggestion fetch are therefore set by hand.
        if (StringUtil.isNotNull(searchString)) {
            binding.searchEdit.setText(searchString);
            binding.searchEdit.setSelection(searchString.length());
            isGone.set(true);
            keywordField.set(searchString);
            //下方第二层搜索补全的内容
            fetchGoodsSuggest(searchString);
        }
        // Keeps isGone and keywordField in step with the text and sends a suggestion request on
        // every change.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isNotNull(s.toString())) {
                    isGone.set(true);
                } else {
                    isGone.set(false);
                    // Clearing the list does not refresh the adapter; the recycler keeps showing
                    // the old rows until a later response changes it.
                    suggestions.clear();
                }
                keywordField.set(s.toString());
                fetchGoodsSuggest(s.toString());
                // When the box is empty, the hint is restored from "hintText", which the
                // guess-keyword block below saves.
                if (!StringUtil.isNotNull(binding.searchEdit.getText().toString())) {
                    hintText = (String) SharedInfo.getInstance().getValue("hintText", "");
                    binding.searchEdit.setHint(hintText);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // All nine views share this controller's onClick.
        binding.tabLayoutOne.setOnClickListener(this);
        binding.tabLayoutTwo.setOnClickListener(this);
        binding.tabLayoutThree.setOnClickListener(this);
        binding.tabLayoutFour.setOnClickListener(this);
        binding.tabLayoutFive.setOnClickListener(this);
        binding.keyText.setOnClickListener(this);
        binding.keyTextOne.setOnClickListener(this);
        binding.keyTextTwo.setOnClickListener(this);
        binding.keyTextThree.setOnClickListener(this);
        // Guess keywords exist only when the first element has a non-empty keyword list; otherwise
        // both chip rows are hidden.
        if (guessKeywords != null && guessKeywords.size() > 0 && guessKeywords.get(0).getKeywordList().size() > 0) {
            // The first guess becomes the hint and is saved, so performSearch can use it when the
            // box is empty and the watcher can restore it.
            binding.searchEdit.setHint(guessKeywords.get(0).getKeywordList().get(0));
            SharedInfo.getInstance().saveValue("hintText", guessKeywords.get(0).getKeywordList().get(0));
            // The body does not use i, so each pass sets the same texts and visibility.
            for (int i = 0; i < guessKeywords.get(0).getKeywordList().size(); i++) {
                // Four or more keywords fill four chips and show both rows, three fill three, and
                // two fill two and hide the second row. Exactly one keyword matches no branch, so
                // both rows keep their layout defaults.
                if (guessKeywords.get(0).getKeywordList().size() >= 4) {
                    binding.keyText.setText(guessKeywords.get(0).getKeywordList().get(0));
                    binding.keyTextOne.setText(guessKeywords.get(0).getKeywordList().get(1));
                    binding.keyTextTwo.setText(guessKeywords.get(0).getKeywordList().get(2));
                    binding.keyTextThree.setText(guessKeywords.get(0).getKeywordList().get(3));
                    binding.keyLayoutOne.setVisibility(View.VISIBLE);
                    binding.keyLayoutTwo.setVisibility(View.VISIBLE);
                } else if (guessKeywords.get(0).getKeywordList().size() >= 3) {
                    binding.keyText.setText(guessKeywords.get(0).getKeywordList().get(0));
                    binding.keyTextOne.setText(guessKeywords.get(0).getKeywordList().get(1));
                    binding.keyTextTwo.setText(guessKeywords.get(0).getKeywordList().get(2));
                    binding.keyLayoutOne.setVisibility(View.VISIBLE);
                    binding.keyLayoutTwo.setVisibility(View.VISIBLE);
                } else if (guessKeywords.get(0).getKeywordList().size() >= 2) {
                    binding.keyText.setText(guessKeywords.get(0).getKeywordList().get(0));
                    binding.keyTextOne.setText(guessKeywords.get(0).getKeywordList().get(1));
                    binding.keyLayoutOne.setVisibility(View.VISIBLE);
                    binding.keyLayoutTwo.setVisibility(View.GONE);
                }
            }
        } else {
            binding.keyLayoutOne.setVisibility(View.GONE);
            binding.keyLayoutTwo.setVisibility(View.GONE);
        }

    }


    /**
     * Offline, neither request is sent and a toast is shown; online, the hot-search and
     * guess-keyword requests are sent in parallel.
     */
    public void loadHotSearch() {
        if (NetUtil.detectAvailable(activity)) {
            Call<HotSearchModel> call = RetrofitUtils.getService().getHotSearch();
            call.enqueue(new RequestCallBack<HotSearchModel>() {
                @Override
                public void onSuccess(Call<HotSearchModel> call, Response<HotSearchModel> response) {
                    // Reads response.body() without a null check. The adapter is replaced only
                    // when the status is 200 and data is non-null.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            hotSearchList.clear();
                            hotSearchList.addAll(response.body().getData());
                            // The adapter receives hotSearchList itself, the same list the tag
                            // click listener reads by position.
                            binding.tagFlowLayout.setAdapter(new TagAdapter<HotSearchModel.DataBean>(hotSearchList) {
                                @Override
                                public View getView(FlowLayout parent, int position, HotSearchModel.DataBean value) {
                                    TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.flow_item, binding.tagFlowLayout, false);
                                    textView.setText(hotSearchList.get(position).getKeyword());
                                    // Entries of type 1 get a fire icon, accent text, a
                                    // pressed-style background and the selected state; all other
                                    // entries keep the flow_item defaults.
                                    if (hotSearchList.get(position).getType() == 1) {
                                        Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_fire);
                                        // The icon bounds are a 10 dp square converted to pixels,
                                        // which setCompoundDrawables needs because it does not
                                        // size the drawable itself.
                                        drawable.setBounds(0, 0, DpUtils.dp2px(context, 10.0F), DpUtils.dp2px(context, 10.0F));
                                        textView.setCompoundDrawablePadding(5);
                                        textView.setCompoundDrawables(drawable, null, null, null);
                                        textView.setSelected(true);
                                        textView.setBackgroundResource(R.drawable.btn_details_press_flow);
                                        textView.setTextColor(activity.getResources().getColor(R.color.colorAccent));

                                    }
                                    return textView;
                                }
                            });

                        }
                    }
                    // This check runs independently of the 200 branch above. Status 505 or 301
                    // clears the stored login data and shows a toast.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // Util.weChatLogin is called only when Util.loginState() returns 1.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }

                }

                @Override
                public void onFailure(Call<HotSearchModel> call, Throwable t) {

                }
            });
            Call<SearchGuessKeywordModel> searchGuessKeywordCall = RetrofitUtils.getService().getSearchGuessKeyword();
            searchGuessKeywordCall.enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
                @Override
                public void onSuccess(Call<SearchGuessKeywordModel> call, Response<SearchGuessKeywordModel> response) {
                    // On status 200 the data is read into a local; guessKeywords keeps the list
                    // passed to the constructor.
                    if (response.body().getStatus() == 200) {
                        SearchGuessKeywordModel.DataBean data = response.body().getData();
                    }
                }

                @Override
                public void onFailure(Call<SearchGuessKeywordModel> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });

        } else {
            // Only the offline path shows this toast.
            ToastUtil.toast("请检查网络连接！");

        }
    }

    /**
     * Called from each tab case and from loadSearchTip's callback, so the banner follows whichever
     * of the two happens last.
     */
    public void updateTipBanner() {
        // The banner stays hidden until a tip response with data has been stored.
        if (searchTip == null || searchTip.data == null) {
            binding.ratioImage.setVisibility(View.GONE);
            return;
        }
        SearchTipModel.SearchTip info = null;
        // Each type picks one field of the tip data: 1 tb, 2 jd, 3 pdd, 4 wph, 5 dy. Any other
        // value leaves info null, which hides the banner.
        switch (searchType) {
            case 1:
                info = searchTip.data.tb;
                break;
            case 2:
                info = searchTip.data.jd;
                break;
            case 3:
                info = searchTip.data.pdd;
                break;
            case 4:
                info = searchTip.data.wph;
                break;
            case 5:
                info = searchTip.data.dy;
                break;
            default:
                break;
        }

        // A missing entry or an empty picture URL hides the banner.
        if (info == null || TextUtils.isEmpty(info.mainPictureUrl)) {
            binding.ratioImage.setVisibility(View.GONE);
            return;
        }
        binding.ratioImage.setVisibility(View.VISIBLE);
        final String link = info.pictureLink;
        // Glide.with rejects an activity that is already destroyed, so loading is skipped while
        // the activity is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity).load(info.mainPictureUrl).into(binding.ratioImage);
        }
        // The listener is replaced on every call, so it always captures the link of the current
        // type's tip.
        binding.ratioImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastClick()) {
                    // An empty link makes the tap do nothing. Otherwise it logs the
                    // "MoneySavingTutorial" event and opens WebActivity with Util.parameter()
                    // appended to the link.
                    if (!TextUtils.isEmpty(link)) {
                        MobclickAgent.onEvent(activity, "MoneySavingTutorial");
                        WebActivity.start(activity, link + Util.parameter(), "");
                    }
                }
            }
        });

    }


    /**
     * Runs only when Util.isFastClick() returns false; it searches for the box text, or for the
     * hint when the box is empty.
     */
    public void performSearch(View textView) {
        if (!Util.isFastClick()) {
            if (!StringUtil.isNotNull(binding.searchEdit.getText().toString())) {
                // Copying the hint into the box also fires the text watcher, which sends a
                // suggestion request for it.
                binding.searchEdit.setText(binding.searchEdit.getHint().toString());
                binding.searchEdit.setSelection(binding.searchEdit.getText().length());
            }
            // If the box is still empty (an empty hint), no search starts and a prompt is shown
            // instead.
            if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                // Starts the result screen first, then prepends the keyword and saves the full
                // history list.
                SearhList21Activity.startWithSort(activity, binding.searchEdit.getText().toString(), "", searchType, searchCategory);
                OauthTokenMo oauthTokenmo = new OauthTokenMo();
                oauthTokenmo.setText(binding.searchEdit.getText().toString());
                historyList.add(0, oauthTokenmo);
                Gson gson = new Gson();
                String save = gson.toJson(historyList);
                SharedInfo.getInstance().saveValue("history", save);
            } else {
                // Reached only when both the box and the hint are empty.
                ToastUtil.toast("请输入搜索关键字");
            }
        }
    }
}
