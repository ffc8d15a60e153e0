package id.co.braviria.agenbni46.Support.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ChoseImageDialogBinding;

import java.io.File;

/**
 * Lets the user take a photo with the camera or pick one from the gallery for a fragment. Both
 * results go to the fragment's onActivityResult: 111 for a camera shot saved to
 * appMedia/capture.jpg on external storage, 222 for a gallery pick returned as intent data.
 * Permission requests go to the fragment's onRequestPermissionsResult: 456 (storage, then the
 * camera check), 123 (camera, then the camera opens) and 789 (storage, then the gallery opens).
 */
public class ImagePickerHelper {
    public static final int REQUEST_CAMERA = 111;
    public static final int REQUEST_GALLERY = 222;
    public static final int PERMISSION_CAMERA = 123;
    public static final int PERMISSION_STORAGE_CAMERA = 456;
    public static final int PERMISSION_STORAGE_GALLERY = 789;

    Context context;
    Activity activity;
    Fragment fragment;

    public ImagePickerHelper(Context context, Activity activity, Fragment fragment) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Asks whether the photo comes from the camera or the gallery (the dialog_chose_image layout).
     */
    public void showImageSourceDialog() {
        ChoseImageDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_chose_image, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Pilih Foto").setView(binding.getRoot()).create();
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // the camera writes its shot to external storage
                if (isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    checkCameraPermission();
                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE_CAMERA);
                }
            }
        });
        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openGallery();
                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORAGE_GALLERY);
                }
            }
        });
        dialog.show();
    }

    public void checkCameraPermission() {
        if (isGranted(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    /**
     * Starts the camera with appMedia/capture.jpg as its output file.
     */
    public void openCamera() {
        File capture = new File(mediaFolder(), "capture.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capture));
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openGallery() {
        // the picked photo is saved into the media folder afterwards
        mediaFolder();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private File mediaFolder() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/appMedia");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
