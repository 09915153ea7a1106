package com.dorvitro.xf.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private FragmentActivity activity;
    private BindAdapter leftAdapter, rightAdapter;//超级分类左右
    public PopupWindow popupWindow;
    private List<CommoDetail.DataBeanX.DataBean> goodsList = new ArrayList<>();

    private HomeFragmentBinding binding;
    private Context context;


    //vivo数据回传
    public void reportVivoData(String eventType, String oaid) {
        // The first argument is 1 only for the "REGISTER" event and 0 otherwise; the timestamp is
        // sent as milliseconds in string form.
        RetrofitUtils.getService().submitVivoData("REGISTER".equals(eventType) ? 1 : 0,
                        Util.getAppIMEI(context),
                        oaid,
                        eventType,
                        "android",
                        "OTHER",
                        "com.dorvitro.xf",
                        "vivo",
                        eventType,
                        System.currentTimeMillis()+"")
                .enqueue(new RequestCallBack<Object>(){
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        // The submit state is set to 1 on both failure and success, so a report is
                        // attempted once and not retried after a failed request.
                        AppComUtils.INSTANCE.setSubmitVivoState(1);

                    }

                    @Override
                    public void onSuccess(Call<Object> call, Response<Object> response) {
                        AppComUtils.INSTANCE.setSubmitVivoState(1);

                    }
                });
    }



    @Override
    public void OnBannerClick(int position) {

    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The context is cast to Activity, so the banner must be given an Activity context;
            // images load through the application context only while that activity is still alive,
            // which keeps Glide from loading into a destroyed page.
            Activity mActivity = (Activity) context;
            if (!isActivityDestroyed(mActivity)){
                Glide.with(MyApplication.getAppContext())
                        .load((String) path)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            }
        }
    }

    //超级分类左侧recyclerView
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.ItemViewHolder> {
        private List<SuperSearchModel.DataBeanX> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private int selectedPosition; // 声明一个成员变量来保存当前选中的位置

        public BindAdapter(Context context) {
            this.context = context;
        }

        public static ItemClickListener listenerOf(BindAdapter adapter) {
            return adapter.itemClickListener;
        }

        public void setItems(List<SuperSearchModel.DataBeanX> items) {
            // The given list is kept as is, not copied, and no change is signalled here; passing
            // null makes getItemCount throw.
            this.items = items;
        }

        // 添加一个方法来设置选中的位置
        public void setSelectedPosition(int selectedPosition) {
            // Setting the position alone does not redraw rows; the caller has to notify the
            // adapter for the highlight to move.
            this.selectedPosition = selectedPosition;
        }

        // 添加一个方法来获取选中的位置
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public long getItemId(int position) {
            // The position itself is the id, so ids are stable only while the list order does not
            // change.
            return position;
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SuperLeftRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 在这里调用被点击时的方法
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.binding.title.setText(items.get(position).getMainName());
            // 设置布局的背景资源
            if (position==getSelectedPosition()){
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.binding.title.setTextColor(Color.parseColor("#FF1D37"));

            }else {
                holder.binding.line.setVisibility(View.GONE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.binding.title.setTextColor(Color.parseColor("#333333"));
            }



        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperLeftRecBinding binding;

            public ItemViewHolder(SuperLeftRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX item) {
                // Data-binding variable id 3 is the item variable in the row layout; if the
                // layout's variables change, this id must change too.
                binding.setVariable(3, item);
            }

        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    //超级分类右侧recyclerView，其Item内嵌套recyclerView
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.ItemViewHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean> dataList = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private ItemBindAdapter itemAdapter;
        private PopupWindow popupWindow;

        public RightBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperRightRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            holder.bind(dataList.get(position));
            holder.binding.title.setText(dataList.get(position).getNextName());
            // A new nested adapter is built on every bind with this row's info list and a
            // three-column grid, so infoList and itemAdapter only ever hold the last bound row.
            infoList = dataList.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, popupWindow);
            itemAdapter.setItems(infoList); // Set items for the nested RecyclerView
            holder.binding.superRecItem.setLayoutManager(new GridLayoutManager(context, 3)); // 设置每行显示的数量为 3
            holder.binding.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> dataBeans) {
            dataList = dataBeans;
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperRightRecBinding binding;

            public ItemViewHolder(SuperRightRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean item) {
                binding.setVariable(3, item);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    //超级分类右侧recyclerView的Item的Item
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemViewHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items) {
            this.items = items;
        }

        public ItemBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        public static Context contextOf(ItemBindAdapter adapter) {
            return adapter.context;
        }

        public static List itemsOf(ItemBindAdapter adapter) {
            return adapter.items;
        }

        public static PopupWindow popupWindowOf(ItemBindAdapter adapter) {
            return adapter.popupWindow;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperItemRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // Rows are marked non-recyclable, so every row gets its own view holder and nothing
            // from a previous item's image or click handler is carried over.
            holder.setIsRecyclable(false);
            holder.bind(items.get(position));
            Glide.with(context)
                    .load(items.get(position).getImgurl())
                    .thumbnail(0.1f)
                    .into(holder.binding.itemImg);
            holder.binding.name.setText(items.get(position).getSonName());
            // 设置点击事件
            holder.binding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the search list with the sub-category name as the query and then
                    // closes the popup; popupWindow is the one passed in the constructor and must
                    // not be null.
                    SearhList21Activity.start(context, items.get(position).getSonName(), "", 1);
                    popupWindow.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperItemRecBinding binding;

            public ItemViewHolder(SuperItemRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean.InfoBean item) {
                binding.setVariable(3, item);
            }

        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }


    public class ClassifyPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fragmentManager;
        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm; // 保存 FragmentManager 对象
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instance from the list is reused for a position; its arguments and
            // tab position are set each time before it is returned, so it must not yet be added
            // when setArguments runs.
            NewHomeF newHomeF = (NewHomeF) fragmentsOf(NewHomeFragmentCtrl.this).get(position);
            Bundle bundle= new Bundle();
            // The category id at the same index becomes the page's "classify" argument, so the
            // category list and the fragment list must have the same length and order.
            bundle.putInt("classify",((ClassifyModel.DataBean) classifiesOf(NewHomeFragmentCtrl.this).get(position)).getCid());
            newHomeF.setArguments(bundle);
            newHomeF.setmTabPos(position);
            return (Fragment) fragmentsOf(NewHomeFragmentCtrl.this).get(position);
        }

        @Override
        public int getCount() {
            return fragmentsOf(NewHomeFragmentCtrl.this).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return  ((ClassifyModel.DataBean) classifiesOf(NewHomeFragmentCtrl.this).get(position)).getCname();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Each page is shown on instantiate and hidden on destroy instead of removed, so the
            // fragment in the list keeps its state; commitAllowingStateLoss lets this run even
            // after the host state is saved, at the cost of losing the transaction if the host is
            // later restored.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The fragment is taken from the list by position rather than from the passed object,
            // and super.destroyItem is never called, so the page is hidden, not detached or
            // removed.
            Fragment fragment = (Fragment) fragmentsOf(NewHomeFragmentCtrl.this).get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }







}
