/*
 * Declares the two calls the presenter chains: photo uploads, each tagged with the step to resume
 * at, and the final register request with session, user, deposit, customer data, address and PIN.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.service;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.NasabaAlamat;
import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.Entity.Model.User;

import java.io.File;

public interface BukaRekeningApi {
    void register(String session, User user, String deposit, NasabaData nasabaData, NasabaAlamat address, String pin,Context context);
    void uploadPhoto(String session,File imageFile, String fileName, String username, String nextStep,Context context);
}
