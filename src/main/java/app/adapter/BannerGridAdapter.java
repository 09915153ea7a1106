/*
 * Binds banner picture beans into the cells of a horizontal grid from an external grid library,
 * inflating one shared item layout that holds three alternative sub-layouts. On each bind the
 * bean's type code picks which sub-layout is visible, then Glide loads the main picture into that
 * sub-layout's image and its text shows the module name. The context given at construction is kept
 * only for Glide requests.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gzuliyujiang.hgv.AbsGridAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewRevealModel;

import java.util.List;

public class BannerGridAdapter extends AbsGridAdapter<NewRevealModel.DataBean.BannerPictureVosBean> {

    /**
     * Used as the Glide request owner for every bind, so it must outlive the grid's image loads.
     */
    private Context context;
    public BannerGridAdapter(Context context, List<NewRevealModel.DataBean.BannerPictureVosBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AbsGridAdapter.ViewHolder holder, int position) {
        ImageView icon = holder.findView(R.id.grid_img);
        ImageView grid_img2 = holder.findView(R.id.grid_img2);
        ImageView grid_img3 = holder.findView(R.id.grid_img3);
        TextView label = holder.findView(R.id.grid_text);
        TextView grid_text2 = holder.findView(R.id.grid_text2);
        TextView grid_text3 = holder.findView(R.id.grid_text3);
        RelativeLayout layout1 = holder.findView(R.id.layout1);
        RelativeLayout layout2 = holder.findView(R.id.layout2);
        RelativeLayout layout3 = holder.findView(R.id.layout3);

        // Type 5 shows layout1; types 4 and 3 both show layout2 with the same binding; type 6
        // shows layout3. Any other type code changes nothing, so a reused holder keeps the
        // visibility, image and text from its last bind.
        if(getItem(position).getType() == 5){
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            // RESOURCE stores only the decoded, transformed image in the disk cache, not the
            // original download.
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);
            label.setText(getItem(position).getModuleName());
        }else if (getItem(position).getType() == 4){
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(grid_img2);
            grid_text2.setText(getItem(position).getModuleName());
        }else if (getItem(position).getType() == 3){
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(grid_img2);
            grid_text2.setText(getItem(position).getModuleName());
        }else if (getItem(position).getType() == 6){
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
            Glide.with(context).load(getItem(position).getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(grid_img3);
            grid_text3.setText(getItem(position).getModuleName());
        }
    }

    @Override
    @NonNull
    public AbsGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating with a null parent means the root attributes of the item layout get no parent
        // layout params.
        View view = View.inflate(parent.getContext(), R.layout.gridview_item, null);
        return new AbsGridAdapter.ViewHolder(view);
    }
}
