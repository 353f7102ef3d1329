package com.lorvofen.liaoba.bean;

/**
 * An entry of a pop-up menu: its id and its label, either a string resource or a text.
 */
public class MenuItem {
    private int id;
    private int menuResId;
    private String menuStr;

    public int getId() {
        return id;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public String getMenuStr() {
        return menuStr;
    }

    public MenuItem(int id, int menuResId) {
        this.id = id;
        this.menuResId = menuResId;
    }

    public MenuItem(int id, String menuStr) {
        this.id = id;
        this.menuStr = menuStr;
    }
}
