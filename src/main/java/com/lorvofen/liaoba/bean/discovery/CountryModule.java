package com.lorvofen.liaoba.bean.discovery;

/**
 * The rooms and users of one country on the discovery page.
 */
public class CountryModule {
}
