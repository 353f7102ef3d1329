/*
 * Holds a fixed catalogue of NoblePrivilegeBean entries built once when the class loads, and maps
 * a nobleLevel to a fixed Pair. Callers reach both through the INSTANCE singleton. The two methods
 * do not depend on each other, and the only state is the static list, which every call to
 * getPrivileges hands out.
 */
package noble;

import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.velrelin.lite.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class NoblePrivilegeManager {

    /**
     * The single instance. Both methods would behave the same on any instance, because the list is
     * static.
     */
    public static final NoblePrivilegeManager INSTANCE = new NoblePrivilegeManager();

    private NoblePrivilegeManager() {
    }

    /**
     * Filled by the static initializer below when the class loads, so it is set before any caller
     * can reach getPrivileges.
     */
    private static final ArrayList<NoblePrivilegeBean> privileges;

    static {
        // Fifteen entries, each built from two drawables, a name string, a description string and
        // an int. The int never decreases down the list, running from 1 to 7.
        privileges = CollectionsKt.arrayListOf(
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege1, R.drawable.icon_noble_privilege1_light, R.string.noble_privilege_name2, R.string.noble_privilege_des_1, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege2, R.drawable.icon_noble_privilege2_light, R.string.lite_noble_privilege_name2, R.string.noble_privilege_des_2, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege3, R.drawable.icon_noble_privilege3_light, R.string.noble_privilege_name1, R.string.noble_privilege_des_3, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege4, R.drawable.icon_noble_privilege4_light, R.string.noble_privilege_name3, R.string.noble_privilege_des_4, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege6, R.drawable.icon_noble_privilege6_light, R.string.noble_privilege_name4, R.string.noble_privilege_des_5, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege7, R.drawable.icon_noble_privilege7_light, R.string.noble_privilege_name19, R.string.noble_privilege_des_6, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege8, R.drawable.icon_noble_privilege8_light, R.string.noble_privilege_name20, R.string.noble_privilege_des_7, 1),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege9, R.drawable.icon_noble_privilege9_light, R.string.noble_privilege_name6, R.string.noble_privilege_des_8, 2),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege10, R.drawable.icon_noble_privilege10_light, R.string.noble_privilege_name7, R.string.noble_privilege_des_9, 2),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege11, R.drawable.icon_noble_privilege11_light, R.string.noble_privilege_name8, R.string.noble_privilege_des_10, 3),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege12, R.drawable.icon_noble_privilege12_light, R.string.noble_privilege_name9, R.string.noble_privilege_des_11, 4),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege14, R.drawable.icon_noble_privilege14_light, R.string.noble_privilege_name26, R.string.noble_privilege_des_12, 6),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege15, R.drawable.icon_noble_privilege15_light, R.string.noble_privilege_name27, R.string.noble_privilege_des_13, 6),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege16, R.drawable.icon_noble_privilege16_light, R.string.noble_privilege_name10, R.string.noble_privilege_des_14, 7),
                new NoblePrivilegeBean(R.drawable.icon_noble_privilege17, R.drawable.icon_noble_privilege17_light, R.string.noble_privilege_name29, R.string.noble_privilege_des_15, 7)
        );
    }

    /**
     * Returns the shared list itself, not a copy, so any change a caller makes is seen by every
     * later caller.
     */
    public final ArrayList<NoblePrivilegeBean> getPrivileges() {
        return privileges;
    }

    /**
     * Maps levels 1 through 7 to a fixed Pair of a Long and a String, and every other value,
     * including 0 and negatives, falls to the default branch. For example, nobleLevel 3 yields
     * (200000, "1.3") and nobleLevel 9 yields (8000, "0"). The result is never null.
     */
    public final Pair<Long, String> getLevelInfo(int nobleLevel) {
        Pair levelInfo = null;
        // Shared by level 1 and the default branch, so both yield the same first element and
        // differ only in the String.
        Long defaultPrice = 8000L;
        switch (nobleLevel) {
            case 1:
                levelInfo = new Pair<>(defaultPrice, "1.1");
                break;
            case 2:
                levelInfo = new Pair<>(40000L, "1.2");
                break;
            case 3:
                levelInfo = new Pair<>(200000L, "1.3");
                break;
            case 4:
                levelInfo = new Pair<>(500000L, "1.4");
                break;
            case 5:
                levelInfo = new Pair<>(1000000L, "1.5");
                break;
            case 6:
                levelInfo = new Pair<>(2000000L, "1.6");
                break;
            case 7:
                levelInfo = new Pair<>(3000000L, "1.7");
                break;
            default:
                // Uses the raw Pair constructor, so the generic types come only from the method's
                // declared return type.
                levelInfo = new Pair(defaultPrice, "0");
        }
        return levelInfo;
    }

}
