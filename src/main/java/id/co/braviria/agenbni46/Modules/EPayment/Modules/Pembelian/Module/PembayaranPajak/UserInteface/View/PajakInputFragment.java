/*
 * Collects the tax type and payment identifiers for the first step of the tax payment flow, then
 * starts an inquiry through the presenter. The type spinner switches between three forms: nothing
 * chosen, PBB with tax object number and year, or regional tax with a region spinner and a payment
 * code. Each choice also rebinds the host activity's shared action button to the matching submit
 * method. The presenter fills the region lists through showRegions, after onActivityCreated asks
 * for them. A successful inquiry hands its result, plus the chosen region and biller code, to the
 * activity's step-two screen.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.presenter.PembayaranPajakPresenter;
import id.co.braviria.agenbni46.databinding.PembayaranPajakStepSatuBinding;

import java.util.ArrayList;

public class PajakInputFragment extends Fragment implements AdapterView.OnItemSelectedListener, PaymentStepTwoView {

    PembayaranPajakStepSatuBinding binding;

    Spinner jenisSpinner;
    Spinner daerahSpinner;
    ArrayList<String> groupParamNames;
    /**
     * daerahNames, daerahValues, daerahDetails1 and daerahDetails2 are parallel lists: index i in
     * each describes the same region and matches position i of the region spinner, so entries must
     * always be appended to all four together.
     */
    ArrayList<String> daerahNames;
    ArrayList<String> daerahValues;
    ArrayList<String> daerahDetails1;
    ArrayList<String> daerahDetails2;

    PembayaranPajakPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    String nop;
    String nopDaerah;
    String tahunPajak;
    String tahunPajakDaerah;
    /**
     * Selection state is written by the spinner callbacks and read by the submit methods.
     * jenisPembayaran holds "PBB", a region name, or an empty string meaning no type is chosen.
     */
    String jenisPembayaran;
    String kodeRekening;
    String daerah;
    String billerCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_pajak_step_satu, container, false);
        View view = binding.getRoot();
        groupParamNames = new ArrayList<>();
        daerahNames = new ArrayList<>();
        daerahValues = new ArrayList<>();
        daerahDetails1 = new ArrayList<>();
        daerahDetails2 = new ArrayList<>();

        //Spinner Init
        jenisSpinner = binding.jenisPajak;
        // Type entries come from the jenis_pajak array resource, and their order must match the
        // positions handled in onItemSelected: 0 is the default, 1 is PBB and 2 is regional tax.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.jenis_pajak, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        jenisSpinner.setAdapter(adapter);
        jenisSpinner.setOnItemSelectedListener(this);

        daerahSpinner = binding.daerah;
        // The regional case replaces this listener once it builds the region adapter. Until then
        // the region spinner has no adapter and so no items to select.
        daerahSpinner.setOnItemSelectedListener(this);

        // Index 0 is a placeholder row whose other three entries are empty, which keeps all four
        // lists aligned with spinner positions. Picking it leaves daerah empty, and
        // submitDaerahInquiry rejects that.
        daerahNames.add("Pilih Daerah");
        daerahValues.add("");
        daerahDetails1.add("");
        daerahDetails2.add("");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after the view exists, and at once requests the region
        // list; the reply arrives through showRegions.
        presenter = new PembayaranPajakPresenter(this, getContext());
        presenter.loadRegions();
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PembayaranPajakActivity) getActivity()).setBackListener();
    }

    @Override
    public void showPaymentDetails(final String amount, final String nop,
                                 final String namawp, final String tahunPajak, final String jumlahTagihan,
                                 final String kecamatan, final String alamatWp,
                                 final String kodeRekeningPokok, final String jumlahPokok,
                                 final String jnsPjkatauKodya, final String kodeRekeningBunga,
                                 final String kodeRekeningDenda, final String kodeRekeningSanksi,
                                 final String jumlah_denda, final String jumlah_sanksi, final String fee,
                                 final String nama_pbb, final String total_amount, final String ket,
                                 final String biaya_loket, final String providerId) {
        // The work is posted with runOnUiThread so the dialog and activity calls run on the main
        // thread whichever thread the presenter calls from. It hides the loading dialog opened by
        // a submit method, then opens step two. The call adds this fragment's daerah and
        // billerCode to the inquiry results, and the argument order must match showPaymentDetail's
        // parameters.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PembayaranPajakActivity) getActivity()).showPaymentDetail(amount, nop, namawp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok, jumlahPokok, jnsPjkatauKodya,
                        kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi,
                        jumlah_denda, jumlah_sanksi, fee, nama_pbb, total_amount, ket, providerId, daerah, billerCode,biaya_loket);
            }
        });
    }

    @Override
    public void showDetailList(String footer, ArrayList displayValues, ArrayList headerValues) {

    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
        // Handles the tax type spinner. Each case sets which input fields are visible, resets part
        // of the selection state and replaces the action button listener, so only the submit
        // method for the visible form can run.
        switch (position) {
            case 0: //Default
                daerahSpinner.setVisibility(View.GONE);
                binding.kodeBayar.setVisibility(View.GONE);
                binding.nomorPajak.setVisibility(View.GONE);
                binding.tahunPajak.setVisibility(View.GONE);
                // With no type chosen, the action button only shows a prompt toast and sends
                // nothing.
                jenisPembayaran = "";
                daerah = "";

                ((PembayaranPajakActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getActivity(), "Pilih jenis pembayaran", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case 1: //PBB
                daerahSpinner.setVisibility(View.GONE);
                binding.kodeBayar.setVisibility(View.GONE);
                binding.nomorPajak.setVisibility(View.VISIBLE);
                binding.tahunPajak.setVisibility(View.VISIBLE);
                jenisPembayaran = "PBB";
                // kodeRekening is fixed to PBB and daerah is cleared. billerCode is not reset, so
                // it keeps any value an earlier region pick set, or null, and submitPbbInquiry
                // passes it on as it stands.
                kodeRekening = "PBB";
                daerah = "";

                ((PembayaranPajakActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitPbbInquiry();
                    }
                });
                break;
            case 2: //Daerah
                jenisPembayaran = "PAJAKDAERAH";
                //Spinner Layout
                binding.nomorPajak.setVisibility(View.GONE);
                binding.tahunPajak.setVisibility(View.GONE);
                binding.kodeBayar.setVisibility(View.VISIBLE);
                daerahSpinner.setVisibility(View.VISIBLE);

                //Set Spinner Daerah
                final ArrayAdapter adapter2 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, daerahNames);
                // The adapter wraps daerahNames as filled so far, and it is rebuilt each time the
                // regional type is chosen.
                adapter2.setDropDownViewResource(R.layout.custom_spinner_layout);
                daerahSpinner.setAdapter(adapter2);
                // Takes over from the fragment as the region spinner's listener. Each pick copies
                // the four list entries at that position into the selection fields, so position 0
                // sets the type to "Pilih Daerah" and leaves region, account and biller empty.
                daerahSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        jenisPembayaran = daerahNames.get(position).toString();
                        daerah = daerahValues.get(position).toString();
                        kodeRekening = daerahDetails1.get(position).toString();
                        billerCode = daerahDetails2.get(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                ((PembayaranPajakActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDaerahInquiry();
                    }
                });
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void showError(final String errorCode, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Both error callbacks first hide the loading dialog. A "Session Invalid" message,
                // matched case-insensitively, gets only a toast; any other message opens a failure
                // dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showFailure(final String errorCode, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showRegions(final ArrayList<ListPajakDaerah> listPajakDaerah) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only entries whose group name is exactly PAJAKDAERAH go into the region lists,
                // appended after the placeholder. Nothing is cleared first, so each call adds to
                // what earlier calls appended.
                for (int i = 0; i < listPajakDaerah.size(); i++) {
                    groupParamNames.add(listPajakDaerah.get(i).getGroup_param_name());

                    if (listPajakDaerah.get(i).getGroup_param_name().equals("PAJAKDAERAH")) {
                        daerahNames.add(listPajakDaerah.get(i).getParam_name());
                        daerahValues.add(listPajakDaerah.get(i).getParam_value());
                        daerahDetails1.add(listPajakDaerah.get(i).getParam_detail1());
                        daerahDetails2.add(listPajakDaerah.get(i).getParam_detail2());
                    }
                }
            }
        });
    }

    public void submitPbbInquiry() {
        try {
            InputValidator validator = new InputValidator();
            validator.reset();
            // Both fields go through requireNotEmpty before isValid is checked, so the presenter
            // is called only when the validator accepts the number and the year.
            nop = validator.requireNotEmpty(binding.nomorPajak);
            tahunPajak = validator.requireNotEmpty(binding.tahunPajak);

            if (jenisPembayaran.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "Pilih jenis pembayaran", Toast.LENGTH_LONG).show();
            } else {
                if (validator.isValid()) {
                    // The loading dialog shown here is dismissed by showPaymentDetails, showError
                    // or showFailure once the presenter answers.
                    loadingDialog.show();
                    presenter.requestPbbInquiry(nop, kodeRekening, daerah, tahunPajak, billerCode);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void submitDaerahInquiry() {
        try {
            InputValidator validator = new InputValidator();
            validator.reset();
            nopDaerah = validator.requireNotEmpty(binding.kodeBayar);

            // daerah is empty for the placeholder row and before any region is picked. In both
            // cases the user gets the Pilih Daerah toast and no request is sent.
            if (jenisPembayaran.equalsIgnoreCase("") || daerah.equalsIgnoreCase("Pilih Daerah")
                    || daerah.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "Pilih Daerah", Toast.LENGTH_LONG).show();
            } else {
                if (validator.isValid()) {
                    loadingDialog.show();
                    presenter.requestTaxInquiry(nopDaerah, kodeRekening, daerah, tahunPajakDaerah, billerCode);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
