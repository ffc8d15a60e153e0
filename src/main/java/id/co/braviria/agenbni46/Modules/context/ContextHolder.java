/*
 * Wraps one Android Context, stored as given at construction in a package-visible field.
 */
package id.co.braviria.agenbni46.Modules.context;

import android.content.Context;

public class ContextHolder {

    Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
