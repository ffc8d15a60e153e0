/*
 * Binds the notification screen by looking up five views, attaching one click wrapper to
 * backButton, and calling showDashboard on the attached NotifikasiFragment on a tap. The
 * constructor's invalidateAll sets dirty bit 0x2 so the next executeBindings attaches the wrapper,
 * and mViewModel is read at tap time.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.Notifikasi.NotifikasiFragment;

public class NotifikasiFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final RelativeLayout mRoot;
  private final android.view.View.OnClickListener mOnClickListener1;
  private NotifikasiFragment mViewModel;
  private long mDirtyFlags = -1L;

  public final ImageButton backButton;

  public final ImageButton secondaryButton;

  public final RecyclerView notificationList;

  public final TextView titleView;

  static
  {
    // Slots 2 to 4 are found by id. Slots 0 and 1 (root and backButton) come from binding tags,
    // which is why only those two get setTag(null).
    sViewsWithIds.put(R.id.imageButton3, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.list, 4);
  }

  public NotifikasiFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    backButton = (ImageButton)bindings[1];
    backButton.setTag(null);
    // secondaryButton is exposed, but this binding attaches nothing to it.
    secondaryButton = (ImageButton)bindings[2];
    notificationList = (RecyclerView)bindings[4];
    mRoot = (RelativeLayout)bindings[0];
    mRoot.setTag(null);
    titleView = (TextView)bindings[3];
    setRootTag(root);
    mOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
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
   * Records bit 0x1 and requests a rebind, but executeBindings acts only on bit 0x2. The new model
   * is used on the next tap because the callback re-reads mViewModel.
   */
  public void setViewModel(NotifikasiFragment ViewModel)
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
    NotifikasiFragment viewModel = this.mViewModel;

    // flag 0x2 is set by invalidateAll: attach the click listener
    if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.mOnClickListener1);
    }
  }

  /**
   * sourceId is not checked because wrapper 1 is the only one built. While mViewModel is null, a
   * tap does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
      NotifikasiFragment viewModel = this.mViewModel;

      if (viewModel != null) {

          viewModel.showDashboard();
      }

  }

  /**
   * Throws RuntimeException unless the view's tag equals the layout marker, so a view from another
   * layout, or one with no tag, is rejected.
   */
  public static NotifikasiFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_notifikasi_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NotifikasiFragmentBinding(bindingComponent, view);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id; the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
