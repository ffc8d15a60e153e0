/*
 * Carries one user's or customer's details between screens as a bag of string fields, each with
 * its own getter and setter. Nothing is parsed, checked or derived: amounts, balances, counts and
 * codes stay exactly as stored, so formatting and arithmetic are left to callers. Some fields look
 * alike but are separate, so a value set through one accessor is not seen through a similarly
 * named one. Fields are package-private, so same-package code can bypass the accessors.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class User {
    String customerName;
    String customerId;
    String customNum;
    String nomer;
    String session;
    String username;
    String email;
    String kota;
    /**
     * Set only by setNama_rekening_tujuan and read by getNama_rekening_tujuan; it is not the same
     * field as name_rekening_tujuan below.
     */
    String nama_rekening_tujuan;
    String alamat;
    /**
     * Written only by setNamaRekeningTujuan and read only by getName_rekening_tujuan, so the
     * setter and getter names do not match each other.
     */
    String name_rekening_tujuan;
    String destination_bank_name;
    String destination_bank_code;
    String no_ktp;
    String no_rekening;
    /**
     * Separate from customerName, destination_account_name and nama_rekening; setting one leaves
     * the others unchanged.
     */
    String name;
    String destination_account_name;
    String destination_account_num;
    /**
     * Stored as text with no parsing, so a value like "150.000" or "150000" is kept exactly as
     * given.
     */
    String amount;
    String kode_mitra;
    String agenType;
    String kode_cabang;
    String kode_loket;
    String acc_num;
    String telkomFlag;
    String nama_rekening;
    String nama_cabang;
    /**
     * Reached through getNoKartuKredit and setNoKartuKredit, whose camel-case names differ from
     * the field name.
     */
    String no_kartu_kredit;
    /**
     * Text like amount; no rounding or currency handling happens in this class.
     */
    String balance;
    String npwp;
    String customer_reff_num;
    /**
     * Count and total of bills are both strings, so nothing checks that they agree with each
     * other.
     */
    String numOfBill;
    String billAmount;
    String phone;
    String kode_agen;

    public String getKode_agen() {
        return kode_agen;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public String getTelkomFlag() {
        return telkomFlag;
    }

    public String getKode_cabang() {
        return kode_cabang;
    }

    public String getKode_loket() {
        return kode_loket;
    }

    public String getKode_mitra() {
        return kode_mitra;
    }

    public String getNama_rekening() {
        return nama_rekening;
    }

    public String getNama_cabang() {
        return nama_cabang;
    }

    public void setAcc_num(String acc_num) {
        this.acc_num = acc_num;
    }

    public void setAgenType(String agenType) {
        this.agenType = agenType;
    }

    public String getAgenType() {
        return agenType;
    }

    public void setTelkomFlag(String telkomFlag) {
        this.telkomFlag = telkomFlag;
    }

    public void setKode_cabang(String kode_cabang) {
        this.kode_cabang = kode_cabang;
    }

    public void setKode_loket(String kode_loket) {
        this.kode_loket = kode_loket;
    }

    public void setKode_mitra(String kode_mitra) {
        this.kode_mitra = kode_mitra;
    }

    public void setNama_rekening(String nama_rekening) {
        this.nama_rekening = nama_rekening;
    }

    public void setNama_cabang(String nama_cabang) {
        this.nama_cabang = nama_cabang;
    }

    public void setKode_agen(String kode_agen) {
        this.kode_agen = kode_agen;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setNomer(String nomer) {
        this.nomer = nomer;
    }

    public String getNomer() {
        return this.nomer;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomNum(String customNum) {
        this.customNum = customNum;
    }

    public String getCustomNum() {
        return this.customNum;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSession() {
        return this.session;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getAlamat() {
        return this.alamat;
    }

    /**
     * Writes name_rekening_tujuan, not nama_rekening_tujuan; a later getNama_rekening_tujuan call
     * still returns whatever setNama_rekening_tujuan stored, or null.
     */
    public void setNamaRekeningTujuan(String acc_name) {
        this.name_rekening_tujuan = acc_name;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public String getKota() {
        return this.kota;
    }

    /**
     * Returns the value stored by setNamaRekeningTujuan, or null if that setter was never called.
     */
    public String getName_rekening_tujuan() {
        return name_rekening_tujuan;
    }

    /**
     * Returns the value stored by setNama_rekening_tujuan only; setNamaRekeningTujuan does not
     * affect it.
     */
    public String getNama_rekening_tujuan(){
        return nama_rekening_tujuan;
    }

    public void setNama_rekening_tujuan(String nama_rekening_tujuan) {
        this.nama_rekening_tujuan = nama_rekening_tujuan;
    }

    public String getNo_ktp() {
        return no_ktp;
    }

    public void setDestination_bank_name(String destination_bank_name) {
        this.destination_bank_name = destination_bank_name;
    }

    public String getDestination_bank_name() {
        return destination_bank_name;
    }

    public void setDestination_bank_code(String destination_bank_code) {
        this.destination_bank_code = destination_bank_code;
    }

    public String getDestination_bank_code() {
        return destination_bank_code;
    }

    public void setNo_ktp(String no_ktp) {
        this.no_ktp = no_ktp;
    }

    public void setNo_rekening(String no_rekening) {
        this.no_rekening = no_rekening;
    }

    public String getNo_rekening() {
        return no_rekening;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDestination_account_name(String destination_account_name) {
        this.destination_account_name = destination_account_name;
    }

    public String getDestination_account_name() {
        return destination_account_name;
    }

    public void setDestination_account_num(String destination_account_num) {
        this.destination_account_num = destination_account_num;
    }

    public String getDestination_account_num() {
        return destination_account_num;
    }

    public void setNpwp(String npwp){
        this.npwp = npwp;
    }

    public void setCustomer_reff_num(String customer_reff_num) {
        this.customer_reff_num = customer_reff_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setNumOfBill(String numOfBill) {
        this.numOfBill = numOfBill;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
    public String getNpwp() {
        return npwp;
    }

    public String getNumOfBill() {
        return numOfBill;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCustomer_reff_num() {
        return customer_reff_num;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns null until setNoKartuKredit has been called.
     */
    public String getNoKartuKredit() {
        return no_kartu_kredit;
    }

    public void setNoKartuKredit(String no_kartu_kredit) {
        this.no_kartu_kredit = no_kartu_kredit;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
