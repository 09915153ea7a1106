/*
 * Fills a grid of module shortcuts, each cell showing a module's icon loaded through Glide and the
 * module's name, with view holders cached in each cell's tag.
 */
package com.dorvitro.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.KingKongModel;

import java.util.List;

public class HeadGridAdapter extends BaseAdapter {

    private Context context;

    public HeadGridAdapter(Context context) {

        this.context = context;
    }

    private List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> list;

    /**
     * Only stores the reference; the grid shows the new list once the adapter is set or notified.
     */
    public void setList(List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be set before the grid asks for a count, because it is read here without a
        // null check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        DiyHolder diyHolder;

        // The first use inflates the cell and caches its views in the tag; recycled cells reuse
        // them.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
            diyHolder = new DiyHolder();

            diyHolder.iv_head = view.findViewById(R.id.grid_img);
            diyHolder.tv_user_name = view.findViewById(R.id.grid_text);

            view.setTag(diyHolder);
        } else {
            diyHolder = (DiyHolder) view.getTag();
        }

        RequestOptions.circleCropTransform();
        Glide.with(context).load(list.get(position).getModuleIcon()).into(diyHolder.iv_head);
        diyHolder.tv_user_name.setText(list.get(position).getModuleName());
        return view;
    }

    /**
     * Holds the icon and name views, looked up once per inflated cell.
     */
    private class DiyHolder {
        ImageView iv_head;
        TextView tv_user_name;
    }
}
