/*
 * Three no-argument callbacks that an implementer must supply; none has a default body.
 */
package com.velrelin.libs.base.ui;

public interface IHandleActivity {
    void loginError();

    void insufficientBalance();

    void showUpdateRemind();
}
