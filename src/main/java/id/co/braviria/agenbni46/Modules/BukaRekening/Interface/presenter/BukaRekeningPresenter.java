/*
 * Submits the data in three chained calls: the customer photo upload, the ID photo upload, then
 * the register request. photoStep is the shared state: uploadPhoto is given the name of the next
 * step, and onUploadSuccess stores it and runs submitStep again. So "none" leads to "photo1", then
 * to "photo2", which reaches register. Errors from either call go to the view, and code "66" is
 * handled as a lost session.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.presenter;

import android.content.Context;
import android.os.Environment;

import id.co.braviria.agenbni46.Entity.Model.NasabaAlamat;
import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View.BukaRekeningView;
import id.co.braviria.agenbni46.Modules.BukaRekening.service.BukaRekeningApi;
import id.co.braviria.agenbni46.Modules.BukaRekening.service.BukaRekeningApiImpl;
import id.co.braviria.agenbni46.Modules.BukaRekening.service.BukaRekeningCallback;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.io.File;

import org.json.JSONObject;

public class BukaRekeningPresenter implements BukaRekeningCallback {

    SessionPrefs session;
    String deposit;
    BukaRekeningView view;
    BukaRekeningApi api;
    NasabaData nasabaData;
    NasabaAlamat address;
    /**
     * Changes only on upload success and is never reset, so a later submit resumes after the last
     * finished upload. E.g. if the customer photo went up ("photo1") and the ID upload failed, the
     * next submit uploads only the ID photo.
     */
    String photoStep = "none";
    String pin;
    Context context;

    public BukaRekeningPresenter(BukaRekeningView view, Context context) {
        this.view = view;
        this.context = context;
        this.api = new BukaRekeningApiImpl(this);
        this.session = new SessionPrefs(this.context);
    }

    /**
     * Any value other than "none" or "photo1" goes to register, so "photo2" from the second upload
     * ends the chain.
     */
    private void  submitStep(String photoStep){
        File file = new File(Environment.getExternalStorageDirectory()+"/appMedia");
        if(photoStep.equalsIgnoreCase("none")){
            // The local file name is the server name with slashes removed, matching how the
            // fragment finds the same file; the raw name is sent as the upload's filename.
            String key = nasabaData.getPhotoNasaba().replace("/","");
            File photo = new File(file + File.separator + key);
            api.uploadPhoto(session.getUser().getSession(),photo,
                    nasabaData.getPhotoNasaba(),
                    session.getUser().getUsername(),
                    "photo1",context);
        }else if(photoStep.equalsIgnoreCase("photo1")){
            String key = nasabaData.getPhotoKtp().replace("/","");
            File photoKtp = new File(file + File.separator + key);
            api.uploadPhoto(session.getUser().getSession(),photoKtp,
                    nasabaData.getPhotoKtp(),
                    session.getUser().getUsername(),"photo2",context);
        }else{
            api.register(session.getUser().getSession(),session.getUser(),deposit,nasabaData,address,pin,context);
        }
    }

    /**
     * Arguments are kept in fields because the upload callbacks re-enter submitStep later without
     * them.
     */
    public void submit(String deposit,NasabaData nasabaData,NasabaAlamat address,String pin){
        this.deposit = deposit;
        this.nasabaData = nasabaData;
        this.address = address;
        this.pin = pin;
        submitStep(photoStep);
    }

    @Override
    public void onUploadSuccess(String nextStep) {
        this.photoStep = nextStep;
        submitStep(photoStep);
    }

    @Override
    public void onError(String code,String message) {
        // Code "66" clears the stored session before the view is told; the view then gets an empty
        // code and a fixed message instead of the server's.
        if(code.equalsIgnoreCase("66")){
            session.clear();
            view.showError("","Session Invalid");
        }else{
            view.showError(code,message);
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        view.showSuccess(response);
    }

    @Override
    public void onUploadError(String code,String message) {
        if(code.equalsIgnoreCase("66")){
            session.clear();
            view.showError("","Session Invalid");
        }else{
            view.showError(code,message);
        }

    }
}
