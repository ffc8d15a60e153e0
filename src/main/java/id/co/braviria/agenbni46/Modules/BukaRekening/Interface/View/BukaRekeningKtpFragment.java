/*
 * Captures or picks the customer's identity-card image for the account-opening flow, following the
 * same path as the photo step. ImagePickerHelper handles the source choice and permissions, whose
 * answers return to onRequestPermissionsResult, and the image itself arrives in onActivityResult.
 * loadPhoto previews it as a circle and writes a JPEG into appMedia on a background thread. submit
 * hands photoPath to the host's savePhotoKtp only when photoTaken is set.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.ImagePickerHelper;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekSixBinding;

import java.io.File;

public class BukaRekeningKtpFragment extends Fragment {
    FragmentLakupandaiBukarekSixBinding binding;
    /**
     * Path prefixed with "pendaftaran/"; the file on disk uses it with all slashes removed. It is
     * built once and reused on later visits.
     */
    java.lang.String photoPath;
    SessionPrefs mitraSession;
    ImagePickerHelper permissionHelper;
    java.lang.String mode, fileTag;
    /**
     * Set to 1 by a picked or restored image; a failed file write resets it to 0.
     */
    int photoTaken = 0;

    public void initListeners() {
        binding.buttonUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionHelper.showImageSourceDialog();
            }
        });
    }

    public void loadPhoto(Uri photoUri, final File fileCapture) {
        final File fileNasaba = new File(Environment.getExternalStorageDirectory() + "/appMedia");
        // Caching is disabled so that a new shot saved under the same capture.jpg name is always
        // decoded fresh.
        Glide.with(this)
                .load(photoUri)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new BitmapImageViewTarget(binding.imageView) {
                    // The bitmap is shown as a circle here and also saved from here, because this
                    // is where Glide hands over the decoded result.
                    @Override
                    protected void setResource(final Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        binding.imageView.setImageDrawable(circularBitmapDrawable);
                        // Example: "pendaftaran/A1_T_ktp_reg_1234.jpg" is stored as
                        // appMedia/pendaftaranA1_T_ktp_reg_1234.jpg, the same name loadSavedPhoto
                        // looks for.
                        java.lang.String cleanPath = photoPath.replace("/", "");
                        final File finalFile = new File(fileNasaba + java.io.File.separator + cleanPath);
                        // The JPEG is written on a new thread so the file I/O stays off the UI
                        // thread.
                        java.lang.Thread thread = new java.lang.Thread(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                java.io.FileOutputStream fileOutputStream = null;
                                try {
                                    fileOutputStream = new java.io.FileOutputStream(finalFile);
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                } catch (java.io.FileNotFoundException e) {
                                    // Clearing the flag makes submit reject the step when the
                                    // image could not be saved.
                                    photoTaken = 0;
                                    e.printStackTrace();
                                } catch (java.io.IOException e) {
                                    photoTaken = 0;
                                    e.printStackTrace();
                                }
                            }
                        });
                        thread.start();
                    }
                });
    }

    /**
     * Looks up the file from the current photoPath and displays it only if it exists. A missing
     * file leaves the view untouched.
     */
    public void loadSavedPhoto() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/appMedia");
        final java.io.File photoFile = new java.io.File(folder + java.io.File.separator + photoPath.replace("/", ""));

        if (photoFile.exists()) {
            Glide.with(this).load(photoFile).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(binding.imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    binding.imageView.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

    }

    public void submit() {
        // Without an image the user gets a toast and stays on this step.
        if (photoTaken == 0) {
            Toast.makeText(getContext(), "Mohon isi detail ini", Toast.LENGTH_SHORT).show();
        } else {
            ((BukaRekeningMain) getActivity()).savePhotoKtp(photoPath);
        }
    }

    /**
     * Like the photo step's name, but with "_ktp_reg_" before the seconds value. Example: A1, T
     * and 1234567 ms give "pendaftaran/A1_T_ktp_reg_1234.jpg".
     */
    public java.lang.String buildPhotoPath() {
        java.lang.String timeStamp = java.lang.Long.toString(System.currentTimeMillis() / 1000);
        return "pendaftaran/" + mitraSession.getUser().getKode_mitra() + "_" + fileTag + "_ktp_reg_" + timeStamp + ".jpg";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mitraSession must exist before buildPhotoPath, which reads the user from it.
        permissionHelper = new ImagePickerHelper(getContext(), getActivity(), this);
        mitraSession = new SessionPrefs(getContext());
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BukaRekeningMain) getActivity()).showStep(5, "back");
            }
        });
        initListeners();
        // An existing photoPath means the image was stored before, so it is reloaded and the step
        // counts as complete.
        if (photoPath != null) {
            loadSavedPhoto();
            photoTaken = 1;
        } else {
            photoPath = buildPhotoPath();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File folderNasaba = new File(Environment.getExternalStorageDirectory() + "/appMedia");
        final File fileCapture = new File(folderNasaba + java.io.File.separator + "capture.jpg");
        Uri uri = null;

        // Non-OK results are ignored and keep any earlier image and flag. The camera branch reads
        // the fixed capture.jpg file.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // camera shot saved to capture.jpg
                case 111:
                    photoTaken = 1;
                    uri = Uri.fromFile(fileCapture);
                    loadPhoto(uri, fileCapture);
                    break;
                // image picked, returned as intent data
                case 222:
                    photoTaken = 1;
                    uri = data.getData();
                    loadPhoto(uri, fileCapture);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_six, container, false);
        return binding.getRoot();
    }

    /**
     * On a grant, 789 opens the gallery, 123 opens the camera and 456 continues to the camera
     * permission check. A denial or empty results leave things as they are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 789: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.openGallery();
                }
                break;
            }
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.openCamera();
                }
                break;
            }
            case 456: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.checkCameraPermission();
                }
                break;
            }
        }
    }
}
