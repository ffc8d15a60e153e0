/*
 * Binds the step-one registration layout to a RegistrationStepOneFragment presenter and forwards
 * its two button taps to it. The constructor pulls 24 views out of the hierarchy into fields. It
 * then calls invalidateAll, which marks bit 0x2 and asks for a rebind. When the rebind runs,
 * executeBindings snapshots and clears mDirtyFlags under the lock, and attaches the two click
 * listeners only while bit 0x2 is set. Each tap comes back through _internalCallbackOnClick with
 * its listener's id, which reads mPresenter at that moment and acts only if it is non-null, so
 * setPresenter may come before or after the listeners are attached.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.RegistrationStepOneFragment;

public class FragmentBniRegistrasiUnikquStepSatuBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 through 23; slots 0 to 2 (root, backButton, submitButton)
     * are not in this table and are captured separately by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.icon_pembayaran, 5);
        sViewsWithIds.put(R.id.registrasi, 6);
        sViewsWithIds.put(R.id.focus_thief, 7);
        sViewsWithIds.put(R.id.detaillayout, 8);
        sViewsWithIds.put(R.id.no_hp, 9);
        sViewsWithIds.put(R.id.nama, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.tempat_lahir, 12);
        sViewsWithIds.put(R.id.tanggal_lahir, 13);
        sViewsWithIds.put(R.id.nomor_ktp, 14);
        sViewsWithIds.put(R.id.id_expiry, 15);
        sViewsWithIds.put(R.id.alamat, 16);
        sViewsWithIds.put(R.id.rt_rw, 17);
        sViewsWithIds.put(R.id.propinsi, 18);
        sViewsWithIds.put(R.id.kota_kabupaten, 19);
        sViewsWithIds.put(R.id.kecamatan, 20);
        sViewsWithIds.put(R.id.desa_kelurahan, 21);
        sViewsWithIds.put(R.id.kode_pos, 22);
        sViewsWithIds.put(R.id.focus_thief_bottom, 23);
    }
    public final android.widget.EditText address;
    /**
     * Target of every tap; it stays null until setPresenter is called, and while it is null both
     * buttons do nothing.
     */
    private RegistrationStepOneFragment mPresenter;
    public final android.widget.Button submitButton;
    public final android.widget.EditText desaKelurahan;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView email;
    public final android.view.View focusThief;
    public final android.view.View focusThiefBottom;
    public final android.widget.ImageButton iconPembayaran;
    public final android.widget.EditText idExpiry;
    public final android.widget.ImageButton backButton;
    public final android.widget.EditText kecamatan;
    public final android.widget.EditText kodePos;
    public final android.widget.EditText kotaKabupaten;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout root;
    public final android.widget.TextView nama;
    public final android.widget.TextView noHp;
    public final android.widget.EditText nomorKtp;
    public final android.widget.EditText propinsi;
    public final android.widget.TextView registrasi;
    public final android.widget.EditText rtRw;
    public final android.widget.EditText tanggalLahir;
    public final android.widget.EditText tempatLahir;
    public final android.widget.TextView title;
    /**
     * Reports id 2 to _internalCallbackOnClick and is attached to submitButton; mCallback1 reports
     * id 1 and is attached to backButton.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Expects the root of this exact layout, as bind checks; each slot cast below must match that
     * layout's view type or the constructor throws ClassCastException.
     */
    public FragmentBniRegistrasiUnikquStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.address = (android.widget.EditText) bindings[16];
        this.submitButton = (android.widget.Button) bindings[2];
        // The three views outside sViewsWithIds (slots 0, 1 and 2) have their tags cleared once
        // they are captured.
        this.submitButton.setTag(null);
        this.desaKelurahan = (android.widget.EditText) bindings[21];
        this.detailLayout = (android.widget.LinearLayout) bindings[8];
        this.email = (android.widget.TextView) bindings[11];
        this.focusThief = (android.view.View) bindings[7];
        this.focusThiefBottom = (android.view.View) bindings[23];
        this.iconPembayaran = (android.widget.ImageButton) bindings[5];
        this.idExpiry = (android.widget.EditText) bindings[15];
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.kecamatan = (android.widget.EditText) bindings[20];
        this.kodePos = (android.widget.EditText) bindings[22];
        this.kotaKabupaten = (android.widget.EditText) bindings[19];
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nama = (android.widget.TextView) bindings[10];
        this.noHp = (android.widget.TextView) bindings[9];
        this.nomorKtp = (android.widget.EditText) bindings[14];
        this.propinsi = (android.widget.EditText) bindings[18];
        this.registrasi = (android.widget.TextView) bindings[6];
        this.rtRw = (android.widget.EditText) bindings[17];
        this.tanggalLahir = (android.widget.EditText) bindings[13];
        this.tempatLahir = (android.widget.EditText) bindings[12];
        this.title = (android.widget.TextView) bindings[3];
        // tags the root view with this binding
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The id passed here, not the field name, selects the switch case: id 1 is the back
        // action, id 2 is submit.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field is assigned before the first executeBindings touches
        // submitButton and backButton.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending presenter bit 0x1 is dropped; executeBindings acts
     * only on 0x2, and the presenter is read at tap time anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
     */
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
     * Example: with flags at 0 after the first pass, this makes them 0x1. The next executeBindings
     * finds 0x1 & 0x2 == 0 and leaves the listeners alone. The new presenter still takes effect
     * because each tap reads mPresenter directly.
     */
    public void setPresenter(RegistrationStepOneFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifies observers that the presenter changed
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change arriving mid-bind sets fresh bits
     * for the following pass instead of being lost. The first pass sees 0x2, or 0x3 if
     * setPresenter came first, and attaches the listeners. Passes triggered only by setPresenter
     * skip that step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationStepOneFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        RegistrationStepOneFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.submitForm()
        boolean presenterSubmitForm2 = false;
        // presenter.navigateBack(2)
        boolean presenterNavigateBack21 = false;



        // sourceId is the id of the listener that fired; any id other than 1 or 2 matches no case
        // and the tap is ignored.
        switch(sourceId) {
            // A submitButton tap calls submit() on the presenter when one is set; otherwise the
            // tap is dropped without error.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.submitForm()

                    presenterSubmitForm2 = true;
                }


                if (presenterSubmitForm2) {
                    presenter.submit();
                }
                break;
            }
            // A backButton tap calls navigateBack with the fixed argument 2, again only when a
            // presenter is set.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.navigateBack(2)

                    presenterNavigateBack21 = true;
                }


                if (presenterNavigateBack21) {
                    presenter.navigateBack(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
        flag mapping end*/
    public static FragmentBniRegistrasiUnikquStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or differs is rejected with a RuntimeException instead of
        // being cast; a null tag fails the equals check and the message ends in null.
        if (!"layout/fragment_bni_registrasi_unikqu_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBniRegistrasiUnikquStepSatuBinding(bindingComponent, view);
    }

    /**
     * With no observable fields, no change ever triggers a rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id, so the presenter can be supplied only through setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
