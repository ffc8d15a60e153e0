/*
 * Starts a bank list load that needs a Context to send its request.
 */
package id.co.braviria.agenbni46.Support.loanbank.fetch;

import android.content.Context;

public interface LoanBankLoader {
    public void load(Context context);
}
