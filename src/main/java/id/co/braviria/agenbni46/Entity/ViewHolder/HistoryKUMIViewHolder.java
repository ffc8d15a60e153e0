/*
 * Binds one history row from a model through data binding, cutting its date-time text into day,
 * month-year and time before showing them next to the transaction type, virtual account and
 * amount.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Modules.history.presenter2.HistoryPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.LayoutListHistoryKumiBinding;

public class HistoryKUMIViewHolder extends RecyclerView.ViewHolder{

    Context context;
    LoadingDialog loading;
    LayoutListHistoryKumiBinding content;

    public HistoryKUMIViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }
    public void onBind(final HistoryKUMIModel model, HistoryPresenter presenter, Activity activity){

        InputValidator validator = new InputValidator();
        String tanggal = model.getTanggal();
        // For text shaped yyyy-MM-dd HH:mm, indexes 8 to 10 give dd; text shorter than 16
        // characters throws at the time cut below.
        String day = tanggal.substring(8, 10);
        // Year and month, shown as month-year
        String[] datetime = tanggal.substring(0, 7).split("-");
        String time = tanggal.substring(11, 16);

        content.date.setText(day);
        // The split gives [yyyy, MM], so this shows MM-yyyy.
        content.mountYears.setText(datetime[1]+"-"+datetime[0]);
        content.time.setText(time);
        content.tipeTransaksi.setText(model.getTipe_transaksi_desc());
        content.nomorVa.setText(model.getVirtual_account());
        content.nominalHistoryKumi.setText(model.getNominal());


    }
}
