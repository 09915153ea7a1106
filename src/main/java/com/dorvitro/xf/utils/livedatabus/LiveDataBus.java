package com.dorvitro.xf.utils.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus on LiveData: one channel per key (see LiveDataBusKeys), shared by everyone
 * who asks for that key. Observers are bound to their owner's lifecycle.
 * <p>
 * Delivery is not sticky: an observer gets only the values posted after it was registered, not
 * the channel's last value. Screens register on every start or resume, and a "FINISH_PAGE" or an
 * authorization event posted earlier must not close or refresh them again.
 */
public final class LiveDataBus {

    /**
     * Access is guarded by with's lock. Entries are never removed, so a channel lives as long as
     * the process.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class Holder {
        /**
         * Created on the first get(), thread-safe through class initialization.
         */
        static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    /**
     * The channel for key, typed for the caller; callers of one key agree on the type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        // The double cast bypasses generics. A caller using another type for the same key fails
        // with ClassCastException only where the value is used.
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Counts the values set on the channel (postValue ends in setValue on the main thread), so an
     * observer can tell values posted before its registration from later ones.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, NewValuesObserver<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // version only grows. setValue runs on the main thread, so the unsynchronized counter
            // is only touched there.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Reusing the wrapper makes a repeat observe with the same observer and owner a no-op
            // in LiveData. With a different owner LiveData throws IllegalArgumentException.
            NewValuesObserver<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new NewValuesObserver<>(this, observer);
                wrappers.put(observer, wrapper);
            }
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // LiveData knows only the wrapper, so the wrapper is what gets removed.
            NewValuesObserver<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
                return;
            }
            // When the owner is destroyed, LiveData passes the wrapper here itself, so its map
            // entry is dropped too.
            if (observer instanceof NewValuesObserver) {
                wrappers.remove(((NewValuesObserver<?>) observer).observer);
            }
            super.removeObserver(observer);
        }
    }

    /**
     * Passes on only the values set after it was created.
     */
    private static class NewValuesObserver<T> implements Observer<T> {
        private final BusLiveData<?> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        NewValuesObserver(BusLiveData<?> liveData, Observer<? super T> observer) {
            this.liveData = liveData;
            this.observer = observer;
            // On start LiveData redelivers the current value. That value has version equal to
            // startVersion, so it is dropped.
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
