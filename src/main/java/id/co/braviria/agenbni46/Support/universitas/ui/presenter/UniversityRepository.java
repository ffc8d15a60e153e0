/*
 * Sits between the fetcher and the dialog's listener. It starts fetches, answers keyword searches
 * from the local UniversitasDbHelper cache, and writes fetched results into that cache before
 * forwarding them. Errors are forwarded as well, and code "66" also ends the session through
 * SecurityUtils.
 */
package id.co.braviria.agenbni46.Support.universitas.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;
import id.co.braviria.agenbni46.Entity.database.UniversitasDbHelper;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.universitas.api.UniversityApi;
import id.co.braviria.agenbni46.Support.universitas.api.UniversityCallback;
import id.co.braviria.agenbni46.Support.universitas.api.UniversityFetcher;
import id.co.braviria.agenbni46.Support.universitas.ui.view.UniversityDialogCallback;

import java.util.ArrayList;

public class UniversityRepository implements UniversityCallback {

    UniversityDialogCallback listener;
    Context context;
    UniversitasDbHelper cache;
    UniversityFetcher fetcher;

    public UniversityRepository(UniversityDialogCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
        this.cache = new UniversitasDbHelper(this.context);
        // The repository passes itself as the callback, so every result of this fetcher comes back
        // through onError or onUniversitiesLoaded below.
        this.fetcher = new UniversityApi(this);
    }

    public ArrayList<ListUniversitas> getCachedUniversities() {
        return cache.getAll();
    }

    public void fetchUniversities(String jenisLayanan) {
        fetcher.fetchUniversities(context, jenisLayanan);
    }

    public ArrayList<ListUniversitas> searchCached(String keyword) {
        return cache.search(keyword);
    }

    @Override
    public void onError(String code, String message) {
        // The listener hears every error before any logout runs.
        listener.onError(code, message);

        // "66" marks an expired session
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void onUniversitiesLoaded(ArrayList<ListUniversitas> universitas) {
        // Existing rows are deleted only when count() is positive, before the insert. The listener
        // is called only after the cache is written, so a search started on that notification
        // reads the new rows.
        if (cache.count() > 0)
            cache.deleteAll();

        cache.insertAll(universitas);

        listener.onUniversitiesLoaded(universitas);
    }
}
