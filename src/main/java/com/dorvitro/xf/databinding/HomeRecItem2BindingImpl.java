/*
 * Builds the concrete binding for home_rec_item2. One mapBindings pass over the row's view tree
 * collects the RelativeLayout root and seventeen tagged views into an 18-slot array, and the
 * private constructor casts each slot into the matching parent field. setItem stores the item.
 * executeBindings only clears the dirty word, so no item value is written to the views here.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeRecItem2BindingImpl extends HomeRecItem2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.no_data_tv, 1);
      sViewsWithIds.put(R.id.layoutll, 2);
      sViewsWithIds.put(R.id.rec_img, 3);
      sViewsWithIds.put(R.id.rec_img1, 4);
      sViewsWithIds.put(R.id.text, 5);
      sViewsWithIds.put(R.id.title, 6);
      sViewsWithIds.put(R.id.rec_ss, 7);
      sViewsWithIds.put(R.id.rec_price, 8);
      sViewsWithIds.put(R.id.original_price, 9);
      sViewsWithIds.put(R.id.layout, 10);
      sViewsWithIds.put(R.id.rec_old_price, 11);
      sViewsWithIds.put(R.id.rec_text, 12);
      sViewsWithIds.put(R.id.llayout, 13);
      sViewsWithIds.put(R.id.rec_yuan, 14);
      sViewsWithIds.put(R.id.rec_quan, 15);
      sViewsWithIds.put(R.id.rec_bu, 16);
      sViewsWithIds.put(R.id.rec_yiqin, 17);
  }

  /**
   * Every bit is set until the constructor's call to invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public HomeRecItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // For example, R.id.rec_price maps to slot 8, so bindings[8] becomes recPrice in the call
      // below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private HomeRecItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the parent constructor's parameter order, not slot order. The first,
      // layout, comes from slot 10, and the second, layoutLl, from slot 2.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
      // Slot 0 always holds the root view, which has no id entry in sViewsWithIds.
      this.mboundView0 = (RelativeLayout) bindings[0];
      // Clears the root's tag before setRootTag places this binding on it.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the only bit set here. Any nonzero value keeps hasPendingBindings true
              // until executeBindings clears it.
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
      // Only variable id 3 is accepted, and it goes to setItem. Any other id returns false to show
      // the variable does not belong to this layout.
      if (3 == variableId) {
          setItem((com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean Item) {
      // Only stores the reference. No dirty bit is set and requestRebind is not called, so the
      // row's views keep whatever content they already had.
      this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false because the zero field count passed to the parent leaves nothing
      // observed.
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Zeroing the word is the whole rebind, and afterwards hasPendingBindings returns false.
          mDirtyFlags = 0;
      }
  }
}
