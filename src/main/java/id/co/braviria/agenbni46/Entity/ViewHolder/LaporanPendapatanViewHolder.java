/*
 * Binds one income-report row from a model: it joins the partner, branch and counter codes into
 * one label, formats the total income and the income per transaction after stripping a currency
 * prefix, and shows the transaction name, count, raw date-time and channel.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Presenter.LaporanPendapatanPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.LayoutListLaporanPendapatanBinding;

public class LaporanPendapatanViewHolder extends RecyclerView.ViewHolder {
    Context context;
    LoadingDialog loading;
    LayoutListLaporanPendapatanBinding content;

    public LaporanPendapatanViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final LaporanPendapatanModel model, LaporanPendapatanPresenter presenter, Activity activity){

        InputValidator validator = new InputValidator();
        String datetime = model.getDatetime();
        String day = datetime.substring(8, 10);

        String[] datetimeForm = datetime.substring(0, 7).split("-");
        // Both amounts lose only an exact "Rp. " prefix before formatRupiah; a null amount throws
        // on replace.
        String total_pendapatan = model.getTotal_pendapatan().replace("Rp. ", "");
        String pendapatan_per_trx = model.getPendapatan_per_transaksi().replace("Rp. ", "");

        // The three codes are joined with no separator, so "A", "B" and "C" show as "ABC"; a null
        // code appears as "null".
        content.username.setText(model.getKode_mitra()+model.getKode_cabang()+model.getKode_loket());
        content.trxName.setText(model.getTrx_name());
        content.totalPendapatan.setText(validator.formatRupiah(total_pendapatan));
        content.jumlahTransaksi.setText(model.getJumlah_transaksi());
        content.pendapatanPerTrx.setText(validator.formatRupiah(pendapatan_per_trx));

        // The date-time is shown exactly as stored, without the slicing done above.
        content.tanggalTransaksi.setText(model.getDatetime());
        content.channelTransaksi.setText(model.getVia());

    }
}
