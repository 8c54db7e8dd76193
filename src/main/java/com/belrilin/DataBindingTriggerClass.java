/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.belrilin;

public class DataBindingTriggerClass {

}
