package com.lorvofen.liaoba.bean;

/**
 * Crystal level settings of the common config.
 */
public class CrystalLevel {
}
