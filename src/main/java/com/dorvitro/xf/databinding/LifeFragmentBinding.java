/*
 * Binds the life_fragment layout to a LifeFragmentCtrl. The constructor maps the inflated view
 * tree into typed view fields. A controller passed through setCtrl or setVariable is then wired
 * into click listeners on the img and conversationView images. Changes are recorded as bits in
 * mDirtyFlags under the instance lock, and executeBindings applies them later: it reads and clears
 * the flags in one step, then re-installs both listeners. The static inflate methods end in either
 * DataBindingUtil.inflate or bind, and bind refuses any view whose tag does not name this layout.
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
import com.dorvitro.xf.activity.ViewCtrl.LifeFragmentCtrl;

public class LifeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views addressed only by id get fixed slots 3 to 7 in the bindings array, while the
        // constructor reads the root, conversationView and img from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.life_rec, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.support.v7.widget.RecyclerView lifeRec;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView conversationView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ScrollView swipeTarget;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Nullable
    private LifeFragmentCtrl mCtrl;
    // listeners
    private com.dorvitro.xf.databinding.LifeFragmentBinding.OnClickListenerImpl1 mConversationClickListener;
    private com.dorvitro.xf.databinding.LifeFragmentBinding.OnClickListenerImpl mGuideClickListener;

    public LifeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an 8-slot array, slots 0 to 7, and each field below is cast from its
        // slot, so a slot number here must agree with sViewsWithIds and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[2];
        // setTag(null) is applied only to the views taken from slots 0 to 2: img, rootLayout and
        // conversationView.
        this.img.setTag(null);
        this.layout1 = (android.widget.RelativeLayout) bindings[3];
        this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conversationView = (android.widget.ImageView) bindings[1];
        this.conversationView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.swipeTarget = (android.widget.ScrollView) bindings[6];
        this.text = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marking the binding dirty here makes the first rebind install the listeners even if
        // setCtrl is never called; with no controller, both listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x2 is tied to no
                // variable and only makes the 0x3 mask in executeBindings non-zero.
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
        // Only variable id 1 is accepted, and its value must be a LifeFragmentCtrl or null or the
        // cast throws ClassCastException; any other id returns false and changes nothing.
        if (1 == variableId) {
            setCtrl((LifeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable LifeFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x1, and 0x1 & 0x3 is non-zero, so the next
            // executeBindings re-installs both listeners; setting the same controller again still
            // triggers this, since no comparison is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public LifeFragmentCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setCtrl arriving while bindings run
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.databinding.LifeFragmentBinding.OnClickListenerImpl ctrlGuideAndroidViewViewOnClickListener = null;
        com.dorvitro.xf.activity.ViewCtrl.LifeFragmentCtrl ctrl = mCtrl;
        com.dorvitro.xf.databinding.LifeFragmentBinding.OnClickListenerImpl1 ctrlConversationAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller both local listeners stay null, so the setOnClickListener
                // calls below clear any earlier handlers.
                if (ctrl != null) {
                    // read ctrl::guide(android.view.View)
                    if (mGuideClickListener == null) {
                        // Each listener object is created once and then reused; setValue points it
                        // at the current controller and returns the listener itself, or null when
                        // given null.
                        mGuideClickListener = new OnClickListenerImpl();
                    }
                    ctrlGuideAndroidViewViewOnClickListener = mGuideClickListener.setValue(ctrl);

                    // read ctrl::conversation(android.view.View)
                    if (mConversationClickListener == null) {
                        mConversationClickListener = new OnClickListenerImpl1();
                    }
                    ctrlConversationAndroidViewViewOnClickListener = mConversationClickListener.setValue(ctrl);
                }
        }
        // Either a controller change (0x1) or a full invalidation (0x2) re-installs both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.img.setOnClickListener(ctrlGuideAndroidViewViewOnClickListener);
            this.conversationView.setOnClickListener(ctrlConversationAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LifeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.life_fragment, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.life_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LifeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated with this layout's tag is accepted; any other tag, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/life_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeFragmentBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LifeFragmentCtrl value;
        public OnClickListenerImpl setValue(LifeFragmentCtrl value) {
            this.value = value;
            // Returning null for a null controller lets executeBindings pass the result straight
            // to setOnClickListener, clearing the handler instead of installing one whose value is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to guide on whichever controller setValue stored last.
            this.value.guide(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to conversation; executeBindings
     * attaches it to conversationView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LifeFragmentCtrl value;
        public OnClickListenerImpl1 setValue(LifeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.conversation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
