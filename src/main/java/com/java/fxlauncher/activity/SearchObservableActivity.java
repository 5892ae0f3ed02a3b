/*
 * Gives launcher activities one place for RxJava subscriptions plus a public string subject.
 * Subscriptions are cleared on pause and on stop, and the composite is disposed on destroy, so
 * anything subscribed earlier must be subscribed again after each resume.
 */
package com.java.fxlauncher.activity;

import com.android.launcher3.Launcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public abstract class SearchObservableActivity extends Launcher {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public PublishSubject<String> mSubject = PublishSubject.create();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        clearAllDisposable();
        super.onPause();
    }

    @Override
    protected void onStop() {
        clearAllDisposable();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable){
        // A disposed CompositeDisposable disposes anything added to it right away, so a new
        // composite is made first.
        if (mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearAllDisposable() {
        mCompositeDisposable.clear();
    }

    public void dispose() {
        mCompositeDisposable.dispose();
    }
}
