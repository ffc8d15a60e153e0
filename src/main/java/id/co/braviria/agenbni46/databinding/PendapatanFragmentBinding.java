/*
 * Binds the income screen by mapping four views, attaching one click wrapper to actionButton, and
 * turning a tap into showTab(0) on the attached IncomeFragment. The constructor's invalidateAll
 * sets dirty bit 0x2 so the next executeBindings attaches the wrapper, and the view model is read
 * when the tap happens.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.income.main.view.IncomeFragment;

public class PendapatanFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final RelativeLayout mRoot;
  private final android.view.View.OnClickListener mOnClickListener1;
  private IncomeFragment mViewModel;
  private long mDirtyFlags = -1L;

  public final Button actionButton;

  public final FrameLayout containerView;

  public final TextView titleView;

  static
  {
    // Only titleView (slot 2) and containerView (slot 3) are found by id. The root and
    // actionButton use binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public PendapatanFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    containerView = (FrameLayout)bindings[3];
    actionButton = (Button)bindings[1];
    actionButton.setTag(null);
    mRoot = (RelativeLayout)bindings[0];
    mRoot.setTag(null);
    titleView = (TextView)bindings[2];
    setRootTag(root);
    mOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2 and schedules executeBindings, which attaches the listener
   * again.
   */
  public void invalidateAll()
  {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks bit 0x1, which executeBindings ignores. The new model still reaches taps because the
   * callback reads mViewModel on each one.
   */
  public void setViewModel(IncomeFragment ViewModel)
  {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    IncomeFragment viewModel = this.mViewModel;

    // flag 0x2 is set by invalidateAll: attach the click listener
    if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.mOnClickListener1);
    }
  }

  /**
   * Every tap asks for tab 0 regardless of sourceId, and the tap is dropped while mViewModel is
   * null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
      IncomeFragment viewModel = mViewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);


      if (viewModelJavaLangObjectNull) {


          viewModel.showTab(0);
      }
  }

  /**
   * Rejects any root whose tag is not the expected layout marker, including an untagged one, by
   * throwing RuntimeException.
   */
  public static PendapatanFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_pendapatan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PendapatanFragmentBinding(bindingComponent, view);
  }

    /**
     * Nothing is observed, so field change reports never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variables; false tells the caller the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
