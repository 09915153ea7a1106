/*
 * Binds the life_rec_item layout to one FriendModel.DataBean. The constructor maps the inflated
 * view tree into typed fields, and setItem or setVariable stores the bean and raises a dirty bit.
 * executeBindings later copies the bean's comments into recComment. recComment is the only view
 * this class writes a value to; every other view is exposed as a field for callers to fill
 * directly. Changes go through mDirtyFlags under the instance lock, and bind rejects any view
 * whose tag does not name this layout.
 */
package com.dorvitro.xf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.FriendModel;

public class LifeRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound values take slots 2 to 11; the constructor reads the root and
        // recComment from slots 0 and 1 and clears their tags.
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_name, 4);
        sViewsWithIds.put(R.id.rec_time, 5);
        sViewsWithIds.put(R.id.rec_share, 6);
        sViewsWithIds.put(R.id.rec_buy, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.rec_title, 9);
        sViewsWithIds.put(R.id.img_rec, 10);
        sViewsWithIds.put(R.id.rec_copy, 11);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView imgRec;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView recBuy;
    @NonNull
    public final android.widget.TextView recComment;
    @NonNull
    public final android.widget.TextView recCopy;
    @NonNull
    public final android.widget.ImageView recImg;
    @NonNull
    public final android.widget.TextView recName;
    @NonNull
    public final android.widget.TextView recShare;
    @NonNull
    public final android.widget.TextView recTime;
    @NonNull
    public final android.widget.TextView recTitle;
    // variables
    @Nullable
    private FriendModel.DataBean mItem;

    public LifeRecItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 12 slots, 0 to 11, and each cast below must match the type of the view
        // mapped to that slot, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgRec = (android.support.v7.widget.RecyclerView) bindings[10];
        this.layout1 = (android.widget.RelativeLayout) bindings[2];
        this.layout2 = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recBuy = (android.widget.TextView) bindings[7];
        this.recComment = (android.widget.TextView) bindings[1];
        this.recComment.setTag(null);
        this.recCopy = (android.widget.TextView) bindings[11];
        this.recImg = (android.widget.ImageView) bindings[3];
        this.recName = (android.widget.TextView) bindings[4];
        this.recShare = (android.widget.TextView) bindings[6];
        this.recTime = (android.widget.TextView) bindings[5];
        this.recTitle = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marking the binding dirty here makes the first rebind write recComment even before any
        // item is set, in which case it receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable; assigning it replaces pending bits and still makes
                // the 0x3 mask in executeBindings non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value must be a FriendModel.DataBean or null;
        // any other id returns false.
        if (2 == variableId) {
            setItem((FriendModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FriendModel.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next pass rewrites
            // recComment; the same item set twice still triggers a pass, since nothing is
            // compared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FriendModel.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a setItem that arrives during the pass set a new
        // bit and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComments = null;
        com.dorvitro.xf.viewModel.FriendModel.DataBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemComments null, so null text is passed to recComment.
                if (item != null) {
                    // read item.comments
                    itemComments = item.getComments();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.recComment, itemComments);
        }
    }

    @NonNull
    public static LifeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LifeRecItemBinding) DataBindingUtil.inflate(inflater, R.layout.life_rec_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LifeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.life_rec_item, null, false), bindingComponent);
    }

    @NonNull
    public static LifeRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a view from another layout, or one with no tag,
        // throws a RuntimeException naming the tag found.
        if (!"layout/life_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeRecItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
