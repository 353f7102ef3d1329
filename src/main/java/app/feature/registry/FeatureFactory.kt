/*
 * Keeps at most one class per feature kind in an integer-keyed map and builds a fresh instance of
 * it on demand through reflection. register files a class under key 2, 1 or 3 by testing whether
 * it implements LobbyFeature, GameFeature or SettleFeature; a class matching none is dropped, and
 * a later class of the same kind replaces the earlier one. Each create method calls the stored
 * class's no-argument constructor and returns null when nothing is registered or construction
 * fails.
 */
package app.feature.registry

import java.util.HashMap

object FeatureFactory {

    // Registry keys: 1 = game, 2 = lobby, 3 = settle
    private val registry = HashMap<Int, Class<out ViewProvider>?>()

    fun createLobbyFeature(): LobbyFeature? {
        val lobbyFeature: LobbyFeature?
        if (registry.containsKey(2)) {
            val lobbyFeatureClass = registry[2] ?: return null
            try {
                // Throws NoSuchMethodException for a class without a no-argument constructor; the
                // catch below turns that into null.
                val declaredConstructor = lobbyFeatureClass.getDeclaredConstructor()
                // Lets a private or internal constructor be invoked too; the two create methods
                // below repeat these steps.
                declaredConstructor.isAccessible = true
                lobbyFeature = declaredConstructor.newInstance() as? LobbyFeature
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            return null
        }
        return lobbyFeature
    }

    fun createSettleFeature(): SettleFeature? {
        val settleFeature: SettleFeature?
        if (registry.containsKey(3)) {
            val settleFeatureClass = registry[3] ?: return null
            try {
                val declaredConstructor = settleFeatureClass.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                settleFeature = declaredConstructor.newInstance() as? SettleFeature
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            return null
        }
        return settleFeature
    }

    fun createGameFeature(): GameFeature? {
        val gameFeature: GameFeature?
        if (registry.containsKey(1)) {
            val gameFeatureClass = registry[1] ?: return null
            try {
                val declaredConstructor = gameFeatureClass.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                gameFeature = declaredConstructor.newInstance() as? GameFeature
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            return null
        }
        return gameFeature
    }

    fun register(clazz: Class<out ViewProvider>) {
        when {
            // The first matching branch wins, so a class implementing both LobbyFeature and
            // GameFeature is stored only under key 2.
            LobbyFeature::class.java.isAssignableFrom(clazz) -> registry[2] = clazz
            GameFeature::class.java.isAssignableFrom(clazz) -> registry[1] = clazz
            SettleFeature::class.java.isAssignableFrom(clazz) -> registry[3] = clazz
        }
    }
}
