/*
 * Connects the views of the fragment_elpiji_two layout, a group of TextViews and an EditText, to
 * fields and forwards taps on its back and confirm buttons to an LpgPaymentFragment. The
 * constructor maps nineteen slots, builds forwarders with ids 1 and 2 and marks the binding dirty.
 * The first executeBindings pass attaches the forwarders, and _internalCallbackOnClick then calls
 * closePage(0) or submitPayment on the presenter set through setPresenter. No text is written into
 * the TextViews here; they are exposed as public fields. After construction, every access to
 * mDirtyFlags holds the lock on this object.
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

import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgPaymentFragment;
import id.co.braviria.agenbni46.R;

public class FragmentElpijiTwoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mConfirmClickListener;
    private final View.OnClickListener mBackClickListener;
    public final EditText editPinUser;
    public final ImageButton btnBack;
    /**
     * Mapped at slot 3 but given no click listener here.
     */
    public final ImageButton btnClose;
    public final ImageButton imageElpiji;
    public final LinearLayout layoutDetail;
    public final RelativeLayout layoutLinear;
    public final LinearLayout layoutRelative;
    public final TextView textAdminBank;
    public final TextView textBiayaLoket;
    public final TextView textIdAgenLpg;
    public final TextView textIdPangkalan;
    public final TextView textJumlahTabung;
    public final TextView textNamaAgenLpg;
    public final TextView textNominal;
    public final TextView textTanggalPengiriman;
    public final TextView textTitle;
    public final TextView textTotal;
    private long mDirtyFlags;
    private LpgPaymentFragment mPresenter;
    /**
     * Kept private; its clicks arrive through mConfirmClickListener.
     */
    private final Button btnConfirm;
    private final RelativeLayout layoutRoot;

    static {
        // Ids for slots 3 to 18; for example, R.id.pinuser lands in slot 18 and is read into
        // editPinUser. Slots 0 to 2 are the root and the two listener buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.elpiji, 6);
        sViewsWithIds.put(R.id.relative, 7);
        sViewsWithIds.put(R.id.detaillayout, 8);
        sViewsWithIds.put(R.id.id_pangkalan, 9);
        sViewsWithIds.put(R.id.id_agen_lpg, 10);
        sViewsWithIds.put(R.id.nama_agen_lpg, 11);
        sViewsWithIds.put(R.id.jumlah_tabung, 12);
        sViewsWithIds.put(R.id.tanggal_pengiriman, 13);
        sViewsWithIds.put(R.id.nominal, 14);
        sViewsWithIds.put(R.id.admin_bank, 15);
        sViewsWithIds.put(R.id.biaya_loket, 16);
        sViewsWithIds.put(R.id.total, 17);
        sViewsWithIds.put(R.id.pinuser, 18);
    }

    public FragmentElpijiTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // The slot count 19 is one more than the highest index used, 18, and each cast below
        // relies on that slot holding the named widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.textAdminBank = (TextView) bindings[15];
        this.textBiayaLoket = (TextView) bindings[16];
        this.btnClose = (ImageButton) bindings[3];
        this.editPinUser = (EditText) bindings[18];
        this.btnBack = (ImageButton) bindings[1];
        this.btnBack.setTag(null);
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        this.imageElpiji = (ImageButton) bindings[6];
        this.layoutDetail = (LinearLayout) bindings[8];
        this.layoutLinear = (RelativeLayout) bindings[5];
        this.layoutRelative = (LinearLayout) bindings[7];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textIdAgenLpg = (TextView) bindings[10];
        this.textIdPangkalan = (TextView) bindings[9];
        this.textJumlahTabung = (TextView) bindings[12];
        this.textNamaAgenLpg = (TextView) bindings[11];
        this.textNominal = (TextView) bindings[14];
        this.textTanggalPengiriman = (TextView) bindings[13];
        this.textTitle = (TextView) bindings[4];
        this.textTotal = (TextView) bindings[17];
        setRootTag(root);
        // Id 1 routes to closePage(0) and id 2 to submitPayment; the same numbers appear in
        // _internalCallbackOnClick.
        mBackClickListener = new OnClickListener(this, 1);
        mConfirmClickListener = new OnClickListener(this, 2);
        // Must come after every field is set, since the rebind it requests reads btnBack and
        // btnConfirm.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every writer, so it never sees a half-updated long.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentElpijiTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this string exactly; otherwise bind throws rather than mapping
        // views from another layout.
        if (!"layout/fragment_elpiji_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentElpijiTwoBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int AGApressID, View src) {
        switch (AGApressID) {
            case 1: {
                // localize variables for thread safety
                LpgPaymentFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // Without a presenter, back does nothing.
                if (presenterJavaLangObjectNull) {
                    presenter.closePage(0);
                }
                break;
            }
            case 2: {
                // Copied to a local as in case 1, so the null check and the call see the same
                // reference.
                LpgPaymentFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitPayment();
                }
                break;
            }
        }
    }

    public void setPresenter(LpgPaymentFragment Presenter) {
        this.mPresenter = Presenter;
        // Sets bit 0x1, so hasPendingBindings turns true until the next pass clears it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LpgPaymentFragment presenter = mPresenter;
        // True on the first pass after construction or invalidateAll; 0x2 | 0x1 = 0x3 still
        // passes, while 0x1 alone skips re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mBackClickListener);
            this.btnConfirm.setOnClickListener(mConfirmClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resets to exactly 0x2, dropping any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the presenter cannot be set by variable id.
        return false;
    }
}
