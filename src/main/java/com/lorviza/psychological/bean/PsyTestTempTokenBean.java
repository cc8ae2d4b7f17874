/*
 * Serializable holder with one public TempToken field and no accessors.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

public class PsyTestTempTokenBean implements Serializable {
    public String TempToken;
}
