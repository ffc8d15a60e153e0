/*
 * Shows one ProviderPdamModel by provider name in a LokasiItemBinding row. A tap on the row hands
 * five of the model's fields to a ProviderPdamView through showPaymentDetails.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;
import id.co.braviria.agenbni46.Support.provider.ui.pdam.ProviderPdamView;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class ProviderPdamViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public ProviderPdamViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final ProviderPdamModel data, final ProviderPdamView dialog)
    {
        content.text.setText(data.getProvider_name());
        // The whole row is tappable. The arguments go in this order: name, provider id, pdam type,
        // biller code, admin fee flag. The name is both displayed and passed first.
        content.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.showPaymentDetails(data.getProvider_name()
                , data.getProvider_id(), data.getPdam_type(), data.getBiller_code(), data.getAdmin_fee_flag());
            }
        });
    }
}
