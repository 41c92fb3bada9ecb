package app.callflow.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The DisposableEffect result ContactLoaderLambda kind 3 returns: disposing removes the observer
 * from the owner's lifecycle. The kind is stored but not read.
 */
public final class ObserverRemover implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public ObserverRemover(int kind, LifecycleOwner owner, LifecycleEventObserver observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Only this observer is removed. Dispose runs when the effect leaves composition or its
        // key changes, so the observer does not outlive the screen.
        owner.getLifecycle().removeObserver(observer);
    }
}
