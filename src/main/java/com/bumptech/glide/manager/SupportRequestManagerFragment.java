/*
 * Holds one Glide RequestManager for a support-library fragment and turns the fragment's callbacks
 * into events. onStart, onStop and onDestroy go to the ActivityFragmentLifecycle given at
 * construction. onLowMemory goes to the request manager, but only once one has been set. On attach
 * the fragment asks RequestManagerRetriever for the fragment kept for its activity's support
 * FragmentManager and, unless that is itself, joins that root's child set. On detach it leaves
 * that set and forgets the root. The request manager is supplied from outside through
 * setRequestManager.
 */
package com.bumptech.glide.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bumptech.glide.RequestManager;

import java.util.HashSet;

public class SupportRequestManagerFragment extends Fragment {
    private RequestManager requestManager;
    /**
     * The activity-level fragment, possibly this one; meaningful only between onAttach and
     * onDetach.
     */
    private SupportRequestManagerFragment rootRequestManagerFragment;
    private final RequestManagerTreeNode requestManagerTreeNode = new RequestManagerTreeNode() {
    };
    private final HashSet<SupportRequestManagerFragment> childRequestManagerFragments = new HashSet<>();
    private final ActivityFragmentLifecycle lifecycle;

    public SupportRequestManagerFragment() {
        this(new ActivityFragmentLifecycle());
    }

    @SuppressLint({"ValidFragment"})
    public SupportRequestManagerFragment(ActivityFragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    private void addChildRequestManagerFragment(SupportRequestManagerFragment child) {
        this.childRequestManagerFragments.add(child);
    }

    private void removeChildRequestManagerFragment(SupportRequestManagerFragment child) {
        this.childRequestManagerFragments.remove(child);
    }

    ActivityFragmentLifecycle getLifecycle() {
        return this.lifecycle;
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public RequestManager getRequestManager() {
        return this.requestManager;
    }

    public RequestManagerTreeNode getRequestManagerTreeNode() {
        return this.requestManagerTreeNode;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.rootRequestManagerFragment = RequestManagerRetriever.get().getSupportRequestManagerFragment(getActivity().getSupportFragmentManager());
        // Compared by identity, so the root fragment never adds itself to its own child set.
        if (this.rootRequestManagerFragment != this) {
            this.rootRequestManagerFragment.addChildRequestManagerFragment(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting the field to null afterwards makes a second onDetach without a new onAttach a
        // no-op.
        if (this.rootRequestManagerFragment != null) {
            this.rootRequestManagerFragment.removeChildRequestManagerFragment(this);
            this.rootRequestManagerFragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lifecycle.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Null until setRequestManager runs, so a low-memory call before then is dropped.
        if (this.requestManager != null) {
            this.requestManager.onLowMemory();
        }
    }
}
