/*
 * Drives a two-pane category browser and a search box for a data-bound screen. One request fills
 * three nested lists: top-level categories in the left list, the selected category's sub-groups in
 * the right list, and each sub-group's info items in a three-column grid nested inside every
 * right-hand row. The controller owns the category and sub-group lists and hands the same list
 * objects to the adapters, so every update clears and refills them in place and then notifies. A
 * keyboard search opens SearhList21Activity and records the query in the shared "history"
 * preference. Tapping a grid image opens the same activity with that item's name.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.databinding.ActivitySuperSearchBinding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.SuperSearchModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuperSearchCtrl {
    /**
     * The watcher set up in initViews keeps this true while the search box holds any text; because
     * it is an ObservableField, data-binding expressions that read it refresh when it changes.
     */
    public ObservableField<Boolean> hasSearchText = new ObservableField<Boolean>(false);
    /**
     * The left adapter reads this same list instance, since setCategories stores the reference. It
     * must be cleared and refilled rather than reassigned, or the adapter would keep showing the
     * old list.
     */
    private List<SuperSearchModel.DataBeanX> categories=new ArrayList<>();
    /**
     * Holds the sub-groups of the currently selected category and is shared by reference with the
     * right adapter in the same way. It is refilled on load (with the first category) and on each
     * left-row click.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> subCategories=new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infos=new ArrayList<>();
    private Context context;
    private ActivitySuperSearchBinding binding;
    private BindAdapter categoryAdapter;
    private RightBindAdapter subCategoryAdapter;
    private TextWatcher searchTextWatcher;
    /**
     * Working copy of the saved search history, rebuilt from the preference on each search before
     * the new entry is added.
     */
    private List<OauthTokenMo> searchHistory=new ArrayList<>();

    public SuperSearchCtrl(ActivitySuperSearchBinding binding,Context context) {
        this.binding = binding;
        this.context=context;
        // initViews runs first so both adapters exist before the callback from loadCategories
        // notifies them.
        initViews();
        loadCategories();
    }

    private void initViews() {
        categoryAdapter=new BindAdapter(context);
        categoryAdapter.setCategories(categories);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        binding.superRecLeft.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);    //设置 recyclerview 布局方式为竖直布局
        binding.superRecLeft.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping row 2 stores 2 as the selected position and replaces the right
                // list's contents with categories.get(2).getData(). It then redraws the left list
                // so the highlight moves, and scrolls the right list back to its first row before
                // redrawing it.
                categoryAdapter.setSelectedPosition(position);
                subCategories.clear();
                subCategories.addAll(categories.get(position).getData());
                categoryAdapter.notifyDataSetChanged();
                binding.superRecRight.scrollToPosition(0);
                subCategoryAdapter.notifyDataSetChanged();
            }
        });

        subCategoryAdapter=new RightBindAdapter(context,binding);
        subCategoryAdapter.setCategories(subCategories);
        LinearLayoutManager layoutManager1=new LinearLayoutManager(context);
        binding.superRecRight.setLayoutManager(layoutManager1);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);    //设置 recyclerview 布局方式为竖直布局
        binding.superRecRight.setAdapter(subCategoryAdapter);
        // Routes the keyboard's editor action to onEditorAction, whose return value tells the
        // platform whether the action was consumed.
        binding.searchEdit.setOnEditorActionListener((tv, actionId, event)->onEditorAction(tv, actionId, event));
        searchTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s. Going empty or non-empty flips
                // hasSearchText, so clearing the box through delete also resets it.
                if (TextUtils.isEmpty(binding.searchEdit.getText())){
                    hasSearchText.set(false);
                }else {
                    hasSearchText.set(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        binding.searchEdit.addTextChangedListener(searchTextWatcher);

    }

    private boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // Only this one action id triggers a search: it hides the keyboard first and returns true
        // to consume the event. Any other action returns false and is left to default handling.
        if (actionId == 3){
            hideKeyboard(binding.searchEdit);
            search(tv);
            return true;
        }
        return false;
    }

    /**
     * Empties the search box; the text watcher then sets hasSearchText to false.
     */
    public void delete(View view){
        binding.searchEdit.setText("");
    }

    public void hideKeyboard(View view) {
        // Hides the soft keyboard using the given view's window token, so the view has to be
        // attached to a window for this to take effect.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Skips the request and shows a toast when NetUtil reports no network. On a 200 status with
     * data, all three lists are cleared and refilled, and the first category's sub-groups are
     * loaded to match the left adapter's default selected position of 0. An empty category list
     * leaves the right pane empty, and any other status shows the response message.
     */
    public void loadCategories() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
                @Override
                public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());

                }


                @Override
                public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                    if (response.body().getStatus()==200&&response.body().getData()!=null) {
                        categories.clear();
                        subCategories.clear();
                        infos.clear();
                        categories.addAll(response.body().getData());
                        if (!categories.isEmpty()) {
                            subCategories.addAll(categories.get(0).getData());
                        }
                        categoryAdapter.notifyDataSetChanged();
                        subCategoryAdapter.notifyDataSetChanged();

                    }else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void search(View view) {
        // When Util.isFastClick returns true the whole call does nothing, so a rapid repeat
        // neither opens a second results screen nor writes history.
        if (!Util.isFastClick()){
            // The text is trimmed before the check, so leading and trailing spaces never reach the
            // results screen or the history.
            String content=binding.searchEdit.getText().toString().trim();
            if (StringUtil.isNotNull(content)){
                // The results screen is started before the history is written, with the query and
                // two fixed extra arguments.
                SearhList21Activity.start(context,content,"",1);
                OauthTokenMo oauthTokenMo=new OauthTokenMo();
                oauthTokenMo.setText(content);
                // The stored history (shared with the keyword search) is read first, so saving
                // keeps it. Every search goes to the front, including repeats, as the keyword
                // search puts it. The whole list is then re-serialized with Gson and stored under
                // the "history" key.
                String stored=(String) SharedInfo.getInstance().getValue("history","");
                searchHistory.clear();
                if (StringUtil.isNotNull(stored)){
                    // The TypeToken keeps the generic element type, which Gson would otherwise
                    // lose to erasure, so the JSON array parses back into OauthTokenMo objects.
                    searchHistory.addAll(new Gson().fromJson(stored,new TypeToken<List<OauthTokenMo>>(){}.getType()));
                }
                searchHistory.add(0,oauthTokenMo);
                String string=new Gson().toJson(searchHistory);
                SharedInfo.getInstance().saveValue("history",string);
                }else{
                Toast.makeText(context,"请输入搜索内容！",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Left-pane adapter with one row per top-level category, one of them marked as selected. It
     * reads the controller's list by reference and reports clicks through ItemClickListener. The
     * controller then updates selectedPosition and calls notifyDataSetChanged, so every row
     * rebinds with the new highlight.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.CategoryViewHolder> {

        private  List<SuperSearchModel.DataBeanX> categories=new ArrayList<>();
        private Context context;
        private BindAdapter.ItemClickListener itemClickListener;
        /**
         * Defaults to 0, so the first row is highlighted after the first load, matching the
         * sub-groups loaded for category 0.
         */
        private  int selectedPosition ;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public SuperLeftRecBinding binding;

            public CategoryViewHolder(SuperLeftRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX obj) {
                // data binding variable id of the item
                binding.setVariable(3, obj);
            }

        }

        @Override
        public void onBindViewHolder(final BindAdapter.CategoryViewHolder holder, final int position) {
            //调用 CategoryViewHolder.bind()
            // 为对象赋值
            holder.bind(categories.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {   //设置监听器
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView,position);      //其中 itemClickListener 是ItemClickListener 的对象。
                }
            });
            // Both branches set all three properties because holders are recycled. Without that, a
            // reused row that had been highlighted would keep the accent line, the selected
            // background and the text colour.
            if (position==getSelectedPosition()){
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.binding.text.setTextColor(Color.parseColor("#FF1D37"));
            }else {
                holder.binding.line.setVisibility(View.GONE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.binding.text.setTextColor(Color.parseColor("#323232"));
            }

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }


        @Override
        public BindAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //通过 DataBindingUtil 动态填充视图
            SuperLeftRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            return new BindAdapter.CategoryViewHolder(binding);

        }

        public interface ItemClickListener {        //创建点击事件接口。在adapter中设置各个view的监听
            void onItemClick(View view, int position);
        }

        public void setItemClickListener(BindAdapter.ItemClickListener ItemClickListener){
            this.itemClickListener=ItemClickListener;
        }

        public void setCategories(List<SuperSearchModel.DataBeanX> categories) {
            this.categories = categories;
        }
        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int thisPosition) {
            selectedPosition = thisPosition;
        }

    }

    /**
     * Right-pane adapter with one row per sub-group of the selected category; each row holds its
     * own nested grid of that sub-group's info items.
     */
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightViewHolder> {

        private  List<SuperSearchModel.DataBeanX.DataBean> categories=new ArrayList<>();
        private  List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infos=new ArrayList<>();
        private Context context;
        private RightBindAdapter.ItemClickListener itemClickListener;
        private ItemBindAdapter itemAdapter;
        private ActivitySuperSearchBinding binding;

        public RightBindAdapter(Context context,ActivitySuperSearchBinding binding) {
            this.context = context;
            this.binding=binding;
        }

        public class RightViewHolder extends RecyclerView.ViewHolder {

            public SuperRightRecBinding binding;

            public RightViewHolder(SuperRightRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean obj) {
                // data binding variable id of the item
                binding.setVariable(3, obj);
            }

        }

        @Override
        public void onBindViewHolder(final RightBindAdapter.RightViewHolder holder, final int position) {
            //调用 RightViewHolder.bind()
            // 为对象赋值
            holder.bind(categories.get(position));
            // Each bind builds a fresh ItemBindAdapter over this row's info list in a three-column
            // grid, replacing whatever a recycled holder showed. The infos and itemAdapter fields
            // only keep the most recently bound row's values.
            infos=categories.get(position).getInfo();
            itemAdapter=new ItemBindAdapter(context,binding);
            itemAdapter.setInfos(infos);
            holder.binding.superRecItem.setLayoutManager(new GridLayoutManager(context,3));
            holder.binding.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }


        @Override
        public RightBindAdapter.RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //通过 DataBindingUtil 动态填充视图
            SuperRightRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new RightBindAdapter.RightViewHolder(binding);

        }

        public interface ItemClickListener {        //创建点击事件接口。在adapter中设置各个view的监听
            void onItemClick(View view, int position);
        }

        public void setItemClickListener(RightBindAdapter.ItemClickListener ItemClickListener){
            this.itemClickListener=ItemClickListener;
        }

        public void setCategories(List<SuperSearchModel.DataBeanX.DataBean> categories) {
            this.categories = categories;
        }

    }

    /**
     * Innermost adapter with one image cell per info item, loaded with Glide; tapping an image
     * searches for that item's name.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemViewHolder> {

        private  List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infos=new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private ActivitySuperSearchBinding binding;

        public ItemBindAdapter(Context context,ActivitySuperSearchBinding binding) {
            this.context = context;
            this.binding=binding;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public SuperItemRecBinding binding;

            public ItemViewHolder(SuperItemRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean.InfoBean obj) {
                // data binding variable id of the item
                binding.setVariable(3, obj);
            }

        }

        @Override
        public void onBindViewHolder(final ItemBindAdapter.ItemViewHolder holder, final int position) {
            //调用 ItemViewHolder.bind()
            // 为对象赋值
            holder.setIsRecyclable(false);
            holder.bind(infos.get(position));
            // thumbnail(0.1f) shows a version at one tenth of the full size while the full image
            // loads.
            Glide.with(context).load(infos.get(position).getImgurl()).thumbnail(0.1f).into(holder.binding.itemImg);
            holder.binding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens SearhList21Activity with the item's name and copies that name into the
                    // search box; through the text watcher, this sets hasSearchText to true.
                    if (!Util.isFastClick()){
                        SearhList21Activity.start(context,infos.get(position).getSonName(),"",1);
                        binding.searchEdit.setText(infos.get(position).getSonName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return infos.size();
        }


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //通过 DataBindingUtil 动态填充视图
            SuperItemRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemViewHolder(binding);

        }

        public interface ItemClickListener {        //创建点击事件接口。在adapter中设置各个view的监听
            void onItemClick(View view, int position);
        }

        public void setItemClickListener(ItemClickListener ItemClickListener){
            this.itemClickListener=ItemClickListener;
        }

        public void setInfos(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infos) {
            this.infos = infos;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
