/*
 * Binds the main menu layout by looking up 33 views from the inflated tree, exposing them as
 * fields, and turning taps on six menu rows into selectMenu calls on the attached
 * MainMenuFragment. The constructor maps the views, builds six click wrappers numbered 1 to 6 and
 * calls invalidateAll. invalidateAll sets dirty bit 0x2, which makes the next executeBindings
 * attach those wrappers to the rows. Each wrapper reports its number to _internalCallbackOnClick,
 * which reads mViewModel at tap time, so a view model set after binding still receives taps. The
 * dirty bits in mDirtyFlags are shared by the setters and executeBindings under the object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.MainMenuFragment;

public class MainMenuFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view resource ids to slots in the bindings array. Slots 0 to 6 are not listed, so
   * mapBindings fills them from the views' binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final RelativeLayout mRoot;
  private final View.OnClickListener mOnClickListener2;
  private final View.OnClickListener mOnClickListener4;
  private final View.OnClickListener mOnClickListener3;
  private final View.OnClickListener mOnClickListener5;
  /**
   * Each wrapper's field suffix equals the number passed when it is built, and that number reaches
   * _internalCallbackOnClick as sourceId.
   */
  private final View.OnClickListener mOnClickListener1;
  private final View.OnClickListener mOnClickListener6;
  /**
   * Read on every tap, not captured when listeners are attached; while null, taps do nothing.
   */
  private MainMenuFragment mViewModel;
  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2 before
   * any binding pass.
   */
  private long mDirtyFlags = -1L;

  public final RelativeLayout epaymentLayout;

  public final ImageView bniCashIcon;

  public final RelativeLayout ecommerceLayout;

  public final ImageView bniUltraMikroIcon;

  public final RelativeLayout bniCashLayout;

  public final RelativeLayout bniUltraMikroLayout;

  public final ImageView ecommerceIcon;

  public final TextView ecommerceTitle;

  public final RelativeLayout elpijiLayout;

  public final ImageView elpijiIcon;

  public final ImageView epaymentIcon;

  public final TextView bniCashDescription;

  public final TextView bniUltraMikroDescription;

  public final TextView ecommerceDescription;

  public final TextView epaymentDescription;

  public final TextView lakupandaiDescription;

  public final TextView subsidiDescription;

  public final RelativeLayout lakupandaiLayout;

  public final ImageView lakupandaiIcon;

  public final ImageView left1Icon;

  public final ImageView left12Icon;

  public final ImageView left3Icon;

  public final ImageView left4Icon;

  public final ImageView left5Icon;

  public final ImageView left6Icon;

  public final TextView titleView;

  public final TextView bniCashTitle;

  public final TextView bniUltraMikroTitle;

  public final TextView elpijiTitle;

  public final TextView epaymentTitle;

  public final TextView lakupandaiTitle;

  public final View divider;

  static
  {
    // Slot numbers here must match the casts in the constructor: slot 7 becomes titleView, 8
    // lakupandaiIcon, and so on up to 32 for left12Icon, which is why mapBindings is asked for 33
    // slots.
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.lakupandai_icon, 8);
    sViewsWithIds.put(R.id.title_lakupandai, 9);
    sViewsWithIds.put(R.id.ket_lakupandao, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.left1, 12);
    sViewsWithIds.put(R.id.epayment_icon, 13);
    sViewsWithIds.put(R.id.title_epayment, 14);
    sViewsWithIds.put(R.id.ket_epayment, 15);
    sViewsWithIds.put(R.id.left3, 16);
    sViewsWithIds.put(R.id.ecommerce_icon, 17);
    sViewsWithIds.put(R.id.ecommerce_tittle, 18);
    sViewsWithIds.put(R.id.ket_ecommerce, 19);
    sViewsWithIds.put(R.id.left5, 20);
    sViewsWithIds.put(R.id.bni_cash_icon, 21);
    sViewsWithIds.put(R.id.title_bni_cash, 22);
    sViewsWithIds.put(R.id.ket_bni_cash, 23);
    sViewsWithIds.put(R.id.left4, 24);
    sViewsWithIds.put(R.id.bni_ultra_mikro_icon, 25);
    sViewsWithIds.put(R.id.title_bni_utra_mikro, 26);
    sViewsWithIds.put(R.id.ket_bni_ultra_mikro, 27);
    sViewsWithIds.put(R.id.left6, 28);
    sViewsWithIds.put(R.id.elpiji_icon, 29);
    sViewsWithIds.put(R.id.title_elpiji, 30);
    sViewsWithIds.put(R.id.ket_subsidi, 31);
    sViewsWithIds.put(R.id.left12, 32);
  }

  public MainMenuFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    // Walks the root's tree once and returns the views indexed by slot, using binding tags for
    // slots 0 to 6 and sViewsWithIds for the rest.
    Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
    epaymentLayout = (RelativeLayout) bindings[4];
    // Views found by tag have the tag cleared after lookup; views found by id keep theirs.
    epaymentLayout.setTag(null);
    bniCashIcon = (ImageView)bindings[21];
    ecommerceLayout = (RelativeLayout) bindings[5];
    ecommerceLayout.setTag(null);
    bniUltraMikroIcon = (ImageView)bindings[25];
    bniCashLayout = (RelativeLayout) bindings[2];
    bniCashLayout.setTag(null);
    bniUltraMikroLayout = (RelativeLayout) bindings[3];
    bniUltraMikroLayout.setTag(null);
    ecommerceIcon = (ImageView)bindings[17];
    ecommerceTitle = (TextView)bindings[18];
    elpijiLayout = (RelativeLayout) bindings[6];
    elpijiLayout.setTag(null);
    elpijiIcon = (ImageView)bindings[29];
    epaymentIcon = (ImageView)bindings[13];
    bniCashDescription = (TextView)bindings[23];
    bniUltraMikroDescription = (TextView)bindings[27];
    ecommerceDescription = (TextView)bindings[19];
    epaymentDescription = (TextView)bindings[15];
    lakupandaiDescription = (TextView)bindings[10];
    subsidiDescription = (TextView)bindings[31];
    lakupandaiLayout = (RelativeLayout) bindings[1];
    lakupandaiLayout.setTag(null);
    lakupandaiIcon = (ImageView)bindings[8];
    left1Icon = (ImageView)bindings[12];
    left12Icon = (ImageView)bindings[32];
    left3Icon = (ImageView)bindings[16];
    left4Icon = (ImageView)bindings[24];
    left5Icon = (ImageView)bindings[20];
    left6Icon = (ImageView)bindings[28];
    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);
    titleView = (TextView)bindings[7];
    bniCashTitle = (TextView)bindings[22];
    bniUltraMikroTitle = (TextView)bindings[26];
    elpijiTitle = (TextView)bindings[30];
    epaymentTitle = (TextView)bindings[14];
    lakupandaiTitle = (TextView)bindings[9];
    divider = (View)bindings[11];
    // Links this binding to the root view so the root can be mapped back to it.
    setRootTag(root);
    // The numbers given here, not the order of creation, decide which menu index a row selects in
    // _internalCallbackOnClick.
    mOnClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    mOnClickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
    mOnClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
    mOnClickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
    mOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mOnClickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2 rather than OR-ing it in, which drops a pending 0x1. That loses
   * nothing executeBindings uses, since it acts only on 0x2. requestRebind then schedules
   * executeBindings.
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
    // True from any invalidateAll or setViewModel call until executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bit 0x1 and notifies observers that property id 1 changed, but executeBindings does not
   * act on 0x1. The new model takes effect on the next tap, because the callback re-reads
   * mViewModel.
   */
  public void setViewModel(MainMenuFragment ViewModel)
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
    // Copying and clearing in one locked step keeps bits set during the pass, for example by
    // setViewModel on another thread, for the next pass instead of wiping them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainMenuFragment viewModel = mViewModel;

    // flag 0x2 is set by invalidateAll: attach the click listeners
    if ((dirtyFlags & 0x2L) != 0) {
            // The rows pair with wrappers as follows: lakupandai 1, bniCash 2, bniUltraMikro 3,
            // epayment 4, ecommerce 5, elpiji 6. Changing a pairing changes which menu index a row
            // selects.
            this.epaymentLayout.setOnClickListener(this.mOnClickListener4);
            this.ecommerceLayout.setOnClickListener(this.mOnClickListener5);
            this.bniCashLayout.setOnClickListener(this.mOnClickListener2);
            this.bniUltraMikroLayout.setOnClickListener(this.mOnClickListener3);
            this.elpijiLayout.setOnClickListener(this.mOnClickListener6);
            this.lakupandaiLayout.setOnClickListener(this.mOnClickListener1);
    }
  }

  /**
   * Dispatches on the wrapper number: 1 selects menu 0, 2 selects 2, 3 selects 4, 4 selects 3, 5
   * selects 5 and 6 selects 6, so no row passes 1. For example, a tap on epaymentLayout arrives as
   * sourceId 4 and calls selectMenu(3). An unknown sourceId matches no case and has no effect.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
      MainMenuFragment viewModel;
      switch(sourceId) {
          case 1:
              viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = (viewModel) != (null);


              if (viewModelJavaLangObjectNull) {


                  viewModel.selectMenu(0);
              }
              break;
          case 2:
              viewModel = mViewModel;

              if (viewModel != null) {

                  viewModel.selectMenu(2);
              }
              break;
          case 3:
              viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);


              if (viewModelJavaLangObjectNull1) {


                  viewModel.selectMenu(4);
              }
              break;
          case 4:
              viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);


              if (viewModelJavaLangObjectNull2) {


                  viewModel.selectMenu(3);
              }
              break;
          case 5:
              viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);


              if (viewModelJavaLangObjectNull3) {


                  viewModel.selectMenu(5);
              }
              break;
          case 6:
              viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull4 = (viewModel) != (null);


              if (viewModelJavaLangObjectNull4) {


                  viewModel.selectMenu(6);
              }
              break;
      }

  }

  /**
   * Accepts only a root whose tag equals the layout marker string. Any other tag, including null,
   * throws RuntimeException before a binding is built.
   */
  public static MainMenuFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_main_menu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MainMenuFragmentBinding(bindingComponent, view);
  }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so a change
     * report never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
