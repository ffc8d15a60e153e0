/*
 * Holds one history entry as five string fields and moves it between Android components as a
 * Parcelable. writeToParcel writes tanggal, virtual_account, tipe_transaksi, nominal and
 * tipe_transaksi_desc in that order. readFromParcel reads them back in the same order, and CREATOR
 * relies on this when it rebuilds an entry through the Parcel constructor.
 */
package id.co.braviria.agenbni46.Entity.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryKUMIModel implements Parcelable {
    String tanggal;String virtual_account;String tipe_transaksi; String nominal;String tipe_transaksi_desc;

    public HistoryKUMIModel(Parcel in){
        readFromParcel(in);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which is true because only
     * strings are written.
     */
    public int describeContents(){
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by its exact name when unparcelling; newArray
     * leaves every element null.
     */
    public static final Creator<HistoryKUMIModel> CREATOR = new Creator<HistoryKUMIModel>() {
        @Override
        public HistoryKUMIModel createFromParcel(Parcel source) {
            return new HistoryKUMIModel(source);
        }

        @Override
        public HistoryKUMIModel[] newArray(int size) {
            return new HistoryKUMIModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tanggal);
        dest.writeString(virtual_account);
        dest.writeString(tipe_transaksi);
        dest.writeString(nominal);
        dest.writeString(tipe_transaksi_desc);
    }

    /**
     * The reads must mirror writeToParcel exactly, since a parcel has no field names; one swapped
     * line would put nominal into tipe_transaksi, for example.
     */
    public void readFromParcel(Parcel parcel){
        tanggal = parcel.readString();
        virtual_account = parcel.readString();
        tipe_transaksi = parcel.readString();
        nominal = parcel.readString();
        tipe_transaksi_desc= parcel.readString();
    }

    public String getNominal() {
        return nominal;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTipe_transaksi() {
        return tipe_transaksi;
    }

    public String getTipe_transaksi_desc() {
        return tipe_transaksi_desc;
    }

    public String getVirtual_account() {
        return virtual_account;
    }
}
