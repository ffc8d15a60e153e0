/*
 * Connects the views of the fragment_elpiji_one layout, four EditText inputs among them, to fields
 * and sends taps on its back and next buttons to an LpgInquiryFragment. The constructor maps
 * twelve slots from the view tree, builds two click forwarders and marks the binding dirty, and
 * the first executeBindings pass attaches the forwarders. A tap reaches _internalCallbackOnClick,
 * which calls closePage(0) or submitInquiry on the presenter stored by setPresenter. Nothing here
 * reads or writes the inputs; they are exposed as public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgInquiryFragment;
import id.co.braviria.agenbni46.R;

public class FragmentElpijiOneBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from these ids; for example, R.id.jumlah_tabung goes to slot 10 and is
     * read into editJumlahTabung. Slots 0 to 2 (root, back, next) are not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mNextClickListener;
    private final View.OnClickListener mBackClickListener;
    public final ImageButton btnBack;
    public final Button btnNext;
    public final EditText editIdAgenLpg;
    public final EditText editIdPangkalan;
    public final EditText editJumlahTabung;
    public final EditText editTanggalPengiriman;
    public final ImageButton imageElpiji;
    public final LinearLayout layoutLinear;
    public final View viewFocusThief;
    public final View viewFocusThiefBottom;
    public final TextView textTitle;
    private long mDirtyFlags;
    /**
     * Read at click time, not at bind time, so a change takes effect on the next tap.
     */
    private LpgInquiryFragment mPresenter;
    private final RelativeLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.focus_thief, 5);
        sViewsWithIds.put(R.id.elpiji, 6);
        sViewsWithIds.put(R.id.focus_thief_bottom, 7);
        sViewsWithIds.put(R.id.id_pangkalan, 8);
        sViewsWithIds.put(R.id.id_agen_lpg, 9);
        sViewsWithIds.put(R.id.jumlah_tabung, 10);
        sViewsWithIds.put(R.id.tanggal_pengiriman, 11);
    }

    public FragmentElpijiOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // The array length 12 must cover the highest slot used, 11 for editTanggalPengiriman, and
        // each cast below relies on its slot holding that widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[1];
        // The two buttons and the root have their tags cleared after mapping; the other views'
        // tags are left untouched.
        this.btnBack.setTag(null);
        this.btnNext = (Button) bindings[2];
        this.btnNext.setTag(null);
        this.editIdAgenLpg = (EditText) bindings[9];
        this.editIdPangkalan = (EditText) bindings[8];
        this.editJumlahTabung = (EditText) bindings[10];
        this.editTanggalPengiriman = (EditText) bindings[11];
        this.imageElpiji = (ImageButton) bindings[6];
        this.layoutLinear = (LinearLayout) bindings[4];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textTitle = (TextView) bindings[3];
        this.viewFocusThief = (View) bindings[5];
        this.viewFocusThiefBottom = (View) bindings[7];
        setRootTag(root);
        // Forwarder ids: 2 routes to submitInquiry and 1 to closePage(0).
        mNextClickListener = new OnClickListener(this, 2);
        mBackClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentElpijiOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check, so bind throws before any cast.
        if (!"layout/fragment_elpiji_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentElpijiOneBinding(bindingComponent, view);
    }


    @Override
    public final void _internalCallbackOnClick(int AGApressID, View src) {
        switch (AGApressID) {
            case 1: {
                // localize variables for thread safety
                LpgInquiryFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the tap a no-op.
                if (presenterJavaLangObjectNull) {
                    presenter.closePage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LpgInquiryFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitInquiry();
                }
                break;
            }
        }
    }

    public void setPresenter(LpgInquiryFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a pass, but with only bit 0x1 newly set that pass changes no view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        LpgInquiryFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mBackClickListener);
            this.btnNext.setOnClickListener(mNextClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing, so a pending 0x1 is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
