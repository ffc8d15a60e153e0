/*
 * Shows one label and value pair in a row of the success layout: the binding is made once per
 * view, and each OnBinding call replaces both texts with the new pair.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.databinding.LayoutListSuksesBinding;

public class DialogSuccessViewHolder extends RecyclerView.ViewHolder {

    LayoutListSuksesBinding content;

    public DialogSuccessViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void OnBinding(ValueRespon respon){
            content.namaValue.setText(respon.getNama_value());
            content.value.setText(respon.getValue());
    }
}
