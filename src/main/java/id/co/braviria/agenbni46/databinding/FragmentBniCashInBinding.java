/*
 * Finds the views of the fragment_bni_cash_in layout, including the account-number and amount
 * fields. It sends taps on btnSubmit and btnNext to a CashInFragment presenter. The constructor
 * maps views by tag and id, creates two click listeners and calls invalidateAll. That makes the
 * first executeBindings attach the listeners. The presenter is stored by setPresenter and read
 * only when a tap arrives, so a tap before it is set does nothing. All dirty-flag reads and writes
 * hold the object's own lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view.CashInFragment;
import id.co.braviria.agenbni46.R;

public class FragmentBniCashInBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 3 to 7 by layout id. Slots 0 to 2 hold the tagged root, btnSubmit and btnNext.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.setor, 5);
    sViewsWithIds.put(R.id.no_rekening, 6);
    sViewsWithIds.put(R.id.nominal, 7);
  }

  // views
  private final ScrollView scrollRoot;
  public final LinearLayout linearLayout;
  public final ImageButton btnNext;
  public final ImageButton btnSetor;
  private final Button btnSubmit;
  public final TextView tvTitle;
  public final EditText etNoRekening;
  public final EditText etNominal;
  // variables

  private CashInFragment mPresenter;
  // listeners
  private final View.OnClickListener clickListenerOne;
  private final View.OnClickListener clickListenerTwo;
  // bit 0x1: presenter changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniCashInBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // The bindings array has 8 slots, 0 through 7. The casts below assume the views in the layout
    // have these exact types.
    Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnNext = (ImageButton) bindings[2];
    this.btnNext.setTag(null);
    this.linearLayout = (LinearLayout) bindings[4];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.btnSubmit = (Button) bindings[1];
    // Clearing each tag after lookup leaves only the root's tag, which setRootTag then replaces.
    this.btnSubmit.setTag(null);
    this.etNoRekening = (EditText) bindings[6];
    this.etNominal = (EditText) bindings[7];
    this.btnSetor = (ImageButton) bindings[5];
    this.tvTitle = (TextView) bindings[3];
    setRootTag(root);
    // listeners
    clickListenerOne = new OnClickListener(this, 1);
    // Listener 1 goes to btnSubmit and listener 2 to btnNext. Swapping them in executeBindings
    // would swap which presenter method each button calls.
    clickListenerTwo = new OnClickListener(this, 2);
    // Only bit 0x2 is set here, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The rebind is requested after releasing the lock, so executeBindings can take the same lock
    // to read the flags.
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

  public static FragmentBniCashInBinding bind(View arg0, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is refused here.
        if (!"layout/fragment_bni_cash_in_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniCashInBinding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CashInFragment presenter = mPresenter;
    // Both listeners are attached only on a full rebind, as the constructor triggers. A presenter
    // change alone needs no new listener, since each tap reads mPresenter at that moment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnNext.setOnClickListener(clickListenerTwo);
      this.btnSubmit.setOnClickListener(clickListenerOne);
    }
  }

  // getter/setters
  public void setPresenter(CashInFragment Presenter) {
    this.mPresenter = Presenter;
      synchronized(this) {
        // Bit 0x1 is ORed in, so a pending 0x2 from the constructor is kept and both bits clear
        // together in the next pass.
        mDirtyFlags |= 0x1L;
      }
      // Notifies observers of property id 1.
      notifyPropertyChanged(1);
      super.requestRebind();
  }

  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    // Case 1 comes from btnSubmit and leads to prepareTransaction; case 2 comes from btnNext and
    // leads to navigateBack(1).
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety

          // presenter
          CashInFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          // If no presenter is set, the tap has no effect.
          if (presenterJavaLangObjectNotNull) {


            presenter.prepareTransaction();
          }
        break;
      }
      case 2: {
        // localize variables for thread safety

          // presenter
          CashInFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          if (presenterJavaLangObjectNotNull) {


            presenter.navigateBack(1);
          }
        break;
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter has to be passed through setPresenter.
        return false;
    }
}
