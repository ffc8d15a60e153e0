/*
 * Finds the views of the fragment_bni_cash_out layout, including the account-number, amount and
 * PIN fields and the back and process buttons, and exposes them as fields. It declares no
 * variables and attaches no listeners. Callers read and wire the views through the public fields
 * themselves. The dirty flags only track whether the single rebind that invalidateAll requests has
 * run yet.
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
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentBniCashOutBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 1 to 8 by id. Only the root at slot 0 is found by its tag, which is why only
   * scrollRoot has its tag cleared.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageButton2, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.setor, 4);
    sViewsWithIds.put(R.id.no_rekening, 5);
    sViewsWithIds.put(R.id.nominal, 6);
    sViewsWithIds.put(R.id.pin, 7);
    sViewsWithIds.put(R.id.proses, 8);
  }

  // views
  public final LinearLayout linearLayout;
  private final ScrollView scrollRoot;
  public final Button btnProses;
  public final ImageButton btnSetor;
  public final TextView tvTitle;
  public final ImageButton btnBack;
  public final EditText etNoRekening;
  public final EditText etNominal;
  public final EditText etPin;
  // bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniCashOutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // The array needs 9 slots, 0 through 8, matching the highest index in sViewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnBack = (ImageButton) bindings[1];
    this.linearLayout = (LinearLayout) bindings[3];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.etNoRekening = (EditText) bindings[5];
    this.etNominal = (EditText) bindings[6];
    this.etPin = (EditText) bindings[7];
    this.btnProses = (Button) bindings[8];
    this.btnSetor = (ImageButton) bindings[4];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    // Sets the flags to 0x2 and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings has run once.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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

  public static FragmentBniCashOutBinding bind(View arg0, DataBindingComponent bindingComponent) {
        // A root without this exact tag throws instead of being read as this layout.
        if (!"layout/fragment_bni_cash_out_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniCashOutBinding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the only work done here, since no view has a bound value. The clearing
    // is what lets hasPendingBindings return false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
