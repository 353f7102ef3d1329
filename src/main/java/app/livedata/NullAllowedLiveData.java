/*
 * VersionedLiveData with setValue and postValue made public, plus a Builder that creates an
 * instance with no initial value and sets whether null values reach observers.
 */
package app.livedata;

public class NullAllowedLiveData<T> extends VersionedLiveData<T>  {

    public NullAllowedLiveData(T value) {
        super(value);
    }

    public NullAllowedLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /**
     * allowNull defaults to false, so unless set, built instances drop null values before they
     * reach observers.
     */
    public static class Builder<T> {
        private boolean allowNull;

        public NullAllowedLiveData<T> build() {
            NullAllowedLiveData<T> liveData = new NullAllowedLiveData<>();
            // Writes the protected field directly, which works because both classes share a
            // package.
            liveData.allowNull = this.allowNull;
            return liveData;
        }

        public Builder<T> setAllowNull(boolean allowNull) {
            this.allowNull = allowNull;
            return this;
        }
    }

}
