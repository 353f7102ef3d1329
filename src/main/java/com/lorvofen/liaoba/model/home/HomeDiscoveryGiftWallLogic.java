/*
 * Empty model for the discovery gift wall contract; it declares no methods.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;

public class HomeDiscoveryGiftWallLogic implements HomeDiscoveryGiftWallContract.Model{
}
