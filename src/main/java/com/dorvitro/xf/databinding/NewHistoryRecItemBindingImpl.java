/*
 * Fills the NewHistoryRecItemBinding view fields from one mapBindings pass and records whether a
 * rebind is pending. Mapped ids use bindings slots 1 to 16. The root RelativeLayout, in slot 0, is
 * kept in a private field because the superclass has no parameter for it. The constructor clears
 * the root tag, registers on the root and invalidates. setVariable routes id 3 to setItem, which
 * only stores the bean.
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
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public class NewHistoryRecItemBindingImpl extends NewHistoryRecItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to slots 1 to 16. Slot 0 is the root, which is why the root is missing from
   * this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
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
    sViewsWithIds.put(R.id.rec_quan, 14);
    sViewsWithIds.put(R.id.rec_bu, 15);
    sViewsWithIds.put(R.id.rec_yiqin, 16);
  }

  /**
   * The root view. The superclass has no field for it, so this class keeps it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public NewHistoryRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root plus sixteen mapped views. The count must grow whenever an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private NewHistoryRecItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order. For example, R.id.layout is slot 10 and is passed first as the
    // LinearLayout layout, and no_data_tv in slot 1 becomes noDataTv, the fourth argument.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Assigned after super returns because the superclass takes no root argument. If the root is
    // not a RelativeLayout, this cast throws.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag that inflation left on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
