// Stand-in for the maker's core library (com.blizzard.tool.core.bus): a LiveData that hands an observer
// only the values set after it began to observe, never the last one from before.
package com.blizzard.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new FreshObserver<>(this, observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new FreshObserver<>(this, observer));
    }

    private static final class FreshObserver<T> implements Observer<T> {
        private final ProtectedUnPeekLiveData<T> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        FreshObserver(ProtectedUnPeekLiveData<T> liveData, Observer<? super T> observer) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = liveData.version;
        }

        @Override
        public void onChanged(T value) {
            if (liveData.version > startVersion) {
                observer.onChanged(value);
            }
        }
    }
}
