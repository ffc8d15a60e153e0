package id.co.braviria.agenbni46.Support.location.ui;

import java.util.ArrayList;

/**
 * Receives loaded address lists and errors; onSelected takes an item together with its level
 * title.
 */
public interface LocationDialogListener {
    void onSelected(String item, String level);

    void onError(String code, String message);

    void onListLoaded(ArrayList<String> items);
}
