/*
 * Holds typed references to the views of the fragment_support layout so callers can attach their
 * own handlers. These are a scrolling root, a title, thirteen icon ImageViews, twelve item
 * RelativeLayouts and a menu container. The constructor has mapBindings fill a 28-slot array,
 * casts each slot into its field, and flags the binding dirty through invalidateAll. No variable
 * or observable is bound, so executeBindings only clears the flags, and this class never changes
 * any view.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentSupportBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids. The title takes slot 1 and the menu container slot
     * 2. After that, each icon id takes an odd slot and the id after it takes the next even slot,
     * ending with icon13 on slot 27. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layoutMenu, 2);
        sViewsWithIds.put(R.id.icon1, 3);
        sViewsWithIds.put(R.id.layoutBukaRek, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.layoutTarikTunai, 6);
        sViewsWithIds.put(R.id.icon3, 7);
        sViewsWithIds.put(R.id.layoutSetorTunai, 8);
        sViewsWithIds.put(R.id.icon4, 9);
        sViewsWithIds.put(R.id.layoutTransferBNI, 10);
        sViewsWithIds.put(R.id.icon5, 11);
        sViewsWithIds.put(R.id.layoutTransferBank, 12);
        sViewsWithIds.put(R.id.icon6, 13);
        sViewsWithIds.put(R.id.layoutPembelianPulsa, 14);
        sViewsWithIds.put(R.id.icon7, 15);
        sViewsWithIds.put(R.id.layoutPembayaranBPJS, 16);
        sViewsWithIds.put(R.id.icon8, 17);
        sViewsWithIds.put(R.id.layoutPembayaranPLN, 18);
        sViewsWithIds.put(R.id.icon9, 19);
        sViewsWithIds.put(R.id.layoutPembayaranKAI, 20);
        sViewsWithIds.put(R.id.icon10, 21);
        sViewsWithIds.put(R.id.layoutCashIn, 22);
        sViewsWithIds.put(R.id.icon11, 23);
        sViewsWithIds.put(R.id.layoutCashout, 24);
        sViewsWithIds.put(R.id.icon12, 25);
        sViewsWithIds.put(R.id.layoutEcommerce, 26);
        sViewsWithIds.put(R.id.icon13, 27);
    }
    /**
     * Pending-rebind bits, guarded by synchronized(this). After construction only bit 0x2 is ever
     * written, by invalidateAll.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.ImageView openAccountIcon;
    public final android.widget.ImageView cashInIcon;
    public final android.widget.ImageView cashoutIcon;
    public final android.widget.ImageView ecommerceIcon;
    public final android.widget.ImageView helpIcon;
    public final android.widget.ImageView withdrawIcon;
    public final android.widget.ImageView depositIcon;
    public final android.widget.ImageView transferBniIcon;
    public final android.widget.ImageView transferBankIcon;
    public final android.widget.ImageView pulsaIcon;
    public final android.widget.ImageView bpjsIcon;
    public final android.widget.ImageView plnIcon;
    public final android.widget.ImageView kaiIcon;
    public final android.widget.RelativeLayout openAccountLayout;
    public final android.widget.RelativeLayout cashInLayout;
    public final android.widget.RelativeLayout cashoutLayout;
    public final android.widget.RelativeLayout ecommerceLayout;
    public final android.widget.RelativeLayout menuLayout;
    public final android.widget.RelativeLayout bpjsLayout;
    public final android.widget.RelativeLayout kaiLayout;
    public final android.widget.RelativeLayout plnLayout;
    public final android.widget.RelativeLayout pulsaLayout;
    public final android.widget.RelativeLayout depositLayout;
    public final android.widget.RelativeLayout withdrawLayout;
    public final android.widget.RelativeLayout transferBniLayout;
    public final android.widget.RelativeLayout transferBankLayout;
    /**
     * The root in slot 0. It is private, so callers reach it through the binding's root view
     * instead.
     */
    private final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;

    public FragmentSupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 28 is the root plus the 27 table entries. The highest slot used, 27, must stay below
        // this count, or mapBindings has nowhere to put that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.openAccountIcon = (android.widget.ImageView) bindings[3];
        this.cashInIcon = (android.widget.ImageView) bindings[21];
        this.cashoutIcon = (android.widget.ImageView) bindings[23];
        this.ecommerceIcon = (android.widget.ImageView) bindings[25];
        this.helpIcon = (android.widget.ImageView) bindings[27];
        this.withdrawIcon = (android.widget.ImageView) bindings[5];
        this.depositIcon = (android.widget.ImageView) bindings[7];
        this.transferBniIcon = (android.widget.ImageView) bindings[9];
        this.transferBankIcon = (android.widget.ImageView) bindings[11];
        this.pulsaIcon = (android.widget.ImageView) bindings[13];
        this.bpjsIcon = (android.widget.ImageView) bindings[15];
        this.plnIcon = (android.widget.ImageView) bindings[17];
        this.kaiIcon = (android.widget.ImageView) bindings[19];
        this.openAccountLayout = (android.widget.RelativeLayout) bindings[4];
        this.cashInLayout = (android.widget.RelativeLayout) bindings[22];
        this.cashoutLayout = (android.widget.RelativeLayout) bindings[24];
        this.ecommerceLayout = (android.widget.RelativeLayout) bindings[26];
        this.menuLayout = (android.widget.RelativeLayout) bindings[2];
        this.bpjsLayout = (android.widget.RelativeLayout) bindings[16];
        this.kaiLayout = (android.widget.RelativeLayout) bindings[20];
        this.plnLayout = (android.widget.RelativeLayout) bindings[18];
        this.pulsaLayout = (android.widget.RelativeLayout) bindings[14];
        this.depositLayout = (android.widget.RelativeLayout) bindings[8];
        this.withdrawLayout = (android.widget.RelativeLayout) bindings[6];
        this.transferBniLayout = (android.widget.RelativeLayout) bindings[10];
        this.transferBankLayout = (android.widget.RelativeLayout) bindings[12];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then attaches this binding to
        // the root.
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Overwrites the -1 start value with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No bit is tested afterwards, because nothing
        // in this layout is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    public static FragmentSupportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including one with no tag, by throwing
        // before construction.
        if (!"layout/fragment_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupportBinding(bindingComponent, view);
    }
    /**
     * Sets the flags to bit 0x2 rather than OR-ing it in. Since executeBindings tests no bit here,
     * the value only matters in making hasPendingBindings return true.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
