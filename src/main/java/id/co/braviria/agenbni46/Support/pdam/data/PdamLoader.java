/*
 * Starts a PDAM provider load with a Context; PdamFetcher implements this over HTTP.
 */
package id.co.braviria.agenbni46.Support.pdam.data;

import android.content.Context;

public interface PdamLoader {
    void load(Context context);

}
