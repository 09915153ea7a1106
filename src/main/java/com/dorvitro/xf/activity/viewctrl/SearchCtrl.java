/*
 * Drives the search screen through ActivitySearchBinding: the input field, a recent-history flow
 * layout, a hot-keyword flow layout, four guessed-keyword buttons, a live suggestion list and four
 * source tabs. Both constructors run the same order: request hot keywords, request the tip
 * picture, wire listeners in init, then build the suggestion adapter, so callbacks from those
 * requests find the views and mPopAdapter ready. Every way to start a search (typed query,
 * suggestion row, hot tag, guessed key, history chip) ends in SearhList21Activity.callMe with the
 * current searchType and sort. All of them but the history chip first prepend the keyword to
 * stringList and save it as JSON under "history". searchType and sort are shared state changed
 * only by the tab clicks and read by each launch and by setTipPic.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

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

public class SearchCtrl implements View.OnClickListener {

    private ActivitySearchBinding binding;
    /**
     * Hot keywords from req_data; the tag adapter and the hot-tag click listener both read it by
     * position, so it must stay in step with the adapter built in req_data.
     */
    private List<HotSearchModel.DataBean> list = new ArrayList<>();
    /**
     * In-memory search history, newest first; every add is followed by saving the whole list as
     * JSON under "history", and getHistory replaces it with the parsed stored copy.
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();
    private Context mContext;
    /**
     * True while the input holds text, false once it is cleared; set from init and the text
     * watcher for views bound to this controller.
     */
    public ObservableField<Boolean> isGone = new ObservableField<>(false);
    /**
     * Current input text; the suggestion adapter uses it to find and grey out the matched part of
     * each row.
     */
    public ObservableField<String> string = new ObservableField<>();
    /**
     * Suggestion rows from getGoodsSuggest; the same list object backs mPopAdapter, so clearing or
     * refilling it changes what the adapter holds.
     */
    private List<String> mSearchData = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Passed to every search launch; the tab handlers set it to "0" only for tabLayout2 and to an
     * empty string for the other three.
     */
    private String sort = "";
    /**
     * Guessed keywords supplied by the caller; only the keyword list of the first element is ever
     * read, at indexes 0 to 3 for the four key buttons.
     */
    private List<SearchGuessKeywordModel.DataBean> searchData = new ArrayList<>();

    /**
     * Selects which tip picture setTipPic shows (1 to 4) and is passed to each search launch;
     * starts at 1 until a tab is clicked.
     */
    private int searchType = 1;
    private String searchString;
    private TextWatcher watcher;
    /**
     * Hint restored when the field is emptied, read back from the "hintText" value saved in init.
     */
    private String hintText;
    private CommonRVAdapter<String> mPopAdapter;
    private SearchActivity activity;
    /**
     * Last successful tip response, kept so tab switches can pick another picture through
     * setTipPic without a new request.
     */
    private SearchTipModel searchTipModel;

    /**
     * searchString and searchData are assigned before init runs, because init reads both to
     * prefill the field and the key buttons.
     */
    public SearchCtrl(final ActivitySearchBinding binding, final SearchActivity mContext, String text, final List<SearchGuessKeywordModel.DataBean> searchData, final int searchType) {
        this.mContext = mContext;
        this.binding = binding;
        activity = mContext;
        searchString = text;
        this.searchData = searchData;
        req_data();
        getTips();
        init();
        initPopWindow();
        // Posting defers the tab click until after construction, and going through performClick
        // lets the tab handler set colours, panels, sort, the saved "searchType" and the tip
        // picture in one place. The final value is whatever that handler stores: tabLayout2 stores
        // 3 and tabLayout3 stores 2.
        binding.tablayout.post(new Runnable() {
            @Override
            public void run() {
                if (searchType == 1)
                    binding.tabLayout1.performClick();
                else if (searchType == 2)
                    binding.tabLayout2.performClick();
                else if (searchType == 3)
                    binding.tabLayout3.performClick();
                else if (searchType == 4)
                    binding.tabLayout4.performClick();
            }
        });
    }

    /**
     * Without preset text or guessed keywords, searchData stays the empty field list, so init
     * hides both key layouts; no tab is clicked and searchType stays 1.
     */
    public SearchCtrl(ActivitySearchBinding binding, final SearchActivity mContext) {
        this.mContext = mContext;
        this.binding = binding;
        activity = mContext;
        req_data();
        getTips();
        init();
        initPopWindow();
    }

    /**
     * Focuses the field, forces the soft keyboard visible and wires every listener; the order
     * matters because the preset text is set before the text watcher is added.
     */
    public void init() {
        binding.edt.setFocusable(true);
        binding.edt.setFocusableInTouchMode(true);
        binding.edt.requestFocus();
        // Drops input whose inserted text is exactly one space, see setEditTextInputSpace.
        setEditTextInputSpace(binding.edt);
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // History starts limited to two lines; the expand callback swaps the limit to -1 and
        // rebuilds the chips through getHistory.
        binding.idFlowlayout.setMaxLine(2);
        binding.idFlowlayout.setExpand(new FlowLayout.Expand() {
            @Override
            public void expand() {
                binding.idFlowlayout.setMaxLine(-1);
                getHistory();
            }
        });
        binding.idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tap is ignored when Util.isFastClick() reports true; otherwise the keyword
                // goes into the field, the history and a new search.
                if (!Util.isFastClick()) {
                    binding.edt.setText(list.get(position).getKeyword());
                    binding.edt.setSelection(binding.edt.getText().length());
                    OauthTokenMo oauthTokenMo = new OauthTokenMo();
                    oauthTokenMo.setText(list.get(position).getKeyword());
                    // The keyword is prepended without a duplicate check; getHistory removes
                    // repeats only from the list it shows.
                    stringList.add(0, oauthTokenMo);
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(stringList);
                    SharedInfo.getInstance()
                            .saveValue("history", jsonString);
                    SearhList21Activity.callMe(activity, list.get(position).getKeyword(), "",
                            searchType, sort);
                }
                return true;
            }
        });
        binding.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; both branches call toSearch, which falls
                // back to the hint when the field is empty, and the keyboard is hidden only when
                // text was typed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtil.isNotNull(binding.edt.getText()
                            .toString())) {
                        hideKeyboard(binding.edt);
                        toSearch(v);
                    } else {
                        toSearch(v);
                    }
                    return true;
                }
                return false;
            }
        });
        // The watcher is added below, so setting the preset text here fires no suggestion request;
        // toSearchInput is called directly to load suggestions for it.
        if (StringUtil.isNotNull(searchString)) {
            binding.edt.setText(searchString);
            binding.edt.setSelection(searchString.length());
            isGone.set(true);
            string.set(searchString);
            toSearchInput(searchString);
        }
        binding.edt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each change, including clearing the field, sends a getGoodsSuggest request with the
            // new text; clearing also empties the suggestion list.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isNotNull(s.toString())) {
                    isGone.set(true);
                } else {
                    isGone.set(false);
                    mSearchData.clear();
                }
                string.set(s.toString());
                toSearchInput(s.toString());
                if (StringUtil.isNotNull(binding.edt.getText()
                        .toString())) {
                } else {
                    // With the field empty, the hint is reset from the saved "hintText", falling
                    // back to an empty string when none was saved.
                    hintText = (String) SharedInfo.getInstance()
                            .getValue("hintText", "");
                    binding.edt.setHint(hintText);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);
        binding.tabLayout4.setOnClickListener(this);
        binding.key.setOnClickListener(this);
        binding.key1.setOnClickListener(this);
        binding.key2.setOnClickListener(this);
        binding.key3.setOnClickListener(this);
        // The block runs only when searchData is non-null, has an element and that element's
        // keyword list is non-empty; the first keyword also becomes the hint and the saved
        // "hintText".
        if (searchData != null && searchData.size() > 0 && searchData.get(0)
                .getKeywordList()
                .size() > 0) {
            binding.edt.setHint(searchData.get(0)
                    .getKeywordList()
                    .get(0));
            SharedInfo.getInstance()
                    .saveValue("hintText", searchData.get(0)
                            .getKeywordList()
                            .get(0));
            // The branch is chosen by the keyword list size: with 2 entries key and key1 are
            // filled, keyLayout1 shows and keyLayout2 is hidden; with 3 or more both layouts show.
            // With exactly 1 entry no branch matches and both layouts keep their layout
            // visibility.
            for (int i = 0; i < searchData.get(0)
                    .getKeywordList()
                    .size(); i++) {
                if (searchData.get(0)
                        .getKeywordList()
                        .size() >= 4) {
                    binding.key.setText(searchData.get(0)
                            .getKeywordList()
                            .get(0));
                    binding.key1.setText(searchData.get(0)
                            .getKeywordList()
                            .get(1));
                    binding.key2.setText(searchData.get(0)
                            .getKeywordList()
                            .get(2));
                    binding.key3.setText(searchData.get(0)
                            .getKeywordList()
                            .get(3));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.VISIBLE);
                } else if (searchData.get(0)
                        .getKeywordList()
                        .size() >= 3) {
                    binding.key.setText(searchData.get(0)
                            .getKeywordList()
                            .get(0));
                    binding.key1.setText(searchData.get(0)
                            .getKeywordList()
                            .get(1));
                    binding.key2.setText(searchData.get(0)
                            .getKeywordList()
                            .get(2));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.VISIBLE);
                } else if (searchData.get(0)
                        .getKeywordList()
                        .size() >= 2) {
                    binding.key.setText(searchData.get(0)
                            .getKeywordList()
                            .get(0));
                    binding.key1.setText(searchData.get(0)
                            .getKeywordList()
                            .get(1));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.GONE);
                }
            }
        } else {
            // No usable guessed keywords, so both key rows are hidden.
            binding.keyLayout1.setVisibility(View.GONE);
            binding.keyLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the suggestion list adapter over mSearchData and wires row taps to a search.
     */
    private void initPopWindow() {
        mPopAdapter = new CommonRVAdapter<String>(R.layout.item_pop_search, mSearchData) {
            @Override
            public void setData(BaseViewHolder holder, String item) {
                // Only the first occurrence of the input is greyed; for item "red dress" with
                // input "dress", indexOf gives 4 and the span covers characters 4 to 9. Rows
                // without the input are shown as plain text.
                if (item.contains(string.get())) {
                    int startPostion = item.indexOf(string.get());
                    SpannableStringBuilder style = new SpannableStringBuilder(item);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                            startPostion, startPostion + string.get()
                                    .length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.item_title)).setText(style);
                } else
                    holder.setText(R.id.item_title, item);
            }
        };
        binding.searchRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchRec.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    // Guards the lookup, since the watcher empties mSearchData when the field is
                    // cleared.
                    if (mSearchData.size() > 0) {
                        binding.edt.setText(mSearchData.get(position));
                        binding.edt.setSelection(binding.edt.getText()
                                .length());
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(mSearchData.get(position));
                        stringList.add(0, oauthTokenMo);
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(stringList);
                        SharedInfo.getInstance()
                                .saveValue("history", jsonString);
                        SearhList21Activity.callMe(activity, mSearchData.get(position), "",
                                searchType, sort);
                    }
                }
            }
        });
    }

    /**
     * Fetches suggestions for keyWord; a 200 status with data replaces the rows and shows the
     * list, any other response hides it.
     */
    private void toSearchInput(String keyWord) {
        RetrofitUtils.getService()
                .getGoodsSuggest(keyWord)
                .enqueue(new RequestCallBack<VagueSearchModel>() {
                    @Override
                    public void onSuccess(Call<VagueSearchModel> call,
                                          Response<VagueSearchModel> response) {
                        if (response.body()
                                .getStatus() == 200 && response.body()
                                .getData()
                                .size() > 0) {
                            mSearchData.clear();
                            mSearchData.addAll(response.body()
                                    .getData());
                            // setNewData is handed the same list object the adapter already holds,
                            // so this mainly makes the adapter redraw.
                            mPopAdapter.setNewData(mSearchData);
                            binding.searchRec.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchRec.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<VagueSearchModel> call, Throwable t) {
                        super.onFailure(call, t);
                        // On failure the list keeps its previous rows and visibility; the error is
                        // only logged after the base handling.
                        Log.d("sssssssssss", t.toString());
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // Uses the token of the window the given view is attached to, so the view must be attached
        // for the keyboard to close.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Rebuilds the history chips from storage: hides layout2 when "history" is empty, otherwise
     * parses it, prepends any saved OauthTokenMo entity that has text, saves the list back,
     * removes repeats and shows at most ten chips.
     */
    public void getHistory() {
        binding.idFlowlayout.removeAllViews();
        OauthTokenMo mo = SharedInfo.getInstance()
                .getEntity(OauthTokenMo.class);
        String value = (String) SharedInfo.getInstance()
                .getValue("history", "");
        if (TextUtils.isEmpty(value)) {
            binding.layout2.setVisibility(View.GONE);
        } else {
            binding.layout2.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            stringList = gson.fromJson(value, new TypeToken<List<OauthTokenMo>>() {
            }.getType());
            if (mo != null && StringUtil.isNotNull(mo.getText()))
                stringList.add(0, mo);
            // The list is saved back before removeDuplicate runs, so stored history keeps its
            // repeats while the in-memory list loses them.
            String jsonString = gson.toJson(stringList);
            SharedInfo.getInstance()
                    .saveValue("history", jsonString);
            removeDuplicate(stringList);
            // Caps the chips at ten: twelve unique entries give ten chips. For stored [a, b, a, c]
            // the chips are a, b, c.
            List<OauthTokenMo> sub = stringList.subList(0, Math.min(10, stringList.size()));
            for (final OauthTokenMo s : sub) {
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.item_flow, binding.idFlowlayout, false);
                final TextView tv = (TextView) view.findViewById(R.id.tv_normal);
                tv.setText(s.getText());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chip reads its own text at tap time; unlike the other launches, it
                        // does not add the keyword to history again.
                        binding.edt.setText(tv.getText()
                                .toString());
                        binding.edt.setSelection(binding.edt.getText()
                                .length());
                        SearhList21Activity.callMe(activity, tv.getText()
                                .toString(), "", searchType, sort);
                    }
                });
                // Each chip layout carries an expand view that lifts the line limit and rebuilds
                // the list, like the FlowLayout expand callback set in init.
                View viewById = view.findViewById(R.id.tv_expand);
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.idFlowlayout.setMaxLine(-1);
                        getHistory();
                    }
                });
                binding.idFlowlayout.addView(view);
            }
        }
    }

    /**
     * Clearing the text fires the watcher, which sets isGone to false, empties the suggestions and
     * restores the saved hint.
     */
    public void delete(View v) {
        binding.edt.setText("");
    }

    /**
     * Skipped entirely when NetUtil reports no network; without an onFailure override, a failed
     * request leaves the image as it was.
     */
    public void getTips() {
        if (!NetUtil.detectAvailable(activity)) {
            return;
        }
        RetrofitUtils.getService()
                .getSearchTip()
                .enqueue(new RequestCallBack<SearchTipModel>() {
                    @Override
                    public void onSuccess(Call<SearchTipModel> call,
                                          Response<SearchTipModel> response) {
                        // A successful response is cached in searchTipModel before setTipPic, so
                        // later tab clicks reuse it.
                        if (response.body().status == 200 && response.body().data != null) {
                            searchTipModel = response.body();
                            setTipPic();
                        } else {
                            binding.img.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Picks the tip for the current searchType: 1, 2, 3 and 4 map to the tb, jd, pdd and wph
     * entries of the response.
     */
    public void setTipPic() {
        if (searchTipModel == null || searchTipModel.data == null) {
            binding.img.setVisibility(View.GONE);
            return;
        }
        SearchTipModel.SearchTip tip = null;
        switch (searchType) {
            case 1:
                tip = searchTipModel.data.tb;
                break;
            case 2:
                tip = searchTipModel.data.jd;
                break;
            case 3:
                tip = searchTipModel.data.pdd;
                break;
            case 4:
                tip = searchTipModel.data.wph;
                break;
        }

        // With no tip or no main picture for this type the method returns, leaving binding.img
        // visible or hidden as it already was.
        if (tip == null || TextUtils.isEmpty(tip.mainPictureUrl)) {
            return;
        }
        binding.img.setVisibility(View.VISIBLE);
        final String url = tip.pictureLink;

        Glide.with(activity)
                .load(tip.mainPictureUrl)

                .into(binding.img);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick() && !TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(activity, "MoneySavingTutorial");
                    // Logs the MobclickAgent event, then opens the picture link with
                    // Util.parameter() appended.
                    WebActivity.callMe(activity, url + Util.parameter(), "");
                }
            }
        });
    }

    /**
     * When the network is available, sends the hot-keyword and guessed-keyword requests; otherwise
     * it only shows a toast.
     */
    public void req_data() {

        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService()
                    .getHotSearch()
                    .enqueue(new RequestCallBack<HotSearchModel>() {
                        @Override
                        public void onSuccess(Call<HotSearchModel> call,
                                              Response<HotSearchModel> response) {
                            if (response.body()
                                    .getStatus() == 200) {
                                if (response.body()
                                        .getData() != null) {
                                    list.clear();
                                    list.addAll(response.body()
                                            .getData());
                                    // A new TagAdapter is built on each success, over the
                                    // refreshed list field.
                                    binding.idFlowlayout2.setAdapter(new TagAdapter<HotSearchModel.DataBean>(list) {
                                        @Override
                                        public View getView(FlowLayout parent, int position,
                                                            HotSearchModel.DataBean o) {
                                            TextView view = (TextView) LayoutInflater.from(
                                                    activity)
                                                    .inflate(R.layout.flow_item, binding.idFlowlayout2, false);
                                            view.setText(list.get(position)
                                                    .getKeyword());
                                            // Keywords of type 1 get a fire icon of 10 dp by 10
                                            // dp, 5 px padding, the selected state, a
                                            // pressed-style background and the accent text colour.
                                            if (list.get(position)
                                                    .getType() == 1) {
                                                Drawable drawable = activity.getResources()
                                                        .getDrawable(R.mipmap.icon_fire);
                                                drawable.setBounds(0, 0, DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                                                view.setCompoundDrawablePadding(5);
                                                view.setCompoundDrawables(drawable, null, null,
                                                        null);
                                                view.setSelected(true);
                                                view.setBackgroundResource(R.drawable.btn_details_press_flow);
                                                view.setTextColor(activity.getResources()
                                                        .getColor(R.color.colorAccent));
                                            }
                                            return view;
                                        }
                                    });
                                }
                            }
                            // Checked apart from the 200 branch: status 505 or 301 removes the
                            // stored login keys, shows a toast and, when Util.loginState() is 1,
                            // calls Util.weChatLogin(110).
                            if (response.body()
                                    .getStatus() == 505 || response.body()
                                    .getStatus() == 301) {
                                SharedInfo.getInstance()
                                        .remove(WeChatInfo.class);
                                SharedInfo.getInstance()
                                        .remove("isLand");
                                SharedInfo.getInstance()
                                        .remove(UserInfo.class);
                                SharedInfo.getInstance()
                                        .remove("Authorization");
                                SharedInfo.getInstance()
                                        .remove("code");
                                SharedInfo.getInstance()
                                        .remove("openid");
                                SharedInfo.getInstance()
                                        .remove("type");
                                ToastUtil.toast("登录失效，请重新登录！");
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<HotSearchModel> call, Throwable t) {
                        }
                    });
            RetrofitUtils.getService()
                    .getSearchGuessKeyword()
                    .enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
                        @Override
                        public void onSuccess(Call<SearchGuessKeywordModel> call,
                                              Response<SearchGuessKeywordModel> response) {
                            if (response.body()
                                    .getStatus() == 200) {
                                response.body()
                                        .getData();
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchGuessKeywordModel> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Starts a search from the field; an empty field is first filled with its hint, so with the
     * hint "shoes" the search runs for "shoes" and "shoes" is saved to history.
     */
    public void toSearch(View view) {
        if (!Util.isFastClick()) {
            if (!StringUtil.isNotNull(binding.edt.getText()
                    .toString())) {
                binding.edt.setText(binding.edt.getHint()
                        .toString());
                binding.edt.setSelection(binding.edt.getText()
                        .length());
            }
            // The search activity is launched before the keyword is saved, and nothing is launched
            // or saved when both field and hint are empty.
            if (!TextUtils.isEmpty(binding.edt.getText())) {
                SearhList21Activity.callMe(activity, binding.edt.getText()
                        .toString(), "", searchType, sort);
                OauthTokenMo oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(binding.edt.getText()
                        .toString());
                stringList.add(0, oauthTokenMo);
                Gson gson = new Gson();
                String jsonString = gson.toJson(stringList);
                SharedInfo.getInstance()
                        .saveValue("history", jsonString);
            } else {
                ToastUtil.toast("请输入搜索关键字");
            }
        }
    }

    /**
     * 清除全部搜索记录dialog
     */
    public void empty(View view) {
        // Asks for confirmation; on confirm it removes "history", clears stringList and calls
        // getHistory, which then finds the history empty.
        new AlertDialog.Builder(activity).setTitle("提示")
                .setMessage("你确定要删除全部搜索记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedInfo.getInstance()
                                .remove("history");
                        stringList.clear();
                        getHistory();
                    }
                })
                .show();
    }

    /**
     * 去除集合重复元素
     */
    public static List<OauthTokenMo> removeDuplicate(List<OauthTokenMo> list) {
        // Keeps the first occurrence of each text and removes later ones from the end backwards,
        // so index i stays valid. [a, b, a, c, b] becomes [a, b, c]. The list is changed in place
        // and returned.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j)
                        .getText()
                        .equals(list.get(i)
                                .getText())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    public static void setEditTextInputSpace(EditText editText) {
        // Returning an empty string discards the insert and null keeps it, so only a single-space
        // insert is blocked; pasted text with spaces passes.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the field, so any other limit must be added
        // to this array.
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onClick(View view) {
        OauthTokenMo oauthTokenMo;
        Gson gson;
        String jsonString;
        // The four key buttons put their guessed keyword into the field, prepend it to history,
        // save and launch. The four tabs recolour the titles, show one lin panel, set sort, save
        // "searchType" and refresh the tip picture.
        switch (view.getId()) {
            case R.id.key:
                binding.edt.setText(searchData.get(0)
                        .getKeywordList()
                        .get(0));
                binding.edt.setSelection(binding.edt.getText()
                        .length());
                oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(searchData.get(0)
                        .getKeywordList()
                        .get(0));
                stringList.add(0, oauthTokenMo);
                gson = new Gson();
                jsonString = gson.toJson(stringList);
                SharedInfo.getInstance()
                        .saveValue("history", jsonString);
                // The launch uses the button text, which init set to the same keyword list entry
                // that was just put into the field.
                SearhList21Activity.callMe(activity, binding.key.getText()
                        .toString(), "", searchType, sort);
                break;
            case R.id.key1:
                binding.edt.setText(searchData.get(0)
                        .getKeywordList()
                        .get(1));
                binding.edt.setSelection(binding.edt.getText()
                        .length());
                oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(searchData.get(0)
                        .getKeywordList()
                        .get(1));
                stringList.add(0, oauthTokenMo);
                gson = new Gson();
                jsonString = gson.toJson(stringList);
                SharedInfo.getInstance()
                        .saveValue("history", jsonString);
                SearhList21Activity.callMe(activity, binding.key1.getText()
                        .toString(), "", searchType, sort);
                break;
            case R.id.key2:
                binding.edt.setText(searchData.get(0)
                        .getKeywordList()
                        .get(2));
                binding.edt.setSelection(binding.edt.getText()
                        .length());
                oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(searchData.get(0)
                        .getKeywordList()
                        .get(2));
                stringList.add(0, oauthTokenMo);
                gson = new Gson();
                jsonString = gson.toJson(stringList);
                SharedInfo.getInstance()
                        .saveValue("history", jsonString);
                SearhList21Activity.callMe(activity, binding.key2.getText()
                        .toString(), "", searchType, sort);
                break;
            case R.id.key3:
                binding.edt.setText(searchData.get(0)
                        .getKeywordList()
                        .get(3));
                binding.edt.setSelection(binding.edt.getText()
                        .length());
                oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(searchData.get(0)
                        .getKeywordList()
                        .get(3));
                stringList.add(0, oauthTokenMo);
                gson = new Gson();
                jsonString = gson.toJson(stringList);
                SharedInfo.getInstance()
                        .saveValue("history", jsonString);
                SearhList21Activity.callMe(activity, binding.key3.getText()
                        .toString(), "", searchType, sort);
                break;
            case R.id.tab_layout1:
                binding.tab1.setTextColor(activity.getResources()
                        .getColor(R.color.colorAccent));
                binding.tab2.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab3.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab4.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.VISIBLE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.GONE);
                // Tab 1 maps to searchType 1 with an empty sort.
                sort = "";
                SharedInfo.getInstance()
                        .saveValue("searchType", 1);
                searchType = 1;
                setTipPic();
                break;
            case R.id.tab_layout2:
                binding.tab1.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab2.setTextColor(activity.getResources()
                        .getColor(R.color.colorAccent));
                binding.tab3.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab4.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.VISIBLE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.GONE);
                // Tab 2 maps to searchType 3 and is the only tab that sets sort to "0".
                sort = "0";
                SharedInfo.getInstance()
                        .saveValue("searchType", 3);
                searchType = 3;
                setTipPic();
                break;
            case R.id.tab_layout3:
                binding.tab1.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab2.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab3.setTextColor(activity.getResources()
                        .getColor(R.color.colorAccent));
                binding.tab4.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.VISIBLE);
                // Tab 3 maps to searchType 2 with an empty sort.
                sort = "";
                SharedInfo.getInstance()
                        .saveValue("searchType", 2);
                searchType = 2;
                setTipPic();
                break;
            case R.id.tab_layout4:
                binding.tab1.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab2.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab3.setTextColor(activity.getResources()
                        .getColor(R.color.main_a_1));
                binding.tab4.setTextColor(activity.getResources()
                        .getColor(R.color.colorAccent));
                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.VISIBLE);
                // Tab 4 maps to searchType 4 with an empty sort.
                sort = "";
                SharedInfo.getInstance()
                        .saveValue("searchType", 4);
                searchType = 4;
                setTipPic();
                break;
            default:
                break;
        }
    }


}
