/*
 * Generic callback that receives the selected position and its item.
 */
package app.overlay;

public interface SelectCallback<T> {

    /**
     * 选择回调.
     */
    void onSelected(int position, T item);
}
