/*
 * Empty class with no fields or methods.
 */
package com.lorviza.psychological.bean;

public class Test {
}
