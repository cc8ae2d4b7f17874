// Stand-in for RxLifecycle 2 components (com.trello.rxlifecycle2.components.support.RxFragment), on the
// androidx Fragment: bindToLifecycle() ends a stream at the lifecycle event that undoes the one it was
// bound in (view created -> view destroyed, started -> stopped, resumed -> paused ...).
package com.trello.rxlifecycle2.components.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxFragment extends Fragment {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    /** Ends the stream when the given event happens. */
    public final <T> LifecycleTransformer<T> bindUntilEvent(final FragmentEvent event) {
        return new LifecycleTransformer<>(lifecycleSubject.filter(e -> e == event));
    }

    /** Ends the stream at the event that undoes the current one. */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        FragmentEvent current = lifecycleSubject.getValue();
        // Here a stream ends at once if no event has come yet or after DETACH. RxLifecycle instead
        // waits for the first event before binding, and after DETACH it ends the stream with an
        // OutsideLifecycleException.
        if (current == null || current == FragmentEvent.DETACH) {
            // not attached (any more): the stream ends at once
            return new LifecycleTransformer<>(Observable.just(FragmentEvent.DETACH));
        }
        final FragmentEvent end = endOf(current);
        return new LifecycleTransformer<>(lifecycleSubject.skip(1).filter(e -> e == end));
    }

    private static FragmentEvent endOf(FragmentEvent event) {
        switch (event) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            default:
                return FragmentEvent.DETACH;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
