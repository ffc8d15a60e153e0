/*
 * Acts as a RecyclerView adapter, not a single holder, over a list of filter-type models.
 * onCreateViewHolder inflates a row, onBindViewHolder passes the model at that position to the
 * inner holder, and a tap on a row flips that model's checked flag and its check image. Checked
 * state lives in the model objects themselves, so getSelected and getAll read the same objects the
 * rows changed. The adapter keeps the list it is given by reference, not a copy.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.R;

import java.util.ArrayList;

public class FilterTypeViewHolder extends RecyclerView.Adapter<FilterTypeViewHolder.MultiViewHolder>{

    private ArrayList<FilterTypeModel> filterType;
    private Context context;

    /**
     * Holds the row's views, looked up once by id, and ties one model to them on each bind.
     */
    class MultiViewHolder extends RecyclerView.ViewHolder {
        private TextView titleType, idType;
        private ImageView imgCheck;
        private CardView cardView;

        MultiViewHolder(View itemView) {
            super(itemView);
            titleType = (TextView) itemView.findViewById(R.id.title_type);
            idType = (TextView) itemView.findViewById(R.id.id_type);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            cardView = (CardView) itemView.findViewById(R.id.main_layout_type);
        }

        /**
         * The check image mirrors isChecked on every bind, so a recycled row never shows a
         * previous model's check.
         */
        void bind(final FilterTypeModel filterTypeModel) {
            // Transaction type 60 is always shown under a fixed title
            if(filterTypeModel.getTrxtypeId() == 60){
                imgCheck.setVisibility(filterTypeModel.isChecked() ? View.VISIBLE : View.GONE);
                // This overwrites the model's own name, so getAll and getSelected also return the
                // fixed title for this item.
                filterTypeModel.setNama("Biaya Pendidikan");
                titleType.setText(filterTypeModel.getNama());
            }else{
                imgCheck.setVisibility(filterTypeModel.isChecked() ? View.VISIBLE : View.GONE);
                titleType.setText(filterTypeModel.getNama());
            }

            // Each bind installs a new listener for the current model. The click changes the model
            // and the image directly, without notifying the adapter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterTypeModel.setChecked(!filterTypeModel.isChecked());
                    imgCheck.setVisibility(filterTypeModel.isChecked() ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    public FilterTypeViewHolder(Context context, ArrayList<FilterTypeModel> filterType){
        this.context = context;
        this.filterType = filterType;
    }

    @Override
    public int getItemCount() {
        return filterType.size();
    }

    @Override
    public void onBindViewHolder(MultiViewHolder holder, int position) {
        holder.bind(filterType.get(position));
    }

    @Override
    public MultiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_list_type, parent, false);
        return new MultiViewHolder(itemView);

    }

    /**
     * Only swaps the reference to the given list; rows already on screen are not rebound here.
     */
    public void setFilterType(ArrayList<FilterTypeModel> filterType) {
        this.filterType = new ArrayList<>();
        this.filterType = filterType;
    }

    /**
     * Acts on the list passed in, not necessarily the adapter's own list. It does not redraw rows,
     * so check images already shown stay until rows are bound again.
     */
    public void clearSelected(ArrayList<FilterTypeModel> filterType){
        for(int i = 0; i < filterType.size(); i++){
            if(filterType.get(i).isChecked()){
                filterType.get(i).setChecked(false);
            }
        }
    }

    public ArrayList<FilterTypeModel> getAll(){
        return filterType;
    }

    /**
     * Walks the list in order and keeps the checked models, so [a, b(checked), c] gives [b]; an
     * empty list or no checks gives an empty list.
     */
    public ArrayList<FilterTypeModel> getSelected(){
        ArrayList<FilterTypeModel> selected = new ArrayList<>();
        for(int i = 0; i < filterType.size(); i++){
            if(filterType.get(i).isChecked()){
                selected.add(filterType.get(i));
            }
        }
        return selected;
    }

}
