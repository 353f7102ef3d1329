/*
 * Empty model for the home "mine" contract; it declares no requests.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;

public class HomeMineLogic implements HomeMineContract.Model{
}
