/*
 * Settings screen that opens dialogs for changing the password, changing the PIN, forgot PIN and
 * reset PIN, plus a logout confirmation. Each dialog checks its fields with InputValidator, hands
 * the values to its presenter and shows a loading dialog. The presenter later calls one of the
 * view methods here, which dismiss the loading dialog and show a success or failure dialog on the
 * UI thread. Presenters and the loading dialog are created in onActivityCreated, after
 * onCreateView has inflated the binding. The OTP-based dialogs take two steps: one button requests
 * an OTP and keeps the dialog open, and the other submits with the OTP and closes it.
 */
package id.co.braviria.agenbni46.Modules.settings.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.forgotpin.view.ForgotPinView;
import id.co.braviria.agenbni46.Modules.pin.change.presenter.PinChangePresenter;
import id.co.braviria.agenbni46.Modules.pin.change.view.PinChangeView;
import id.co.braviria.agenbni46.Modules.pin.forgot.presenter.PinForgotPresenter;
import id.co.braviria.agenbni46.Modules.pin.otp.presenter.PinOtpPresenter;
import id.co.braviria.agenbni46.Modules.pin.otp.view.PinOtpView;
import id.co.braviria.agenbni46.Modules.resetpin.presenter.ResetPinPresenter;
import id.co.braviria.agenbni46.Modules.resetpin.view.ResetPinView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.DialogChangePasswordBinding;
import id.co.braviria.agenbni46.databinding.DialogChangePinBinding;
import id.co.braviria.agenbni46.databinding.DialogForgotPinBinding;
import id.co.braviria.agenbni46.databinding.DialogResetPinBinding;
import id.co.braviria.agenbni46.databinding.SettingFragmentBinding;

public class SettingFragment extends Fragment implements PinOtpView, PinChangeView, ForgotPinView,ResetPinView {

	SettingFragmentBinding binding;
	/**
	 * Drives the change-password dialog's OTP request and its submission with the OTP.
	 */
	PinOtpPresenter changePasswordPresenter;
	PinChangePresenter changePinPresenter;
	PinForgotPresenter forgotPinPresenter;
	ResetPinPresenter resetPinPresenter;
	/**
	 * Created once in onActivityCreated and reused. Every dialog request shows it, and every
	 * success or error callback here dismisses it.
	 */
	LoadingDialog loadingDialog;
	/**
	 * Replaced by a new FailureDialog on each error, so the field holds only the latest one.
	 */
	FailureDialog failureDialog;
	SuccessDialog successDialog;
	/**
	 * Assigned only in confirmLogout.
	 */
	SessionPrefs session;

	/**
	 * Builds a fresh dialog and binding on each call, so values typed earlier are not kept between
	 * openings.
	 */
	public void showChangePasswordDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
		final DialogChangePasswordBinding dialogSettingsUserBinding = DataBindingUtil.inflate(
				getActivity().getLayoutInflater(),
				R.layout.dialog_change_password,
				null,
				false
		);
		dialogBuilder.setView(dialogSettingsUserBinding.getRoot());
		final AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();

		dialogSettingsUserBinding.close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.cancel();
			}
		});
		// Requests an OTP without closing the dialog, so the OTP can then be typed into
		// kodeOtpChangePassword before pressing btnChangePassword.
		dialogSettingsUserBinding.btnKodeOtpChangePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new validator is built per click. The OTP is requested only when isValid()
				// returns true after all the checks below.
				InputValidator validator = new InputValidator();
				validator.reset();
				String oldPassword = validator.requireNotEmpty(dialogSettingsUserBinding.oldPassword);
				String newPassword = validator.validateAlphanumericMin(dialogSettingsUserBinding.newPassword, 8);
				// The confirmation's value is not kept; it is only checked and then compared with
				// newPassword by requireMatchingPassword.
				validator.validateAlphanumericMin(dialogSettingsUserBinding.newPassword2, 8);
				validator.requireMatchingPassword(dialogSettingsUserBinding.newPassword, dialogSettingsUserBinding.newPassword2);

				if (validator.isValid()) {
					changePasswordPresenter.requestOtp(oldPassword, newPassword);
					// The loading dialog is shown after the presenter call returns, and the
					// presenter's later callback dismisses it.
					loadingDialog.show();
				}
			}
		});
		dialogSettingsUserBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();

				String oldPassword = validator.requireNotEmpty(dialogSettingsUserBinding.oldPassword);
				String newPassword = validator.validateAlphanumericMin(dialogSettingsUserBinding.newPassword, 8);
				// This submit path also requires the OTP field, which the OTP-request button does
				// not check.
				String otp = validator.requireNotEmpty(dialogSettingsUserBinding.kodeOtpChangePassword);
				validator.validateAlphanumericMin(dialogSettingsUserBinding.newPassword2, 8);
				validator.requireMatchingPassword(dialogSettingsUserBinding.newPassword, dialogSettingsUserBinding.newPassword2);

				if(validator.isValid()) {
					// The form closes before submitting; the outcome appears in a separate success
					// or failure dialog.
					alertDialog.dismiss();
					changePasswordPresenter.changePasswordWithOtp(oldPassword, newPassword, otp);
					loadingDialog.show();
				}

			}
		});
	}

	@Override
	public void showSuccess2(final String message) {
		// getActivity() is null once the fragment is detached. The message is then dropped and the
		// loading dialog is left as it is.
		final Activity activity = getActivity();
		if (activity == null) return;
		// Same UI-thread pattern as the other callbacks, with a new SuccessDialog made for each
		// message.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				successDialog = new SuccessDialog(activity);
				successDialog.showMessage(message);
			}
		});
	}

	/**
	 * Same two-step flow as the password dialog, but with PIN fields and changePinPresenter.
	 */
	public void showChangePinDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
		final DialogChangePinBinding dialogSettingsUserBinding = DataBindingUtil.inflate(
				getActivity().getLayoutInflater(),
				R.layout.dialog_change_pin,
				null,
				false
		);
		dialogBuilder.setView(dialogSettingsUserBinding.getRoot());
		final AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();

		dialogSettingsUserBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.cancel();
			}
		});
		dialogSettingsUserBinding.buttonOtpChangePin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();
				String oldPin = validator.requireNotEmpty(dialogSettingsUserBinding.editOldPin);
				String newPin = validator.validateAlphanumericMin(dialogSettingsUserBinding.editNewPin, 8);
				validator.validateAlphanumericMin(dialogSettingsUserBinding.editNewPinConfirm, 8);
				// Compares the new PIN with its confirmation after both passed the minimum-8
				// alphanumeric check.
				validator.requireMatchingPin(dialogSettingsUserBinding.editNewPin, dialogSettingsUserBinding.editNewPinConfirm);

				if (validator.isValid()) {
					changePinPresenter.requestChangeOtp(oldPin, newPin);
					loadingDialog.show();
				}
			}
		});
		dialogSettingsUserBinding.buttonChangePin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();

				String oldPin = validator.requireNotEmpty(dialogSettingsUserBinding.editOldPin);
				String newPin = validator.validateAlphanumericMin(dialogSettingsUserBinding.editNewPin, 8);
				// Only the submit button requires the OTP field.
				String otp = validator.requireNotEmpty(dialogSettingsUserBinding.editOtpChangePin);
				validator.validateAlphanumericMin(dialogSettingsUserBinding.editNewPinConfirm, 8);
				validator.requireMatchingPin(dialogSettingsUserBinding.editNewPin, dialogSettingsUserBinding.editNewPinConfirm);

				if(validator.isValid()) {
					alertDialog.dismiss();
					// The dialog was dismissed first, so a failure is shown in a new dialog and
					// the PINs must be typed again to retry.
					changePinPresenter.submitPinChange(oldPin, newPin, otp);
					loadingDialog.show();
				}

			}
		});
	}

	/**
	 * One method serves both ForgotPinView and ResetPinView, so each flow ends the same way on
	 * failure.
	 */
	@Override
	public void showError(final String errorMessage) {
		final Activity activity = getActivity();
		if (activity == null) return;
		// ResetPinRequester calls back from inside OkHttp callbacks, so dialog work is posted to
		// the UI thread instead of running on the caller's thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				failureDialog = new FailureDialog(activity);
				failureDialog.showMessage(errorMessage);
			}
		});
	}

	/**
	 * Single-step flow with no OTP: the password must be non-empty and the email must pass
	 * validateEmail.
	 */
	public void showForgotPinDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
		final DialogForgotPinBinding dialogForgotPinBinding = DataBindingUtil.inflate(
				getActivity().getLayoutInflater(),
				R.layout.dialog_forgot_pin,
				null,
				false
		);
		dialogBuilder.setView(dialogForgotPinBinding.getRoot());
		final AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
		dialogForgotPinBinding.closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.cancel();
			}
		});
		dialogForgotPinBinding.btnForgotPin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();
				String password = validator.requireNotEmpty(dialogForgotPinBinding.passwordForgotPin);
				String email = validator.validateEmail(dialogForgotPinBinding.emailForgotPin);

				if (validator.isValid()) {
					// Closed before the request; the result comes back through
					// showForgotPinMessage or showError.
					alertDialog.dismiss();
					forgotPinPresenter.requestPinReset(password, email);
					loadingDialog.show();
				}
			}
		});
	}

	/**
	 * Success callback without an OTP-specific variant; it shows the message in a new
	 * SuccessDialog like the other callbacks.
	 */
	@Override
	public void showSuccess(final String message) {
		final Activity activity = getActivity();
		if (activity == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				successDialog = new SuccessDialog(activity);
				successDialog.showMessage(message);
			}
		});
	}

	/**
	 * Two-step flow: request an OTP with the token and new PIN, then submit token, new PIN and OTP
	 * through resetPinPresenter.
	 */
	public void showResetPinDialog(){
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
		final DialogResetPinBinding dialogResetPinBinding = DataBindingUtil.inflate(
				getActivity().getLayoutInflater(),
				R.layout.dialog_reset_pin,
				null,
				false
		);
		dialogBuilder.setView(dialogResetPinBinding.getRoot());
		final AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
		dialogResetPinBinding.closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.cancel();
			}
		});
		// The OTP request keeps the dialog open, so kodeotpResetPin can be filled in afterwards.
		dialogResetPinBinding.btnKodeOtpResetPin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();
				String naToken = validator.requireNotEmpty(dialogResetPinBinding.token);
				String naNewPin = validator.validateAlphanumericMin(dialogResetPinBinding.newPinTransaksi, 8);
				validator.validateAlphanumericMin(dialogResetPinBinding.newPinTransaksi, 8);

				if (validator.isValid()) {
					resetPinPresenter.requestOtp(naToken, naNewPin);
					loadingDialog.show();
				}
			}
		});
		dialogResetPinBinding.resetPin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputValidator validator = new InputValidator();
				validator.reset();
				// The token and new PIN are read again at this click, so whatever the fields hold
				// now is what resetPin sends.
				String naToken = validator.requireNotEmpty(dialogResetPinBinding.token);
				String naNewPin = validator.validateAlphanumericMin(dialogResetPinBinding.newPinTransaksi, 8);
				String otp = validator.requireNotEmpty(dialogResetPinBinding.kodeotpResetPin);
				if (validator.isValid()) {
					alertDialog.dismiss();
					// If the session check in the presenter fails, nothing is sent.
					resetPinPresenter.resetPin(naToken, naNewPin, otp);
					loadingDialog.show();
				}
			}
		});
	}

	/**
	 * Reached with the forgot-PIN success text and shown in a new SuccessDialog.
	 */
	@Override
	public void showForgotPinMessage(final String message) {
		final Activity activity = getActivity();
		if (activity == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				successDialog = new SuccessDialog(activity);
				successDialog.showMessage(message);
			}
		});
	}

	/**
	 * Uses the framework AlertDialog. setCancelable(false) stops the back key and outside touches
	 * from closing it, so only the two buttons do.
	 */
	public void confirmLogout() {
		new android.app.AlertDialog.Builder(getActivity())
				.setMessage("Apakah Anda yakin ingin keluar?")
				.setCancelable(false)
				.setPositiveButton("Keluar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// clear() runs before finish(), so the stored session is already cleared
						// when the activity closes.
						session = new SessionPrefs(getContext());
						session.clear();
						getActivity().finish();
					}
				})
				.setNegativeButton("Batal", null)
				.show();
	}

	/**
	 * Reached through ResetPinPresenter.showSuccess with either the OTP-sent text or the
	 * reset-success text.
	 */
	@Override
	public void showResetPinMessage(final String message) {
		final Activity activity = getActivity();
		if (activity == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				successDialog = new SuccessDialog(activity);
				successDialog.showMessage(message);
			}
		});
	}

	/**
	 * Every dialog button and view callback uses these presenters and loadingDialog, so none of
	 * them may run before this method.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Each presenter receives this fragment as its view and calls back into the methods above.
		changePasswordPresenter = new PinOtpPresenter(this, getContext());
		changePinPresenter = new PinChangePresenter(this, getContext());
		forgotPinPresenter = new PinForgotPresenter(this, getContext());
		resetPinPresenter = new ResetPinPresenter(this,getContext());
		loadingDialog = new LoadingDialog(getActivity(), "Loading");
		// binding is non-null here because the Fragment lifecycle runs onCreateView before
		// onActivityCreated.
		binding.setViewModel(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to container
		// itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
		return binding.getRoot();
	}
}
