// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv.HorizontalGridView).
package com.github.gzuliyujiang.hgv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A grid that pages sideways: the adapter's cells are cut into pages of rows x columns, each page
 * a GridView; with a wrap_content height it is as tall as its tallest page. Clicks report the
 * cell's position in the whole adapter.
 */
public class HorizontalGridView extends ViewPager {

    private OnItemClickListener onItemClickListener;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setAdapter(AbsGridAdapter<?> adapter, int rows, int columns) {
        setAdapter(new PageAdapter(adapter, rows, columns));
        setCurrentItem(0, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    tallest + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnItemClickListener {
        void a(GridView parent, View view, int position);
    }

    private final class PageAdapter extends PagerAdapter {
        private final AbsGridAdapter<?> cells;
        private final int columns;
        private final int pageSize;

        PageAdapter(AbsGridAdapter<?> cells, int rows, int columns) {
            this.cells = cells;
            this.columns = Math.max(columns, 1);
            this.pageSize = Math.max(rows, 1) * this.columns;
        }

        @Override
        public int getCount() {
            return (cells.getCount() + pageSize - 1) / pageSize;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            final int first = page * pageSize;
            final GridView grid = new GridView(container.getContext());
            grid.setNumColumns(columns);
            grid.setVerticalScrollBarEnabled(false);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return Math.min(pageSize, cells.getCount() - first);
                }

                @Override
                public Object getItem(int position) {
                    return cells.getItem(first + position);
                }

                @Override
                public long getItemId(int position) {
                    return first + position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    AbsGridAdapter.ViewHolder holder = convertView != null
                            ? (AbsGridAdapter.ViewHolder) convertView.getTag()
                            : cells.onCreateViewHolder(parent);
                    holder.itemView.setTag(holder);
                    cells.onBindViewHolder(holder, first + position);
                    return holder.itemView;
                }
            });
            grid.setOnItemClickListener((parent, view, position, id) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.a(grid, view, first + position);
                }
            });
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
