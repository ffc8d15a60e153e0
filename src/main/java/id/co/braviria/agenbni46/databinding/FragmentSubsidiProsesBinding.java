/*
 * Binds the subsidi process layout. It maps a root layout, one back button and thirty views
 * located by id, and exposes most of them as public fields. executeBindings gives the back button
 * a single click listener. On click, that listener calls closeDashboardPage(1) on the presenter
 * stored at that moment, or does nothing if none is stored. This class never writes text, images
 * or visibility to the other views, so any content they show is set elsewhere through the public
 * fields. The presenter field and a lock-guarded dirty-flag word are the state shared by
 * setPresenter, the rebind pass and the click callback.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.subsidi.process.ui.SubsidiProsesFragment;
import id.co.braviria.agenbni46.R;

public class FragmentSubsidiProsesBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 1, the only listener. It is attached to backButton.
     */
    private final View.OnClickListener clickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps thirty view ids to slots 2 to 31. The same pattern repeats for each of the four menus:
     * for example, menu1 is at slot 7, icon_1 at 8, title_ket1 at 9, jumlah1 at 10, view at 11 and
     * left1 at 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.agen_name, 3);
        sViewsWithIds.put(R.id.agen_id, 4);
        sViewsWithIds.put(R.id.alamat, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.menu1, 7);
        sViewsWithIds.put(R.id.icon_1, 8);
        sViewsWithIds.put(R.id.title_ket1, 9);
        sViewsWithIds.put(R.id.jumlah1, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.left1, 12);
        sViewsWithIds.put(R.id.menu2, 13);
        sViewsWithIds.put(R.id.icon_2, 14);
        sViewsWithIds.put(R.id.title_ket2, 15);
        sViewsWithIds.put(R.id.jumlah2, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.left2, 18);
        sViewsWithIds.put(R.id.menu3, 19);
        sViewsWithIds.put(R.id.icon_3, 20);
        sViewsWithIds.put(R.id.title_ket3, 21);
        sViewsWithIds.put(R.id.jumlah3, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.left3, 24);
        sViewsWithIds.put(R.id.title2, 25);
        sViewsWithIds.put(R.id.menu4, 26);
        sViewsWithIds.put(R.id.icon_4, 27);
        sViewsWithIds.put(R.id.title_ket4, 28);
        sViewsWithIds.put(R.id.jumlah4, 29);
        sViewsWithIds.put(R.id.view3, 30);
        sViewsWithIds.put(R.id.left4, 31);
    }
    // views
    public final TextView agenId;
    public final TextView agenName;
    public final TextView address;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final TextView amount1;
    public final TextView amount2;
    public final TextView amount3;
    public final TextView amount4;
    public final ImageView leftArrow1;
    public final ImageView leftArrow2;
    public final ImageView leftArrow3;
    public final ImageView leftArrow4;
    private final RelativeLayout rootLayout;
    private final ImageButton backButton;
    public final RelativeLayout menuLayout1;
    public final RelativeLayout menuLayout2;
    public final RelativeLayout menuLayout3;
    public final RelativeLayout menuLayout4;
    public final TextView title;
    public final TextView title1;
    public final TextView title2;
    public final TextView titleKet1;
    public final TextView titleKet2;
    public final TextView titleKet3;
    public final TextView titleKet4;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    // variables
    private SubsidiProsesFragment presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubsidiProsesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 32-slot array. Slot 0 is the root, slot 1 is the back button found by binding
        // tag, and slots 2 to 31 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Each field takes the slot its id was mapped to. For example, amount1 reads slot 10
        // (jumlah1) and divider1 reads slot 11 (view).
        this.agenId = (TextView) bindings[4];
        this.agenName = (TextView) bindings[3];
        this.address = (TextView) bindings[5];
        this.icon1 = (ImageView) bindings[8];
        this.icon2 = (ImageView) bindings[14];
        this.icon3 = (ImageView) bindings[20];
        this.icon4 = (ImageView) bindings[27];
        this.amount1 = (TextView) bindings[10];
        this.amount2 = (TextView) bindings[16];
        this.amount3 = (TextView) bindings[22];
        this.amount4 = (TextView) bindings[29];
        this.leftArrow1 = (ImageView) bindings[12];
        this.leftArrow2 = (ImageView) bindings[18];
        this.leftArrow3 = (ImageView) bindings[24];
        this.leftArrow4 = (ImageView) bindings[31];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag read during mapping on the two tag-located views, the root and the back
        // button.
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.menuLayout1 = (RelativeLayout) bindings[7];
        this.menuLayout2 = (RelativeLayout) bindings[13];
        this.menuLayout3 = (RelativeLayout) bindings[19];
        this.menuLayout4 = (RelativeLayout) bindings[26];
        this.title = (TextView) bindings[2];
        this.title1 = (TextView) bindings[6];
        this.title2 = (TextView) bindings[25];
        this.titleKet1 = (TextView) bindings[9];
        this.titleKet2 = (TextView) bindings[15];
        this.titleKet3 = (TextView) bindings[21];
        this.titleKet4 = (TextView) bindings[28];
        this.divider1 = (View) bindings[11];
        this.divider2 = (View) bindings[17];
        this.divider3 = (View) bindings[23];
        this.divider4 = (View) bindings[30];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches the back-button listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 only, so a pending 0x1 is dropped. executeBindings
                // never tests that bit.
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
     * Marks bit 0x1, which executeBindings does not act on. The new presenter is used because the
     * click callback reads the field at click time.
     */
    public void setPresenter(SubsidiProsesFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a flag set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubsidiProsesFragment presenter = this.presenter;
        // Set after construction or invalidateAll. A setPresenter-only pass attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the back button is the only click source, so the source id is not checked
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SubsidiProsesFragment presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The argument 1 is fixed here. The stock binding makes the same call with 0.
            presenter.closeDashboardPage(1);
        }
    }
    public static FragmentSubsidiProsesBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag. A null tag shows as "null" in the
        // message.
        if (!"layout/fragment_subsidi_proses_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubsidiProsesBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be set through setPresenter.
        return false;
    }
}
