/*
 * Declares five tax requests. Every field is a String, so swapped arguments still compile.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Tax endpoints behind PembayaranPajakPresenter; TaxPaymentPresenter sends the requests.
 */
public interface PembayaranPajakRepository {
    /**
     * Takes only a Context and no User, unlike the other four requests.
     */
    void loadRegionalTaxes(Context context);
    void inquireTax(String nop, String providerId, String region, String taxYear, String billerCode, User userInfo, Context context);
    /**
     * Uses a different parameter order from showPaymentDetails (tahunPajak third, providerId
     * sixth), so values must be mapped by name, not by position.
     */
    void payTax(String amount, String nop, String tahunPajak, String namaPbb, String kecamatan, String providerId, String fee, String pinTransaksi, String kodeRekeningPokok, String kodeRekeningBunga, String kodeRekeningDenda, String kodeRekeningSanksi, String dearah, String ket, String alamatWp, String namaWp, String jenisPajakAtauKodya, String jumlahPokok, String jumlahTagihan, String jumlahDenda, String jumlahSanksi, String totalAmount, String billerCode, User userInfo, Context context);
    /**
     * Works like payTax, with biayaLoket added just before userInfo.
     */
    void payTaxWithFee(String amount, String nop, String tahunPajak, String namaPbb, String kecamatan, String providerId, String fee, String pinTransaksi, String kodeRekeningPokok, String kodeRekeningBunga, String kodeRekeningDenda, String kodeRekeningSanksi, String dearah, String ket, String alamatWp, String namaWp, String jenisPajakAtauKodya, String jumlahPokok, String jumlahTagihan, String jumlahDenda, String jumlahSanksi, String totalAmount, String billerCode, String biayaLoket, User userInfo, Context context);
    /**
     * Takes the same parameters, in the same order, as inquireTax.
     */
    void inquireTaxByNop(String nop, String providerId, String region, String taxYear, String billerCode, User userInfo, Context context);
}
