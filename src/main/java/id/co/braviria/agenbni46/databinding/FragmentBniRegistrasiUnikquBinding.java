/*
 * Finds the views of the fragment_bni_registrasi_unikqu layout, including a phone-number field,
 * and sends taps on btnClose and btnSubmit to an UnikquRegistrationFragment presenter. The
 * constructor looks up the views, creates two click listeners and calls invalidateAll. The first
 * executeBindings then attaches listener 1 to btnClose and listener 2 to btnSubmit. Each tap
 * reaches _internalCallbackOnClick, which reads the presenter set by setPresenter and skips the
 * call when none is set. mDirtyFlags is always read or changed while holding the object's lock.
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

import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.UnikquRegistrationFragment;
import id.co.braviria.agenbni46.R;

public class FragmentBniRegistrasiUnikquBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 3 to 7 by id. Slots 0 to 2 are the root, btnClose and btnSubmit, which are found
   * by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.icon_pembayaran, 5);
    sViewsWithIds.put(R.id.registrasi, 6);
    sViewsWithIds.put(R.id.no_hp, 7);
  }

  // views
  public final ImageButton btnIconPembayaran;
  public final LinearLayout linearLayout;
  public final ImageButton btnClose;
  private final ScrollView scrollRoot;
  public final EditText etNoHp;
  public final Button btnSubmit;
  public final TextView tvRegistrasi;
  public final TextView tvTitle;
  // variables

  private UnikquRegistrationFragment mPresenter;
  // listeners
  private final View.OnClickListener clickListenerOne;
  private final View.OnClickListener clickListenerTwo;
  // bit 0x1: presenter changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniRegistrasiUnikquBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // The array size of 8 covers slots 0 to 7. Each cast below must agree with the view type
    // placed in that slot.
    Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnIconPembayaran = (ImageButton) bindings[5];
    this.btnClose = (ImageButton) bindings[1];
    this.btnClose.setTag(null);
    this.linearLayout = (LinearLayout) bindings[4];
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.etNoHp = (EditText) bindings[7];
    this.btnSubmit = (Button) bindings[2];
    // The tags on all three tagged views are cleared after lookup.
    this.btnSubmit.setTag(null);
    this.tvRegistrasi = (TextView) bindings[6];
    this.tvTitle = (TextView) bindings[3];
    setRootTag(root);
    // listeners
    clickListenerTwo = new OnClickListener(this, 2);
    // Listener 2 is built before listener 1. The order has no effect, since only the id given to
    // each one decides the click case.
    clickListenerOne = new OnClickListener(this, 1);
    // Schedules the first pass, which attaches both listeners.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any 0x1 bit set earlier is dropped here, which is harmless because executeBindings only
      // acts on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // A nonzero value means a pass is still pending; after construction this stays true until
        // executeBindings runs.
        return true;
      }
    }
    return false;
  }

  public static FragmentBniRegistrasiUnikquBinding bind(View arg0, DataBindingComponent bindingComponent) {
        // Guards against binding a root inflated from another layout.
        if (!"layout/fragment_bni_registrasi_unikqu_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniRegistrasiUnikquBinding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked block means a setPresenter running at the same
    // time is either counted in this pass or left for the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UnikquRegistrationFragment presenter = mPresenter;
    // Example: the constructor leaves 0x2, so btnClose gets listener 1 and btnSubmit gets listener
    // 2. A later setPresenter only sets 0x1, which skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnClose.setOnClickListener(clickListenerOne);
      this.btnSubmit.setOnClickListener(clickListenerTwo);
    }
  }

  // getter/setters
  public void setPresenter(UnikquRegistrationFragment Presenter) {
    this.mPresenter = Presenter;
      synchronized(this) {
        // ORing keeps a pending 0x2, so setPresenter never cancels the listener wiring.
        mDirtyFlags |= 0x1L;
      }
      // Notifies observers of property id 1.
      notifyPropertyChanged(1);
      super.requestRebind();
  }

  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    // Case 1 comes from btnClose and leads to navigateBack(1); case 2 comes from btnSubmit and
    // leads to submit.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety

          // presenter
          UnikquRegistrationFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          // A tap before any presenter is set, or after it is cleared to null, does nothing.
          if (presenterJavaLangObjectNotNull) {


            presenter.navigateBack(1);
          }
        break;
      }
      case 2: {
        // localize variables for thread safety

          // presenter
          UnikquRegistrationFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          if (presenterJavaLangObjectNotNull) {


            // submit is only called through btnSubmit's listener 2.
            presenter.submit();
          }
        break;
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the presenter has to be set with setPresenter.
        return false;
    }
}
