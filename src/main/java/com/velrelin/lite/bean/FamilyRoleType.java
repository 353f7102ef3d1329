/*
 * Family role codes 0 to 3, running VISITOR, MEMBER, ADMIN, CREATOR; 0 is also an unset int's
 * default.
 */
package com.velrelin.lite.bean;

public final class FamilyRoleType {
    private FamilyRoleType() {
    }

    public static final FamilyRoleType INSTANCE = new FamilyRoleType();

    public static final int VISITOR = 0;
    public static final int MEMBER = 1;
    public static final int ADMIN = 2;
    public static final int CREATOR = 3;
}
