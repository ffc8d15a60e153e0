/*
 * Finds the views of the fragment_bni_cash_in2 layout and sends taps on two of its buttons to a
 * CashInConfirmFragment presenter. mapBindings fills the view fields from the root using
 * sViewsWithIds. The constructor then makes two click listeners and calls invalidateAll. That
 * makes the first executeBindings attach the listeners to btnSubmit and btnNext. mDirtyFlags is
 * read and written under synchronized(this) by invalidateAll, setPresenter, hasPendingBindings and
 * executeBindings. Taps land in _internalCallbackOnClick, which reads mPresenter at tap time, so
 * setPresenter may run before or after the views are bound.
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

import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view.CashInConfirmFragment;
import id.co.braviria.agenbni46.R;

public class FragmentBniCashIn2Binding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 3 to 10 of the bindings array. Slots 0 to 2 are not listed because
   * those views are found by their binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.setor, 5);
    sViewsWithIds.put(R.id.detaillayout, 6);
    sViewsWithIds.put(R.id.unik_acc, 7);
    sViewsWithIds.put(R.id.nomer, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.pinuser, 10);
  }

  // views
  public final LinearLayout detailLayout;
  private final ScrollView scrollRoot;
  public final LinearLayout linearLayout;
  public final ImageButton btnNext;
  public final TextView tvName;
  public final TextView tvNomer;
  public final ImageButton btnSetor;
  private final Button btnSubmit;
  public final TextView tvTitle;
  public final TextView tvUnikAcc;
  public final EditText etPinUser;
  // variables

  private CashInConfirmFragment mPresenter;
  // listeners
  private final View.OnClickListener clickListenerOne;
  private final View.OnClickListener clickListenerTwo;
  // bit 0x1: presenter changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniCashIn2Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // The size 11 must cover every slot from 0 to 10. Each index read below must match the slot
    // given in sViewsWithIds, or the cast throws or the field gets the wrong view.
    Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.detailLayout = (LinearLayout) bindings[6];
    this.btnNext = (ImageButton) bindings[2];
    this.btnNext.setTag(null);
    this.linearLayout = (LinearLayout) bindings[4];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.btnSubmit = (Button) bindings[1];
    this.btnSubmit.setTag(null);
    this.tvName = (TextView) bindings[9];
    this.tvNomer = (TextView) bindings[8];
    this.etPinUser = (EditText) bindings[10];
    this.btnSetor = (ImageButton) bindings[5];
    this.tvTitle = (TextView) bindings[3];
    this.tvUnikAcc = (TextView) bindings[7];
    setRootTag(root);
    // listeners
    clickListenerOne = new OnClickListener(this, 1);
    clickListenerTwo = new OnClickListener(this, 2);
    // Sets bit 0x2 so that the first executeBindings attaches both listeners.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits, 0x1 included, with 0x2. That is safe to lose because
      // executeBindings only checks 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from the constructor until the first executeBindings, and again after any
      // setPresenter or invalidateAll call until the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static FragmentBniCashIn2Binding bind(View arg0, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, or none, throws rather than binding
        // views from a different layout.
        if (!"layout/fragment_bni_cash_in2_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniCashIn2Binding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set while this pass runs stay set
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CashInConfirmFragment presenter = mPresenter;
    // Only a full rebind attaches listeners; a presenter change (bit 0x1) alone needs none,
    // because the callbacks read mPresenter on each tap. Example: after construction the flags are
    // 0x2, so both buttons get their listeners; a later setPresenter leaves 0x1 and changes no
    // view.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnNext.setOnClickListener(clickListenerTwo);
      this.btnSubmit.setOnClickListener(clickListenerOne);
    }
  }

  // getter/setters
  public void setPresenter(CashInConfirmFragment Presenter) {
    this.mPresenter = Presenter;
      synchronized(this) {
        // Keeps hasPendingBindings true until the next executeBindings, even though that pass does
        // nothing for this bit.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
  }

  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    // sourceId 1 comes from btnSubmit and sourceId 2 from btnNext, as wired in executeBindings.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety

          // presenter
          CashInConfirmFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          // A tap before setPresenter, or after setPresenter(null), is ignored.
          if (presenterJavaLangObjectNotNull) {


            presenter.confirmTransaction();
          }
        break;
      }
      case 2: {
        // localize variables for thread safety

          // presenter
          CashInConfirmFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          if (presenterJavaLangObjectNotNull) {


            // Passes 0 here; FragmentBniCashInBinding passes 1 for its own back tap.
            presenter.navigateBack(0);
          }
        break;
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be set through setPresenter.
        return false;
    }
}
