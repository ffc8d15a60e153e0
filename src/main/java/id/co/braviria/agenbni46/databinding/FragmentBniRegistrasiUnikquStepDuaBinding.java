/*
 * Finds the views of the fragment_bni_registrasi_unikqu_step_dua layout. These are text views for
 * phone, name, email, birth, ID and address details, plus OTP and PIN fields, back, next and
 * refresh-OTP buttons. Taps on btnBack and btnNext go to a RegistrationStepTwoFragment presenter.
 * The constructor maps the views, creates two click listeners and calls invalidateAll. The first
 * executeBindings then attaches listener 1 to btnBack and listener 2 to btnNext.
 * _internalCallbackOnClick reads the presenter from setPresenter at tap time and skips the call
 * when it is null. No text is bound, so callers fill the detail text views through the public
 * fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.RegistrationStepTwoFragment;
import id.co.braviria.agenbni46.R;

public class FragmentBniRegistrasiUnikquStepDuaBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 3 to 24 by layout id. Slots 0 to 2 are the tagged root, btnBack and btnNext.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.icon_pembayaran, 5);
    sViewsWithIds.put(R.id.registrasi, 6);
    sViewsWithIds.put(R.id.detaillayout, 7);
    sViewsWithIds.put(R.id.no_hp, 8);
    sViewsWithIds.put(R.id.nama, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.tempat_lahir, 11);
    sViewsWithIds.put(R.id.tanggal_lahir, 12);
    sViewsWithIds.put(R.id.nomor_ktp, 13);
    sViewsWithIds.put(R.id.id_expiry, 14);
    sViewsWithIds.put(R.id.alamat, 15);
    sViewsWithIds.put(R.id.rt_rw, 16);
    sViewsWithIds.put(R.id.propinsi, 17);
    sViewsWithIds.put(R.id.kota_kabupaten, 18);
    sViewsWithIds.put(R.id.kecamatan, 19);
    sViewsWithIds.put(R.id.desa_kelurahan, 20);
    sViewsWithIds.put(R.id.kode_pos, 21);
    sViewsWithIds.put(R.id.refresh_otp, 22);
    sViewsWithIds.put(R.id.button_RefreshOTP, 23);
    sViewsWithIds.put(R.id.pinuser, 24);
  }

  // views
  public final TextView tvAlamat;
  public final Button btnNext;
  public final Button btnRefreshOtp;
  public final TextView tvDesaKelurahan;
  public final LinearLayout detailLayout;
  public final TextView etEmail;
  public final ImageButton btnPembayaran;
  public final TextView tvIdExpiry;
  public final ImageButton btnBack;
  public final TextView tvKecamatan;
  public final TextView tvKodePos;
  public final TextView tvKotaKabupaten;
  public final LinearLayout linearLayout;
  public final TextView tvNama;
  private final RelativeLayout relativeRoot;
  public final TextView tvNoHp;
  public final TextView tvNomorKtp;
  public final EditText etPin;
  public final TextView tvPropinsi;
  public final EditText etRefreshOtp;
  public final TextView tvRegistrasi;
  public final TextView tvRtRw;
  public final TextView tvTanggalLahir;
  public final TextView tvTempatLahir;
  public final TextView tvTitle;
  // variables

  private RegistrationStepTwoFragment mPresenter;
  // listeners
  private final View.OnClickListener clickListenerOne;
  private final View.OnClickListener clickListenerTwo;
  // bit 0x1: presenter changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBniRegistrasiUnikquStepDuaBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // Size 25 covers slots 0 to 24. Each index below must match the slot in sViewsWithIds, and the
    // cast must match that view's type, or construction throws.
    Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.tvAlamat = (TextView) bindings[15];
    this.btnNext = (Button) bindings[2];
    this.btnNext.setTag(null);
    // btnRefreshOtp is looked up but gets no listener in executeBindings, so taps on it need a
    // listener set from outside.
    this.btnRefreshOtp = (Button) bindings[23];
    this.tvDesaKelurahan = (TextView) bindings[20];
    this.detailLayout = (LinearLayout) bindings[7];
    // Cast to TextView, as the slot's view is read here.
    this.etEmail = (TextView) bindings[10];
    this.btnPembayaran = (ImageButton) bindings[5];
    this.tvIdExpiry = (TextView) bindings[14];
    this.btnBack = (ImageButton) bindings[1];
    // Only the root, btnBack and btnNext carry binding tags, so only these three have them
    // cleared.
    this.btnBack.setTag(null);
    this.tvKecamatan = (TextView) bindings[19];
    this.tvKodePos = (TextView) bindings[21];
    this.tvKotaKabupaten = (TextView) bindings[18];
    this.linearLayout = (LinearLayout) bindings[4];
    this.relativeRoot = (RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    this.tvNama = (TextView) bindings[9];
    this.tvNoHp = (TextView) bindings[8];
    this.tvNomorKtp = (TextView) bindings[13];
    // The PIN field and the OTP field at slot 22 are only exposed; no binding reads or writes
    // their text.
    this.etPin = (EditText) bindings[24];
    this.tvPropinsi = (TextView) bindings[17];
    this.etRefreshOtp = (EditText) bindings[22];
    this.tvRegistrasi = (TextView) bindings[6];
    this.tvRtRw = (TextView) bindings[16];
    this.tvTanggalLahir = (TextView) bindings[12];
    this.tvTempatLahir = (TextView) bindings[11];
    this.tvTitle = (TextView) bindings[3];
    // Attaching the binding to the root lets the binding be found from the root view later.
    setRootTag(root);
    // listeners
    clickListenerTwo = new OnClickListener(this, 2);
    // The numbers passed here, not the order of creation, decide which click case each listener
    // runs.
    clickListenerOne = new OnClickListener(this, 1);
    // Leaves the flags at 0x2 and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // The rebind bit replaces any pending 0x1, since both end in the same pass and only 0x2 does
      // work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is pending, whether from invalidateAll or setPresenter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static FragmentBniRegistrasiUnikquStepDuaBinding bind(View arg0, DataBindingComponent bindingComponent) {
        // The tag check makes sure the root came from this layout before the 25-slot lookup runs.
        if (!"layout/fragment_bni_registrasi_unikqu_step_dua_0".equals(arg0.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + arg0.getTag());
        }
        return new FragmentBniRegistrasiUnikquStepDuaBinding(bindingComponent, arg0);
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap happens under the lock, so bits set by another thread during this pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RegistrationStepTwoFragment presenter = mPresenter;
    // Example: with flags 0x2 from the constructor, btnBack gets listener 1 and btnNext gets
    // listener 2. With only 0x1 from setPresenter, nothing is attached again, because the
    // callbacks already read mPresenter on each tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnBack.setOnClickListener(clickListenerOne);
      this.btnNext.setOnClickListener(clickListenerTwo);
    }
  }

  // getter/setters
  public void setPresenter(RegistrationStepTwoFragment Presenter) {
    this.mPresenter = Presenter;
      synchronized(this) {
        // ORing keeps a pending 0x2, so calling setPresenter before the first pass still lets the
        // listeners be attached.
        mDirtyFlags |= 0x1L;
      }
      // Notifies observers of property id 1.
      notifyPropertyChanged(1);
      // Schedules a pass, which here only clears the flags.
      super.requestRebind();
  }

  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    // Case 1 comes from btnBack and case 2 from btnNext, matching the wiring in executeBindings.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety

          // presenter
          RegistrationStepTwoFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          // With no presenter set, a back tap does nothing.
          if (presenterJavaLangObjectNotNull) {


            // The back tap passes 0 here, while the first registration screen's close tap passes
            // 1.
            presenter.navigateBack(0);
          }
        break;
      }
      case 2: {
        // localize variables for thread safety

          // presenter
          RegistrationStepTwoFragment presenter = mPresenter;


          boolean presenterJavaLangObjectNull = false;
          // presenter != null
          boolean presenterJavaLangObjectNotNull = false;


          presenterJavaLangObjectNull = (presenter) == (null);
          presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;


          // A next tap before setPresenter is ignored rather than calling submit on null.
          if (presenterJavaLangObjectNotNull) {


            presenter.submit();
          }
        break;
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the presenter can only be set through setPresenter.
        return false;
    }
}
