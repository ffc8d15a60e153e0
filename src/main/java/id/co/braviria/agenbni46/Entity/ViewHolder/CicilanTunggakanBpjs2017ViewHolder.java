/*
 * Binds one list row from a model: the constructor attaches the generated data binding to the row
 * view, and onBind copies the model's fields into its text views. Along the way it splits the
 * datetime text into day, month and year, and strips spaces from the amount and balance before
 * showing them.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.presenter.CicilanTunggakanPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.LayoutListCicilanBpjsBinding;

public class CicilanTunggakanBpjs2017ViewHolder extends RecyclerView.ViewHolder {

    Context context;
    LoadingDialog loading;
    LayoutListCicilanBpjsBinding content;

    public CicilanTunggakanBpjs2017ViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final CicilanTunggakanBpjs2017Model model, CicilanTunggakanPresenter presenter, Activity activity){

        InputValidator validator = new InputValidator();
        String datetime = model.getDatetime();
        // Day, month and year are cut from fixed positions of the datetime text
        String day = datetime.substring(0, 2);

        // For text shaped dd-MMM-yyyy, indexes 3 to 6 give the three-letter month and 7 to 11 the
        // four-digit year; text shorter than 11 characters throws StringIndexOutOfBoundsException.
        String month = datetime.substring(3, 6);
        String year = datetime.substring(7, 11);

        content.date.setText(day);
        content.month.setText(month);
        content.year.setText(year);
        content.tipeTransaksi.setText(model.getTransaksi_type());
        // Every space is removed, so "Rp 150 000" is shown as "Rp150000"; a null nominal throws on
        // contains.
        if(model.getNominal().contains(" ")){
            String nominal = model.getNominal().replace(" ", "");
            nominal.trim();
            content.nominalCicilanBpjs.setText(nominal);
        }else{
            content.nominalCicilanBpjs.setText(model.getNominal());
        }
        // Same space stripping for the balance, e.g. "1 000 000" becomes "1000000"; a null saldo
        // throws.
        if(model.getSaldo().contains(" ")){
            String saldo = model.getSaldo().replace(" ", "");
            saldo.trim();
            content.saldoCicilanBpjs.setText(saldo);
        }else{
            content.saldoCicilanBpjs.setText(model.getSaldo());
        }
        content.nomorJurnal.setText(model.getNo_jurnal());

    }
}
