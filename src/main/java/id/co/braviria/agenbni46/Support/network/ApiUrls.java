/*
 * Builds the absolute endpoint URLs of the agent API by appending a fixed path to one shared base
 * address, with one static method per endpoint and most of them in inquiry and payment pairs.
 * Every method reads baseUrl at the moment it is called, so the base is the only shared state and
 * no call order is needed. Two methods choose their path from a product code string instead of
 * returning a fixed one. The four methods with a 2 suffix each return the same URL as the method
 * of the same name without it.
 */
package id.co.braviria.agenbni46.Support.network;

import android.util.Log;

public class ApiUrls {

    static String baseUrl = System.getProperty("agent.api.url", "https://agent-api.example");

    // TVINQUIRY
    public static String prepaidDataMultiPaymentUrl() { return baseUrl + "/prepaidDataMultiPayment"; }
    public static String tvInquiryUrl() { return baseUrl + "/TVInquiry"; }
    public static String tvPaymentUrl() { return baseUrl + "/TVPayment"; }
    public static String fmInquiryUrl() { return baseUrl + "/FMInquiry"; }
    public static String fmPaymentUrl() { return baseUrl + "/FMPayment"; }

    public static String transvisionInquiryUrl() { return baseUrl + "/TransvisionInquiry"; }
    public static String transvisionPaymentUrl() { return baseUrl + "/TransvisionPayment"; }

    // OTP
    public static String createOtpUrl() { return baseUrl + "/createOTP"; }
    /**
     * The casing differs between "/getOtp" and "/createOTP" above, and each is sent exactly as
     * written.
     */
    public static String getOtpUrl() { return baseUrl + "/getOtp"; }

    public static String tfPaymentUrl() { return baseUrl + "/tfPayment"; }
    /**
     * The two paths differ in style: "/tfPayment" is camel case and "/tfinquiry" is all lowercase.
     * URL paths are case-sensitive, so neither may be normalised to match the other.
     */
    public static String tfInquiryUrl() { return baseUrl + "/tfinquiry"; }

    public static String vaBillingInquiryUrl() { return baseUrl + "/vaBillingInquiry"; }
    public static String vaBillingPaymentUrl() { return baseUrl + "/vaBillingPayment"; }

    // TELKOM
    public static String telkomInquiryUrl() { return baseUrl + "/telkomInquiry"; }
    public static String telkomPaymentUrl() { return baseUrl + "/telkomPayment"; }

    // KERETA API
    public static String keretaApiInquiryUrl() { return baseUrl + "/keretaApiInquiry"; }
    public static String keretaApiPaymentUrl() { return baseUrl + "/keretaApiPayment"; }
    public static String tiketInquiryUrl() { return baseUrl + "/tiketInquiry"; }
    public static String tiketPaymentUrl() { return baseUrl + "/tiketPayment"; }

    // PDAM
    public static String pdamInquiryUrl() { return baseUrl + "/pdamInquiry"; }
    public static String pdamPaymentUrl() { return baseUrl + "/pdamPayment"; }

    // RAILINK
    public static String railinkInquiryUrl() { return baseUrl + "/railinkInquiry"; }
    public static String railinkPaymentUrl() { return baseUrl + "/railinkPayment"; }

    // ZAKAT
    public static String zakatPaymentUrl() { return baseUrl + "/zakatPayment"; }

    //EPBB
    public static String epbbInquiryUrl() { return baseUrl + "/epbbInquiry"; }
    public static String epbbPaymentUrl() { return baseUrl + "/epbbPayment"; }

    public static String authUrl() { return baseUrl + "/auth"; }

    // PRUDENTIAL
    public static String prudentialInquiryUrl(String product) {
        // Starts empty, but every branch below assigns it, so the method never returns an empty
        // string or null.
        String ret="";

        // The literal is the receiver of equals, so a null product does not throw and simply falls
        // through to the final branch. Codes are matched as exact strings, so " 2" or "02" do not
        // match "2".
        if("2".equals(product)) {
            // Each branch writes a debug log under the tag "Info 123" with a marker naming the
            // branch taken.
            Log.d("Info 123","---->> 2");
            ret = baseUrl+"/prudentialInquiry2";

        } else if ("3".equals(product)) {
            Log.d("Info 123","---->> 3");
            ret = baseUrl+"/prudentialTopUpPreInquiry";

        } else if ("4".equals(product)) {
            Log.d("Info 123","---->> 4");
            ret = baseUrl+"/prudentialCetPolInquiry";

        } else if ("5".equals(product)) {
            Log.d("Info 123","---->> 5");
            ret = baseUrl+"/prudentialUbahPolInquiry";

        } else {
            // Catch-all branch: any code other than "2" to "5", including "1", "6", an empty
            // string and null, selects the CeTu inquiry path. The "6" in the log marker is only a
            // label.
            Log.d("Info 123","---->> 6");
            ret = baseUrl+"/prudentialCeTuInquiry";
        }

        return ret;
    }

    // BPJS TK
    public static String bpjstkbpuPaymentUrl() { return baseUrl + "/bpjstkbpuPayment"; }

    // PLN NON TAGLIS DAN PREPAID
    public static String plnNonTaglisInquiryUrl() { return baseUrl + "/plnNonTaglisInquiry"; }
    public static String plnNonTaglisPaymentUrl() { return baseUrl + "/plnNonTaglisPayment"; }
    public static String plnPrepaidInquiryUrl() { return baseUrl + "/plnPrepaidInquiry"; }
    public static String plnPrepaidPaymentUrl() { return baseUrl + "/plnPrepaidPayment"; }
    public static String plnPmaUrl() { return baseUrl + "/plnPMA"; }

    // GRABPAY
    public static String grabpayInquiryUrl() { return baseUrl + "/grabpayInquiry"; }
    public static String grabpayPaymentUrl() { return baseUrl + "/grabpayPayment"; }

    //  ISAKU
    public static String isakuInquiryUrl() { return baseUrl + "/iSAKUInquiry"; }
    public static String isakuPaymentUrl() { return baseUrl + "/iSAKUPayment"; }

    // TOP UP FLIGHT AGENT
    public static String topUpFlightAgentInquiryUrl() { return baseUrl + "/topUpFlightAgentInquiry"; }
    public static String topUpFlightAgentPaymentUrl() { return baseUrl + "/topUpFlightAgentPayment"; }

    // GOPAY
    public static String gopayInquiryUrl() { return baseUrl + "/gopayInquiry"; }
    public static String gopayPaymentUrl() { return baseUrl + "/gopayPayment"; }

    // PLN
    public static String plnInquiryUrl() { return baseUrl + "/plnInquiry"; }
    public static String plnPaymentUrl() { return baseUrl + "/plnPayment"; }

    // JIWASRAYA
    public static String jiwasrayaInquiryUrl() { return baseUrl + "/jiwasrayaInquiry"; }
    public static String jiwasrayaPaymentUrl() { return baseUrl + "/jiwasrayaPayment"; }

    /**
     * A fixed payment path kept apart from the product-coded payment method further down. No
     * product code there selects this path, so callers that need it must call this method
     * directly.
     */
    public static String prudentialPayment1Url() { return baseUrl + "/prudentialPayment1"; }

    // POSTPAID
    public static String mPostPaidInquiryUrl() { return baseUrl + "/mPostPaidInquiry"; }
    public static String mPostPaidPaymentUrl() { return baseUrl + "/mPostPaidPayment"; }

    // SPEEDY, PERSONAL LOAN PAYMENT, BUMIPUTERA, ZAKAT

    public static String speedyInquiryUrl() { return baseUrl + "/speedyInquiry"; }
    public static String personalLoanPaymentUrl() { return baseUrl + "/personalLoanPayment"; }
    public static String speedyPaymentUrl() { return baseUrl + "/speedyPayment"; }
    public static String bumiputeraInquiryUrl() { return baseUrl + "/bumiputeraInquiry"; }
    public static String bumiputeraPaymentUrl() { return baseUrl + "/bumiputeraPayment"; }
    public static String zakatInquiryUrl() { return baseUrl + "/zakatInquiry"; }
    /**
     * Returns the same URL as zakatPaymentUrl, "/zakatPayment". The two are separate methods, so
     * changing the path in one does not carry over to the other.
     */
    public static String zakatPaymentUrl2() { return baseUrl + "/zakatPayment"; }

    // MULTIFINANCE OTO, ADIRA, FIF, KREDITPLUS, NSC, SMS, ACC
    public static String multifinanceOtoInquiryUrl(){ return  baseUrl+"/MultifinanceOtoInquiry"; }
    public static String multifinanceOtoPaymentUrl(){ return baseUrl+"/MultifinanceOtoPayment"; }

    public static String multifinanceAdiraInquiryUrl(){ return baseUrl+"/MultifinanceAdiraInquiry"; }
    public static String multifinanceAdiraPaymentUrl(){ return baseUrl+"/MultifinanceAdiraPayment"; }
    public static String multifinanceFifInquiryUrl() {  return baseUrl+"/MultifinanceFIFInquiry"; }
    public static String multifinanceFifPaymentUrl() {  return baseUrl+"/MultifinanceFIFPayment"; }
    public static String multifinanceKreditplusInquiryUrl() {  return baseUrl+"/MultifinanceKreditplusInquiry"; }
    public static String multifinanceKreditplusPaymentUrl() {  return baseUrl+"/MultifinanceKreditplusPayment"; }
    public static String multifinanceNscInquiryUrl() {  return baseUrl+"/MultifinanceNSCInquiry"; }
    public static String multifinanceNscPaymentUrl() {  return baseUrl+"/MultifinanceNSCPayment"; }
    public static String multifinanceSmsInquiryUrl() {  return  baseUrl+"/MultifinanceSMSInquiry"; }
    public static String multifinanceSmsPaymentUrl() {  return  baseUrl+"/MultifinanceSMSPayment"; }
    public static String multifinanceAccInquiryUrl() {  return baseUrl+"/MultifinanceACCInquiry"; }
    public static String multifinanceAccPaymentUrl() {  return baseUrl+"/MultifinanceACCPayment"; }

    //multifinance BAF
    public static String multifinanceBafInquiryUrl() { return  baseUrl+"/multifinanceBAFInquiry"; }
    /**
     * Unlike the other multifinance paths above, these two start with a lowercase "multifinance".
     * Since paths are case-sensitive, this prefix must not be aligned with the others.
     */
    public static String multifinanceBafPaymentUrl() {return baseUrl+"/multifinanceBAFPayment";}

    // BNI Life
    public static String bniLifeInquiryUrl() { return baseUrl + "/bniLifeInquiry"; }
    public static String bniLifePaymentUrl() { return baseUrl + "/bniLifePayment"; }

    // BPJS VA
    public static String vabpjsInquiryUrl() { return baseUrl + "/vabpjsInquiry"; }
    public static String vabpjsPaymentUrl() { return baseUrl + "/vabpjsPayment"; }

    // CEK no VA
    public static String inquiryTrxVaUrl() { return baseUrl + "/inquiryTrxVA"; }

    public static String bpjstkInquiryUrl() { return baseUrl + "/bpjstkInquiry"; }
    public static String bpjstkPaymentUrl() { return baseUrl + "/bpjstkPayment"; }

    /**
     * Inquiry half of the bpjstkbpu pair; its payment URL is built by bpjstkbpuPaymentUrl near the
     * top of the class.
     */
    public static String bpjstkbpuInquiryUrl() { return baseUrl + "/bpjstkbpuInquiry"; }

    public static String allTypeAccountInquiryUrl() { return baseUrl + "/allTypeAccountInquiry"; }

    // PRUDENTIAL PAYMENT
    public static String prudentialPaymentUrl(String product) {
        String ret="";

        // Uses the same product codes as the inquiry selector, so one code picks matching inquiry
        // and payment paths. For example, "4" gives the CetPol inquiry path there and the CetPol
        // payment path here.
        if("2".equals(product)) {
            Log.d("Info 123","---->> 2a");
            ret = baseUrl+"/prudentialPayment2";

        } else if ("3".equals(product)) {
            Log.d("Info 123","---->> 3a");
            ret = baseUrl+"/prudentialTopUpPrePayment";

        } else if ("4".equals(product)) {
            Log.d("Info 123","---->> 4a");
            ret = baseUrl+"/prudentialCetPolPayment";

        } else if ("5".equals(product)) {
            Log.d("Info 123","---->> 5a");
            ret = baseUrl+"/prudentialUbahPolPayment";

        } else {
            // Same catch-all as the inquiry selector: null or any unmatched code yields the CeTu
            // payment path. The log markers here carry an "a" suffix so they can be told apart
            // from the inquiry logs.
            Log.d("Info 123","---->> 6a");
            ret = baseUrl+"/prudentialCeTuPayment";
        }

        return ret;
    }

    // SPC
    public static String spcInquiryUrl() { return baseUrl + "/SPCInquiry"; }
    public static String spcPaymentUrl() { return baseUrl + "/SPCPayment"; }

    public static String feeBookingBlmTerbayarUrl() { return baseUrl + "/fee/booking-blm-terbayar"; }

    // TOP UP BNI TAPCASH
    public static String topUpBniTapcashUrl() { return baseUrl + "/topUpBniTapcash"; }

    // UMPTKIN
    public static String umptkinInquiryUrl() { return baseUrl + "/umptkinInquiry"; }
    public static String umptkinPaymentUrl() { return baseUrl + "/umptkinPayment"; }

    public static  String inquiryDebiturKumiUrl(){ return baseUrl + "/inquiryDebiturKUMI";}
    public static  String vaTransferKumiUrl(){ return baseUrl + "/vaTransferKUMI";}
    public static  String historyTransaksiKumiUrl(){ return baseUrl + "/historyTransaksiKUMI";}
    public static  String pencairanKumiUrl(){ return baseUrl + "/pencairanKUMI";}

    public static String getTransaksiUrl(){ return baseUrl+"/getTransaksi";}
    public static String getOneTransaksiUrl(){ return baseUrl+"/getOneTransaksi";}

    public static String getWilayahUrl(){ return baseUrl+"/getWilayah";}
    public static String getPekerjaanUrl(){ return baseUrl+"/getPekerjaan";}

    public static String uploadUrl(){ return baseUrl+"/upload";}
    public static String openCifUrl(){ return baseUrl+"/openCIF";}
    public static String getCabangUrl(){ return baseUrl+"/getCabang";}
    public static String getProfileUrl(){ return baseUrl+"/getProfile";}
    public static String getParamUrl(){ return baseUrl+"/getParam";}

    // sbmptn
    public static String sbmptnInquiryUrl() { return baseUrl + "/sbmptnInquiry"; }
    public static String sbmptnPaymentUrl() { return baseUrl + "/sbmptnPayment"; }

    public static String transferBniInquiryUrl(){ return baseUrl+"/transferBNIInquiry";}

    /**
     * Inquiry path for setorTunai. The plain "/setorTunai" URL is built by setorTunaiUrl and
     * setorTunaiUrl2 further down.
     */
    public static String setorTunaiInquiryUrl(){ return baseUrl+"/setorTunaiInquiry";}

    public static String createBillingMpng2InquiryUrl(){ return baseUrl+"/createBillingMPNG2Inquiry";}
    public static String createBillingMpng2PaymentUrl(){ return baseUrl+"/createBillingMPNG2Payment";}

    public static String mpng2InquiryUrl(){ return baseUrl+"/MPNG2Inquiry";}
    public static String mpng2PaymentUrl(){ return baseUrl+"/MPNG2Payment";}

    public static String lpg3kgInquiryUrl(){ return baseUrl+"/LPG3KGInquiry";}
    public static String lpg3kgPaymentUrl(){ return  baseUrl+"/LPG3KGPayment";}

    public static String getFilterTransaksiUrl(){ return baseUrl+"/getFilterTransaksi";}

    // Agent Activation
    public static String reqAgentActivationUrl() { return baseUrl + "/reqAgentActivation"; }
    public static String agentActivationUrl() { return baseUrl + "/agentActivation"; }

    // Withdrawal Setor Tunai
    public static String tarikTunaiUrl(){ return baseUrl+"/tarikTunai"; }
    public static String setorTunaiUrl(){ return baseUrl+"/setorTunai"; }

    // change password
    public static String  changePasswordUrl(){ return baseUrl+"/changePassword"; }

    /**
     * setorTunaiUrl2 and changePasswordUrl2 return exactly the URLs of setorTunaiUrl and
     * changePasswordUrl above. Editing the path in one method leaves its twin unchanged.
     */
    public static String  setorTunaiUrl2(){ return baseUrl+"/setorTunai";}
    public static String  changePasswordUrl2(){ return baseUrl+"/changePassword";}

    public static String sendingOtpGenUrl(){ return baseUrl+"/sendingOTPGen";}

    // FORGET PASSWORD
    public static String forgotPasswordUrl(){ return baseUrl+"/forgotPassword";}
    /**
     * Same URL as forgotPasswordUrl on the previous line.
     */
    public static String forgotPasswordUrl2(){ return baseUrl+"/forgotPassword";}

    // VA CASH IN / CASH OUT
    public static String checkAccountVaUrl(){ return baseUrl+"/checkAccountVa";}
    public static String cashInUrl(){ return baseUrl+"/cashIn";}
    public static String cashOutUrl(){ return baseUrl+"/cashOut";}

    // UNIKQU
    public static String sendOtpWithoutValidationUrl(){ return baseUrl+"/sendOTPWithoutValidation";}
    public static String inquiryUnikQuUrl(){ return baseUrl+"/inquiryUnikQu";}
    public static String upgradeUnikQuUrl(){ return baseUrl+"/upgradeUnikQu";}

    public static String linkAjaInquiryUrl(){ return baseUrl+"/linkAjaInquiry";}
    public static String linkAjaPaymentUrl(){ return baseUrl+"/linkAjaPayment";}

    // Kredit
    public static String kreditInquiryUrl() { return baseUrl + "/kreditInquiry"; }
    public static String kreditPaymentUrl() { return baseUrl + "/kreditPayment"; }
     // Kredit NON B
    public static String kreditNonBPaymentUrl() { return baseUrl + "/kreditNonBPayment"; }

    // TOPUP GSM MULTI
    public static String topupGsmMultiInquiryUrl(){ return baseUrl + "/topupGSMMultiInquiry"; }
    public static String topupGsmMultiPaymentUrl(){ return baseUrl + "/topupGSMMultiPayment"; }

    // PREPAID DATA MULTI
    public static String prepaidDataMultiInquiryUrl(){ return baseUrl + "/prepaidDataMultiInquiry"; }
}
