/*
 * Holds five int values for one noble privilege, all set once by the constructor and exposed only
 * through getters.
 */
package com.lorvofen.liaoba.bean.mine;

public class NoblePrivilegeBean {

    private int iconRes;
    private int desc;
    private int name;
    /**
     * 从几级点亮
     */
    private int lightLevel;

    private int iconResLight;

    /**
     * Parameter order is iconRes, iconResLight, name, desc, lightLevel, which differs from the
     * field order; since all are int, a swapped argument still compiles.
     */
    public NoblePrivilegeBean(int iconRes, int iconResLight, int name, int desc, int lightLevel) {
        this.iconRes = iconRes;
        this.iconResLight = iconResLight;
        this.name = name;
        this.desc = desc;
        this.lightLevel = lightLevel;
    }

    public int getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResLight() {
        return iconResLight;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public int getName() {
        return name;
    }
}
