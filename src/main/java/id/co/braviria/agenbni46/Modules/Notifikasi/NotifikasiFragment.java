/*
 * Shows a notification list and lets the layout return to the dashboard. onCreateView inflates the
 * binding. onActivityCreated then passes this fragment to the layout as its view model and fills
 * the list.
 */
package id.co.braviria.agenbni46.Modules.Notifikasi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Entity.ViewHolder.NotificationViewHolder;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.NotifikasiFragmentBinding;

import java.util.ArrayList;

public class NotifikasiFragment extends Fragment {

    NotifikasiFragmentBinding binding;

    public void loadNotifications() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list holds four identical "satu" strings. bindItem ignores the model and position,
        // so all four rows are bound the same way through onBinding.
        ArrayList<String> notify = new ArrayList<>();
        notify.add("satu");
        notify.add("satu");
        notify.add("satu");
        notify.add("satu");
        BaseRecyclerAdapter listItemAdapter = new BaseRecyclerAdapter<String, NotificationViewHolder>
                (R.layout.layout_list_notifikasi, NotificationViewHolder.class,String.class,notify) {

            @Override
            protected void bindItem(NotificationViewHolder holder, String model, int position) {
                holder.onBinding(getActivity());
            }
        };

        // A new adapter is attached on every call, replacing any earlier one.
        binding.notificationList.setLayoutManager(linearLayoutManager);
        binding.notificationList.setAdapter(listItemAdapter);
    }

    /**
     * Casts the host activity to DashboardActivity, so any other host throws ClassCastException;
     * the value 1 is passed to showNotification as given.
     */
    public void showDashboard() {
        ((DashboardActivity)getActivity()).showNotification(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the binding from onCreateView, which the fragment lifecycle calls before this
        // method.
        binding.setViewModel(this);
        loadNotifications();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifikasi,container,false);
        return binding.getRoot();
    }

}
