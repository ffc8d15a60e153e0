/*
 * Gives a layout's views typed fields and routes clicks on two of them to a SetorTunaiFragment
 * held as the presenter. The constructor maps the tree into a 13-slot array, creates click
 * callbacks numbered 1 and 2, and invalidates so the first executeBindings attaches them. Each
 * click comes back through _internalCallbackOnClick, which reads the current presenter and calls
 * goBack(0) for the image button or submit() for the button in slot 2. Because the presenter is
 * read at click time, setPresenter can swap or clear it without reattaching listeners, and a click
 * with no presenter does nothing.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view.SetorTunaiFragment;
import id.co.braviria.agenbni46.R;

public class SetorTunai2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs fill slots 3 to 12; slots 1 and 2 are not listed, so mapBindings finds those two views
     * through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.relative, 6);
        sViewsWithIds.put(R.id.detaillayout, 7);
        sViewsWithIds.put(R.id.nomer, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.biaya_loket, 10);
        sViewsWithIds.put(R.id.nominal, 11);
        sViewsWithIds.put(R.id.pinuser, 12);
    }
    // views
    public final android.widget.TextView biayaLoket;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.ImageButton imageButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.Button mboundView2;
    public final android.widget.TextView name;
    public final android.widget.TextView nomer;
    public final android.widget.TextView nominal;
    public final android.widget.EditText pinUser;
    public final android.widget.LinearLayout relative;
    public final android.widget.ImageButton setor;
    public final android.widget.TextView title;
    // variables
    private SetorTunaiFragment mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SetorTunai2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root in 0, the two tagged views in 1 and 2, and ten ID'd views in 3
        // to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.biayaLoket = (android.widget.TextView) bindings[10];
        this.detailLayout = (android.widget.LinearLayout) bindings[7];
        this.imageButton = (android.widget.ImageButton) bindings[1];
        // The binding tag served only to place this view in slot 1 and is cleared now that the
        // field holds it.
        this.imageButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (android.widget.TextView) bindings[9];
        this.nomer = (android.widget.TextView) bindings[8];
        this.nominal = (android.widget.TextView) bindings[11];
        this.pinUser = (android.widget.EditText) bindings[12];
        this.relative = (android.widget.LinearLayout) bindings[6];
        this.setor = (android.widget.ImageButton) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2, the bit executeBindings checks before it attaches the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, dropping any pending 0x1; executeBindings
                // does no work for 0x1, so nothing is lost.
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
     * A new presenter takes effect on the next click even before the rebind runs, because the
     * callbacks read mPresenter directly; passing null makes both clicks do nothing.
     */
    public void setPresenter(SetorTunaiFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property ID 1; the flag mapping ties bit 0x1 to the presenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock setPresenter also takes, so a flag it sets after
            // this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetorTunaiFragment presenter = mPresenter;
        // Listeners are attached only when bit 0x2 is in the snapshot. The constructor's
        // invalidateAll gives 0x2, so the first pass attaches both; a later setPresenter gives
        // only 0x1, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imageButton.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to OnClickListener in the constructor: 1 from the image
        // button, 2 from the slot-2 button. Any other ID matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                SetorTunaiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Checks the local copy, so the test and the call below use the same object even
                // if setPresenter runs in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.goBack(0);
                }
                break;
            }
            case 2: {
                SetorTunaiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the button in slot 2 through mCallback2.
                    presenter.submit();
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
    public static SetorTunai2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name plus _0 is accepted; anything else throws
        // before mapping.
        if (!"layout/fragment_lakupandai_setor_tunai2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetorTunai2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID; the presenter is set only through setPresenter.
        return false;
    }
}
