/*
 * Shows the logged-in agent's profile. onCreateView inflates the bound layout. onActivityCreated
 * comes after it, creates the presenter, hides the profile block and starts the fetch. The
 * presenter answers through showProfile or showMessage, which post their work to the UI thread
 * whatever thread the callback arrives on. showProfile then reveals the profile, hides the loading
 * view and fills in the name, code and contact fields.
 */
package id.co.braviria.agenbni46.Modules.profile.ui.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.profile.ui.presenter.ProfilePresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ProfileFragmentBinding;

public class ProfileFragment extends Fragment implements ProfileView {


    ProfilePresenter presenter;
    ProfileFragmentBinding binding;

    //--- Hide profile layout and load
    private void hideLoadingAndLoad() {
        // The profile block stays hidden until showProfile reveals it. The loading view keeps
        // whatever visibility the layout gives it.
        binding.layProfile.setVisibility(View.GONE);
        presenter.loadProfile();
    }

    //--- Display User Info
    public void showUser(User user) {
        binding.nameView.setText(user.getName());
        binding.codeView.setText(user.getKode_agen());
    }

    //--- Show Message
    @Override
    public void showMessage(final String message) {
        final Activity activity = getActivity();
        // A detached fragment has no activity, so the message is dropped instead of shown.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //--- Show Profile
    @Override
    public void showProfile(final String phone, final String email, final String address, final String province) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                binding.layProfile.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                // The name and agent code come from the stored user, not from the fetched profile.
                showUser(presenter.getUser());
                binding.phoneView.setText(phone);
                binding.emailView.setText(email);
                binding.addressView.setText(address);
                binding.provinceView.setText(province);

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new ProfilePresenter(this, getContext());

        hideLoadingAndLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }
}
