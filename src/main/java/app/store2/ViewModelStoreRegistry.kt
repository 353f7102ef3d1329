/*
 * A process-wide registry that hands out one StoreOwner per non-empty key. The owner is created on
 * first request and reused afterwards. An empty key yields a fresh owner that is never registered.
 * clearStore empties a keyed owner's viewModelStore but leaves the owner in the map, so later
 * lookups reuse it.
 */
package app.store2

import android.util.ArrayMap

class ViewModelStoreRegistry private constructor() {
    private val viewModelStores: MutableMap<String, StoreOwner> = ArrayMap()

    fun clearStore(key: String) {
        if (viewModelStores.containsKey(key)) {
            // 清除存储
            viewModelStores[key]?.let {
                it.viewModelStore.clear()
            }
        }
    }

    // 根据 key 创建或获取存储；空 key 返回不登记的新实例
    fun getOrCreateStore(key: String): StoreOwner {
        if (key.isEmpty()) {
            return StoreOwner()
        }
        if (!viewModelStores.containsKey(key)) {
            viewModelStores[key] = StoreOwner()
        }
        return viewModelStores[key]!!  // 断言不为 null
    }

    companion object {
        /**
         * SYNCHRONIZED mode builds the registry only once, even when several threads call
         * getInstance at the same time.
         */
        private val lazyInstance: Lazy<ViewModelStoreRegistry> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewModelStoreRegistry()
        }

        fun getInstance(): ViewModelStoreRegistry {
            return lazyInstance.value
        }
    }
}
