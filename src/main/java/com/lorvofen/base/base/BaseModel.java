package com.lorvofen.base.base;

/**
 * The model side of a contract: the requests a presenter makes.
 */
public interface BaseModel {
}
