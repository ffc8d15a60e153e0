/*
 * Resolves a layout's root view tag to its layout id, then resolves that id plus the root view to
 * the binding object for that layout. A caller passes a tag such as "layout/splash_0" to
 * getLayoutId and gets the id or 0. It then passes that id, the inflated view and a component to
 * the single-view getDataBinder, which hands the view and component to the chosen binding class's
 * static bind method. No state is shared between calls, and the only required order is that the id
 * from the tag lookup feeds the binding lookup. Unknown tags, unlisted ids, the views-array
 * overload and convertBrIdToString end in 0 or null, so each result needs a check before use.
 */
package android.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ActivityLoginBinding;
import id.co.braviria.agenbni46.databinding.ActivityMainBinding;
import id.co.braviria.agenbni46.databinding.ContentMainBinding;
import id.co.braviria.agenbni46.databinding.DialogAktivasiUlangBinding;
import id.co.braviria.agenbni46.databinding.DialogChangePasswordBinding;
import id.co.braviria.agenbni46.databinding.DialogChangePinBinding;
import id.co.braviria.agenbni46.databinding.DialogCheckAccountBinding;
import id.co.braviria.agenbni46.databinding.CheckNomerDialogBinding;
import id.co.braviria.agenbni46.databinding.ChoseImageDialogBinding;
import id.co.braviria.agenbni46.databinding.FailureDialogBinding;
import id.co.braviria.agenbni46.databinding.FilterHistoryDialogBinding;
import id.co.braviria.agenbni46.databinding.DialogFilterLaporanPendapatanBinding;
import id.co.braviria.agenbni46.databinding.DialogForgotPinBinding;
import id.co.braviria.agenbni46.databinding.DialogInputOtpActivationBinding;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;
import id.co.braviria.agenbni46.databinding.DialogResetPinBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccesBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccesTransferAntarBankBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataDetailHistoryBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataMultifinanceBafBinding;
import id.co.braviria.agenbni46.databinding.DialogSuccessSetDataPlnBinding;
import id.co.braviria.agenbni46.databinding.EmpyLayoutBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBniLifeBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBniLifeStepOneBinding;
import id.co.braviria.agenbni46.databinding.PaymentStepTwoBinding;
import id.co.braviria.agenbni46.databinding.BpjsPaymentBinding;
import id.co.braviria.agenbni46.databinding.BpjsInstallmentBinding;
import id.co.braviria.agenbni46.databinding.BpjsInstallmentDetailBinding;
import id.co.braviria.agenbni46.databinding.BpjsMenuBinding;
import id.co.braviria.agenbni46.databinding.PembayaranBpjsStepOneBinding;
import id.co.braviria.agenbni46.databinding.PembayaranBpjsStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PembayaranMpng2MenuBinding;
import id.co.braviria.agenbni46.databinding.PembayaranPdamStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisBinding;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisBerhasilBinding;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisStepOneBinding;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PlnPascabayarBinding;
import id.co.braviria.agenbni46.databinding.PlnPascabayarBerhasilBinding;
import id.co.braviria.agenbni46.databinding.PlnPostpaidStepOneBinding;
import id.co.braviria.agenbni46.databinding.PlnPostpaidStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PlnPrepaidBinding;
import id.co.braviria.agenbni46.databinding.PlnPrepaidSuccessBinding;
import id.co.braviria.agenbni46.databinding.PlnPrepaidStepOneBinding;
import id.co.braviria.agenbni46.databinding.PlnPrepaidStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PostpaidBinding;
import id.co.braviria.agenbni46.databinding.PostpaidSuccessBinding;
import id.co.braviria.agenbni46.databinding.PostpaidStepOneBinding;
import id.co.braviria.agenbni46.databinding.PostpaidStepTwoBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanBinding;
import id.co.braviria.agenbni46.databinding.PrudentialContinuationSuccessBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanStepOneBinding;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PrudentialOtherBinding;
import id.co.braviria.agenbni46.databinding.PrudentialOtherBerhasilBinding;
import id.co.braviria.agenbni46.databinding.PrudentialOtherStepOneBinding;
import id.co.braviria.agenbni46.databinding.PrudentialOtherStepOneBaruBinding;
import id.co.braviria.agenbni46.databinding.PrudentialOtherStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaBinding;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaBerhasilBinding;
import id.co.braviria.agenbni46.databinding.PrudentialFirstPaymentStepOneBinding;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaStepOneBaruBinding;
import id.co.braviria.agenbni46.databinding.PrudentialFirstPaymentStepTwoBinding;
import id.co.braviria.agenbni46.databinding.PrudentialPaymentStepOneBinding;
import id.co.braviria.agenbni46.databinding.PrudentialPaymentMainBinding;
import id.co.braviria.agenbni46.databinding.TelkomPaymentBinding;
import id.co.braviria.agenbni46.databinding.TelkomPaymentStepOneBinding;
import id.co.braviria.agenbni46.databinding.TelkomPaymentStepTwoBinding;
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentBinding;
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentOneBinding;
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentTwoBinding;
import id.co.braviria.agenbni46.databinding.PurchaseBinding;
import id.co.braviria.agenbni46.databinding.EpaymentTransferBinding;
import id.co.braviria.agenbni46.databinding.InterBankTransferBinding;
import id.co.braviria.agenbni46.databinding.EpaymentTransferDetailBinding;
import id.co.braviria.agenbni46.databinding.EpaymentTransferDetailAntarBankBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniCashBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniCashInBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniCashIn2Binding;
import id.co.braviria.agenbni46.databinding.FragmentBniCashOutBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniCashOutDetailBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniTapcashBinding;
import id.co.braviria.agenbni46.databinding.FragmentBniTapcash2Binding;
import id.co.braviria.agenbni46.databinding.FragmentEPaymentBinding;
import id.co.braviria.agenbni46.databinding.FragmentEcommerceBinding;
import id.co.braviria.agenbni46.databinding.FragmentEcommerceMenuBinding;
import id.co.braviria.agenbni46.databinding.FragmentElpijiBinding;
import id.co.braviria.agenbni46.databinding.FragmentElpijiOneBinding;
import id.co.braviria.agenbni46.databinding.FragmentElpijiTwoBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentCreateBillingMpng2StepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentCreateBillingMpng2StepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentJiwasrayaStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentJiwasrayaStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditBniStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditBniStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepTigaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMpng2StepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMpng2StepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMultifinanceStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMultifinanceStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepTigaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPdamStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPembayaranBpjstkStepDuaBinding;
import id.co.braviria.agenbni46.databinding.PembayaranBpjstkStepSatuBinding;
import id.co.braviria.agenbni46.databinding.PembayaranBumiputeraStepDuaBinding;
import id.co.braviria.agenbni46.databinding.PembayaranBumiputeraStepSatuBinding;
import id.co.braviria.agenbni46.databinding.PembayaranInternetStepDuaBinding;
import id.co.braviria.agenbni46.databinding.PembayaranInternetStepSatuBinding;
import id.co.braviria.agenbni46.databinding.PembayaranPajakStepDuaBinding;
import id.co.braviria.agenbni46.databinding.PembayaranPajakStepSatuBinding;
import id.co.braviria.agenbni46.databinding.PembelianBinding;
import id.co.braviria.agenbni46.databinding.PendidikanStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPendidikanStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPenerbanganStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPersonalLoanStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPersonalLoanStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentRailinkStepDuaBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentRailinkStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentSbmptnStepSatuBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentSbmptnStepTwoBinding;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding;
import id.co.braviria.agenbni46.databinding.TeleponSelulerPrabayarStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TiketPenerbanganStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TopupAgenPenerbanganStepDuaBinding;
import id.co.braviria.agenbni46.databinding.TopupAgenPenerbanganStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TopupGopayStepDuaBinding;
import id.co.braviria.agenbni46.databinding.TopupGopayStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TopupGrabpayStepDuaBinding;
import id.co.braviria.agenbni46.databinding.TopupGrabpayStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TopupIsakuStepDuaBinding;
import id.co.braviria.agenbni46.databinding.TopupIsakuStepSatuBinding;
import id.co.braviria.agenbni46.databinding.TopupLinkajaStepDuaBinding;
import id.co.braviria.agenbni46.databinding.LinkAjaTopupStepOneBinding;
import id.co.braviria.agenbni46.databinding.EPaymentTransferBinding;
import id.co.braviria.agenbni46.databinding.TvSubscriptionStepTwoBinding;
import id.co.braviria.agenbni46.databinding.TvSubscriptionStepOneBinding;
import id.co.braviria.agenbni46.databinding.UmptkinStepOneBinding;
import id.co.braviria.agenbni46.databinding.UmptkinStepTwoBinding;
import id.co.braviria.agenbni46.databinding.ZisQurbanStepTwoBinding;
import id.co.braviria.agenbni46.databinding.ZisQurbanStepOneBinding;
import id.co.braviria.agenbni46.databinding.HistoryBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekFiveBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekFourBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekOneBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekSevenBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekSixBinding;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekThreeBinding;
import id.co.braviria.agenbni46.databinding.LakupandaiBukarekTwoBinding;
import id.co.braviria.agenbni46.databinding.SetorTunaiBinding;
import id.co.braviria.agenbni46.databinding.SetorTunai2Binding;
import id.co.braviria.agenbni46.databinding.TarikTunaiBinding;
import id.co.braviria.agenbni46.databinding.TarikTunai2Binding;
import id.co.braviria.agenbni46.databinding.LaporanPendapatanBinding;
import id.co.braviria.agenbni46.databinding.MainMenuFragmentBinding;
import id.co.braviria.agenbni46.databinding.NotifikasiFragmentBinding;
import id.co.braviria.agenbni46.databinding.PendapatanFragmentBinding;
import id.co.braviria.agenbni46.databinding.PerfomanceFragmentBinding;
import id.co.braviria.agenbni46.databinding.ProfileFragmentBinding;
import id.co.braviria.agenbni46.databinding.SettingFragmentBinding;
import id.co.braviria.agenbni46.databinding.FragmentSubTapCashBinding;
import id.co.braviria.agenbni46.databinding.FragmentSubUnikQuBinding;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiBinding;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiProsesBinding;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiStockBinding;
import id.co.braviria.agenbni46.databinding.FragmentSupportBinding;
import id.co.braviria.agenbni46.databinding.FragmentTransferVadetailBinding;
import id.co.braviria.agenbni46.databinding.FragmentTransferVaviewBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltraMikroBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroHistoryDetailBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroHistoryKumiBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPembayaranInquiryBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPembayaranPaymentBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPencairanInquiryBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPencairanPaymentBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPenyaluranInquiryBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPenyaluranPaymentBinding;
import id.co.braviria.agenbni46.databinding.ImageSlideBinding;
import id.co.braviria.agenbni46.databinding.ImageSliderItemBinding;
import id.co.braviria.agenbni46.databinding.LayoutListCicilanBpjsBinding;
import id.co.braviria.agenbni46.databinding.LayoutListDetailsBinding;
import id.co.braviria.agenbni46.databinding.LayoutListHeaderBinding;
import id.co.braviria.agenbni46.databinding.LayoutListHistoryBinding;
import id.co.braviria.agenbni46.databinding.LayoutListHistoryKumiBinding;
import id.co.braviria.agenbni46.databinding.LayoutListLaporanPendapatanBinding;
import id.co.braviria.agenbni46.databinding.LayoutListNotifikasiBinding;
import id.co.braviria.agenbni46.databinding.LayoutListSuksesBinding;
import id.co.braviria.agenbni46.databinding.ListTypeBinding;
import id.co.braviria.agenbni46.databinding.EcommerceItemBinding;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;
import id.co.braviria.agenbni46.databinding.MenuItemBinding;
import id.co.braviria.agenbni46.databinding.PlnPrepaidMainBinding;
import id.co.braviria.agenbni46.databinding.SplashBinding;
import id.co.braviria.agenbni46.databinding.WebAppBinding;
import id.co.braviria.agenbni46.databinding.WebPrintBinding;

/**
 * Holds two lookups keyed on layout: a root view tag to its layout id, and a layout id plus view
 * to a binding object. Both switches list the same layouts and must stay in step. A tag mapped to
 * an id with no case in the second switch ends in null there.
 */
class DataBinderMapper {

  /**
   * A static final int with a constant initializer is a compile-time constant, so any other class
   * that reads it gets the value copied in at its own compile time. A change here reaches those
   * readers only once they are rebuilt too.
   */
  static final int TARGET_MIN_SDK = 15;

  /**
   * The class keeps no per-instance state, so every instance answers each lookup the same way and
   * one instance can be shared. All mapping data lives in the two switch statements.
   */
  public DataBinderMapper() {}

  // Maps a root view tag such as "layout/splash_0" to its layout id; 0 when the tag is unknown or null.
  int getLayoutId(String tag) {
    // In Java, switching on a null String throws NullPointerException, so a null tag has to be
    // turned away before the switch is reached.
    if (tag == null) {
      // Returning 0 rather than throwing makes a null tag look like an unknown one. A caller that
      // feeds the result into getDataBinder then gets null in both cases instead of an exception.
      return 0;
    }
    // Matching is exact and case-sensitive, as with String.equals, so "layout/Splash_0" and
    // "layout/splash_1" both return 0. Only the "_0" form of each name is listed. Case order has
    // no effect, and a repeated label would not compile, so each tag maps to exactly one id.
    switch (tag) {
      // Worked example: "layout/image_slider_item_0" maps to R.layout.image_slider_item, and the
      // binding switch below turns that id into ImageSliderItemBinding.
      case "layout/image_slider_item_0":
        return R.layout.image_slider_item;
      case "layout/fragment_epayment_pembayaran_bpjstk_step_satu_0":
        // Trace: this tag gives fragment_epayment_pembayaran_bpjstk_step_satu, and the binding
        // switch maps that id to PembayaranBpjstkStepSatuBinding. The tag starts with fragment_
        // but the class does not, so search by the tag's layout name when following this case.
        return R.layout.fragment_epayment_pembayaran_bpjstk_step_satu;
      // Tag strings such as "layout/empy_layout_0" and "layout/dialog_failur_0" must match the
      // layout file names letter for letter. Renaming a layout without changing its tag here makes
      // the lookup fall through to 0.
      case "layout/empy_layout_0":
        // Worked case: "layout/empy_layout_0" gives empy_layout here, and the binding switch turns
        // that id into EmpyLayoutBinding, which keeps the same spelling as the layout.
        return R.layout.empy_layout;
      case "layout/fragment_epayment_pembayaran_internet_step_satu_0":
        // This tag leads to PembayaranInternetStepSatuBinding in the binding switch. The class
        // drops the fragment_epayment_ part of the layout name, so a search by class name alone
        // will not reach this tag.
        return R.layout.fragment_epayment_pembayaran_internet_step_satu;
      case "layout/epayment_pembayaran_prudential_other_berhasil_0":
        return R.layout.epayment_pembayaran_prudential_other_berhasil;
      case "layout/epayment_pembayaran_tiket_kereta_api_one_0":
        // The _one and _two endings belong to the layout names, and the _0 comes after them. This
        // tag resolves to the _one layout, while the base tiket_kereta_api tag ends directly in _0
        // and resolves to a different layout.
        return R.layout.epayment_pembayaran_tiket_kereta_api_one;
      case "layout/epayment_pembayaran_tiket_kereta_api_two_0":
        // Trace: this tag gives epayment_pembayaran_tiket_kereta_api_two, which the binding switch
        // maps to TrainTicketPaymentTwoBinding.
        return R.layout.epayment_pembayaran_tiket_kereta_api_two;
      case "layout/dialog_check_nomer_0":
        return R.layout.dialog_check_nomer;
      case "layout/epayment_transfer_detail_0":
        // Matching is on the whole string, so this tag and the antar_bank detail tag never
        // collide, even though one name begins with the other. Each reaches its own detail binding
        // class.
        return R.layout.epayment_transfer_detail;
      case "layout/fragment_epayment_tv_berlangganan_step_dua_0":
        return R.layout.fragment_epayment_tv_berlangganan_step_dua;
      case "layout/dialog_filter_laporan_pendapatan_0":
        // The binding class for this dialog keeps Dialog at the front
        // (DialogFilterLaporanPendapatanBinding). The class for dialog_filter_history moves it to
        // the end, so the two filter dialogs follow no single naming pattern.
        return R.layout.dialog_filter_laporan_pendapatan;
      case "layout/fragment_laporan_pendapatan_0":
        // Three tags share laporan_pendapatan: this fragment, the dialog_filter one and the
        // layout_list one. Each is a separate layout with its own case and binding class, so
        // removing one tag leaves the other two working.
        return R.layout.fragment_laporan_pendapatan;
      case "layout/fragment_epayment_topup_linkaja_step_dua_0":
        return R.layout.fragment_epayment_topup_linkaja_step_dua;
      case "layout/fragment_subsidi_proses_0":
        // Trace: "layout/fragment_subsidi_proses_0" gives fragment_subsidi_proses, then
        // FragmentSubsidiProsesBinding. Here the class keeps the Fragment prefix, unlike the
        // laporan_pendapatan fragment.
        return R.layout.fragment_subsidi_proses;
      case "layout/fragment_bni_cash_out_detail_0":
        return R.layout.fragment_bni_cash_out_detail;
      case "layout/dialog_success_set_data_0":
        // This is the base tag of the success_set_data dialogs. The other members add a word
        // before _0, and each of those words selects a different layout and binding class. A
        // dialog inflated from a suffixed layout must therefore be looked up by its own tag.
        return R.layout.dialog_success_set_data;
      case "layout/fragment_epayment_pembayaran_internet_step_dua_0":
        return R.layout.fragment_epayment_pembayaran_internet_step_dua;
      case "layout/epayment_pembayaran_prudential_other_0":
        return R.layout.epayment_pembayaran_prudential_other;
      case "layout/fragment_ultramikro_penyaluran_payment_0":
        // The ultramikro tags come in inquiry and payment pairs for pembayaran, pencairan and
        // penyaluran. The inquiry and payment members of a pair are separate layouts, and each
        // maps to its own class in the binding switch.
        return R.layout.fragment_ultramikro_penyaluran_payment;
      case "layout/fragment_epayment_tiket_penerbangan_step_satu_0":
        return R.layout.fragment_epayment_tiket_penerbangan_step_satu;
      case "layout/fragment_epayment_kartu_kredit_bni_step_dua_0":
        return R.layout.fragment_epayment_kartu_kredit_bni_step_dua;
      case "layout/web_print_0":
        // Short tags such as web_print, web_app and splash are matched as whole strings.
        // "layout/web_0" returns 0, and so does "layout/web_print" without the _0.
        return R.layout.web_print;
      case "layout/fragment_epayment_topup_agen_penerbangan_step_satu_0":
        return R.layout.fragment_epayment_topup_agen_penerbangan_step_satu;
      case "layout/epayment_pembayaran_bni_life_0":
        return R.layout.epayment_pembayaran_bni_life;
      case "layout/dialog_succes_transfer_antar_bank_0":
        // This tag spells succes with one s, while the success_set_data tags use two. These are
        // distinct strings, so copying one spelling onto the other returns 0.
        return R.layout.dialog_succes_transfer_antar_bank;
      case "layout/epayment_pembayaran_prudential_lanjutan_0":
        return R.layout.epayment_pembayaran_prudential_lanjutan;
      case "layout/dialog_forgot_pin_0":
        // The forgot, change and reset pin dialogs each have their own tag, id and binding class,
        // and none of them shares a case with another.
        return R.layout.dialog_forgot_pin;
      case "layout/fragment_sub_unik_qu_0":
        return R.layout.fragment_sub_unik_qu;
      case "layout/epayment_pembayaran_postpaid_step_one_0":
        return R.layout.epayment_pembayaran_postpaid_step_one;
      case "layout/epayment_pembayaran_postpaid_step_two_0":
        return R.layout.epayment_pembayaran_postpaid_step_two;
      case "layout/dialog_aktivasi_ulang_0":
        // Trace: dialog_aktivasi_ulang maps to DialogAktivasiUlangBinding. The related
        // dialog_input_otp_activation tag is a separate case with its own class.
        return R.layout.dialog_aktivasi_ulang;
      case "layout/fragment_epayment_railink_step_dua_0":
        return R.layout.fragment_epayment_railink_step_dua;
      case "layout/epayment_pembayaran_tiket_kereta_api_0":
        return R.layout.epayment_pembayaran_tiket_kereta_api;
      case "layout/fragment_lakupandai_bukarek_one_0":
        // The bukarek steps are written as words (one to seven) rather than digits, and they
        // appear here in no set order. A switch ignores case order, so a new step's tag can go
        // anywhere among them.
        return R.layout.fragment_lakupandai_bukarek_one;
      case "layout/fragment_lakupandai_bukarek_six_0":
        return R.layout.fragment_lakupandai_bukarek_six;
      case "layout/fragment_lakupandai_bukarek_two_0":
        // Trace: "layout/fragment_lakupandai_bukarek_two_0" gives fragment_lakupandai_bukarek_two,
        // which the binding switch maps to LakupandaiBukarekTwoBinding.
        return R.layout.fragment_lakupandai_bukarek_two;
      case "layout/fragment_support_0":
        // Trace: fragment_support resolves to FragmentSupportBinding, whose class name follows the
        // layout name word for word.
        return R.layout.fragment_support;
      case "layout/list_lokasi_0":
        // list_lokasi and dialog_lokasi are separate layouts. This tag leads to LokasiItemBinding,
        // and the dialog tag leads to DialogLokasiBinding.
        return R.layout.list_lokasi;
      case "layout/fragment_epayment_zis_dan_qurban_step_dua_0":
        // The class for this step drops dan and uses Two where the layout says dua. The layout
        // name is therefore the reliable key when tracing this case to ZisQurbanStepTwoBinding.
        return R.layout.fragment_epayment_zis_dan_qurban_step_dua;
      case "layout/fragment_sub_tap_cash_0":
        return R.layout.fragment_sub_tap_cash;
      case "layout/epayment_pembayaran_prudential_lanjutan_berhasil_0":
        return R.layout.epayment_pembayaran_prudential_lanjutan_berhasil;
      case "layout/dialog_lokasi_0":
        return R.layout.dialog_lokasi;
      case "layout/fragment_epayment_pendidikan_step_satu_0":
        // In this flow the prefix split runs the opposite way from bpjstk. Step satu keeps the
        // FragmentEpayment prefix in its class, while step dua's class is
        // PendidikanStepDuaBinding.
        return R.layout.fragment_epayment_pendidikan_step_satu;
      case "layout/dialog_succes_0":
        // Trace: dialog_succes resolves to DialogSuccesBinding. The longer
        // dialog_succes_transfer_antar_bank tag is a separate case, because only an exact match
        // counts.
        return R.layout.dialog_succes;
      case "layout/epayment_pembayaran_pln_pascabayar_step_one_0":
        return R.layout.epayment_pembayaran_pln_pascabayar_step_one;
      case "layout/epayment_pembayaran_telkom_0":
        return R.layout.epayment_pembayaran_telkom;
      case "layout/epayment_pembayaran_pln_pascabayar_step_two_0":
        return R.layout.epayment_pembayaran_pln_pascabayar_step_two;
      case "layout/epayment_pembayaran_prudential_step_one_0":
        return R.layout.epayment_pembayaran_prudential_step_one;
      case "layout/fragment_epayment_personal_loan_step_satu_0":
        // Trace: this tag gives fragment_epayment_personal_loan_step_satu, then
        // FragmentEpaymentPersonalLoanStepSatuBinding; its step dua partner follows the same
        // naming.
        return R.layout.fragment_epayment_personal_loan_step_satu;
      case "layout/layout_list_notifikasi_0":
        // layout_list_notifikasi binds with LayoutListNotifikasiBinding. fragment_notifikasi binds
        // with NotifikasiFragmentBinding, so the two notifikasi layouts follow different class
        // patterns.
        return R.layout.layout_list_notifikasi;
      case "layout/fragment_lakupandai_0":
        // This is the bare lakupandai tag. The bukarek, setor_tunai and tarik_tunai tags add more
        // words and resolve to other layouts, because only an exact match counts.
        return R.layout.fragment_lakupandai;
      case "layout/epayment_pembayaran_bpjs_0":
        return R.layout.epayment_pembayaran_bpjs;
      case "layout/epayment_pembayaran_pln_non_taglis_0":
        return R.layout.epayment_pembayaran_pln_non_taglis;
      case "layout/fragment_epayment_pembayaran_bpjstk_step_dua_0":
        return R.layout.fragment_epayment_pembayaran_bpjstk_step_dua;
      case "layout/epayment_pembayaran_prudential_other_step_one_0":
        return R.layout.epayment_pembayaran_prudential_other_step_one;
      case "layout/epayment_pembayaran_prudential_other_step_two_0":
        return R.layout.epayment_pembayaran_prudential_other_step_two;
      case "layout/layout_list_history_kumi_0":
        // layout_list_history and layout_list_history_kumi are two tags, and each reaches its own
        // class. The fragment_ultramikro_history_kumi tag is a third, separate layout.
        return R.layout.layout_list_history_kumi;
      case "layout/fragment_epayment_personal_loan_step_dua_0":
        return R.layout.fragment_epayment_personal_loan_step_dua;
      case "layout/fragment_epayment_paket_data_prabayar_step_dua_0":
        // The paket_data_prabayar flow has three steps (satu, dua, tiga), each with its own tag
        // and FragmentEpaymentPaketDataPrabayar class.
        return R.layout.fragment_epayment_paket_data_prabayar_step_dua;
      case "layout/fragment_subsidi_0":
        // Trace: fragment_subsidi maps to FragmentSubsidiBinding. The proses and stock tags add a
        // word and resolve to their own layouts.
        return R.layout.fragment_subsidi;
      case "layout/epayment_pembayaran_prudential_utama_0":
        return R.layout.epayment_pembayaran_prudential_utama;
      case "layout/epayment_pembayaran_prudential_pertama_berhasil_0":
        return R.layout.epayment_pembayaran_prudential_pertama_berhasil;
      case "layout/fragment_epayment_topup_isaku_step_satu_0":
        return R.layout.fragment_epayment_topup_isaku_step_satu;
      case "layout/epayment_pembayaran_pln_prepaid_berhasil_0":
        return R.layout.epayment_pembayaran_pln_prepaid_berhasil;
      case "layout/epayment_pembayaran_telkom_step_one_0":
        return R.layout.epayment_pembayaran_telkom_step_one;
      case "layout/epayment_pembayaran_telkom_step_two_0":
        return R.layout.epayment_pembayaran_telkom_step_two;
      case "layout/fragment_transfer_vaview_0":
        // fragment_transfer_vaview and fragment_transfer_vadetail differ only in their last word.
        // Each maps to a class spelled with the same lower-case run, for example
        // FragmentTransferVaviewBinding.
        return R.layout.fragment_transfer_vaview;
      case "layout/fragment_epayment_topup_gopay_step_satu_0":
        return R.layout.fragment_epayment_topup_gopay_step_satu;
      case "layout/list_menu_0":
        return R.layout.list_menu;
      case "layout/epayment_pembayaran_0":
        // This is the shortest epayment_pembayaran tag. The many longer tags that begin with the
        // same words are separate cases, and each resolves to its own layout, not to this one.
        return R.layout.epayment_pembayaran;
      case "layout/epayment_pembayaran_bni_life_step_one_0":
        return R.layout.epayment_pembayaran_bni_life_step_one;
      case "layout/epayment_pembayaran_bni_life_step_two_0":
        return R.layout.epayment_pembayaran_bni_life_step_two;
      case "layout/epayment_pembayaran_pln_prepaid_0":
        return R.layout.epayment_pembayaran_pln_prepaid;
      case "layout/fragment_main_menu_0":
        return R.layout.fragment_main_menu;
      case "layout/fragment_elpiji_one_0":
        return R.layout.fragment_elpiji_one;
      case "layout/fragment_elpiji_two_0":
        return R.layout.fragment_elpiji_two;
      case "layout/list_ecommerce_0":
        // list_ecommerce binds with EcommerceItemBinding. fragment_ecommerce and
        // fragment_ecommerce_menu bind with classes that keep their Fragment prefix.
        return R.layout.list_ecommerce;
      case "layout/fragment_epayment_createbillingmpng2_step_dua_0":
        // The tag writes createbillingmpng2 as one word, while the class splits it into
        // CreateBillingMpng2. The plain mpng2 step tags belong to a separate flow with their own
        // classes.
        return R.layout.fragment_epayment_createbillingmpng2_step_dua;
      case "layout/fragment_epayment_topup_linkaja_step_satu_0":
        return R.layout.fragment_epayment_topup_linkaja_step_satu;
      case "layout/fragment_epayment_umptkin_step_two_0":
        // This flow names its first step step_satu and its second step_two. The tag must use those
        // exact words, so "layout/fragment_epayment_umptkin_step_dua_0" returns 0.
        return R.layout.fragment_epayment_umptkin_step_two;
      case "layout/fragment_epayment_pin_0":
        // Trace: fragment_epayment_pin resolves to FragmentEpaymentPinBinding.
        return R.layout.fragment_epayment_pin;
      case "layout/layout_list_sukses_0":
        return R.layout.layout_list_sukses;
      case "layout/epayment_pembayaran_mpng2_menu_0":
        // Trace: epayment_pembayaran_mpng2_menu maps to PembayaranMpng2MenuBinding, whose class
        // drops the epayment_ part of the name.
        return R.layout.epayment_pembayaran_mpng2_menu;
      case "layout/epayment_pembayaran_prudential_pertama_step_one_baru_0":
        return R.layout.epayment_pembayaran_prudential_pertama_step_one_baru;
      case "layout/activity_login_0":
        // Activity tags resolve the same way as fragment and dialog tags, and neither switch
        // treats them differently. activity_login leads to ActivityLoginBinding.
        return R.layout.activity_login;
      case "layout/fragment_epayment_topup_agen_penerbangan_step_dua_0":
        return R.layout.fragment_epayment_topup_agen_penerbangan_step_dua;
      case "layout/fragment_lakupandai_bukarek_five_0":
        return R.layout.fragment_lakupandai_bukarek_five;
      case "layout/fragment_lakupandai_bukarek_four_0":
        return R.layout.fragment_lakupandai_bukarek_four;
      case "layout/dialog_change_pin_0":
        return R.layout.dialog_change_pin;
      case "layout/dialog_filter_history_0":
        return R.layout.dialog_filter_history;
      case "layout/pln_prepaid_main_0":
        // This tag has no epayment_pembayaran_ prefix, unlike the other pln_prepaid tags. It is a
        // separate layout and leads to PlnPrepaidMainBinding, not PlnPrepaidBinding.
        return R.layout.pln_prepaid_main;
      case "layout/fragment_epayment_jiwasraya_step_satu_0":
        return R.layout.fragment_epayment_jiwasraya_step_satu;
      case "layout/fragment_lakupandai_bukarek_0":
        // The base bukarek tag is matched apart from its numbered-word steps. It leads to
        // FragmentLakupandaiBukarekBinding.
        return R.layout.fragment_lakupandai_bukarek;
      case "layout/fragment_ecommerce_menu_0":
        return R.layout.fragment_ecommerce_menu;
      case "layout/fragment_ultra_mikro_0":
        // This tag writes ultra_mikro with an underscore, while the inquiry, payment and history
        // tags write ultramikro as one word. Both spellings must stay exactly as written for their
        // lookups to match.
        return R.layout.fragment_ultra_mikro;
      case "layout/epayment_pembayaran_prudential_lanjutan_step_one_0":
        return R.layout.epayment_pembayaran_prudential_lanjutan_step_one;
      case "layout/epayment_pembayaran_prudential_lanjutan_step_two_0":
        return R.layout.epayment_pembayaran_prudential_lanjutan_step_two;
      case "layout/epayment_pembayaran_postpaid_0":
        // Trace: epayment_pembayaran_postpaid resolves to PostpaidBinding. Its berhasil, step_one
        // and step_two tags are separate cases.
        return R.layout.epayment_pembayaran_postpaid;
      case "layout/fragment_epayment_sbmptn_step_satu_0":
        // The sbmptn flow also mixes step words, with step_satu for its first tag and step_two for
        // its second.
        return R.layout.fragment_epayment_sbmptn_step_satu;
      case "layout/fragment_bni_registrasi_unikqu_step_satu_0":
        return R.layout.fragment_bni_registrasi_unikqu_step_satu;
      case "layout/fragment_bni_cash_in_0":
        return R.layout.fragment_bni_cash_in;
      case "layout/dialog_reset_pin_0":
        return R.layout.dialog_reset_pin;
      case "layout/web_app_0":
        // Trace: web_app resolves to WebAppBinding.
        return R.layout.web_app;
      case "layout/layout_list_history_0":
        // Trace: layout_list_history resolves to LayoutListHistoryBinding. Adding _kumi before the
        // _0 selects a different layout.
        return R.layout.layout_list_history;
      case "layout/fragment_epayment_kartu_kredit_bni_step_satu_0":
        return R.layout.fragment_epayment_kartu_kredit_bni_step_satu;
      case "layout/fragment_epayment_telepon_seluler_prabayar_step_dua_0":
        return R.layout.fragment_epayment_telepon_seluler_prabayar_step_dua;
      case "layout/fragment_setting_0":
        // fragment_setting binds with SettingFragmentBinding, with the word Fragment moved to the
        // end of the class name.
        return R.layout.fragment_setting;
      case "layout/fragment_ecommerce_0":
        return R.layout.fragment_ecommerce;
      case "layout/fragment_epayment_paket_data_prabayar_step_satu_0":
        return R.layout.fragment_epayment_paket_data_prabayar_step_satu;
      case "layout/fragment_epayment_paket_data_prabayar_step_tiga_0":
        // Step tiga is the third step of the paket_data_prabayar flow and maps to
        // FragmentEpaymentPaketDataPrabayarStepTigaBinding.
        return R.layout.fragment_epayment_paket_data_prabayar_step_tiga;
      case "layout/fragment_lakupandai_tarik_tunai_0":
        // Trace: fragment_lakupandai_tarik_tunai resolves to TarikTunaiBinding. The tarik_tunai2
        // tag resolves to a separate layout and class.
        return R.layout.fragment_lakupandai_tarik_tunai;
      case "layout/fragment_subsidi_stock_0":
        // Trace: fragment_subsidi_stock resolves to FragmentSubsidiStockBinding.
        return R.layout.fragment_subsidi_stock;
      case "layout/splash_0":
        // Trace: "layout/splash_0" gives splash, then SplashBinding.
        return R.layout.splash;
      case "layout/epayment_pembayaran_prudential_pertama_0":
        return R.layout.epayment_pembayaran_prudential_pertama;
      case "layout/dialog_chose_image_0":
        return R.layout.dialog_chose_image;
      case "layout/layout_list_header_0":
        // Trace: layout_list_header resolves to LayoutListHeaderBinding.
        return R.layout.layout_list_header;
      case "layout/epayment_pembayaran_prudential_pertama_step_one_0":
        return R.layout.epayment_pembayaran_prudential_pertama_step_one;
      case "layout/epayment_pembayaran_pdam_step_two_0":
        // The pdam steps sit under two prefixes. Step two's tag starts with
        // epayment_pembayaran_pdam, and step satu's starts with fragment_epayment_pdam, so one
        // search will not find both.
        return R.layout.epayment_pembayaran_pdam_step_two;
      case "layout/epayment_pembayaran_prudential_pertama_step_two_0":
        return R.layout.epayment_pembayaran_prudential_pertama_step_two;
      case "layout/fragment_history_0":
        return R.layout.fragment_history;
      case "layout/fragment_ultramikro_pencairan_inquiry_0":
        return R.layout.fragment_ultramikro_pencairan_inquiry;
      case "layout/dialog_change_password_0":
        // Trace: dialog_change_password resolves to DialogChangePasswordBinding.
        return R.layout.dialog_change_password;
      case "layout/fragment_bni_registrasi_unikqu_step_dua_0":
        return R.layout.fragment_bni_registrasi_unikqu_step_dua;
      case "layout/activity_main_0":
        // Trace: activity_main resolves to ActivityMainBinding. content_main is a separate tag
        // with its own class.
        return R.layout.activity_main;
      case "layout/epayment_pembayaran_pln_prepaid_step_one_0":
        return R.layout.epayment_pembayaran_pln_prepaid_step_one;
      case "layout/epayment_pembayaran_pln_prepaid_step_two_0":
        return R.layout.epayment_pembayaran_pln_prepaid_step_two;
      case "layout/fragment_ultramikro_pembayaran_inquiry_0":
        return R.layout.fragment_ultramikro_pembayaran_inquiry;
      case "layout/fragment_epayment_pendidikan_step_dua_0":
        return R.layout.fragment_epayment_pendidikan_step_dua;
      case "layout/dialog_success_set_data_multifinance_baf_0":
        return R.layout.dialog_success_set_data_multifinance_baf;
      case "layout/fragment_epayment_topup_gopay_step_dua_0":
        return R.layout.fragment_epayment_topup_gopay_step_dua;
      case "layout/fragment_pendapatan_0":
        // fragment_pendapatan binds with PendapatanFragmentBinding, while
        // fragment_laporan_pendapatan binds with LaporanPendapatanBinding. The two pendapatan
        // fragments follow different class patterns.
        return R.layout.fragment_pendapatan;
      case "layout/fragment_epayment_pdam_step_satu_0":
        // Trace: fragment_epayment_pdam_step_satu resolves to FragmentEpaymentPdamStepSatuBinding.
        return R.layout.fragment_epayment_pdam_step_satu;
      case "layout/fragment_lakupandai_tarik_tunai2_0":
        // The 2 sits directly before _0 with no underscore, so
        // "layout/fragment_lakupandai_tarik_tunai_2_0" returns 0.
        return R.layout.fragment_lakupandai_tarik_tunai2;
      case "layout/fragment_epayment_pembelian_0":
        return R.layout.fragment_epayment_pembelian;
      case "layout/image_slide_0":
        // image_slide and image_slider_item are separate layouts, resolving to ImageSlideBinding
        // and ImageSliderItemBinding.
        return R.layout.image_slide;
      case "layout/layout_list_details_0":
        // Trace: layout_list_details resolves to LayoutListDetailsBinding.
        return R.layout.layout_list_details;
      case "layout/content_main_0":
        // Trace: content_main resolves to ContentMainBinding.
        return R.layout.content_main;
      case "layout/fragment_notifikasi_0":
        return R.layout.fragment_notifikasi;
      case "layout/fragment_epayment_createbillingmpng2_step_satu_0":
        return R.layout.fragment_epayment_createbillingmpng2_step_satu;
      case "layout/epayment_transfer_detail_antar_bank_0":
        // Trace: epayment_transfer_detail_antar_bank resolves to
        // EpaymentTransferDetailAntarBankBinding.
        return R.layout.epayment_transfer_detail_antar_bank;
      case "layout/epayment_pembayaran_pln_non_taglis_berhasil_0":
        return R.layout.epayment_pembayaran_pln_non_taglis_berhasil;
      case "layout/epayment_pembayaran_bpjs_menu_0":
        return R.layout.epayment_pembayaran_bpjs_menu;
      case "layout/fragment_perfomance_0":
        // The tag, the layout and the class PerfomanceFragmentBinding all share the spelling
        // perfomance. The lookup works only while all three stay identical.
        return R.layout.fragment_perfomance;
      case "layout/epayment_transfer_antar_bank_0":
        return R.layout.epayment_transfer_antar_bank;
      case "layout/fragment_epayment_kartu_kredit_non_bni_step_satu_0":
        return R.layout.fragment_epayment_kartu_kredit_non_bni_step_satu;
      case "layout/fragment_epayment_kartu_kredit_non_bni_step_tiga_0":
        return R.layout.fragment_epayment_kartu_kredit_non_bni_step_tiga;
      case "layout/fragment_bni_tapcash_0":
        return R.layout.fragment_bni_tapcash;
      case "layout/fragment_lakupandai_setor_tunai_0":
        // Trace: fragment_lakupandai_setor_tunai resolves to SetorTunaiBinding.
        return R.layout.fragment_lakupandai_setor_tunai;
      case "layout/fragment_bni_tapcash2_0":
        return R.layout.fragment_bni_tapcash2;
      case "layout/fragment_bni_cash_in2_0":
        return R.layout.fragment_bni_cash_in2;
      case "layout/fragment_bni_cash_out_0":
        return R.layout.fragment_bni_cash_out;
      case "layout/fragment_ultramikro_penyaluran_inquiry_0":
        return R.layout.fragment_ultramikro_penyaluran_inquiry;
      case "layout/fragment_lakupandai_bukarek_seven_0":
        return R.layout.fragment_lakupandai_bukarek_seven;
      case "layout/fragment_lakupandai_setor_tunai2_0":
        // As with tarik_tunai2, the 2 is joined to setor_tunai without an underscore before the
        // _0.
        return R.layout.fragment_lakupandai_setor_tunai2;
      case "layout/epayment_pembayaran_pln_pascabayar_0":
        return R.layout.epayment_pembayaran_pln_pascabayar;
      case "layout/epayment_pembayaran_bpjs_cicilan_tunggakan_2017_detail_0":
        return R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017_detail;
      case "layout/fragment_epayment_mpng2_step_dua_0":
        // Trace: fragment_epayment_mpng2_step_dua resolves to FragmentEpaymentMpng2StepDuaBinding.
        return R.layout.fragment_epayment_mpng2_step_dua;
      case "layout/fragment_epayment_multifinance_step_dua_0":
        // Trace: fragment_epayment_multifinance_step_dua resolves to
        // FragmentEpaymentMultifinanceStepDuaBinding.
        return R.layout.fragment_epayment_multifinance_step_dua;
      case "layout/layout_list_cicilan_bpjs_0":
        // Trace: layout_list_cicilan_bpjs resolves to LayoutListCicilanBpjsBinding.
        return R.layout.layout_list_cicilan_bpjs;
      case "layout/fragment_epayment_telepon_seluler_prabayar_step_satu_0":
        return R.layout.fragment_epayment_telepon_seluler_prabayar_step_satu;
      case "layout/fragment_epayment_topup_isaku_step_dua_0":
        return R.layout.fragment_epayment_topup_isaku_step_dua;
      case "layout/epayment_pembelian_0":
        return R.layout.epayment_pembelian;
      case "layout/fragment_bni_registrasi_unikqu_0":
        return R.layout.fragment_bni_registrasi_unikqu;
      case "layout/fragment_transfer_vadetail_0":
        // Trace: fragment_transfer_vadetail resolves to FragmentTransferVadetailBinding.
        return R.layout.fragment_transfer_vadetail;
      case "layout/epayment_pembayaran_bpjs_step_one_0":
        return R.layout.epayment_pembayaran_bpjs_step_one;
      case "layout/epayment_pembayaran_bpjs_step_two_0":
        return R.layout.epayment_pembayaran_bpjs_step_two;
      case "layout/fragment_epayment_pembayaran_pajak_step_dua_0":
        // The pajak steps map to PembayaranPajakStepDuaBinding and PembayaranPajakStepSatuBinding.
        // Both drop the fragment_epayment_ part of the layout name.
        return R.layout.fragment_epayment_pembayaran_pajak_step_dua;
      case "layout/fragment_epayment_pembayaran_pajak_step_satu_0":
        return R.layout.fragment_epayment_pembayaran_pajak_step_satu;
      case "layout/fragment_epayment_pembayaran_bumiputera_step_dua_0":
        return R.layout.fragment_epayment_pembayaran_bumiputera_step_dua;
      case "layout/fragment_ultramikro_history_kumi_0":
        return R.layout.fragment_ultramikro_history_kumi;
      case "layout/dialog_failur_0":
        return R.layout.dialog_failur;
      case "layout/epayment_pembayaran_postpaid_berhasil_0":
        return R.layout.epayment_pembayaran_postpaid_berhasil;
      case "layout/fragment_epayment_mpng2_step_satu_0":
        return R.layout.fragment_epayment_mpng2_step_satu;
      case "layout/epayment_transfer_0":
        // "layout/epayment_transfer_0" and "layout/fragment_epayment_transfer_0" are both listed.
        // The fragment_ prefix alone separates them, and they lead to different binding classes.
        return R.layout.epayment_transfer;
      case "layout/fragment_epayment_jiwasraya_step_dua_0":
        return R.layout.fragment_epayment_jiwasraya_step_dua;
      case "layout/dialog_success_set_data_pln_0":
        return R.layout.dialog_success_set_data_pln;
      case "layout/fragment_epayment_umptkin_step_satu_0":
        return R.layout.fragment_epayment_umptkin_step_satu;
      case "layout/fragment_bni_cash_0":
        return R.layout.fragment_bni_cash;
      case "layout/epayment_pembayaran_prudential_other_step_one_baru_0":
        return R.layout.epayment_pembayaran_prudential_other_step_one_baru;
      case "layout/epayment_pembayaran_bpjs_cicilan_tunggakan_2017_0":
        return R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017;
      case "layout/fragment_epayment_kartu_kredit_non_bni_step_dua_0":
        return R.layout.fragment_epayment_kartu_kredit_non_bni_step_dua;
      case "layout/fragment_epayment_multifinance_step_satu_0":
        return R.layout.fragment_epayment_multifinance_step_satu;
      case "layout/fragment_epayment_pembayaran_bumiputera_step_satu_0":
        return R.layout.fragment_epayment_pembayaran_bumiputera_step_satu;
      case "layout/fragment_epayment_railink_step_satu_0":
        return R.layout.fragment_epayment_railink_step_satu;
      case "layout/layout_list_laporan_pendapatan_0":
        // Trace: layout_list_laporan_pendapatan resolves to LayoutListLaporanPendapatanBinding.
        return R.layout.layout_list_laporan_pendapatan;
      case "layout/fragment_epayment_transfer_0":
        // Trace: fragment_epayment_transfer resolves to EPaymentTransferBinding.
        return R.layout.fragment_epayment_transfer;
      case "layout/fragment_lakupandai_bukarek_three_0":
        return R.layout.fragment_lakupandai_bukarek_three;
      case "layout/fragment_epayment_zis_dan_qurban_step_satu_0":
        // Trace: the zis_dan_qurban satu tag resolves to ZisQurbanStepOneBinding.
        return R.layout.fragment_epayment_zis_dan_qurban_step_satu;
      case "layout/fragment_profile_0":
        // fragment_profile binds with ProfileFragmentBinding, with Fragment at the end of the
        // class name.
        return R.layout.fragment_profile;
      case "layout/dialog_input_otp_activation_0":
        // Trace: dialog_input_otp_activation resolves to DialogInputOtpActivationBinding.
        return R.layout.dialog_input_otp_activation;
      case "layout/fragment_epayment_action_0":
        // Trace: fragment_epayment_action resolves to FragmentEpaymentActionBinding.
        return R.layout.fragment_epayment_action;
      case "layout/epayment_pembayaran_pln_non_taglis_step_one_0":
        return R.layout.epayment_pembayaran_pln_non_taglis_step_one;
      case "layout/epayment_pembayaran_pln_non_taglis_step_two_0":
        return R.layout.epayment_pembayaran_pln_non_taglis_step_two;
      case "layout/fragment_epayment_topup_grabpay_step_satu_0":
        return R.layout.fragment_epayment_topup_grabpay_step_satu;
      case "layout/fragment_epayment_penerbangan_step_dua_0":
        return R.layout.fragment_epayment_penerbangan_step_dua;
      case "layout/fragment_ultramikro_pencairan_payment_0":
        return R.layout.fragment_ultramikro_pencairan_payment;
      case "layout/layout_list_type_0":
        // Trace: layout_list_type resolves to ListTypeBinding, whose class drops the Layout
        // prefix.
        return R.layout.layout_list_type;
      case "layout/fragment_ultramikro_history_detail_0":
        // Trace: fragment_ultramikro_history_detail resolves to
        // FragmentUltramikroHistoryDetailBinding.
        return R.layout.fragment_ultramikro_history_detail;
      case "layout/fragment_e_payment_0":
        // This tag puts an underscore inside e_payment, unlike the epayment tags. Its class
        // FragmentEPaymentBinding is distinct from both transfer classes, and each name reaches
        // only its own layout.
        return R.layout.fragment_e_payment;
      case "layout/dialog_success_set_data_detail_history_0":
        // Trace: dialog_success_set_data_detail_history resolves to
        // DialogSuccessSetDataDetailHistoryBinding.
        return R.layout.dialog_success_set_data_detail_history;
      case "layout/epayment_pembayaran_pln_pascabayar_berhasil_0":
        return R.layout.epayment_pembayaran_pln_pascabayar_berhasil;
      case "layout/dialog_check_account_0":
        // Trace: dialog_check_account resolves to DialogCheckAccountBinding.
        return R.layout.dialog_check_account;
      case "layout/fragment_elpiji_0":
        return R.layout.fragment_elpiji;
      case "layout/fragment_epayment_sbmptn_step_two_0":
        return R.layout.fragment_epayment_sbmptn_step_two;
      case "layout/fragment_epayment_tv_berlangganan_step_satu_0":
        return R.layout.fragment_epayment_tv_berlangganan_step_satu;
      case "layout/fragment_epayment_topup_grabpay_step_dua_0":
        return R.layout.fragment_epayment_topup_grabpay_step_dua;
      case "layout/fragment_ultramikro_pembayaran_payment_0":
        // Trace: fragment_ultramikro_pembayaran_payment resolves to
        // FragmentUltramikroPembayaranPaymentBinding.
        return R.layout.fragment_ultramikro_pembayaran_payment;
      // 0 is never a valid resource id, so callers can read it as "no such layout". If passed on
      // to the binding switch below, it lands in that switch's default and also yields null.
      default:
        return 0;
    }
  }

  // Binds the view with the generated binding of the given layout; null for layouts without one.
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so this switch only compiles where the R.layout
    // fields are constant. Each layout id appears once, matching the tag switch above.
    switch (layoutId) {
      // The layout id alone picks the binding class. Nothing here checks that the given view was
      // inflated from that layout, so the caller must pass a matching root view.
      case R.layout.activity_login:
        // Each case hands the view and the component straight to that class's static bind method
        // and returns its result unchanged. This method adds no checks or caching of its own.
        return ActivityLoginBinding.bind(view, component);
      case R.layout.activity_main:
        // Trace: the id from "layout/activity_main_0" lands here and binds with
        // ActivityMainBinding.
        return ActivityMainBinding.bind(view, component);
      case R.layout.content_main:
        // Trace: content_main binds with ContentMainBinding.
        return ContentMainBinding.bind(view, component);
      case R.layout.dialog_aktivasi_ulang:
        // Trace: dialog_aktivasi_ulang binds with DialogAktivasiUlangBinding.
        return DialogAktivasiUlangBinding.bind(view, component);
      case R.layout.dialog_change_password:
        return DialogChangePasswordBinding.bind(view, component);
      case R.layout.dialog_change_pin:
        return DialogChangePinBinding.bind(view, component);
      case R.layout.dialog_check_account:
        return DialogCheckAccountBinding.bind(view, component);
      case R.layout.dialog_check_nomer:
        // Binding class names do not always follow the layout name. Here dialog_check_nomer binds
        // with CheckNomerDialogBinding and dialog_chose_image with ChoseImageDialogBinding. Look
        // up each pairing in this switch rather than deriving one name from the other.
        return CheckNomerDialogBinding.bind(view, component);
      case R.layout.dialog_chose_image:
        return ChoseImageDialogBinding.bind(view, component);
      case R.layout.dialog_failur:
        // dialog_failur binds with FailureDialogBinding. The spellings differ, and only this case
        // links the two.
        return FailureDialogBinding.bind(view, component);
      case R.layout.dialog_filter_history:
        // dialog_filter_history binds with FilterHistoryDialogBinding, with the word Dialog moved
        // to the end of the class name.
        return FilterHistoryDialogBinding.bind(view, component);
      case R.layout.dialog_filter_laporan_pendapatan:
        // This filter dialog's class keeps Dialog at the front, unlike the class for
        // dialog_filter_history.
        return DialogFilterLaporanPendapatanBinding.bind(view, component);
      case R.layout.dialog_forgot_pin:
        return DialogForgotPinBinding.bind(view, component);
      case R.layout.dialog_input_otp_activation:
        return DialogInputOtpActivationBinding.bind(view, component);
      case R.layout.dialog_lokasi:
        // DialogLokasiBinding serves the dialog layout only. The list_lokasi layout binds with
        // LokasiItemBinding further down.
        return DialogLokasiBinding.bind(view, component);
      case R.layout.dialog_reset_pin:
        return DialogResetPinBinding.bind(view, component);
      case R.layout.dialog_succes:
        // Trace: dialog_succes binds with DialogSuccesBinding, spelled with one s like the layout.
        return DialogSuccesBinding.bind(view, component);
      case R.layout.dialog_succes_transfer_antar_bank:
        return DialogSuccesTransferAntarBankBinding.bind(view, component);
      case R.layout.dialog_success_set_data:
        // This is the base success_set_data class. Each suffixed dialog below has its own class,
        // and they are not interchangeable.
        return DialogSuccessSetDataBinding.bind(view, component);
      case R.layout.dialog_success_set_data_detail_history:
        return DialogSuccessSetDataDetailHistoryBinding.bind(view, component);
      case R.layout.dialog_success_set_data_multifinance_baf:
        return DialogSuccessSetDataMultifinanceBafBinding.bind(view, component);
      case R.layout.dialog_success_set_data_pln:
        return DialogSuccessSetDataPlnBinding.bind(view, component);
      case R.layout.empy_layout:
        // Trace: empy_layout binds with EmpyLayoutBinding.
        return EmpyLayoutBinding.bind(view, component);
      case R.layout.epayment_pembayaran:
        // Trace: the base epayment_pembayaran layout binds with EpaymentPembayaranBinding.
        return EpaymentPembayaranBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bni_life:
        return EpaymentPembayaranBniLifeBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bni_life_step_one:
        return EpaymentPembayaranBniLifeStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bni_life_step_two:
        // PaymentStepTwoBinding is tied to this one step-two layout only. Its name does not say
        // which flow it serves, so find its layout here before using it anywhere else.
        return PaymentStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs:
        // The base bpjs layout binds with BpjsPaymentBinding, and the menu binds with
        // BpjsMenuBinding. The step_one and step_two layouts bind with classes that start with
        // Pembayaran.
        return BpjsPaymentBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017:
        // These two layouts bind with Installment classes, a name not found in the layout names,
        // so search for the layout name here to find which class goes with each.
        return BpjsInstallmentBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017_detail:
        return BpjsInstallmentDetailBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs_menu:
        return BpjsMenuBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs_step_one:
        // Trace: epayment_pembayaran_bpjs_step_one binds with PembayaranBpjsStepOneBinding.
        return PembayaranBpjsStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_bpjs_step_two:
        return PembayaranBpjsStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_mpng2_menu:
        // Trace: epayment_pembayaran_mpng2_menu binds with PembayaranMpng2MenuBinding.
        return PembayaranMpng2MenuBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pdam_step_two:
        // Trace: pdam step two binds with PembayaranPdamStepTwoBinding, while pdam step satu binds
        // with a class that keeps the FragmentEpayment prefix.
        return PembayaranPdamStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_non_taglis:
        // The non_taglis layouts keep their layout words in their classes: base, berhasil, step
        // one and step two each map to a PlnNonTaglis class with the matching ending.
        return PlnNonTaglisBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_non_taglis_berhasil:
        return PlnNonTaglisBerhasilBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_non_taglis_step_one:
        return PlnNonTaglisStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_non_taglis_step_two:
        return PlnNonTaglisStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_pascabayar:
        // Trace: epayment_pembayaran_pln_pascabayar binds with PlnPascabayarBinding.
        return PlnPascabayarBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_pascabayar_berhasil:
        return PlnPascabayarBerhasilBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_pascabayar_step_one:
        // This pascabayar step-one layout binds with a class named Postpaid, while its parent
        // layout above binds with one named Pascabayar. Search for both words when changing this
        // flow.
        return PlnPostpaidStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_pascabayar_step_two:
        return PlnPostpaidStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_prepaid:
        // PlnPrepaidBinding is for epayment_pembayaran_pln_prepaid. The pln_prepaid_main layout
        // binds with PlnPrepaidMainBinding instead.
        return PlnPrepaidBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_prepaid_berhasil:
        // The berhasil layout of this flow binds with a class ending in Success, not Berhasil,
        // unlike the neighbouring non_taglis and pascabayar cases.
        return PlnPrepaidSuccessBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_prepaid_step_one:
        return PlnPrepaidStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_pln_prepaid_step_two:
        return PlnPrepaidStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_postpaid:
        // The postpaid layouts bind with classes named Postpaid without a Pln prefix. They are a
        // separate set of layouts from the pascabayar ones, whose step classes are named
        // PlnPostpaid.
        return PostpaidBinding.bind(view, component);
      case R.layout.epayment_pembayaran_postpaid_berhasil:
        // Trace: epayment_pembayaran_postpaid_berhasil binds with PostpaidSuccessBinding.
        return PostpaidSuccessBinding.bind(view, component);
      case R.layout.epayment_pembayaran_postpaid_step_one:
        return PostpaidStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_postpaid_step_two:
        return PostpaidStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_lanjutan:
        return EpaymentPembayaranPrudentialLanjutanBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_lanjutan_berhasil:
        // The lanjutan berhasil layout binds with a class named ContinuationSuccess, while the
        // other lanjutan steps keep Lanjutan in their class names.
        return PrudentialContinuationSuccessBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_lanjutan_step_one:
        return EpaymentPembayaranPrudentialLanjutanStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_lanjutan_step_two:
        return EpaymentPembayaranPrudentialLanjutanStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_other:
        return PrudentialOtherBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_other_berhasil:
        return PrudentialOtherBerhasilBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_other_step_one:
        return PrudentialOtherStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_other_step_one_baru:
        return PrudentialOtherStepOneBaruBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_other_step_two:
        return PrudentialOtherStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_pertama:
        return PrudentialPertamaBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_pertama_berhasil:
        return PrudentialPertamaBerhasilBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_pertama_step_one:
        // Step one binds with a class named FirstPayment, while the step_one_baru variant just
        // below binds with a class named Pertama. They are separate layouts with separate classes.
        return PrudentialFirstPaymentStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_pertama_step_one_baru:
        return PrudentialPertamaStepOneBaruBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_pertama_step_two:
        return PrudentialFirstPaymentStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_step_one:
        return PrudentialPaymentStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_prudential_utama:
        // The utama layout binds with a class named PaymentMain, a name not derived from its
        // layout name.
        return PrudentialPaymentMainBinding.bind(view, component);
      case R.layout.epayment_pembayaran_telkom:
        return TelkomPaymentBinding.bind(view, component);
      case R.layout.epayment_pembayaran_telkom_step_one:
        return TelkomPaymentStepOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_telkom_step_two:
        return TelkomPaymentStepTwoBinding.bind(view, component);
      case R.layout.epayment_pembayaran_tiket_kereta_api:
        // The tiket_kereta_api layouts bind with TrainTicketPayment classes, and the one and two
        // variants follow the same pattern.
        return TrainTicketPaymentBinding.bind(view, component);
      case R.layout.epayment_pembayaran_tiket_kereta_api_one:
        return TrainTicketPaymentOneBinding.bind(view, component);
      case R.layout.epayment_pembayaran_tiket_kereta_api_two:
        return TrainTicketPaymentTwoBinding.bind(view, component);
      case R.layout.epayment_pembelian:
        // epayment_pembelian binds with PurchaseBinding, while fragment_epayment_pembelian binds
        // with PembelianBinding. These are different layouts with different classes.
        return PurchaseBinding.bind(view, component);
      case R.layout.epayment_transfer:
        // EpaymentTransferBinding, for layout epayment_transfer, and EPaymentTransferBinding, for
        // fragment_epayment_transfer further down, differ only in the case of one letter. Picking
        // the wrong one in either case binds the views of the other layout.
        return EpaymentTransferBinding.bind(view, component);
      case R.layout.epayment_transfer_antar_bank:
        // epayment_transfer_antar_bank binds with InterBankTransferBinding, while the matching
        // detail layout below keeps AntarBank in its class name.
        return InterBankTransferBinding.bind(view, component);
      case R.layout.epayment_transfer_detail:
        // Trace: epayment_transfer_detail binds with EpaymentTransferDetailBinding.
        return EpaymentTransferDetailBinding.bind(view, component);
      case R.layout.epayment_transfer_detail_antar_bank:
        // Trace: epayment_transfer_detail_antar_bank binds with
        // EpaymentTransferDetailAntarBankBinding.
        return EpaymentTransferDetailAntarBankBinding.bind(view, component);
      case R.layout.fragment_bni_cash:
        return FragmentBniCashBinding.bind(view, component);
      case R.layout.fragment_bni_cash_in:
        return FragmentBniCashInBinding.bind(view, component);
      case R.layout.fragment_bni_cash_in2:
        return FragmentBniCashIn2Binding.bind(view, component);
      case R.layout.fragment_bni_cash_out:
        return FragmentBniCashOutBinding.bind(view, component);
      case R.layout.fragment_bni_cash_out_detail:
        return FragmentBniCashOutDetailBinding.bind(view, component);
      case R.layout.fragment_bni_registrasi_unikqu:
        return FragmentBniRegistrasiUnikquBinding.bind(view, component);
      case R.layout.fragment_bni_registrasi_unikqu_step_dua:
        return FragmentBniRegistrasiUnikquStepDuaBinding.bind(view, component);
      case R.layout.fragment_bni_registrasi_unikqu_step_satu:
        return FragmentBniRegistrasiUnikquStepSatuBinding.bind(view, component);
      case R.layout.fragment_bni_tapcash:
        return FragmentBniTapcashBinding.bind(view, component);
      case R.layout.fragment_bni_tapcash2:
        return FragmentBniTapcash2Binding.bind(view, component);
      case R.layout.fragment_e_payment:
        // FragmentEPaymentBinding is for fragment_e_payment only. Despite the similar spelling, it
        // is a different class from EPaymentTransferBinding.
        return FragmentEPaymentBinding.bind(view, component);
      case R.layout.fragment_ecommerce:
        // Trace: fragment_ecommerce binds with FragmentEcommerceBinding.
        return FragmentEcommerceBinding.bind(view, component);
      case R.layout.fragment_ecommerce_menu:
        return FragmentEcommerceMenuBinding.bind(view, component);
      case R.layout.fragment_elpiji:
        return FragmentElpijiBinding.bind(view, component);
      case R.layout.fragment_elpiji_one:
        return FragmentElpijiOneBinding.bind(view, component);
      case R.layout.fragment_elpiji_two:
        return FragmentElpijiTwoBinding.bind(view, component);
      case R.layout.fragment_epayment_action:
        // Trace: fragment_epayment_action binds with FragmentEpaymentActionBinding.
        return FragmentEpaymentActionBinding.bind(view, component);
      case R.layout.fragment_epayment_createbillingmpng2_step_dua:
        // Trace: createbillingmpng2 step dua binds with
        // FragmentEpaymentCreateBillingMpng2StepDuaBinding.
        return FragmentEpaymentCreateBillingMpng2StepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_createbillingmpng2_step_satu:
        return FragmentEpaymentCreateBillingMpng2StepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_jiwasraya_step_dua:
        return FragmentEpaymentJiwasrayaStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_jiwasraya_step_satu:
        return FragmentEpaymentJiwasrayaStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_kartu_kredit_bni_step_dua:
        return FragmentEpaymentKartuKreditBniStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_kartu_kredit_bni_step_satu:
        return FragmentEpaymentKartuKreditBniStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_kartu_kredit_non_bni_step_dua:
        return FragmentEpaymentKartuKreditNonBniStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_kartu_kredit_non_bni_step_satu:
        return FragmentEpaymentKartuKreditNonBniStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_kartu_kredit_non_bni_step_tiga:
        return FragmentEpaymentKartuKreditNonBniStepTigaBinding.bind(view, component);
      case R.layout.fragment_epayment_mpng2_step_dua:
        // Trace: mpng2 step dua binds with FragmentEpaymentMpng2StepDuaBinding.
        return FragmentEpaymentMpng2StepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_mpng2_step_satu:
        return FragmentEpaymentMpng2StepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_multifinance_step_dua:
        // Trace: multifinance step dua binds with FragmentEpaymentMultifinanceStepDuaBinding.
        return FragmentEpaymentMultifinanceStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_multifinance_step_satu:
        return FragmentEpaymentMultifinanceStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_paket_data_prabayar_step_dua:
        // Trace: paket_data_prabayar step dua binds with
        // FragmentEpaymentPaketDataPrabayarStepDuaBinding.
        return FragmentEpaymentPaketDataPrabayarStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_paket_data_prabayar_step_satu:
        return FragmentEpaymentPaketDataPrabayarStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_paket_data_prabayar_step_tiga:
        // Trace: paket_data_prabayar step tiga binds with
        // FragmentEpaymentPaketDataPrabayarStepTigaBinding.
        return FragmentEpaymentPaketDataPrabayarStepTigaBinding.bind(view, component);
      case R.layout.fragment_epayment_pdam_step_satu:
        // Trace: pdam step satu binds with FragmentEpaymentPdamStepSatuBinding.
        return FragmentEpaymentPdamStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_bpjstk_step_dua:
        // Trace: bpjstk step dua binds with FragmentEpaymentPembayaranBpjstkStepDuaBinding, which
        // keeps the prefix that step satu drops.
        return FragmentEpaymentPembayaranBpjstkStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_bpjstk_step_satu:
        // Step satu of the bpjstk flow binds with a class that has no Fragment prefix, while step
        // dua keeps it. The same split occurs for the pendidikan and telepon seluler prabayar
        // flows.
        return PembayaranBpjstkStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_bumiputera_step_dua:
        return PembayaranBumiputeraStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_bumiputera_step_satu:
        return PembayaranBumiputeraStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_internet_step_dua:
        // Trace: internet step dua binds with PembayaranInternetStepDuaBinding.
        return PembayaranInternetStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_internet_step_satu:
        return PembayaranInternetStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_pajak_step_dua:
        // Trace: pajak step dua binds with PembayaranPajakStepDuaBinding.
        return PembayaranPajakStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_pembayaran_pajak_step_satu:
        return PembayaranPajakStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pembelian:
        // This is PembelianBinding, not PurchaseBinding; PurchaseBinding belongs to
        // epayment_pembelian above.
        return PembelianBinding.bind(view, component);
      case R.layout.fragment_epayment_pendidikan_step_dua:
        // PendidikanStepDuaBinding drops the FragmentEpayment prefix, while the step satu class
        // just below keeps it.
        return PendidikanStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_pendidikan_step_satu:
        // Trace: pendidikan step satu binds with FragmentEpaymentPendidikanStepSatuBinding.
        return FragmentEpaymentPendidikanStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_penerbangan_step_dua:
        return FragmentEpaymentPenerbanganStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_personal_loan_step_dua:
        // Trace: personal_loan step dua binds with FragmentEpaymentPersonalLoanStepDuaBinding.
        return FragmentEpaymentPersonalLoanStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_personal_loan_step_satu:
        return FragmentEpaymentPersonalLoanStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_pin:
        // Trace: fragment_epayment_pin binds with FragmentEpaymentPinBinding.
        return FragmentEpaymentPinBinding.bind(view, component);
      case R.layout.fragment_epayment_railink_step_dua:
        return FragmentEpaymentRailinkStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_railink_step_satu:
        return FragmentEpaymentRailinkStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_sbmptn_step_satu:
        // The sbmptn classes keep the layouts' mix of step words:
        // FragmentEpaymentSbmptnStepSatuBinding here and FragmentEpaymentSbmptnStepTwoBinding
        // below.
        return FragmentEpaymentSbmptnStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_sbmptn_step_two:
        return FragmentEpaymentSbmptnStepTwoBinding.bind(view, component);
      case R.layout.fragment_epayment_telepon_seluler_prabayar_step_dua:
        // Trace: telepon_seluler_prabayar step dua binds with
        // FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding.
        return FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_telepon_seluler_prabayar_step_satu:
        // Trace: telepon_seluler_prabayar step satu binds with
        // TeleponSelulerPrabayarStepSatuBinding.
        return TeleponSelulerPrabayarStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_tiket_penerbangan_step_satu:
        // tiket_penerbangan step satu binds with a class that has no Fragment prefix, while the
        // penerbangan step dua case above keeps the prefix.
        return TiketPenerbanganStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_agen_penerbangan_step_dua:
        // Trace: topup_agen_penerbangan step dua binds with TopupAgenPenerbanganStepDuaBinding.
        return TopupAgenPenerbanganStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_agen_penerbangan_step_satu:
        return TopupAgenPenerbanganStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_gopay_step_dua:
        return TopupGopayStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_gopay_step_satu:
        return TopupGopayStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_grabpay_step_dua:
        return TopupGrabpayStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_grabpay_step_satu:
        return TopupGrabpayStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_isaku_step_dua:
        return TopupIsakuStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_isaku_step_satu:
        return TopupIsakuStepSatuBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_linkaja_step_dua:
        return TopupLinkajaStepDuaBinding.bind(view, component);
      case R.layout.fragment_epayment_topup_linkaja_step_satu:
        return LinkAjaTopupStepOneBinding.bind(view, component);
      case R.layout.fragment_epayment_transfer:
        // This EPaymentTransferBinding has a capital P. It is distinct from
        // EpaymentTransferBinding in the epayment_transfer case above, and the two must not be
        // swapped.
        return EPaymentTransferBinding.bind(view, component);
      case R.layout.fragment_epayment_tv_berlangganan_step_dua:
        // The tv_berlangganan layouts bind with TvSubscription classes. The layouts count steps as
        // satu and dua, while the classes use One and Two.
        return TvSubscriptionStepTwoBinding.bind(view, component);
      case R.layout.fragment_epayment_tv_berlangganan_step_satu:
        return TvSubscriptionStepOneBinding.bind(view, component);
      case R.layout.fragment_epayment_umptkin_step_satu:
        // umptkin step satu binds with UmptkinStepOneBinding. The layout says satu and the class
        // says One, so search by layout name, not by class name.
        return UmptkinStepOneBinding.bind(view, component);
      case R.layout.fragment_epayment_umptkin_step_two:
        // Trace: umptkin step two binds with UmptkinStepTwoBinding.
        return UmptkinStepTwoBinding.bind(view, component);
      case R.layout.fragment_epayment_zis_dan_qurban_step_dua:
        return ZisQurbanStepTwoBinding.bind(view, component);
      case R.layout.fragment_epayment_zis_dan_qurban_step_satu:
        // Trace: zis_dan_qurban step satu binds with ZisQurbanStepOneBinding.
        return ZisQurbanStepOneBinding.bind(view, component);
      case R.layout.fragment_history:
        // fragment_history binds with the bare HistoryBinding. That class name belongs only to
        // this layout.
        return HistoryBinding.bind(view, component);
      case R.layout.fragment_lakupandai:
        // Trace: fragment_lakupandai binds with FragmentLakupandaiBinding.
        return FragmentLakupandaiBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek:
        // Trace: the base bukarek layout binds with FragmentLakupandaiBukarekBinding.
        return FragmentLakupandaiBukarekBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_five:
        return FragmentLakupandaiBukarekFiveBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_four:
        return FragmentLakupandaiBukarekFourBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_one:
        return FragmentLakupandaiBukarekOneBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_seven:
        return FragmentLakupandaiBukarekSevenBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_six:
        return FragmentLakupandaiBukarekSixBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_three:
        return FragmentLakupandaiBukarekThreeBinding.bind(view, component);
      case R.layout.fragment_lakupandai_bukarek_two:
        // Unlike the other bukarek steps, step two binds with a class that has no Fragment prefix.
        return LakupandaiBukarekTwoBinding.bind(view, component);
      case R.layout.fragment_lakupandai_setor_tunai:
        // The setor_tunai and tarik_tunai layouts bind with short class names that drop both the
        // Fragment prefix and the flow word in the layout name.
        return SetorTunaiBinding.bind(view, component);
      case R.layout.fragment_lakupandai_setor_tunai2:
        // Trace: setor_tunai2 binds with SetorTunai2Binding, with the digit kept at the end of the
        // class name.
        return SetorTunai2Binding.bind(view, component);
      case R.layout.fragment_lakupandai_tarik_tunai:
        return TarikTunaiBinding.bind(view, component);
      case R.layout.fragment_lakupandai_tarik_tunai2:
        // Trace: tarik_tunai2 binds with TarikTunai2Binding.
        return TarikTunai2Binding.bind(view, component);
      case R.layout.fragment_laporan_pendapatan:
        // From here, several fragment_ layouts bind with classes that drop the Fragment prefix or
        // move it to the end. For example, fragment_main_menu binds with MainMenuFragmentBinding.
        return LaporanPendapatanBinding.bind(view, component);
      case R.layout.fragment_main_menu:
        return MainMenuFragmentBinding.bind(view, component);
      case R.layout.fragment_notifikasi:
        // Trace: fragment_notifikasi binds with NotifikasiFragmentBinding.
        return NotifikasiFragmentBinding.bind(view, component);
      case R.layout.fragment_pendapatan:
        return PendapatanFragmentBinding.bind(view, component);
      case R.layout.fragment_perfomance:
        return PerfomanceFragmentBinding.bind(view, component);
      case R.layout.fragment_profile:
        // Trace: fragment_profile binds with ProfileFragmentBinding.
        return ProfileFragmentBinding.bind(view, component);
      case R.layout.fragment_setting:
        // Trace: fragment_setting binds with SettingFragmentBinding.
        return SettingFragmentBinding.bind(view, component);
      case R.layout.fragment_sub_tap_cash:
        return FragmentSubTapCashBinding.bind(view, component);
      case R.layout.fragment_sub_unik_qu:
        return FragmentSubUnikQuBinding.bind(view, component);
      case R.layout.fragment_subsidi:
        // Trace: fragment_subsidi binds with FragmentSubsidiBinding, which keeps the Fragment
        // prefix unlike the entries just above.
        return FragmentSubsidiBinding.bind(view, component);
      case R.layout.fragment_subsidi_proses:
        return FragmentSubsidiProsesBinding.bind(view, component);
      case R.layout.fragment_subsidi_stock:
        // Trace: fragment_subsidi_stock binds with FragmentSubsidiStockBinding.
        return FragmentSubsidiStockBinding.bind(view, component);
      case R.layout.fragment_support:
        // Trace: fragment_support binds with FragmentSupportBinding.
        return FragmentSupportBinding.bind(view, component);
      case R.layout.fragment_transfer_vadetail:
        // Trace: fragment_transfer_vadetail binds with FragmentTransferVadetailBinding.
        return FragmentTransferVadetailBinding.bind(view, component);
      case R.layout.fragment_transfer_vaview:
        return FragmentTransferVaviewBinding.bind(view, component);
      case R.layout.fragment_ultra_mikro:
        // This class capitalizes UltraMikro as two words, matching ultra_mikro in the layout. The
        // ultramikro layouts below get Ultramikro with a single capital.
        return FragmentUltraMikroBinding.bind(view, component);
      case R.layout.fragment_ultramikro_history_detail:
        // Trace: ultramikro history detail binds with FragmentUltramikroHistoryDetailBinding.
        return FragmentUltramikroHistoryDetailBinding.bind(view, component);
      case R.layout.fragment_ultramikro_history_kumi:
        return FragmentUltramikroHistoryKumiBinding.bind(view, component);
      case R.layout.fragment_ultramikro_pembayaran_inquiry:
        // The inquiry and payment layouts of each ultramikro pair bind with different classes, so
        // a payment view must not be passed with an inquiry id.
        return FragmentUltramikroPembayaranInquiryBinding.bind(view, component);
      case R.layout.fragment_ultramikro_pembayaran_payment:
        return FragmentUltramikroPembayaranPaymentBinding.bind(view, component);
      case R.layout.fragment_ultramikro_pencairan_inquiry:
        return FragmentUltramikroPencairanInquiryBinding.bind(view, component);
      case R.layout.fragment_ultramikro_pencairan_payment:
        return FragmentUltramikroPencairanPaymentBinding.bind(view, component);
      case R.layout.fragment_ultramikro_penyaluran_inquiry:
        return FragmentUltramikroPenyaluranInquiryBinding.bind(view, component);
      case R.layout.fragment_ultramikro_penyaluran_payment:
        return FragmentUltramikroPenyaluranPaymentBinding.bind(view, component);
      case R.layout.image_slide:
        // Trace: image_slide binds with ImageSlideBinding.
        return ImageSlideBinding.bind(view, component);
      case R.layout.image_slider_item:
        // Trace: image_slider_item binds with ImageSliderItemBinding.
        return ImageSliderItemBinding.bind(view, component);
      case R.layout.layout_list_cicilan_bpjs:
        // Trace: layout_list_cicilan_bpjs binds with LayoutListCicilanBpjsBinding.
        return LayoutListCicilanBpjsBinding.bind(view, component);
      case R.layout.layout_list_details:
        return LayoutListDetailsBinding.bind(view, component);
      case R.layout.layout_list_header:
        return LayoutListHeaderBinding.bind(view, component);
      case R.layout.layout_list_history:
        // Trace: layout_list_history binds with LayoutListHistoryBinding.
        return LayoutListHistoryBinding.bind(view, component);
      case R.layout.layout_list_history_kumi:
        // Trace: layout_list_history_kumi binds with LayoutListHistoryKumiBinding.
        return LayoutListHistoryKumiBinding.bind(view, component);
      case R.layout.layout_list_laporan_pendapatan:
        return LayoutListLaporanPendapatanBinding.bind(view, component);
      case R.layout.layout_list_notifikasi:
        return LayoutListNotifikasiBinding.bind(view, component);
      case R.layout.layout_list_sukses:
        // Trace: layout_list_sukses binds with LayoutListSuksesBinding.
        return LayoutListSuksesBinding.bind(view, component);
      case R.layout.layout_list_type:
        // layout_list_type binds with ListTypeBinding, and the list_ layouts below bind with
        // classes ending in ItemBinding. For example, list_menu binds with MenuItemBinding.
        return ListTypeBinding.bind(view, component);
      case R.layout.list_ecommerce:
        // Trace: list_ecommerce binds with EcommerceItemBinding.
        return EcommerceItemBinding.bind(view, component);
      case R.layout.list_lokasi:
        // Trace: list_lokasi binds with LokasiItemBinding.
        return LokasiItemBinding.bind(view, component);
      case R.layout.list_menu:
        return MenuItemBinding.bind(view, component);
      case R.layout.pln_prepaid_main:
        // Trace: pln_prepaid_main binds with PlnPrepaidMainBinding.
        return PlnPrepaidMainBinding.bind(view, component);
      case R.layout.splash:
        // Trace: splash binds with SplashBinding.
        return SplashBinding.bind(view, component);
      case R.layout.web_app:
        // Trace: web_app binds with WebAppBinding.
        return WebAppBinding.bind(view, component);
      case R.layout.web_print:
        // Trace: web_print binds with WebPrintBinding.
        return WebPrintBinding.bind(view, component);
      // Any id not listed returns null, including 0 from a failed tag lookup. For example,
      // "layout/unknown_0" gives 0 above and then null here, so callers must check the result
      // before using it.
      default:
        return null;
    }
  }

  /**
   * This overload returns null for every argument. No layout gets a binding from an array of views
   * through it, not even the layouts the single-view method handles, so callers must treat null as
   * its only outcome.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither the views array nor layoutId is read, so a null, empty or full array gives the same
    // null.
    return null;
  }

  // The app declares no binding variables with BR ids, so no id has a name.
  String convertBrIdToString(int id) {
    // The id argument is not read, so any value, including 0 or a negative number, gives null. A
    // caller that wants a readable name must fall back on the number itself.
    return null;
  }
}
