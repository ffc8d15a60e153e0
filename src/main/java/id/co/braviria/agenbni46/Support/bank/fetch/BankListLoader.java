/*
 * Starts loading the bank list, using the given Android context for the request.
 */
package id.co.braviria.agenbni46.Support.bank.fetch;

import android.content.Context;

public interface BankListLoader {
    void load(Context context);
}
