/*
 * Declares an empty Category class with no fields or behaviour.
 */
package com.java.fxlauncher.model.data;

public class Category {
}
