/*
 * Feeds a BaseAdapter grid of module child beans, showing each one's icon and name in the
 * gridview_item layout. Data arrives through setModules rather than the constructor, and getView
 * reuses a ViewHolder stored in the view tag.
 */
package app.adapter;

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

public class ModuleAdapter extends BaseAdapter {

    private Context context;
    private List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> modules;
    public ModuleAdapter(Context context) {
        this.context = context;

    }

    public void setModules(List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> lists) {
        // Stores the reference without notifying the adapter, so a caller that swaps lists after
        // attaching must call notifyDataSetChanged itself.
        modules = lists;
    }

    @Override
    public int getCount() {
        // Dereferences modules directly, so setModules must receive a non-null list before the
        // adapter view asks for its count.
        return modules.size();

    }

    @Override
    public Object getItem(int position) {
        return modules.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
            holder = new ViewHolder();

            // Only the first image and text of the shared item layout are bound; the other
            // sub-layouts in it stay as inflated.
            holder.icon= convertView.findViewById(R.id.grid_img);
            holder.label= convertView.findViewById(R.id.grid_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RequestOptions options1 =  RequestOptions.circleCropTransform();
        // The icon loads with Glide's default options.
        Glide.with(context).load(modules.get(position).getModuleIcon()).into(holder.icon);
        holder.label.setText(modules.get(position).getModuleName());
        return convertView;
    }

    /**
     * Holds the two views found at inflation so recycled cells avoid repeated lookups.
     */
    public class ViewHolder
    {
        public ImageView icon;
        public TextView label;

        private ViewHolder()
        {
        }
    }

}
