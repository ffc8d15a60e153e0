/*
 * Gives a layout's views typed fields and sends clicks on a button and an image button to a
 * SetorTunaiConfirmFragment held as the presenter. The constructor maps the tree into 8 slots,
 * builds two click callbacks numbered 1 and 2, and invalidates so the first executeBindings
 * attaches them. _internalCallbackOnClick reads the presenter at click time and calls submit() for
 * the slot-1 button or goBack(0) for the image button. With no presenter set, clicks are ignored.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view.SetorTunaiConfirmFragment;
import id.co.braviria.agenbni46.R;

public class SetorTunaiBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs fill slots 3 to 7; slots 1 and 2 hold views found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.no_rekening, 6);
        sViewsWithIds.put(R.id.nominal, 7);
    }
    // views
    public final android.widget.ImageButton imageButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.Button mboundView1;
    public final android.widget.EditText noRekening;
    public final android.widget.EditText nominal;
    public final android.widget.ImageButton setorButton;
    public final android.widget.TextView title;
    // variables
    private SetorTunaiConfirmFragment mPresenter;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;

    public SetorTunaiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root, the two tagged views, and five ID'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageButton = (android.widget.ImageButton) bindings[2];
        // Clears the binding tag that placed this view in slot 2.
        this.imageButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.noRekening = (android.widget.EditText) bindings[6];
        this.nominal = (android.widget.EditText) bindings[7];
        // The view with ID setor is held in the field setorButton, not in a field named setor.
        this.setorButton = (android.widget.ImageButton) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; only this bit makes executeBindings do work.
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

    /**
     * Callbacks read mPresenter on each click, so a change here affects the next click without
     * reattaching listeners; null turns both clicks into no-ops.
     */
    public void setPresenter(SetorTunaiConfirmFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property ID 1, which the flag mapping pairs with bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock setPresenter also uses, so a flag set after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetorTunaiConfirmFragment presenter = mPresenter;
        // Only bit 0x2 attaches the listeners. After construction the flags are 0x2, so both are
        // attached; a pass caused only by setPresenter (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imageButton.setOnClickListener(mCallback8);
                this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId 1 comes from the slot-1 button and 2 from the image button; any other value
        // matches no case.
        switch(sourceId) {
            case 1: {
                SetorTunaiConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Tests the local copy, so a concurrent setPresenter cannot null it between the
                // check and the call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submit();
                }
                break;
            }
            case 2: {
                SetorTunaiConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the image button through mCallback8.
                    presenter.goBack(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static SetorTunaiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag with the _0 suffix.
        if (!"layout/fragment_lakupandai_setor_tunai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetorTunaiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ID; use setPresenter instead.
        return false;
    }
}
