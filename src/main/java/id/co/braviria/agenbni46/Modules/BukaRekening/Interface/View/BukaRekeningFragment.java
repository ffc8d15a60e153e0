/*
 * Shows the last step of the form. It loads two saved photos into round image views, fetches a
 * device location when asked, and passes latitude, longitude and the entered PIN to the host
 * BukaRekeningMain. Fetching the location can pause twice across Android callbacks: fetchLocation
 * may stop to request permission (code 1) or to open location settings (code 66).
 * onRequestPermissionsResult or onActivityResult then calls it again when the user returns.
 * binding is created in onCreateView and used from onActivityCreated on, which the fragment
 * lifecycle runs afterwards.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekSevenBinding;

import java.io.File;

public class BukaRekeningFragment extends Fragment {

    /**
     * Both coordinates stay 0.0 until a fetch finds a location, so submit sends "0.0" for both if
     * none was ever found.
     */
    double latitude        = 0.0;
    double longitude       = 0.0;
    /**
     * loadSavedPhotos loads nothing unless both names are non-null, even if one of the files is
     * present.
     */
    String profileFileName = null;
    String ktpFileName     = null;
    FragmentLakupandaiBukarekSevenBinding binding;
    LoadingDialog loadingDialog;

    public BukaRekeningFragment() {
        // Required empty public constructor
    }

    public void loadSavedPhotos(){
        // Photos are looked up in the appMedia folder at the root of external storage, the same
        // folder the presenter uploads from.
        File file = new File(Environment.getExternalStorageDirectory()+"/appMedia");
        if(profileFileName!=null && ktpFileName !=null){
            // Slashes are removed to form the local file name: "a/b.jpg" is read as "ab.jpg" under
            // appMedia. The presenter builds the same key for upload, so both places must
            // keep this derivation.
            String profileNewKey = profileFileName.replace("/","");
            String ktpNewKey = ktpFileName.replace("/","");
            File profileImage = new File(file + File.separator + profileNewKey);
            File ktpImage = new File(file + File.separator + ktpNewKey);
            // Each image is loaded only if its file exists; a missing file leaves that view
            // unchanged.
            if(profileImage.exists()) {
                // Memory and disk caching are both off, so every load reads the file again and a
                // photo rewritten under the same name shows its new content.
                Glide.with(this).load(profileImage).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new BitmapImageViewTarget(binding.imageProfile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // The decoded bitmap is wrapped in a circular drawable, so the
                                // view shows it cropped to a circle instead of the plain bitmap.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                binding.imageProfile.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
            if(ktpImage.exists()) {
                Glide.with(this).load(ktpImage).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new BitmapImageViewTarget(binding.imageKtp) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                binding.imageKtp.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
        }
    }

    public void submit(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.isValid();
        // requireNotEmpty supplies the PIN text, but whether anything is sent is decided only by
        // isValid() below.
        String pin = inputValidator.requireNotEmpty(binding.editPinUser);

        // An empty PIN moves focus to the field so the user can type it; the send below still
        // depends only on the validator.
        if(binding.editPinUser.getText().toString().equalsIgnoreCase("")){
            binding.editPinUser.requestFocus();
        }
        if(inputValidator.isValid()){
            // Coordinates go out as Java double strings, e.g. -6.2 becomes "-6.2"; the cast
            // requires the host activity to be BukaRekeningMain and throws ClassCastException
            // otherwise.
            String lati = String.valueOf(latitude);
            String langi = String.valueOf(longitude);
            ((BukaRekeningMain)getActivity()).saveLocation(lati,langi,pin);
        }
    }

    /**
     * Reports whether the GPS provider is enabled; fetchLocation uses this as its gate before
     * reading a location.
     */
    public boolean isGpsEnabled(){
        LocationManager manager = (LocationManager) getContext().getSystemService( Context.LOCATION_SERVICE );
       return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void showGpsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("GPS Tidak Aktif");
        builder.setPositiveButton("Aktifkan", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Started with request code 66, which onActivityResult uses to retry the fetch.
                startActivityForResult(myIntent,66);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void fetchLocation(){
        // Without braces, only the permission check sits under this API 23 test; the GPS check and
        // the loading dialog below run on every version.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            {
                // The request returns at once; the answer arrives in onRequestPermissionsResult
                // with code 1, which calls fetchLocation again on a grant.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                return;
            }
            if(!isGpsEnabled()){
               showGpsDialog();
               return;
            }
            // The dialog is shown before the reading and dismissed by the delayed task, so it
            // stays up for about 5 seconds.
            loadingDialog.show();

        LocationManager manager = (LocationManager) getContext().getSystemService( Context.LOCATION_SERVICE );
        // The last known network-provider location is read once, now; the delay below does not
        // wait for a newer fix, and a null result leaves the previous coordinates and texts in
        // place.
        final Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // new Handler() binds to the calling thread's looper, here the main thread, so the view
        // updates in run() happen on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(location!=null){
                    latitude = location.getLatitude();;
                    longitude = location.getLongitude();
                    binding.textLatitude.setText(String.valueOf(latitude));
                    binding.textLongitude.setText(String.valueOf(longitude));

                }
            }
        },5000);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are set here because binding is already assigned by onCreateView, which runs
        // first.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Created before any click can reach fetchLocation, which shows and dismisses it.
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BukaRekeningMain)getActivity()).showStep(6,"back");
            }
        });

        binding.buttonGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchLocation();
            }
        });
        // Runs once the view is ready, so the saved images appear when this step is shown.
        loadSavedPhotos();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fetch is retried on RESULT_OK, and always after the location settings screen (66),
        // which returns a cancelled result. Any other cancelled result leaves the location unfetched.
        if(resultCode==Activity.RESULT_OK || requestCode==66){
            switch (requestCode){
                case 66:
                    System.out.println("fajfaldfldajflajldfa");
                    fetchLocation();
                    break;
                case 1:
                    fetchLocation();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_seven, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Only a grant triggers a refetch; a denial or an empty result array, as when the
                // request is cancelled, ends silently with no location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLocation();
                }
                return;
            }
        }
    }
}
