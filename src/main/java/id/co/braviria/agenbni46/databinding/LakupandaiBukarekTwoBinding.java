/*
 * Gives each view of one layout a typed field and keeps a dirty-flag word so the binding framework
 * can tell whether a rebind is pending. bind checks the root's layout tag before building the
 * object. The constructor has mapBindings walk the tree once into a 17-slot array, copies each
 * slot into its field, stores the binding on the root and schedules a first pass. No variable or
 * observable field is bound, so executeBindings only clears the flags; callers read and drive the
 * views through the public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class LakupandaiBukarekTwoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this tree.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so these IDs fill slots 1 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageButton with ID imageButton2 lands in slot 1, which the constructor stores in
        // the field named imageButton.
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.nama_depan, 5);
        sViewsWithIds.put(R.id.nama_tengah, 6);
        sViewsWithIds.put(R.id.nama_belakang, 7);
        sViewsWithIds.put(R.id.jenis_kelamin, 8);
        sViewsWithIds.put(R.id.status_kawin, 9);
        sViewsWithIds.put(R.id.tempat_lahir, 10);
        sViewsWithIds.put(R.id.tanggal_lahir, 11);
        sViewsWithIds.put(R.id.focus_thief, 12);
        sViewsWithIds.put(R.id.no_ktp, 13);
        sViewsWithIds.put(R.id.id_expiry, 14);
        sViewsWithIds.put(R.id.focus_thief_bottom, 15);
        sViewsWithIds.put(R.id.next, 16);
    }
    // views
    public final android.view.View focusThief;
    public final android.view.View focusThiefBottom;
    public final android.widget.EditText idExpiry;
    public final android.widget.ImageButton imageButton;
    public final android.widget.Spinner jenisKelamin;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText namaBelakang;
    public final android.widget.EditText namaDepan;
    public final android.widget.EditText namaTengah;
    public final android.widget.Button next;
    public final android.widget.EditText noKtp;
    public final android.widget.ImageButton setor;
    public final android.widget.Spinner statusKawin;
    public final android.widget.EditText tanggalLahir;
    public final android.widget.EditText tempatLahir;
    public final android.widget.TextView title;

    public LakupandaiBukarekTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 17 slots because the highest index in sViewsWithIds is 16 and slot 0 is
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.focusThief = (android.view.View) bindings[12];
        this.focusThiefBottom = (android.view.View) bindings[15];
        this.idExpiry = (android.widget.EditText) bindings[14];
        this.imageButton = (android.widget.ImageButton) bindings[1];
        this.jenisKelamin = (android.widget.Spinner) bindings[8];
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        // Slot 0 is the root, so the layout's root must be a RelativeLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag was needed only to identify the layout in bind; it is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.namaBelakang = (android.widget.EditText) bindings[7];
        this.namaDepan = (android.widget.EditText) bindings[5];
        this.namaTengah = (android.widget.EditText) bindings[6];
        this.next = (android.widget.Button) bindings[16];
        this.noKtp = (android.widget.EditText) bindings[13];
        this.setor = (android.widget.ImageButton) bindings[4];
        this.statusKawin = (android.widget.Spinner) bindings[9];
        this.tanggalLahir = (android.widget.EditText) bindings[11];
        this.tempatLahir = (android.widget.EditText) bindings[10];
        this.title = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass never sees an unset field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the all-ones start value becomes the
                // single bit 0x1, the only bit in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the framework instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the same lock invalidateAll takes, so an invalidation arriving
        // after the snapshot is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view is updated here; after the reset, hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static LakupandaiBukarekTwoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name plus the _0 suffix is accepted; any other
        // tag, null included, throws before any view is mapped.
        if (!"layout/fragment_lakupandai_bukarek_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LakupandaiBukarekTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID; this binding accepts no variables.
        return false;
    }
}
