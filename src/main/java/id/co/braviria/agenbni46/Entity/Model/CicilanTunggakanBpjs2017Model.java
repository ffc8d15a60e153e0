/*
 * Holds one transaction row of five string fields and moves it between Android components as a
 * Parcelable. writeToParcel and readFromParcel handle the fields in one fixed order, and the
 * parcel format depends on that order. CREATOR rebuilds instances through the Parcel constructor.
 * The getters return the fields unchanged under names that differ from the field names.
 */
package id.co.braviria.agenbni46.Entity.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class CicilanTunggakanBpjs2017Model implements Parcelable {
    /**
     * Amount and Balance stay strings; nothing in this class parses, formats or checks them.
     */
    String TransactionType,JournalNum,Amount,Balance,TransactionDate;

    /**
     * This is the only constructor, so every instance is built from a parcel, usually through
     * CREATOR.
     */
    public CicilanTunggakanBpjs2017Model(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs a public static field named exactly CREATOR to unparcel this class; newArray
     * only allocates, so each slot starts null.
     */
    public static final Creator<CicilanTunggakanBpjs2017Model> CREATOR = new Creator<CicilanTunggakanBpjs2017Model>() {
        @Override
        public CicilanTunggakanBpjs2017Model createFromParcel(Parcel parcel) {
            return new CicilanTunggakanBpjs2017Model(parcel);
        }

        @Override
        public CicilanTunggakanBpjs2017Model[] newArray(int i) {
            return new CicilanTunggakanBpjs2017Model[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TransactionType);
        parcel.writeString(JournalNum);
        parcel.writeString(Amount);
        parcel.writeString(Balance);
        parcel.writeString(TransactionDate);
    }

    /**
     * Parcel reads are positional: reordering these reads without the matching writes in
     * writeToParcel would shift every value into the wrong field.
     */
    public void readFromParcel(Parcel parcel){
        TransactionType = parcel.readString();
        JournalNum = parcel.readString();
        Amount = parcel.readString();
        Balance = parcel.readString();
        TransactionDate = parcel.readString();
    }

    public String getTransaksi_type(){
        return TransactionType;
    }

    public String getNo_jurnal(){
        return JournalNum;
    }

    public String getNominal(){
        return Amount;
    }

    public String getSaldo(){
        return Balance;
    }

    public String getDatetime(){
        return TransactionDate;
    }
}
