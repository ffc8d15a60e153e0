package com.bumptech.glide.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.b.r;

import com.bumptech.glide.j;

import java.util.HashSet;

public class n extends r {
    private j a;
    private n e;
    private final l c = new l() {
    };
    private final HashSet<n> d = new HashSet<>();
    private final a_2 b;

    public n() {
        this(new a_2());
    }

    @SuppressLint({"ValidFragment"})
    public n(a_2 lifecycle) {
        this.b = lifecycle;
    }

    private void a(n child) {
        this.d.add(child);
    }

    private void b(n child) {
        this.d.remove(child);
    }

    a_2 a() {
        return this.b;
    }

    public void a(j requestManager) {
        this.a = requestManager;
    }

    public j b() {
        return this.a;
    }

    public l c() {
        return this.c;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.e = k.a().a(getActivity().getSupportFragmentManager());
        if (this.e != this) {
            this.e.a(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.e != null) {
            this.e.b(this);
            this.e = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.b.a();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.b.b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.b.c();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (this.a != null) {
            this.a.a();
        }
    }
}
