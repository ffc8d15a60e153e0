/*
 * Binds the profile screen by mapping a NestedScrollView root and twelve child views, including
 * profile text fields, an image and a progress bar, and exposing them for callers to fill. It has
 * no view model, listeners or bound values, and executeBindings only resets the dirty flags.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class ProfileFragmentBinding extends android.databinding.ViewDataBinding
{
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The root is private; callers reach it through getRoot() rather than through a field.
   */
  private final NestedScrollView scrollView;
  private long mDirtyFlags = -1L;

  public final TextView addressView;

  public final TextView emailView;

  public final ImageView profileImage;

  public final TextView codeView;

  public final RelativeLayout layProfile;

  public final ProgressBar loadingView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView provinceView;

  public final LinearLayout rightLinear;

  public final View separatorView;

  public final TextView titleView;

  static
  {
    // Every child, slots 1 to 12, is looked up by id. Only the root at slot 0 is found by its
    // binding tag, so only it gets setTag(null).
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.image_profile, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.lay_profile, 4);
    sViewsWithIds.put(R.id.no_name, 5);
    sViewsWithIds.put(R.id.no_phone, 6);
    sViewsWithIds.put(R.id.emial, 7);
    sViewsWithIds.put(R.id.alamat, 8);
    sViewsWithIds.put(R.id.right_linier, 9);
    sViewsWithIds.put(R.id.provinsi, 10);
    sViewsWithIds.put(R.id.kode, 11);
    sViewsWithIds.put(R.id.seperator, 12);
  }

  public ProfileFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    // The 13 slots cover the root plus the twelve id-mapped children; this count must grow if a
    // mapped view is added.
    Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    addressView = (TextView)bindings[8];
    emailView = (TextView)bindings[7];
    profileImage = (ImageView)bindings[2];
    codeView = (TextView)bindings[11];
    layProfile = (RelativeLayout)bindings[4];
    loadingView = (ProgressBar)bindings[3];
    scrollView = (NestedScrollView)bindings[0];
    scrollView.setTag(null);
    nameView = (TextView)bindings[5];
    phoneView = (TextView)bindings[6];
    provinceView = (TextView)bindings[10];
    rightLinear = (LinearLayout)bindings[9];
    separatorView = (View)bindings[12];
    titleView = (TextView)bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x2 and requests a rebind, but executeBindings does nothing with the bit beyond
   * clearing it.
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

  @Override
  protected void executeBindings()
  {
    // Resetting under the lock is what makes hasPendingBindings turn false after a pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  /**
   * Throws RuntimeException unless the root carries the profile layout's tag, so a mismatched view
   * never builds a binding.
   */
  public static ProfileFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)
  {
    if (!"layout/fragment_profile_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProfileFragmentBinding(bindingComponent, view);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, since this binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
