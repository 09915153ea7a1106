/*
 * Builds the concrete binding for home_rec_item3. One mapBindings pass collects the RelativeLayout
 * root and twenty-four tagged views into a 25-slot array, and the private constructor casts each
 * slot into the matching parent field. setItem stores the item, and executeBindings only clears
 * the dirty word, so neither the views nor the two nested RecyclerViews are filled here.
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

public class HomeRecItem3BindingImpl extends HomeRecItem3Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.no_data_tv, 1);
      sViewsWithIds.put(R.id.layoutll, 2);
      sViewsWithIds.put(R.id.rec_img, 3);
      sViewsWithIds.put(R.id.rec_img2, 4);
      sViewsWithIds.put(R.id.text, 5);
      sViewsWithIds.put(R.id.title, 6);
      sViewsWithIds.put(R.id.rec_ss, 7);
      sViewsWithIds.put(R.id.rec_price_fu, 8);
      sViewsWithIds.put(R.id.rec_price, 9);
      sViewsWithIds.put(R.id.original_price, 10);
      sViewsWithIds.put(R.id.layout, 11);
      sViewsWithIds.put(R.id.rec_old_price, 12);
      sViewsWithIds.put(R.id.rec_text, 13);
      sViewsWithIds.put(R.id.llayout, 14);
      sViewsWithIds.put(R.id.rec_yuan, 15);
      sViewsWithIds.put(R.id.rec_quan, 16);
      sViewsWithIds.put(R.id.rec_bu, 17);
      sViewsWithIds.put(R.id.rec_yiqin, 18);
      sViewsWithIds.put(R.id.flow_layout, 19);
      sViewsWithIds.put(R.id.flow_text1, 20);
      sViewsWithIds.put(R.id.flow_rec, 21);
      sViewsWithIds.put(R.id.flow_layout2, 22);
      sViewsWithIds.put(R.id.flow_text2, 23);
      sViewsWithIds.put(R.id.flow_rec2, 24);
  }

  /**
   * Every bit is set until the constructor's call to invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public HomeRecItem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // For example, R.id.flow_rec maps to slot 21, so bindings[21] becomes flowRec in the call
      // below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private HomeRecItem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the parent constructor's parameter order, not slot order. The first,
      // flowLayout, comes from slot 19, while recPriceFu comes from slot 8 and recPrice from slot
      // 9.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[22]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[23]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[17]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[15]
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
      // Only stores the reference. No dirty bit is set and requestRebind is not called, so no view
      // changes as a result.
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
