/*
 * Receives the outcome of a bank-list request: either the parsed banks or an error code and
 * message.
 */
package id.co.braviria.agenbni46.Support.bank.fetch;

import id.co.braviria.agenbni46.Entity.Model.ListBank;

import java.util.ArrayList;

public interface BankListCallback {
    /**
     * Called when bank found
     */
    void onSuccess(ArrayList<ListBank> results);
    void onError(String errorCode, String message);
}
