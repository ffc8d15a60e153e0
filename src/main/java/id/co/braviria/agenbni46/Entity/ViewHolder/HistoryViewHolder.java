/*
 * Binds one transaction history row and makes it open the transaction's detail. onBind slices the
 * date-time text, shortens a long type name, strips a currency prefix before formatting the
 * amount, and fills biller, reference, account and channel labels. A tap maps the status text to a
 * code and asks the presenter to load the detail.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.HistoryModel;
import id.co.braviria.agenbni46.Modules.history.presenter.HistoryPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.LayoutListHistoryBinding;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    Context context;
    LoadingDialog loading;
    LayoutListHistoryBinding content;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final HistoryModel model, final HistoryPresenter presenter, Activity activity){

        InputValidator validator = new InputValidator();
        String datetime = model.getDatetime();
        // For text shaped yyyy-MM-dd HH:mm, indexes 8 to 10 give the day; shorter text throws
        // StringIndexOutOfBoundsException.
        String day = datetime.substring(8, 10);

        // Splitting yyyy-MM on "-" gives [yyyy, MM], shown below as MM-yyyy.
        String[] datetimeForm = datetime.substring(0, 7).split("-");
        String time = datetime.substring(11, 16);

        content.date.setText(day);
        content.mountYears.setText(datetimeForm[1]+"-"+datetimeForm[0]);

        content.time.setText(time);
        // Long transaction type names are cut to 22 characters
        if(model.getTrxtype_id() == null){
            // A null type is passed straight to setText rather than replaced with a placeholder.
            content.title.setText(model.getTrxtype_id());
        }else if(model.getTrxtype_id().length() > 22) {
            String fullstring = model.getTrxtype_id();
            String substring_a = fullstring.substring(0, 22);
            String substring_b = "..";
            content.title.setText(substring_a + substring_b);
        }else{
            String fullstring = model.getTrxtype_id();
            content.title.setText(fullstring);
        }
        // Only the exact prefix "Rp. " is removed before formatRupiah; other forms are passed
        // through unchanged.
        String nomInal = model.getNominal().replace("Rp. ", "");
        content.idAgen.setText(model.getKode_outlet());
        content.nominal.setText(validator.formatRupiah(nomInal));

        content.history.setText("Nomor Jurnal : "+model.getNo_jurnal());
        // A null value, or "undefined" in any letter case, shows the label with nothing after it;
        // the same rule is used for code and name.
        if(model.getBiller_type() == null || model.getBiller_type().equalsIgnoreCase("undefined")){
            content.billerType.setText("Biller Type : ");
        }else {
            content.billerType.setText("Biller Type : "+model.getBiller_type());
        }
        if(model.getBiller_code() == null || model.getBiller_code().equalsIgnoreCase("undefined")){
            content.billerCode.setText("Biller Code : ");
        }else {
            content.billerCode.setText("Biller Code : "+model.getBiller_code());
        }

        if(model.getBiller_name() == null || model.getBiller_name().equalsIgnoreCase("undefined")){
            content.billerName.setText("Biller Name : ");
        }else {
            content.billerName.setText("Biller Name : "+model.getBiller_name());
        }


        // No null check here: string concatenation turns a null request id into the text "null".
        content.requestId.setText("No Reff : "+model.getRequest_id());
        content.status.setText(model.getStatus());
        // When the value is null, the label is shown with an empty value.
        if(model.getNo_rekening() != null)
            content.noRek.setText("No Rekening : "+model.getNo_rekening());
        else
            content.noRek.setText("No Rekening : ");
        if(model.getVia() != null)
            content.via.setText("Via : " + model.getVia());
        else
            content.via.setText("Via : ");

        content.linierLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status text mapped to the code sent with the detail request
                String status = "";
                // The match is exact and case-sensitive; any other status sends an empty code, and
                // a null status throws when the row is tapped.
                if(model.getStatus().equals("Berhasil")){
                    status = "0";
                }else if(model.getStatus().equals("Pending")){
                    status = "1";
                }else if(model.getStatus().equals("Gagal")){
                    status = "2";
                }
                // Sends the full type text, not the 22-character cut shown in the title.
                presenter.loadTransactionDetail(model.getTransaksi_id(), model.getTrxtype_id(), status);
                Log.d("ini","onClickinini:"+model.getStatus());
            }
        });




    }
}
