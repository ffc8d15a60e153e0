/*
 * Binds the settings screen by mapping five buttons and a title, and routing each button tap to a
 * different action on the attached SettingFragment. The constructor builds wrappers numbered 1 to
 * 5 and calls invalidateAll, whose bit 0x2 makes executeBindings attach them.
 * _internalCallbackOnClick then picks the action from the wrapper number and the current
 * mViewModel.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.settings.ui.SettingFragment;

public class SettingFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final RelativeLayout mRoot;
  private final android.view.View.OnClickListener mOnClickListener3;
  private final android.view.View.OnClickListener mOnClickListener2;
  private final android.view.View.OnClickListener mOnClickListener4;
  /**
   * Each wrapper's field suffix equals the sourceId it reports, and that number selects the
   * action.
   */
  private final android.view.View.OnClickListener mOnClickListener1;
  private final android.view.View.OnClickListener mOnClickListener5;
  private SettingFragment mViewModel;
  /**
   * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fifthButton;

  public final Button fourthButton;

  public final TextView titleView;

  static
  {
    // Only the title is found by id, at slot 6. The buttons at slots 1 to 5 and the root at slot 0
    // come from binding tags, which are cleared after lookup.
    sViewsWithIds.put(R.id.title, 6);
  }

  public SettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    firstButton = (Button)bindings[1];
    firstButton.setTag(null);
    secondButton = (Button)bindings[2];
    secondButton.setTag(null);
    thirdButton = (Button)bindings[3];
    thirdButton.setTag(null);
    // Slot 5 is fifthButton and slot 4 is fourthButton; the order of assignment here does not
    // matter, only the slot indexes.
    fifthButton = (Button)bindings[5];
    fifthButton.setTag(null);
    mRoot = (RelativeLayout)bindings[0];
    mRoot.setTag(null);
    fourthButton = (Button)bindings[4];
    fourthButton.setTag(null);
    titleView = (TextView)bindings[6];
    setRootTag(root);
    mOnClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
    mOnClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    mOnClickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
    mOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mOnClickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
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
   * Sets bit 0x1 and notifies property id 1, but executeBindings reacts only to bit 0x2. The new
   * model is picked up at tap time.
   */
  public void setViewModel(SettingFragment ViewModel)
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
      // Taking the snapshot and resetting happen together under the lock, so a bit set mid-pass
      // survives to the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    SettingFragment viewModel = this.mViewModel;

    // flag 0x2 is set by invalidateAll: attach the click listeners
    if ((dirtyFlags & 0x2L) != 0) {
            // Button and wrapper numbers match one to one, so firstButton reports 1 and
            // fifthButton reports 5.
            this.firstButton.setOnClickListener(this.mOnClickListener1);
            this.secondButton.setOnClickListener(this.mOnClickListener2);
            this.thirdButton.setOnClickListener(this.mOnClickListener3);
            this.fifthButton.setOnClickListener(this.mOnClickListener5);
            this.fourthButton.setOnClickListener(this.mOnClickListener4);
    }
  }

  /**
   * Wrapper 1 calls showChangePasswordDialog, 2 calls showChangePinDialog, 3 calls
   * showForgotPinDialog, 4 calls showResetPinDialog and 5 calls confirmLogout. For example, a tap
   * on fourthButton arrives as 4 and calls showResetPinDialog. Each case rereads mViewModel and
   * does nothing if it is null, and an unknown number matches no case.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
      SettingFragment viewModel1;
      switch(sourceId) {
          case 1:
              viewModel1 = this.mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = (viewModel1) != (null);



              if (viewModelJavaLangObjectNull) {


                  viewModel1.showChangePasswordDialog();
              }
              break;
          case 2:
              viewModel1 = this.mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);



              if (viewModelJavaLangObjectNull1) {


                  viewModel1.showChangePinDialog();
              }
              break;
          case 3:
              viewModel1 = this.mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull2 = (viewModel1) != (null);



              if (viewModelJavaLangObjectNull2) {


                  viewModel1.showForgotPinDialog();
              }
              break;
          case 4:
              viewModel1 = this.mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull3 = (viewModel1) != (null);



              if (viewModelJavaLangObjectNull3) {


                  viewModel1.showResetPinDialog();
              }
              break;
          case 5:
              viewModel1 = this.mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull4 = (viewModel1) != (null);



              if (viewModelJavaLangObjectNull4) {


                  viewModel1.confirmLogout();
              }
              break;
      }

  }

  /**
   * Rejects any view whose tag is not the settings layout marker, including a null tag, by
   * throwing RuntimeException.
   */
  public static SettingFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingFragmentBinding(bindingComponent, view);
  }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All variable ids are refused; use setViewModel instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
