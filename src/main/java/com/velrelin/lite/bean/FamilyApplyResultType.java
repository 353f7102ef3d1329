/*
 * Result codes for a family join application: 1 applying, 2 passed, 3 rejected; no constant uses
 * 0.
 */
package com.velrelin.lite.bean;

public final class FamilyApplyResultType {
    private FamilyApplyResultType(){}
    public static final FamilyApplyResultType INSTANCE = new FamilyApplyResultType();
    public static final int APPLYING = 1;
    public static final int PASSED = 2;
    public static final int REJECTED = 3;
}
