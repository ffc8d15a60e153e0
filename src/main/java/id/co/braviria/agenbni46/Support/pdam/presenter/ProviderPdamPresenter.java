/*
 * Loads PDAM providers through a fetcher that reports back to this presenter, keeps them in the
 * local provider database, and passes lists and errors to the picker's view. The cached list can
 * be read or searched without starting a fetch.
 */
package id.co.braviria.agenbni46.Support.pdam.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;
import id.co.braviria.agenbni46.Entity.database.ProviderPdamDbHelper;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.pdam.data.PdamFetcher;
import id.co.braviria.agenbni46.Support.pdam.data.PdamFetcherCallback;
import id.co.braviria.agenbni46.Support.pdam.data.PdamLoader;
import id.co.braviria.agenbni46.Support.provider.ui.pdam.ProviderPdamView;

import java.util.ArrayList;

/**
 * Sits between the PDAM provider fetcher, the local cache and the picker's listener.
 */
public class ProviderPdamPresenter implements PdamFetcherCallback {

    ProviderPdamView listener;
    Context context;
    ProviderPdamDbHelper cache;
    PdamLoader loader;

    public ProviderPdamPresenter(ProviderPdamView listener, Context context) {
        this.listener = listener;
        this.context = context;
        this.cache = new ProviderPdamDbHelper(this.context);
        // The fetcher is given this presenter as its callback, so onPdamsLoaded and onError run
        // when a load ends.
        this.loader = new PdamFetcher(this);
    }

    public void loadProviders() {
        loader.load(context);
    }

    public ArrayList<ProviderPdamModel> getCachedProviders() {
        return cache.getAll();
    }

    /**
     * Searches the local cache only; no fetch is started.
     */
    public ArrayList<ProviderPdamModel> searchCached(String keyword) {
        return cache.search(keyword);
    }

    /**
     * The cache is replaced by the latest list before the listener is told.
     */
    @Override
    public void onPdamsLoaded(ArrayList<ProviderPdamModel> items) {
        // The delete is skipped when the cache already holds no rows.
        if (cache.count() > 0)
            cache.deleteAll();
        cache.insertAll(items);

        listener.showProviders(items);
    }

    @Override
    public void onError(String code, String message) {
        // The view is told first, so it still gets the error when the session is then ended.
        listener.showError(code, message);

        // "66" marks an expired session
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }
}
