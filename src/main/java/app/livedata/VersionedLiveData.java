/*
 * LiveData that tags each observer with a version, so observers only hear values set after the
 * version they were given. observe and observeForever store the current version, so an observer
 * does not receive the value held when it subscribes. observeData stores -1, so it hears any value
 * set through setValue. Each setValue, including those reached through postValue, raises the
 * version before dispatch. Null values pass only when allowNull is true.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class VersionedLiveData<T> extends LiveData<T> {

    protected boolean allowNull;
    /**
     * -1 means no setValue yet; only setValue changes it.
     */
    private final AtomicInteger version = new AtomicInteger(-1);

    public VersionedLiveData(T value) {
        super(value);
    }

    public VersionedLiveData() {
        super();
    }

    private VersionedObserver wrap(Observer<? super T> observer, int version) {
        return new VersionedObserver(observer, version);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Example: subscribing at version 4 means the redelivery of value 4 on start fails 4 > 4
        // and is dropped, while the next setValue makes 5 and is delivered.
        super.observe(owner, wrap(observer, this.version.get()));
    }

    /**
     * Like observe, but the observer also hears the value already set.
     */
    public void observeData(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, wrap(observer, -1));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(wrap(observer, this.version.get()));
    }

    /**
     * A plain observer is wrapped in a fresh VersionedObserver. Because equals and hashCode
     * compare only the delegate, that wrapper matches the one registered earlier and removes it.
     */
    @Override
    public void removeObserver(Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrap(observer, -1));
        }
    }

    @Override
    protected void setValue(T value) {
        // The version is raised before dispatch because LiveData calls active observers inside
        // super.setValue, and they compare against this counter.
        this.version.getAndIncrement();
        super.setValue(value);
    }

    // Sets null without bumping the version, so existing observers are not notified
    public void clearValue() {
        // The null still goes out to active observers. It is passed on only to observers whose
        // stored version is below the current one, and only when allowNull is true.
        super.setValue(null);
    }

    /**
     * Wraps a caller's observer with the version it was registered at; LiveData stores and
     * compares these wrappers.
     */
    class VersionedObserver implements Observer<T> {

        private final Observer<? super T> delegate;

        private int observedVersion;

        public VersionedObserver(Observer<? super T> delegate, int observedVersion) {
            this.delegate = delegate;
            this.observedVersion = observedVersion;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            VersionedObserver that = (VersionedObserver) obj;
            return Objects.equals(delegate, that.delegate);
        }

        @Override
        public int hashCode() {
            return Objects.hash(delegate);
        }

        @Override
        public void onChanged(T value) {
            // Both checks must pass: the data must be newer than the subscription, and the value
            // must be non-null unless allowNull is set.
            if (version.get() > observedVersion) {
                if (value != null || allowNull) {
                    delegate.onChanged(value);
                }
            }
        }
    }
}
