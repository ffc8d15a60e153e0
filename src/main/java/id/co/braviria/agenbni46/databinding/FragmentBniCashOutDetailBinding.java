/*
 * Finds the views of the fragment_bni_cash_out_detail layout and exposes them as public fields.
 * The views include text views for number, MSISDN, name, amount, counter fee and total, an OTP
 * field, and refresh and process buttons. No values or listeners are bound, so callers fill the
 * text views and wire the buttons themselves. The dirty flags only show whether the rebind
 * requested by invalidateAll has run.
 */
package id.co.braviria.agenbni46.databinding;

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

import id.co.braviria.agenbni46.R;

public class FragmentBniCashOutDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 1 to 14 by id. The RelativeLayout root at slot 0 is the only view found by its
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageButton2, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.setor, 4);
    sViewsWithIds.put(R.id.detaillayout, 5);
    sViewsWithIds.put(R.id.nomer, 6);
    sViewsWithIds.put(R.id.msisdn, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.nominal, 9);
    sViewsWithIds.put(R.id.biaya_loket, 10);
    sViewsWithIds.put(R.id.total_penarikan, 11);
    sViewsWithIds.put(R.id.otp, 12);
    sViewsWithIds.put(R.id.refresh, 13);
    sViewsWithIds.put(R.id.proses, 14);
  }

  // views
  public final TextView tvBiayaLoket;
  public final LinearLayout detailLayout;
  public final LinearLayout linearLayout;
  private final RelativeLayout relativeRoot;
  public final Button btnProses;
  public final TextView tvName;
  public final TextView tvNominal;
  public final TextView tvTotalPenarikan;
  public final TextView tvMsisdn;
  public final ImageButton btnBack;
  public final ImageButton btnSetor;
  public final TextView tvTitle;
  public final Button btnRefresh;
  public final TextView tvNomer;
  public final EditText etOtp;
  // bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniCashOutDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // The array size of 15 equals the highest slot, 14, plus one. Adding a view to the layout
    // means raising it.
    Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.tvBiayaLoket = (TextView) bindings[10];
    this.detailLayout = (LinearLayout) bindings[5];
    this.btnBack = (ImageButton) bindings[1];
    this.linearLayout = (LinearLayout) bindings[3];
    // The root here is a RelativeLayout rather than a ScrollView, so the cast must match the
    // layout's root element.
    this.relativeRoot = (RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    this.tvMsisdn = (TextView) bindings[7];
    this.tvName = (TextView) bindings[8];
    this.tvNomer = (TextView) bindings[6];
    this.tvNominal = (TextView) bindings[9];
    this.etOtp = (EditText) bindings[12];
    this.btnProses = (Button) bindings[14];
    this.btnRefresh = (Button) bindings[13];
    this.btnSetor = (ImageButton) bindings[4];
    this.tvTitle = (TextView) bindings[2];
    this.tvTotalPenarikan = (TextView) bindings[11];
    // setRootTag attaches this binding to the root view, so the view's binding can be found from
    // the root later.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Sets only the rebind bit; no other bit is ever set in this class.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true only between an invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static FragmentBniCashOutDetailBinding bind(View arg0, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a constructor could cast views from the
        // wrong layout.
        if (!"layout/fragment_bni_cash_out_detail_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniCashOutDetailBinding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Nothing is bound here. The flags are cleared under the lock only so that pending state ends.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables.
        return false;
    }
}
