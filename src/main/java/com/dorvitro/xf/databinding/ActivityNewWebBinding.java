/*
 * Wraps the activity_new_web view tree and keeps its text view in step with the title of a
 * NewWebCtrl. setWebCtrl stores the controller and sets dirty bit 0x2. executeBindings then reads
 * webCtrl.title, registers a listener on that ObservableField under local id 0, and copies its
 * current value into text. When the field later changes, onFieldChange routes to
 * onChangeWebCtrlTitle, which sets bit 0x1 so the base class schedules another pass. Dirty flags
 * are read and written under the instance lock.
 */
package com.dorvitro.xf.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.ViewCtrl.NewWebCtrl;

public class ActivityNewWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.left_tv, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.gif, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private NewWebCtrl mWebCtrl;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewWebBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, which executeBindings uses for the webCtrl.title
        // registration.
        super(bindingComponent, root, 1);
        // Six slots: the root, text and the four views in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gif = (android.widget.RelativeLayout) bindings[5];
        this.include = (android.widget.RelativeLayout) bindings[2];
        this.leftTv = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        this.webView = (android.webkit.WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag in the mapping below.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the only one this layout declares, and the setter reports the same id
        // through notifyPropertyChanged.
        if (4 == variableId) {
            setWebCtrl((NewWebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebCtrl(@Nullable NewWebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public NewWebCtrl getWebCtrl() {
        return mWebCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the title field that updateRegistration registered.
            case 0 :
                return onChangeWebCtrlTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(ObservableField<String> WebCtrlTitle, int fieldId) {
        // An ObservableField reports a value change with field id 0; returning true tells the base
        // class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webCtrlTitleGet = null;
        ObservableField<java.lang.String> webCtrlTitle = null;
        NewWebCtrl webCtrl = mWebCtrl;

        // The 0x7 mask takes a title change (0x1), a new controller (0x2) or a full invalidate
        // (0x4); after setWebCtrl the flags are 0x2, so the title is read and registered again.
        if ((dirtyFlags  & 0x7L) != 0) {

                if (webCtrl != null) {
                    // read webCtrl.title
                    webCtrlTitle = webCtrl.title;
                }
                // Moves the observation from the previous title field to the current one; when
                // webCtrl is null it passes null, which drops the listener so the old controller's
                // title no longer updates this view.
                updateRegistration(0, webCtrlTitle);


                if (webCtrlTitle != null) {
                    // read webCtrl.title.get()
                    webCtrlTitleGet = webCtrlTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null controller or a null title leaves webCtrlTitleGet null, and text is then set
            // to null, which a TextView shows as empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }

    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewWebBinding>inflate(inflater, R.layout.activity_new_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_web, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewWebBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_new_web carries this tag; any other view is rejected before
        // the slots are cast.
        if (!"layout/activity_new_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): webCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    public final RelativeLayout gif;
    public final RelativeLayout include;
    public final ImageView leftTv;
    public final TextView text;
    public final WebView webView;

}
