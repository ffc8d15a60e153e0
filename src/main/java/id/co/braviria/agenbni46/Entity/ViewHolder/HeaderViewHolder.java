/*
 * Shows one title in a header row: the binding is made once in the constructor, and OnBinding
 * writes the title text into its single text view.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.databinding.LayoutListHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    LayoutListHeaderBinding content;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void OnBinding(ValueRespon2 respon){
            content.value.setText(respon.getValueTitle());
    }
}
