/*
 * Binds banner picture entries into a horizontal grid. Each cell inflates one item layout that
 * holds three alternative sub-layouts, and the entry's type chooses which sub-layout is shown and
 * which image and text views receive its picture and module name. Images load through Glide using
 * the context given at construction.
 */
package com.dorvitro.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gzuliyujiang.hgv.AbsGridAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewRevealModel;

import java.util.List;

public class BlockGridAdapter extends AbsGridAdapter<NewRevealModel.DataBean.BannerPictureVosBean> {

    private Context context;

    /**
     * The list goes straight to the base adapter, which hands entries back through getItem; the
     * context is kept for the Glide requests.
     */
    public BlockGridAdapter(Context context, List<NewRevealModel.DataBean.BannerPictureVosBean> bannerPictureVos) {
        super(bannerPictureVos);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated without a parent, so the root's layout params from the XML are not resolved
        // against the grid.
        View contentView = View.inflate(parent.getContext(), R.layout.gridview_item, null);
        return new ViewHolder(contentView);
    }

    /**
     * Looks up all nine views first, then the item's type picks one branch; for example, type 6
     * shows only layout3 and fills gridImg3 and gridTxt3.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ImageView gridImg = (ImageView) holder.findView(R.id.grid_img);
        ImageView gridImg2 = (ImageView) holder.findView(R.id.grid_img2);
        ImageView gridImg3 = (ImageView) holder.findView(R.id.grid_img3);
        TextView gridTxt = (TextView) holder.findView(R.id.grid_text);
        TextView gridTxt2 = (TextView) holder.findView(R.id.grid_text2);
        TextView gridTxt3 = (TextView) holder.findView(R.id.grid_text3);
        RelativeLayout layout1 = (RelativeLayout) holder.findView(R.id.layout1);
        RelativeLayout layout2 = (RelativeLayout) holder.findView(R.id.layout2);
        RelativeLayout layout3 = (RelativeLayout) holder.findView(R.id.layout3);


        // 类型 5 用第一种布局，类型 4、3 用第二种，类型 6 用第三种
        //第一种样式
        if (getItem(position).getType() == 5) {
            // Each branch sets all three layouts explicitly, so only one of them is visible for
            // the item.
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);

            //加载图片
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gridImg);
            gridTxt.setText(getItem(position).getModuleName());

        } else if (getItem(position).getType() == 4) {

            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);

            //加载图片
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gridImg2);
            gridTxt2.setText(getItem(position).getModuleName());

        } else if (getItem(position).getType() == 3) {

            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);

            //加载图片
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gridImg2);
            gridTxt2.setText(getItem(position).getModuleName());

        } else if (getItem(position).getType() == 6) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);

            //加载图片
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gridImg3);
            gridTxt3.setText(getItem(position).getModuleName());
        }

    }
}
