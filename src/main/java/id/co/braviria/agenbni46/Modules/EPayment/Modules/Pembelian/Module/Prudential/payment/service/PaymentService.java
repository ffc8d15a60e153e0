/*
 * Defines the single operation that submits a payment for a policy number and amount on behalf of
 * a user.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface PaymentService{
    void submitPayment(String pin,
                       String nopolis,
                       String nominal, User user, Context context);
}
